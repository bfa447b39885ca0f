package com.velrobex.yunocalendar.revamp.data.remote.model

/** Builds the URL of an API call from the server's base URL and the app's id on that server. */
class ApiEndpointHelper(private val baseUrl: String, private val appId: String) {
    fun getApiEndpoint(prefix: String, path: String): String = "${baseUrl.trimEnd('/')}/$prefix/$appId/$path"
}
