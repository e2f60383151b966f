package com.telnora.tasks.core.views

import android.content.Context
import android.util.AttributeSet

/** The app's text field, under the name the reminder forms bind. */
class FixedTextInputEditText(context: Context, attrs: AttributeSet?) :
  com.github.cyvidor.ui.common.view.FixedTextInputEditText(context, attrs)
