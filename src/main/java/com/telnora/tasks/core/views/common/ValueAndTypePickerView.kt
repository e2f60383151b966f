package com.telnora.tasks.core.views.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The row of a number picker beside the wheel of its unit. */
class ValueAndTypePickerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
