/*
 * Wraps a Material slider and a text beside it, both tinted by where the value sits in the
 * slider's range. The value setter clamps into the range, then repaints the track and the text.
 * colorAt blends between the low and high colour resources for both.
 */
package com.telnora.tasks.core.views.common

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.slider.Slider
import com.telnora.tasks.R
import com.telnora.tasks.core.appwidgets.singlenote.SliderChangeListener
import com.telnora.tasks.core.views.child

/** A slider with its value written beside it; the colours move from calm to strong with the value. */
open class ValueSliderView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

  fun interface SliderListener {
    fun onChange(value: Float, label: String)
  }

  fun interface IndicatorFormatter {
    fun format(value: Float): String
  }

  val slider: Slider
  private val indicatorView: TextView
  var sliderListener: SliderListener? = null
  var indicatorFormatter = IndicatorFormatter { it.toInt().toString() }
  private val evaluator = ArgbEvaluator()

  init {
    inflate(context, R.layout.view_value_slider, this)
    slider = child(R.id.sliderView)
    indicatorView = child(R.id.indicatorView)
    slider.addOnChangeListener(SliderChangeListener(this, 4))
  }

  var value: Float
    get() = slider.value
    set(value) {
      // With range 0..10, setting 15 stores 10, and the colours below are taken from the stored
      // value, not the requested one.
      slider.value = value.coerceIn(slider.valueFrom, slider.valueTo)
      updateStrokeColor(slider.value)
      updateIndicatorTextColor(slider.value)
    }

  fun setRange(from: Float, to: Float) {
    // Only the bounds change here; the current value, track colour and text are left as they are.
    slider.valueFrom = from
    slider.valueTo = to
  }

  private fun colorAt(value: Float): Int {
    // The divisor is at least 1. A range of 0..10 with value 5 gives fraction 0.5, halfway between
    // the two colours, while a narrower range such as 0..0.5 is divided by 1.
    val fraction = (value - slider.valueFrom) / (slider.valueTo - slider.valueFrom).coerceAtLeast(1f)
    return evaluator.evaluate(
      fraction, ContextCompat.getColor(context, R.color.builder_value_low),
      ContextCompat.getColor(context, R.color.builder_value_high)
    ) as Int
  }

  fun updateStrokeColor(value: Float) {
    slider.trackActiveTintList = ColorStateList.valueOf(colorAt(value))
  }

  fun updateIndicatorTextColor(value: Float) {
    // The default formatter drops the fraction, so 3.7 shows as "3".
    indicatorView.text = indicatorFormatter.format(value)
    indicatorView.setTextColor(colorAt(value))
  }
}
