package app.billing

import androidx.appcompat.app.AppCompatActivity
import com.velrobex.auth.YunoUser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The sign-in helper as the application sets it up: the cached user signs in silently; sign-out forgets it. */
@RunWith(RobolectricTestRunner::class)
class IapHelperTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val results = ArrayList<Any>()
    private val signInCallback = object : SignInCallback {
        override fun onSuccess(user: YunoUser) { results.add(user) }
        override fun onError(message: String) { results.add("error") }
    }

    private fun signIn() = runBlocking { IapHelper.checkAndSignIn(activity, signInCallback) }

    @Test
    fun theCachedUserSignsInUntilSignOut() {
        val user = YunoUser("uid-1", "ann@example.com", "Ann")
        runBlocking { IapHelper.billingClient!!.userCache.saveUser(user) }
        signIn()
        assertEquals(listOf<Any>(user), results)

        IapHelper.signOut(activity, object : SignOutCallback {
            override fun onSuccess() { results.add("signed out") }
            override fun onFailure() { results.add("sign-out failed") }
        })
        val cache = IapHelper.billingClient!!.userCache
        var waits = 0
        while (runBlocking { cache.fetchIfValid() } != null && waits++ < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // no Google account is known on the device, so without the cached user the sign-in can't complete
        signIn()
        assertEquals(listOf(user, "signed out", "error"), results)
    }
}
