/*
 * Gives settings pages a web view. A subclass names the page through getUrl and may adjust the
 * view in setupWebView, which runs before the page loads.
 */
package com.telnora.tasks.settings.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.telnora.tasks.databinding.FragmentSettingsWebViewBinding
import com.telnora.tasks.settings.BaseSettingsFragment

/** A settings page that shows the web page of [getUrl]. */
abstract class WebViewFragment : BaseSettingsFragment<FragmentSettingsWebViewBinding>() {

  abstract fun getUrl(): String

  open fun setupWebView(webView: WebView) {
    // Overview mode zooms the loaded page out to fit the view's width.
    webView.settings.loadWithOverviewMode = true
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
    FragmentSettingsWebViewBinding.inflate(inflater, container)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Settings are applied before loadUrl, so they hold for this first load.
    setupWebView(binding.webView)
    binding.webView.loadUrl(getUrl())
  }
}
