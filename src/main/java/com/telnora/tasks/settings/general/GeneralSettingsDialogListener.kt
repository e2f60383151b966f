/*
 * Handles clicks from the general settings dialogs, with the branch picked by the mode given at
 * construction. Modes 0, 1 and 3 only record the tapped row in the fragment's selectedItem. Mode 2
 * saves that row as a night mode and recreates the activity, and any other mode saves it as the
 * hour format. A confirm click therefore acts on whichever row was tapped last.
 */
package com.telnora.tasks.settings.general

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatDelegate
import com.telnora.tasks.core.utils.Module

class GeneralSettingsDialogListener(private val fragment: GeneralSettingsFragment, private val mode: Int) :
  DialogInterface.OnClickListener {

  override fun onClick(dialog: DialogInterface, which: Int) {
    when (mode) {
      0 -> {
        fragment.selectedItem = which
      }
      2 -> {
        // When Module.isQ is true, row 2 or higher maps to following the system; otherwise it maps
        // to battery-saver dark mode. For example, selectedItem 2 stores MODE_NIGHT_AUTO_BATTERY
        // in that case.
        if (Module.isQ) {
          fragment.prefs.putInt(
            when (fragment.selectedItem) {
              0 -> AppCompatDelegate.MODE_NIGHT_NO
              1 -> AppCompatDelegate.MODE_NIGHT_YES
              else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }, "night_mode"
          )
        } else {
          fragment.prefs.putInt(
            when (fragment.selectedItem) {
              0 -> AppCompatDelegate.MODE_NIGHT_NO
              1 -> AppCompatDelegate.MODE_NIGHT_YES
              else -> AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
            }, "night_mode"
          )
        }
        dialog.dismiss()
        // The activity is recreated only after the value is stored, so it is rebuilt with the new
        // preference already saved.
        fragment.activity?.recreate()
      }
      1 -> {
        fragment.selectedItem = which
      }
      3 -> {
        fragment.selectedItem = which
      }
      else -> {
        // Modes outside 0 to 3 store the selected row index itself, unmapped, and then refresh the
        // time format shown.
        fragment.prefs.putInt(fragment.selectedItem, "new_hour_format")
        dialog.dismiss()
        fragment.showTimeFormat()
      }
    }
  }
}
