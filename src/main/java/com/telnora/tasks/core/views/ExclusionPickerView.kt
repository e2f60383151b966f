/*
 * Keeps a quiet-hours range as two "HH:mm" strings and shows it as the view's text.
 * showRangeDialog edits the range in a dialog whose two buttons each open a time picker through
 * pickFrom or pickTo. Picking a time only rewrites that button's text. The range reaches the view
 * only when OK copies both texts into setRange.
 */
package com.telnora.tasks.core.views

import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ClickDispatcher
import com.telnora.tasks.core.binding.dialogs.DialogExclusionPickerBinding

/** Hours in which a timer reminder stays quiet (its from and to, "HH:mm"); empty means none. */
class ExclusionPickerView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

  var from = ""
    private set
  var to = ""
    private set

  init {
    setOnClickListener(ClickDispatcher(this, 9))
    setRange("", "")
  }

  /**
   * If either end is empty, the text says there is no exclusion, although from and to still keep
   * whatever was passed.
   */
  fun setRange(from: String, to: String) {
    this.from = from
    this.to = to
    text = if (from.isEmpty() || to.isEmpty()) context.getString(R.string.builder_no_exclusion)
    else context.getString(R.string.builder_exclusion, from, to)
  }

  companion object {
    /** Opens the dialog where the quiet hours are typed in. */
    @JvmStatic
    fun showRangeDialog(view: ExclusionPickerView) {
      // Each dialog gets a fresh binding, seeded with the view's current ends.
      val binding = DialogExclusionPickerBinding.inflate(LayoutInflater.from(view.context))
      binding.fromButton.text = view.from
      binding.toButton.text = view.to
      binding.fromButton.setOnClickListener(ExclusionPickerClickListener(view, binding, 0))
      binding.toButton.setOnClickListener(ExclusionPickerClickListener(view, binding, 1))
      // Clear empties both ends. There is no cancel button, so closing the dialog any other way
      // leaves the range as it was.
      AlertDialog.Builder(view.context)
        .setTitle(R.string.builder_exclusion_title)
        .setView(binding.root)
        .setPositiveButton(R.string.ok) { _, _ -> view.setRange(binding.fromButton.text.toString(), binding.toButton.text.toString()) }
        .setNeutralButton(R.string.builder_clear) { _, _ -> view.setRange("", "") }
        .show()
    }

    @JvmStatic
    fun pickFrom(view: ExclusionPickerView, binding: DialogExclusionPickerBinding) = pickTime(view, binding.fromButton)

    @JvmStatic
    fun pickTo(view: ExclusionPickerView, binding: DialogExclusionPickerBinding) = pickTime(view, binding.toButton)

    /**
     * The picker always opens at 22:00 in 24-hour mode, whatever the button shows. The choice is
     * written zero-padded, so hour 7 and minute 5 become 07:05.
     */
    private fun pickTime(view: ExclusionPickerView, target: TextView) {
      TimePickerDialog(view.context, { _, hour, minute ->
        target.text = String.format("%02d:%02d", hour, minute)
      }, 22, 0, true).show()
    }
  }
}
