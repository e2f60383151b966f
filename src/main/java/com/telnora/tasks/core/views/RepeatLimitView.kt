package com.telnora.tasks.core.views

import android.content.Context
import android.util.AttributeSet
import com.telnora.tasks.R
import com.telnora.tasks.core.views.common.ValueSliderView

/** How many times the reminder repeats (its repeatLimit), 0 to 20; 0 means no limit. */
class RepeatLimitView(context: Context, attrs: AttributeSet?) : ValueSliderView(context, attrs) {
  init {
    setRange(0f, 20f)
    slider.stepSize = 1f
    indicatorFormatter = IndicatorFormatter {
      if (it < 1f) context.getString(R.string.builder_no_limit) else context.getString(R.string.builder_times, it.toInt())
    }
    value = 0f
  }
}
