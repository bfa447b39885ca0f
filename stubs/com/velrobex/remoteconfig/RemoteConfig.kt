package com.velrobex.remoteconfig

/*
 * Stand-in for the remote config service (Firebase Remote Config behind the company library): nothing is fetched
 * from a server; a fetch completes at once and every key answers the default the app set for it (none: null).
 */
class RemoteConfig {
    private val defaults = HashMap<String, String>()

    fun setDefaults(values: Map<String, String>) {
        defaults.putAll(values)
    }

    fun getString(key: String): String? = defaults[key]

    /** Fetches one value: here the default at once (null when none is set). */
    fun fetchValue(key: String, callback: app.remote.config.RemoteConfigCallback) {
        callback.onValue(defaults[key])
    }

    /** Fetches and activates: here it completes at once, so [onComplete] runs (and [onFailure] never does). */
    @Suppress("UNUSED_PARAMETER")
    fun fetch(onComplete: FetchListener, onFailure: FetchListener) {
        onComplete.onFetched(this)
    }

    /** Told when a fetch is over. */
    fun interface FetchListener {
        fun onFetched(config: RemoteConfig)
    }

    // settings: the app-version item's latest-version lookup, answered at once like fetchValue
    fun fetch(key: String, callback: versioncheck.VersionCallback) = callback.onValue(defaults[key])
}

/** Thrown when the remote config is used before it was set up. */
class RemoteConfigInitalisationException : RemoteConfigException("Remote config is not initialised")

// settings: the library's base of its errors (the app-version item catches it)
open class RemoteConfigException(message: String) : Exception(message)
