package com.telnora.tasks.settings

import com.telnora.tasks.R
import com.telnora.tasks.databinding.DialogWithSeekAndTitleBinding
import com.google.android.material.slider.Slider
import java.util.Locale

/**
 * Updates the dialog title while the slider moves: mode 0 shows minutes, other modes the snooze time label.
 */
class SliderValueListener(
    val mode: Int,
    val binding: DialogWithSeekAndTitleBinding,
    val fragment: NotificationSettingsFragment
) : Slider.OnChangeListener {

  /**
   * This fires on every value change. The value is cut to a whole number, so 12.0 shows as 12;
   * mode 0 shows it as minutes, and any other mode shows the snooze label.
   */
  override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
    when (mode) {
      0 ->
        binding.titleView.text = String.format(Locale.getDefault(),
            fragment.getString(R.string.x_minutes), value.toInt().toString())
      else ->
        binding.titleView.text = fragment.snoozeLabel(value.toInt())
    }
  }
}
