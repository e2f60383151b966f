/*
 * Turns an integer action code into one general-settings operation when a view is clicked: 0 opens
 * the theme preview, 1 to 5 call fragment methods or flip the metric flag, and any other code
 * toggles analytics.
 */
package com.telnora.tasks.settings.general

import android.view.View

// Click handler for the general settings screen; [action] selects the clicked setting
class GeneralSettingsClickListener(
    private val fragment: GeneralSettingsFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.safeNavigation {
                GeneralSettingsFragmentDirections.actionGeneralSettingsFragmentToUiPreviewFragment()
            }
            1 -> fragment.changeDynamicPrefs()
            2 -> {
                // Writes the inverted flag, then reads it back so the switch shows the stored
                // value.
                fragment.prefs.putBoolean("metric_system", !fragment.prefs.isMetricSystem())
                fragment.binding.metricSystemPrefs.setChecked(fragment.prefs.isMetricSystem())
            }
            3 -> fragment.showThemeDialog()
            4 -> fragment.showTimeFormatDialog()
            5 -> fragment.showLanguageDialog()
            else -> {
                // A missing key counts as true, so the first click turns analytics off; the read
                // below must use the same default to stay in step.
                fragment.prefs.putBoolean("analytics_enabled", !fragment.prefs.getBoolean("analytics_enabled", true))
                fragment.binding.analyticsPrefs.setChecked(fragment.prefs.getBoolean("analytics_enabled", true))
            }
        }
    }
}
