/*
 * Shows the privacy policy as HTML text stored in a string resource, loaded into a web view under
 * a toolbar with a back arrow.
 */
package com.telnora.tasks.other

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ClickDispatcher
import com.telnora.tasks.databinding.ActivityWebViewBinding

/** The privacy policy page, shown in a web view; the toolbar's back arrow closes it. */
class PrivacyPolicyActivity : AppCompatActivity() {

  lateinit var binding: ActivityWebViewBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Null parent: the root is inflated without a container and is then set as the whole content
    // view.
    binding = ActivityWebViewBinding.inflate(layoutInflater, null)
    setContentView(binding.root)
    binding.toolbar.title = getString(R.string.privacy_policy)
    binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    // The back arrow gets a content description, so screen readers can announce it.
    binding.toolbar.setNavigationContentDescription(R.string.pin_login_back)
    binding.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 20))
    // The HTML comes from a string resource and not from a URL. A null base URL makes the page's
    // relative links resolve against about:blank.
    binding.webView.loadDataWithBaseURL(null, getString(R.string.privacy_policy_html), "text/html", "utf-8", null)
  }
}
