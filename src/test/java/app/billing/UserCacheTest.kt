/*
 * Tests UserCache against a real preferences DataStore in a temporary folder, whose scope runs on
 * IO and is cancelled after each test. A saved user is returned until refreshAll, which also
 * leaves isStaleAfterDay true. A save time pushed eight days back makes fetchIfValid return null.
 */
package app.billing

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import com.velrobex.auth.YunoUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.util.concurrent.TimeUnit

class UserCacheTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val database by lazy {
        // newFile creates the file and delete removes it, so the DataStore starts with no file at
        // that path.
        PreferenceDataStoreFactory.create(scope = scope) { folder.newFile("user.preferences_pb").also { it.delete() } }
    }
    private val cache by lazy { UserCache(database, Json) }
    private val user = YunoUser("uid-1", "anna@example.com", "Anna", "id-token")

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun savedUserIsReturnedUntilSignOut() = runBlocking {
        cache.saveUser(user)
        assertEquals(user, cache.fetchIfValid())

        cache.refreshAll()
        assertNull(cache.fetchIfValid())
        assertTrue(cache.isStaleAfterDay())
    }

    @Test
    fun userSavedMoreThanAWeekAgoIsNotReturned() = runBlocking {
        cache.saveUser(user)
        val eightDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)
        // yunoUserSavedAt is overwritten directly, so only the age of the save differs from the
        // first test.
        database.edit { it[longPreferencesKey("yunoUserSavedAt")] = eightDaysAgo }
        assertNull(cache.fetchIfValid())
    }
}
