/*
 * Keeps the tracking dialog's label in step with the slider. On every change, whether from the
 * user or from code, it fills the x_seconds string with the whole-number part of the value,
 * formatted for the default locale.
 */
package com.telnora.tasks.settings.location

import com.telnora.tasks.R
import com.telnora.tasks.databinding.DialogTrackingSettingsLayoutBinding
import com.google.android.material.slider.Slider
import java.util.Locale

class TrackingTimeSliderListener(
  private val binding: DialogTrackingSettingsLayoutBinding,
  private val fragment: LocationSettingsFragment
) :
  Slider.OnChangeListener {

  override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
    binding.trackingTimeText.text = String.format(
      Locale.getDefault(),
      fragment.getString(R.string.x_seconds),
      value.toInt().toString()
    )
  }
}
