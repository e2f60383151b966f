/*
 * Three number pickers for hours, minutes and seconds, read and written as milliseconds.
 */
package com.telnora.tasks.core.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.telnora.tasks.R

/** The length of a timer reminder (its after), in hours, minutes and seconds. */
class TimerPickerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

  private val pickers: List<NumberPicker>

  init {
    inflate(context, R.layout.view_timer_picker, this)
    pickers = listOf(R.id.hoursPicker, R.id.minutesPicker, R.id.secondsPicker).map { child(it) }
    // Hours go up to 99, minutes and seconds up to 59.
    pickers.forEachIndexed { i, picker -> picker.maxValue = if (i == 0) 99 else 59 }
  }

  /**
   * For example, 1 h 2 min 3 s reads as 3723000 ms, and writing 3723000 sets 1, 2 and 3.
   */
  var timerValue: Long
    get() = ((pickers[0].value * 60L + pickers[1].value) * 60L + pickers[2].value) * 1000L
    set(millis) {
      val seconds = millis / 1000
      // Anything from 100 hours up shows as 99 hours plus the leftover minutes and seconds.
      pickers[0].value = (seconds / 3600).toInt().coerceAtMost(99)
      pickers[1].value = (seconds / 60 % 60).toInt()
      pickers[2].value = (seconds % 60).toInt()
    }
}
