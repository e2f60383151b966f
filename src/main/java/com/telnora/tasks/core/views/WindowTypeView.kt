/*
 * Lets the user choose between two chips, full screen and simple, for how a reminder is shown.
 * init inflates the layout into this view before the chips are looked up. setWindowType turns a
 * stored type number into the chip to check and remembers that chip's id in lastCheckedId.
 */
package com.telnora.tasks.core.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.inputmethod.CallbackDispatcher
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.telnora.tasks.R

/** How the reminder shows (its windowType): 0 full screen, 1 a simple notification. */
class WindowTypeView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

  class Binding(val chipGroup: ChipGroup, val chipFullscreen: Chip, val chipSimple: Chip)

  val binding: Binding
  var lastCheckedId = R.id.chipFullscreen
  var onTypeChangeListener: ((Int) -> Unit)? = null

  init {
    inflate(context, R.layout.view_window_type, this)
    binding = Binding(child(R.id.chipGroup), child(R.id.chipFullscreen), child(R.id.chipSimple))
    binding.chipGroup.setOnCheckedStateChangeListener(CallbackDispatcher(this, 12))
  }

  fun setWindowType(type: Int) {
    // Only 1 picks the simple chip; 0 and any other number, such as 5, fall back to full screen.
    lastCheckedId = if (type == 1) R.id.chipSimple else R.id.chipFullscreen
    binding.chipGroup.check(lastCheckedId)
  }
}
