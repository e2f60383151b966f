package com.telnora.tasks.core.utils.ui.radius

import com.google.android.material.slider.Slider
import com.telnora.tasks.core.appwidgets.singlenote.SliderChangeListener

/**
 * A radius slider in metres whose range follows the value: near its end the range grows by a fifth
 * (up to 100000), near its start it shrinks by a fifth (down to 5000). Each value goes to listener.
 */
class RadiusSliderBehaviour(val slider: Slider, radius: Int, val listener: (Int) -> Unit) {

  init {
    slider.valueFrom = 0f
    slider.valueTo = maxOf(5000f, radius * 1.2f)
    slider.value = radius.toFloat()
    slider.addOnChangeListener(SliderChangeListener(this, 2))
  }
}
