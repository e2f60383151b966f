/*
 * A settings row built in code: a title and a detail line stacked on the left, and a check box on
 * the right that appears only when android:checkable is set. The Checkable methods pass straight
 * to the check box, so the row's click listener makes every state change.
 */
package com.telnora.tasks.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import com.telnora.tasks.R
import com.telnora.tasks.core.utils.visibleGone

/**
 * One row of a settings screen: a title, an optional detail line and, when `android:checkable`
 * is set, a check box that shows the stored state. The row's click listener changes the state.
 */
class PrefsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs), Checkable {

  private val titleView = TextView(context)
  private val detailView = TextView(context)
  private val checkBox = CheckBox(context)

  init {
    gravity = Gravity.CENTER_VERTICAL
    isClickable = true
    // Sixteen dp in pixels, truncated: at density 2 the sides get 32 px and the top and bottom get
    // 16 px.
    val pad = (16 * resources.displayMetrics.density).toInt()
    setPadding(pad, pad / 2, pad, pad / 2)
    val texts = LinearLayout(context).apply { orientation = VERTICAL }
    titleView.textSize = 16f
    texts.addView(titleView)
    texts.addView(detailView)
    // Zero width with weight 1 gives the texts all the width the check box leaves.
    addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    // The box ignores taps and focus, so the whole row takes the click.
    checkBox.isClickable = false
    checkBox.isFocusable = false
    addView(checkBox)
    val styled = context.obtainStyledAttributes(attrs, R.styleable.PrefsView)
    titleView.text = styled.getText(R.styleable.PrefsView_android_text)
    checkBox.visibleGone(styled.getBoolean(R.styleable.PrefsView_android_checkable, false))
    styled.recycle()
    // The detail line stays hidden until setDetailText receives a non-empty text.
    detailView.visibleGone(false)
  }

  fun setTitle(title: String) {
    titleView.text = title
  }

  fun setDetailText(text: String?) {
    detailView.text = text
    detailView.visibleGone(!text.isNullOrEmpty())
  }

  override fun isChecked(): Boolean = checkBox.isChecked

  override fun setChecked(checked: Boolean) {
    checkBox.isChecked = checked
  }

  override fun toggle() {
    checkBox.toggle()
  }
}
