/*
 * A reminder form's call-or-message action: a switch, a call or message radio choice and a number
 * field. The switch's listener keeps the fields' visibility in step with its state, and setAction
 * fills all three at once.
 */
package com.telnora.tasks.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import com.google.android.material.materialswitch.MaterialSwitch
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ClickDispatcher
import com.telnora.tasks.core.utils.visibleGone

/** An action the reminder offers when it shows: call or message the number in [number]. */
class ActionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

  class Binding(val actionCheck: MaterialSwitch, val callRadio: RadioButton, val inputField: EditText)

  val binding: Binding
  var inputMethodManager: InputMethodManager? = null

  init {
    orientation = VERTICAL
    inflate(context, R.layout.view_action, this)
    // The lookups run after inflate, because the ids only exist once view_action has been added to
    // this view.
    binding = Binding(child(R.id.actionCheck), child(R.id.callRadio), child(R.id.inputField))
    binding.actionCheck.setOnCheckedChangeListener { _, checked -> showFields(checked) }
    binding.inputField.setOnClickListener(ClickDispatcher(this, 7))
    // Starts with the fields hidden, to match the switch's unchecked state.
    showFields(false)
  }

  private fun showFields(show: Boolean) {
    child<LinearLayout>(R.id.actionFields).visibleGone(show)
  }

  fun hasAction(): Boolean = binding.actionCheck.isChecked

  fun isCall(): Boolean = binding.callRadio.isChecked

  val number: String get() = binding.inputField.text.toString().trim()

  fun setAction(call: Boolean, number: String) {
    // Checking the switch fires its listener, which also reveals the fields.
    binding.actionCheck.isChecked = true
    // The message radio is not kept in Binding, so it is looked up on each call.
    if (call) binding.callRadio.isChecked = true else child<RadioButton>(R.id.messageRadio).isChecked = true
    binding.inputField.setText(number)
  }
}
