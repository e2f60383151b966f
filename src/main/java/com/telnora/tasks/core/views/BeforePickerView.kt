package com.telnora.tasks.core.views

import android.content.Context
import android.util.AttributeSet
import com.telnora.tasks.birthdays.list.ClickDispatcher

/** How long before the event the reminder shows (the reminder's remindBefore). */
class BeforePickerView(context: Context, attrs: AttributeSet?) : UnitValueView(context, attrs) {
  init {
    setOnClickListener(ClickDispatcher(this, 8))
  }
}
