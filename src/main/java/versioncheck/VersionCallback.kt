package versioncheck

import app.ui.actions.RatingPromptCallback

/**
 * The answer of the remote config's latest-version key for the app-version item: no newer version than
 * [versionCode] shows the version, a newer one offers the update; no value shows the version with the error logged.
 * [kind] names the caller.
 */
class VersionCallback(private val versionCode: Int, private val kind: Int, private val callback: RatingPromptCallback) {
    fun onValue(text: String?) {
        val latest = text?.trim()?.toLongOrNull()
        if (latest == null) callback.showVersionError() else callback.showVersionInfo(latest <= versionCode)
    }
}
