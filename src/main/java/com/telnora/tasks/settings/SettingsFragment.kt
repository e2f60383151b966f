/*
 * The settings root screen. It builds its binding by hand from the inflated layout, then wires
 * rows to navigation actions through safeNavigation, so a repeated tap is logged instead of
 * throwing. The PIN row's title and destination are picked from whether a PIN is saved, but only
 * when the view is created. A PIN saved elsewhere therefore shows here only after the view is
 * created again.
 */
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
    // attachToParent is false because the fragment manager adds the returned root itself.
    val root = inflater.inflate(R.layout.fragment_settings, container, false)
    // The arguments must follow the binding constructor's parameter order, root first. The root
    // must be a NestedScrollView, or the cast throws.
    return FragmentSettingsBinding(
      root as NestedScrollView, root.bindView(R.id.demoTextView), root.bindView(R.id.aboutAppView),
      root.bindView(R.id.iconChangeText), root.bindView(R.id.catsView), root.bindView(R.id.iconImageView),
      root.bindView(R.id.donateView), root.bindView(R.id.donationsView), root.bindView(R.id.otherSettingsText),
      root.bindView(R.id.fileExportView), root.bindView(R.id.languageView), root.bindView(R.id.orderView),
      root.bindView(R.id.recoveryView), root.bindView(R.id.textView19), root.bindView(R.id.rootPrefsView),
      root.bindView(R.id.textView3), root.bindView(R.id.screenView), root.bindView(R.id.termsView),
      root.bindView(R.id.themeView), root.bindView(R.id.textView7), root.bindView(R.id.tipsView)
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
    // Started as its own activity rather than reached through navigation.
    binding.termsView.setOnClickListener { startActivity(Intent(requireContext(), PrivacyPolicyActivity::class.java)) }
  }

  private fun open(row: View, action: Int) {
    // The directions are built only at tap time, and ActionOnlyNavDirections carries no arguments.
    row.setOnClickListener { safeNavigation { ActionOnlyNavDirections(action) } }
  }
}
