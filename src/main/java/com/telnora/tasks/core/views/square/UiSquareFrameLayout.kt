package com.telnora.tasks.core.views.square

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A frame as high as it is wide. */
class UiSquareFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = super.onMeasure(widthMeasureSpec, widthMeasureSpec)
}
