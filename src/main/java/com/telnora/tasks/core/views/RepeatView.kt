package com.telnora.tasks.core.views

import android.content.Context
import android.util.AttributeSet

/** The time between repeats of the reminder (its repeatInterval); empty means no repeat. */
class RepeatView(context: Context, attrs: AttributeSet?) : UnitValueView(context, attrs) {
  init {
    setOnClickListener { showKeyboard(inputMethodManager, binding.inputField) }
  }
}
