package com.telnora.tasks.core.utils.ui.radius

import com.google.android.material.slider.Slider

/**
 * A radius slider in metres whose range follows the value: near its end the range grows by a fifth
 * (up to 100000), near its start it shrinks by a fifth (down to 5000). Each value goes to listener.
 */
class RadiusSliderBehaviour(val slider: Slider, radius: Int, val listener: (Int) -> Unit) {

  init {
    slider.valueFrom = 0f
    slider.valueTo = maxOf(5000f, radius * 1.2f)
    slider.value = radius.toFloat()
    // Joined through SliderChangeListener(this, 2) with the merged handlers.
    slider.addOnChangeListener { _, value, _ -> onValueChange(value) }
  }

  private fun onValueChange(value: Float) {
    listener(value.toInt())
    val end = slider.valueTo
    val percent = value / end * 100f
    if (percent > 95f && end < 100000f) {
      slider.valueTo = end * 1.2f
    } else if (percent < 10f && end.toInt() > 5000) {
      slider.valueTo = end * 0.8f
    }
  }
}
