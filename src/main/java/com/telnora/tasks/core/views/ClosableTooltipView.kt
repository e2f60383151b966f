/*
 * Inflates a hint with a close button and fills the hint from the android:text set in XML; the
 * close button hides the whole view.
 */
package com.telnora.tasks.core.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.telnora.tasks.R
import com.telnora.tasks.core.utils.hide

/** A hint over a form (its android:text) that the user closes once read. */
class ClosableTooltipView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
  init {
    inflate(context, R.layout.view_closable_tooltip, this)
    // The one-entry attribute array puts android:text at index 0, and the TypedArray is recycled
    // once it has been read.
    val styled = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
    child<TextView>(R.id.tooltipText).text = styled.getText(0)
    styled.recycle()
    child<TextView>(R.id.closeButton).setOnClickListener { hide() }
  }
}
