/*
 * Routes a click on a location settings row to the fragment, with the row picked by the mode given
 * at construction. Mode 3 toggles the tracking notification switch in place and saves it. Any mode
 * above 5 opens the radius picker, seeded with the stored radius.
 */
package com.telnora.tasks.settings.location

import android.view.View

class LocationSettingsClickListener(private val fragment: LocationSettingsFragment, private val mode: Int) :
  View.OnClickListener {

  override fun onClick(v: View?) {
    when (mode) {
      0 -> {
        fragment.openPlacesScreen()
      }
      1 -> {
        fragment.openMapStylesFragment()
      }
      2 -> {
        fragment.showTrackerOptionsDialog()
      }
      3 -> {
        // The new state is the switch's current state inverted, so the view and the stored boolean
        // end up equal.
        val isChecked = !fragment.binding.trackingNotificationPrefs.isChecked
        fragment.binding.trackingNotificationPrefs.isChecked = isChecked
        fragment.prefs.putBoolean("tracking_notification", isChecked)
      }
      4 -> {
        fragment.showMapTypeDialog()
      }
      5 -> {
        fragment.showStyleDialog()
      }
      else -> {
        fragment.showRadiusPickerDialog(fragment.prefs.radius)
      }
    }
  }
}
