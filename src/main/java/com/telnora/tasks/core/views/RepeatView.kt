package com.telnora.tasks.core.views

import android.content.Context
import android.util.AttributeSet
import com.telnora.tasks.birthdays.list.ClickDispatcher

/** The time between repeats of the reminder (its repeatInterval); empty means no repeat. */
class RepeatView(context: Context, attrs: AttributeSet?) : UnitValueView(context, attrs) {
  init {
    setOnClickListener(ClickDispatcher(this, 11))
  }
}
