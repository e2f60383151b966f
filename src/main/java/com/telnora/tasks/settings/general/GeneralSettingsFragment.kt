/*
 * Runs the general settings screen. Each row's click listener gets the row's position as an action
 * number, and the switches show stored flags. The theme, time format and language rows open
 * single-choice dialogs; each opener first copies the stored choice into selectedItem, then builds
 * the dialog through choose. The companion's functions read the same preference keys to apply
 * night mode, language and dynamic colours outside the screen.
 */
package com.telnora.tasks.settings.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import com.telnora.tasks.R
import com.telnora.tasks.databinding.FragmentSettingsGeneralBinding
import com.telnora.tasks.settings.BaseSettingsFragment

/** Theme, time format, language, metric units, analytics and dynamic colours. */
class GeneralSettingsFragment : BaseSettingsFragment<FragmentSettingsGeneralBinding>() {

  /** The row checked in the open dialog; its OK button stores it. */
  var selectedItem = 0

  override fun getTitle(): String = getString(R.string.prefs_general)

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
    FragmentSettingsGeneralBinding.inflate(inflater, container)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding) {
      // Actions follow list order: uiPreviewPrefs is 0, themePrefs 3, timeFormatPrefs 4,
      // languagePrefs 5 and analyticsPrefs 6, so reordering this list changes what each row does.
      listOf(uiPreviewPrefs, dynamicColorsPrefs, metricSystemPrefs, themePrefs, timeFormatPrefs, languagePrefs,
        analyticsPrefs).forEachIndexed { action, row -> row.setOnClickListener(GeneralSettingsClickListener(this@GeneralSettingsFragment, action)) }
      metricSystemPrefs.setChecked(prefs.isMetricSystem())
      // Analytics counts as on until a value is stored, while dynamic colours count as off.
      analyticsPrefs.setChecked(prefs.getBoolean("analytics_enabled", true))
      dynamicColorsPrefs.setChecked(prefs.getBoolean(DYNAMIC_KEY, false))
    }
    showTimeFormat()
    // The activity is rebuilt after a theme is chosen; the stored mode takes effect here.
    applyNightMode(prefs)
  }

  fun changeDynamicPrefs() {
    // A missing value reads as false, so the first call stores true.
    val value = !prefs.getBoolean(DYNAMIC_KEY, false)
    prefs.putBoolean(DYNAMIC_KEY, value)
    binding.dynamicColorsPrefs.setChecked(value)
  }

  fun showTimeFormat() {
    // The stored number indexes the time_formats array directly; with nothing stored, row 0 is
    // shown.
    binding.timeFormatPrefs.setDetailText(timeFormats()[prefs.getInt(0, "new_hour_format")])
  }

  fun showThemeDialog() {
    // Night modes map to dialog rows: MODE_NIGHT_NO is row 0 and MODE_NIGHT_YES row 1. Anything
    // else, including the follow-system default, is row 2.
    selectedItem = when (prefs.getInt(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, "night_mode")) {
      AppCompatDelegate.MODE_NIGHT_NO -> 0
      AppCompatDelegate.MODE_NIGHT_YES -> 1
      else -> 2
    }
    choose(R.string.prefs_theme, resources.getStringArray(R.array.themes), 0, GeneralSettingsDialogListener(this, 2))
  }

  fun showTimeFormatDialog() {
    selectedItem = prefs.getInt(0, "new_hour_format")
    choose(R.string.prefs_time_format, timeFormats(), 1, GeneralSettingsDialogListener(this, 4))
  }

  fun showLanguageDialog() {
    // The listener receives the row stored when the dialog opens, while taps may later change
    // selectedItem.
    selectedItem = prefs.getInt(0, "app_language")
    choose(R.string.prefs_app_language, resources.getStringArray(R.array.app_languages), 3,
      LanguageDialogListener(this, selectedItem))
  }

  private fun timeFormats() = resources.getStringArray(R.array.time_formats)

  /** A single-choice dialog: a tap records the row through [tapMode], OK goes to [onOk]. */
  private fun choose(title: Int, items: Array<String>, tapMode: Int, onOk: android.content.DialogInterface.OnClickListener) {
    // The checked row is read from selectedItem here, so each caller sets it before calling
    // choose.
    com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext())
      .setTitle(title)
      .setSingleChoiceItems(items, selectedItem, GeneralSettingsDialogListener(this, tapMode))
      .setPositiveButton(R.string.ok, onOk)
      .setNegativeButton(R.string.cancel, null)
      .show()
  }

  companion object {
    const val DYNAMIC_KEY = "dynamic_colors"

    /** Applies the stored theme (night mode), at start and after a change. */
    fun applyNightMode(prefs: com.telnora.tasks.core.utils.params.Prefs) =
      AppCompatDelegate.setDefaultNightMode(prefs.getInt(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, "night_mode"))

    /** Applies the stored language (rows of R.array.app_languages) and dynamic colours at start. */
    fun applyLanguageAndColors(app: android.app.Application, prefs: com.telnora.tasks.core.utils.params.Prefs) {
      // The stored index picks a tag: 1 gives "en", 2 gives "uk" and 3 gives "ru". Row 0 and any
      // out-of-range index give the empty tag.
      val tag = listOf("", "en", "uk", "ru").getOrElse(prefs.getInt(0, "app_language")) { "" }
      AppCompatDelegate.setApplicationLocales(androidx.core.os.LocaleListCompat.forLanguageTags(tag))
      // The colours are registered only while the flag is on, so changeDynamicPrefs alone only
      // stores the flag; it takes effect when this runs again.
      if (prefs.getBoolean(DYNAMIC_KEY, false)) com.google.android.material.color.DynamicColors.applyToActivitiesIfAvailable(app)
    }
  }
}
