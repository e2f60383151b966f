package com.telnora.tasks.core.views

import android.content.Context
import android.util.AttributeSet

/** How long before the event the reminder shows (the reminder's remindBefore). */
class BeforePickerView(context: Context, attrs: AttributeSet?) : UnitValueView(context, attrs) {
  init {
    setOnClickListener { showKeyboard(inputMethodManager, binding.inputField) }
  }
}
