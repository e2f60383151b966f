/*
 * Maps five chips to priorities 0 to 4 by their place in CHIPS. setPriority checks the matching
 * chip and records it in lastCheckedId, and chipIdToPriority turns a chip id back into a priority.
 */
package com.telnora.tasks.core.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.inputmethod.CallbackDispatcher
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.telnora.tasks.R

/** The reminder's priority, 0 (lowest) to 4 (highest). */
class PriorityPickerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

  class Binding(
    val chipGroup: ChipGroup, val chipLowest: Chip, val chipLow: Chip, val chipNormal: Chip,
    val chipHigh: Chip, val chipHighest: Chip
  )

  val binding: Binding
  var lastCheckedId = R.id.chipNormal
  var onPriorityChangeListener: ((Int) -> Unit)? = null

  init {
    inflate(context, R.layout.view_priority_picker, this)
    binding = Binding(
      child(R.id.chipGroup), child(R.id.chipLowest), child(R.id.chipLow),
      child(R.id.chipNormal), child(R.id.chipHigh), child(R.id.chipHighest)
    )
    binding.chipGroup.setOnCheckedStateChangeListener(CallbackDispatcher(this, 11))
  }

  /**
   * An id that is not in CHIPS gives 2, the normal priority.
   */
  fun chipIdToPriority(id: Int): Int = CHIPS.indexOf(id).takeIf { it >= 0 } ?: 2

  fun setPriority(priority: Int) {
    // A priority outside 0 to 4 falls back to the normal chip: 4 checks chipHighest, and 7 checks
    // chipNormal.
    lastCheckedId = CHIPS.getOrElse(priority) { R.id.chipNormal }
    binding.chipGroup.check(lastCheckedId)
  }

  companion object {
    /**
     * The order of this list is the priority scale, lowest first.
     */
    private val CHIPS = listOf(R.id.chipLowest, R.id.chipLow, R.id.chipNormal, R.id.chipHigh, R.id.chipHighest)
  }
}
