/*
 * Builds the lambdas for DataStore edits and reads on three keys: the user as JSON, a saved-at
 * time and a checked-at time. Two writers set the user and the saved-at time; three removers each
 * drop exactly one key. Readers give a timestamp, 0 when its key is absent, or the decoded user,
 * null when absent.
 */
package app.billing

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.velrobex.auth.YunoUser
import kotlinx.serialization.json.Json

// The edits and reads of UserCache: the signed-in user (JSON), when it was saved (checked against a
// week) and when the sign-in was last checked (checked against a day).

private val userKey = stringPreferencesKey("yunoUser")
/**
 * Both times are stored as longs in milliseconds, as writeTimestampTransform takes them.
 */
private val savedAtKey = longPreferencesKey("yunoUserSavedAt")
private val checkedAtKey = longPreferencesKey("yunoUserCheckedAt")

internal fun saveUserTransform(encoded: String): suspend (MutablePreferences) -> Unit = { it[userKey] = encoded }

internal fun writeTimestampTransform(millis: Long): suspend (MutablePreferences) -> Unit = { it[savedAtKey] = millis }

/**
 * Removes only the saved-at time, leaving the user and the checked-at time in place.
 */
internal fun clearSyncStateTransform(): suspend (MutablePreferences) -> Unit = { it.remove(savedAtKey) }

/**
 * Removes only the user JSON; both timestamps stay.
 */
internal fun syncPagesStepTransform(): suspend (MutablePreferences) -> Unit = { it.remove(userKey) }

internal fun finishSyncTransform(): suspend (MutablePreferences) -> Unit = { it.remove(checkedAtKey) }

/**
 * An absent key reads as 0L, the epoch, rather than null.
 */
internal fun readTimestampTransform(cache: UserCache): suspend (Preferences) -> Long = { it[savedAtKey] ?: 0L }

internal fun refreshPagesTransform(cache: UserCache): suspend (Preferences) -> Long = { it[checkedAtKey] ?: 0L }

/**
 * Json.decodeFromString throws on text that is not a valid user, so a corrupt entry fails the read
 * instead of giving null.
 */
internal fun syncPagesTransform(cache: UserCache): suspend (Preferences) -> YunoUser? =
    { prefs -> prefs[userKey]?.let { Json.decodeFromString(YunoUser.serializer(), it) } }
