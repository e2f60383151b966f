/*
 * A radius slider with a label in metres. RadiusSliderBehaviour sets the slider's range and start
 * value, and showRadius writes the label and passes the value to onRadiusChangeListener.
 */
package com.telnora.tasks.core.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.slider.Slider
import com.telnora.tasks.R
import com.telnora.tasks.core.utils.ui.radius.RadiusSliderBehaviour

/** The radius of a place reminder's area, in metres (the radius of its place). */
class RadiusPickerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

  val slider: Slider
  private val labelView: TextView
  var onRadiusChangeListener: ((Int) -> Unit)? = null

  init {
    orientation = VERTICAL
    inflate(context, R.layout.view_radius_picker, this)
    slider = child(R.id.sliderView)
    labelView = child(R.id.labelView)
    // Starts from the value the layout gives the slider. The listener is still null here, so the
    // next line only draws the label.
    RadiusSliderBehaviour(slider, slider.value.toInt()) { showRadius(it) }
    showRadius(slider.value.toInt())
  }

  private fun showRadius(radius: Int) {
    labelView.text = context.getString(R.string.builder_radius, radius)
    onRadiusChangeListener?.invoke(radius)
  }

  var radius: Int
    get() = slider.value.toInt()
    set(value) {
      // The top only ever grows, to at least 1.2 times the value. It is raised before the value is
      // set so the value stays inside the range: 10000 on a top of 5000 makes the top 12000.
      slider.valueTo = maxOf(slider.valueTo, value * 1.2f)
      // Values below valueFrom are raised to it.
      slider.value = value.toFloat().coerceAtLeast(slider.valueFrom)
    }
}
