/*
 * Builds a horizontal row of oval swatches, one per entry of COLORS, and tracks which position is
 * selected. Construction adds the swatches in array order and selects position 0. setSelection
 * restyles every child: the selected one gets a thick dark outline at full size, the rest a thin
 * light outline at three-quarter scale. A tap runs setSelection first and then notifies the
 * listener, so the listener already sees the new selectedPosition; calling setSelection directly
 * never notifies.
 */
package com.github.cyvidor.colorslider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.telnora.tasks.R

/**
 * A row of colour swatches, one of them selected. A tap selects a swatch and tells the listener its
 * position; [COLORS] holds the colour resource of each position.
 */
class ColorSlider @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  fun interface OnColorSelectedListener {
    fun onColorSelected(position: Int)
  }

  private var listener: OnColorSelectedListener? = null
  var selectedPosition = 0
    private set

  init {
    orientation = HORIZONTAL
    // Each child's index equals its position in COLORS, which setSelection relies on when it
    // compares i with position.
    COLORS.forEachIndexed { position, color -> addView(swatch(position, color)) }
    setSelection(0)
  }

  fun setListener(listener: OnColorSelectedListener?) {
    this.listener = listener
  }

  /** Marks [position] as selected without telling the listener. */
  fun setSelection(position: Int) {
    selectedPosition = position
    for (i in 0 until childCount) {
      val swatch = getChildAt(i)
      val selected = i == position
      // A position outside 0 until childCount leaves every swatch unselected, while
      // selectedPosition still takes that value.
      swatch.isSelected = selected
      (swatch.background as GradientDrawable).setStroke(dp(if (selected) 4 else 1),
        if (selected) Color.DKGRAY else Color.LTGRAY)
      swatch.scaleX = if (selected) 1f else 0.75f
      swatch.scaleY = swatch.scaleX
    }
  }

  private fun swatch(position: Int, color: Int) = View(context).apply {
    // Width 0 with weight 1 splits the row equally among the eight swatches, each 40 dp high.
    layoutParams = LayoutParams(0, dp(40), 1f)
    background = GradientDrawable().apply {
      shape = GradientDrawable.OVAL
      setColor(ContextCompat.getColor(context, color))
    }
    setOnClickListener {
      setSelection(position)
      listener?.onColorSelected(position)
    }
  }

  /**
   * Converts dp to pixels and truncates: at density 2.75, 4 dp gives 11 px and 1 dp gives 2.
   */
  private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

  companion object {
    @JvmField
    val COLORS = intArrayOf(
      R.color.color_slider_white, R.color.color_slider_dark, R.color.color_slider_red,
      R.color.color_slider_orange, R.color.color_slider_yellow, R.color.color_slider_green,
      R.color.color_slider_blue, R.color.color_slider_purple
    )
  }
}
