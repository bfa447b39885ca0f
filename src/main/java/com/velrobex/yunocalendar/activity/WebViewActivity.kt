/*
 * Shows one web page full screen: onCreate makes the WebView before it reads the url, so the
 * webView field is set even when the screen closes at once, and onBackPressed can read that field.
 */
package com.velrobex.yunocalendar.activity

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

/** The in-app web page: shows the url of its "urlKey" extra; back goes back in the page's history first. */
class WebViewActivity : Activity() {
    companion object {
        @JvmField
        val DEFAULT_FLAGS = 0

        const val URL_KEY = "urlKey"
    }

    lateinit var webView: WebView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        // With a WebViewClient set, links the page opens load in this view instead of in another
        // app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        val url = intent.getStringExtra(URL_KEY)
        if (url.isNullOrEmpty()) {
            finish()
        } else {
            webView.loadUrl(url)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
