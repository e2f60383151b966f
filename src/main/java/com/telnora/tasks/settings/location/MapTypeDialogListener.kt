/*
 * Handles the map type dialog. Mode 0 records the tapped row. Any other mode saves that row plus
 * one as new_map_type (row 0 is stored as 1), refreshes the type and style shown, and closes the
 * dialog.
 */
package com.telnora.tasks.settings.location

import android.content.DialogInterface

class MapTypeDialogListener(private val fragment: LocationSettingsFragment, private val mode: Int) :
  DialogInterface.OnClickListener {

  override fun onClick(dialog: DialogInterface, which: Int) {
    when (mode) {
      0 -> {
        fragment.selectedPosition = which
      }
      else -> {
        val type = fragment.selectedPosition + 1
        fragment.prefs.putInt(type, "new_map_type")
        fragment.showMapType()
        fragment.showMapStyle()
        dialog.dismiss()
      }
    }
  }
}
