/*
 * A number field and a unit spinner, where spinner position i is read as UNITS[i]. Reading value
 * multiplies the typed number by that unit. Writing a value picks the largest unit that divides it
 * exactly.
 */
package com.telnora.tasks.core.views

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import com.telnora.tasks.R

/** A number and its unit (minutes, hours, days), read and written as milliseconds. */
abstract class UnitValueView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

  class Binding(val inputField: EditText, val unitSpinner: Spinner)

  val binding: Binding
  var inputMethodManager: InputMethodManager? = null

  init {
    inflate(context, R.layout.view_unit_value, this)
    binding = Binding(child(R.id.inputField), child(R.id.unitSpinner))
    binding.unitSpinner.adapter = ArrayAdapter.createFromResource(
      context, R.array.builder_time_units, android.R.layout.simple_spinner_dropdown_item
    )
    inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
  }

  /**
   * Text that is not a whole number reads as 0, and no selection (-1) is treated as minutes.
   */
  var value: Long
    get() = (binding.inputField.text.toString().toLongOrNull() ?: 0L) *
      UNITS[binding.unitSpinner.selectedItemPosition.coerceAtLeast(0)]
    set(millis) {
      // The last unit that divides exactly wins: 7200000 ms gives hours and 2. Zero, or a value
      // with a remainder in every unit, falls back to minutes, where integer division drops the
      // rest, so 90000 ms shows 1.
      val unit = UNITS.indices.lastOrNull { millis != 0L && millis % UNITS[it] == 0L } ?: 0
      binding.unitSpinner.setSelection(unit)
      // Zero leaves the field empty rather than showing 0.
      binding.inputField.setText(if (millis == 0L) "" else (millis / UNITS[unit]).toString())
    }

  companion object {
    private val UNITS = longArrayOf(DateUtils.MINUTE_IN_MILLIS, DateUtils.HOUR_IN_MILLIS, DateUtils.DAY_IN_MILLIS)
  }
}
