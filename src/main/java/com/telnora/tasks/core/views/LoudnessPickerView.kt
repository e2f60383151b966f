/*
 * A slider with a label for a reminder's volume. The label is redrawn on slider changes and once
 * at start. A negative value shows the default wording; any other value shows as a share of the
 * slider's top.
 */
package com.telnora.tasks.core.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.slider.Slider
import com.telnora.tasks.R
import com.telnora.tasks.core.appwidgets.singlenote.SliderChangeListener

/** The loudness of the reminder's melody (its volume), 0 to 25; -1 uses the app's setting. */
class LoudnessPickerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

  private val slider: Slider
  private val labelView: TextView

  init {
    orientation = VERTICAL
    inflate(context, R.layout.view_loudness_picker, this)
    slider = child(R.id.sliderView)
    labelView = child(R.id.labelView)
    slider.addOnChangeListener(SliderChangeListener(this, 3))
    updatePercentLabel(this, slider, slider.value)
  }

  var level: Int
    get() = slider.value.toInt()
    set(value) {
      // Values outside -1 to 25 are clamped before they reach the slider.
      slider.value = value.coerceIn(-1, 25).toFloat()
    }

  companion object {
    @JvmStatic
    fun updatePercentLabel(view: LoudnessPickerView, slider: Slider, value: Float) {
      view.labelView.text = if (value < 0) {
        view.context.getString(R.string.builder_loudness_default)
      } else {
        // The percent is the value over valueTo, truncated: with valueTo 25, a value of 10 shows
        // 40.
        view.context.getString(R.string.builder_loudness, (value * 100 / slider.valueTo).toInt())
      }
    }
  }
}
