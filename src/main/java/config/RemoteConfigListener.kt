package config

import com.velrobex.remoteconfig.RemoteConfig

/** Hands the value of [key] to [callback] when a remote config fetch is over. */
class RemoteConfigListener(
    private val callback: (String?) -> Unit,
    private val config: RemoteConfig,
    private val key: String,
) : RemoteConfig.FetchListener {
    override fun onFetched(config: RemoteConfig) {
        callback(this.config.getString(key))
    }
}
