package com.telnora.tasks.core.views.square

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text as high as it is wide. */
class UiSquareTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = super.onMeasure(widthMeasureSpec, widthMeasureSpec)
}
