package com.telnora.tasks.core.views.common

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/** A vertical wheel of choices. */
class VerticalWheelSelector(context: Context, attrs: AttributeSet?) : NumberPicker(context, attrs)
