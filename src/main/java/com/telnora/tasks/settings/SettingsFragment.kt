package com.telnora.tasks.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.navigation.ActionOnlyNavDirections
import com.telnora.tasks.R
import com.telnora.tasks.databinding.FragmentSettingsBinding
import com.telnora.tasks.databinding.bindView
import com.telnora.tasks.other.PrivacyPolicyActivity

/**
 * The settings root. Its rows open the general, notification, location, PIN, help and privacy screens; the
 * binding's other rows belong to screens of other parts and stay hidden in the layout.
 */
class SettingsFragment : BaseSettingsFragment<FragmentSettingsBinding>() {

  override fun getTitle(): String = getString(R.string.settings)

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsBinding {
    val v = inflater.inflate(R.layout.fragment_settings, container, false)
    return FragmentSettingsBinding(
      v as NestedScrollView, v.bindView(R.id.demoTextView), v.bindView(R.id.aboutAppView),
      v.bindView(R.id.iconChangeText), v.bindView(R.id.catsView), v.bindView(R.id.iconImageView),
      v.bindView(R.id.donateView), v.bindView(R.id.donationsView), v.bindView(R.id.otherSettingsText),
      v.bindView(R.id.fileExportView), v.bindView(R.id.languageView), v.bindView(R.id.orderView),
      v.bindView(R.id.recoveryView), v.bindView(R.id.textView19), v.bindView(R.id.rootPrefsView),
      v.bindView(R.id.textView3), v.bindView(R.id.screenView), v.bindView(R.id.termsView),
      v.bindView(R.id.themeView), v.bindView(R.id.textView7), v.bindView(R.id.tipsView)
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    open(binding.themeView, R.id.action_settingsFragment_to_generalSettingsFragment)
    open(binding.screenView, R.id.action_settingsFragment_to_notificationSettingsFragment)
    open(binding.rootPrefsView, R.id.action_settingsFragment_to_locationSettingsFragment)
    open(binding.tipsView, R.id.action_settingsFragment_to_helpFragment)
    // A PIN is first added; once one is saved, changing it asks for the old one.
    val hasPin = presenter.getSavedPin().isNotEmpty()
    binding.recoveryView.setTitle(getString(if (hasPin) R.string.change_pin else R.string.add_pin))
    open(binding.recoveryView,
      if (hasPin) R.id.action_settingsFragment_to_changePinFragment else R.id.action_settingsFragment_to_addPinFragment)
    binding.termsView.setOnClickListener { startActivity(Intent(requireContext(), PrivacyPolicyActivity::class.java)) }
  }

  private fun open(row: View, action: Int) {
    row.setOnClickListener { safeNavigation { ActionOnlyNavDirections(action) } }
  }
}
