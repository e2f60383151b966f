package com.telnora.tasks.settings.general

import android.view.View
import com.telnora.tasks.core.utils.params.Prefs
import com.telnora.tasks.core.utils.params.SharedPrefs
import com.telnora.tasks.databinding.FragmentSettingsGeneralBinding

// Click handler for the general settings screen; [action] selects the clicked setting
class GeneralSettingsClickListener(
    private val fragment: GeneralSettingsFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Codes 0 to 5 pick a setting; any other value, including negatives, toggles analytics.
        when (action) {
            0 -> fragment.safeNavigation {
                GeneralSettingsFragmentDirections.actionGeneralSettingsFragmentToUiPreviewFragment()
            }
            1 -> fragment.changeDynamicPrefs()
            2 -> {
                val prefs: Prefs = fragment.prefs
                prefs.putBoolean("metric_system", !prefs.isMetricSystem())
                val binding: FragmentSettingsGeneralBinding = fragment.binding
                // The switch is set from the value read back after the write, so it mirrors what
                // is stored.
                binding.metricSystemPrefs.setChecked(prefs.isMetricSystem())
            }
            3 -> fragment.showThemeDialog()
            4 -> fragment.showTimeFormatDialog()
            5 -> fragment.showLanguageDialog()
            else -> {
                val prefs: SharedPrefs = fragment.prefs
                // The default is true, so a missing key counts as enabled and the first click
                // turns analytics off.
                prefs.putBoolean("analytics_enabled", !prefs.getBoolean("analytics_enabled", true))
                val binding: FragmentSettingsGeneralBinding = fragment.binding
                binding.analyticsPrefs.setChecked(prefs.getBoolean("analytics_enabled", true))
            }
        }
    }
}
