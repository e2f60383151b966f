/*
 * Shows the help pages in a WebView, choosing the page from the device's default locale and
 * keeping link navigation inside the view with JavaScript enabled.
 */
package com.telnora.tasks.settings.other

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.telnora.tasks.R
import com.telnora.tasks.settings.other.WebViewFragment
import java.util.Locale

class HelpFragment : WebViewFragment() {

    override fun getTitle(): String {
        return getString(R.string.help)
    }

    override fun getUrl(): String {
        // Locale.toString gives forms such as "uk_UA", which becomes "uk_ua", so only the language
        // prefix is matched; any other language falls back to the English page.
        val locale = Locale.getDefault().toString().lowercase(Locale.getDefault())
        return when {
            locale.startsWith("uk") -> "https://www.help-pages.example/reminder-help-ukrainian"
            locale.startsWith("ru") -> "https://www.help-pages.example/reminder-help-russian"
            else -> "https://www.help-pages.example/reminder-help-english"
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupWebView(webView: WebView) {
        super.setupWebView(webView)
        webView.settings.javaScriptEnabled = true
        // These are assigned after the base setup, so they take precedence over anything it set on
        // the same properties.
        webView.webViewClient = HelpWebViewClient()
        webView.webChromeClient = WebChromeClient()
    }

    class HelpWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Loading the link here and returning true keeps every navigation inside this WebView
            // instead of handing it to another app.
            view.loadUrl(url)
            return true
        }

        // Loading errors are ignored
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {}
    }
}
