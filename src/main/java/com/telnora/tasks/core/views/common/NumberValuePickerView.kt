package com.telnora.tasks.core.views.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The row of a number field between its minus and plus buttons. */
class NumberValuePickerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
