/*
 * Routes slider changes by kind to the target it was built with, and the target must match that
 * kind's cast. Kind 0 reloads the widget preview, 1 shows the whole value in a dialog title, and 2
 * forwards to a radius behaviour and rescales its range. Kind 3 updates a loudness label, and any
 * other kind recolours a value slider and notifies its listener.
 */
package com.telnora.tasks.core.appwidgets.singlenote

import com.telnora.tasks.core.utils.ui.radius.RadiusSliderBehaviour
import com.telnora.tasks.core.views.LoudnessPickerView
import com.telnora.tasks.core.views.common.ValueSliderView
import com.telnora.tasks.databinding.DialogWithSeekAndTitleBinding
import com.google.android.material.slider.Slider

class SliderChangeListener(
    private val target: Any,
    private val kind: Int
) : Slider.OnChangeListener {

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        when (kind) {
            0 -> {
                val activity = target as SingleNoteWidgetConfigActivity
                val noteId = activity.notesAdapter.getSelectedId()
                // Without a selected note, no preview is requested.
                if (noteId != null) {
                    activity.viewModel().loadPreview(
                        noteId,
                        activity.verticalAlignment(),
                        activity.horizontalAlignment(),
                        value
                    )
                }
            }
            1 -> {
                val binding = target as DialogWithSeekAndTitleBinding
                binding.titleView.text = value.toInt().toString()
            }
            2 -> {
                val behaviour = target as RadiusSliderBehaviour
                behaviour.listener(value.toInt())
                val radiusSlider = behaviour.slider
                // Widens or narrows the slider range when the value nears its upper or lower end
                val percent = value / radiusSlider.valueTo * 100.0f
                if (percent > 95.0f && radiusSlider.valueTo < 100000.0f) {
                    radiusSlider.valueTo += radiusSlider.valueTo * 0.2f
                } else if (percent < 10.0f && radiusSlider.valueTo.toInt() > 5000) {
                    // With valueTo 6000 and value 500 (about 8 percent), valueTo drops to 4800;
                    // the value stays in range because it was under 10 percent of the old end.
                    radiusSlider.valueTo = radiusSlider.valueTo - radiusSlider.valueTo * 0.2f
                }
            }
            3 -> {
                val pickerView = target as LoudnessPickerView
                LoudnessPickerView.updatePercentLabel(pickerView, slider, value)
            }
            else -> {
                val sliderView = target as ValueSliderView
                sliderView.updateStrokeColor(value)
                sliderView.updateIndicatorTextColor(value)
                sliderView.sliderListener?.onChange(value, sliderView.indicatorFormatter.format(value))
            }
        }
    }
}
