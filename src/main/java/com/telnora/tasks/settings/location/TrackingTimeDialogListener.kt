/*
 * When the tracking dialog's button is clicked, reads the slider value and truncates it with toInt
 * (30.7 becomes 30). The result is stored as tracking_time.
 */
package com.telnora.tasks.settings.location

import android.content.DialogInterface
import com.telnora.tasks.databinding.DialogTrackingSettingsLayoutBinding

class TrackingTimeDialogListener(
  private val binding: DialogTrackingSettingsLayoutBinding,
  private val fragment: LocationSettingsFragment
) :
  DialogInterface.OnClickListener {

  override fun onClick(dialog: DialogInterface?, which: Int) {
    val interval = binding.trackingTimeSlider.value.toInt()
    fragment.prefs.putInt(interval, "tracking_time")
  }
}
