/*
 * Builds plain date reminders, or date reminders that also offer a call or a message to a number,
 * set through an ActionView. showReminder restores the action for call and SMS types. prepare
 * validates the input, picks one of three types by the action and writes the target and the start
 * time.
 */
package com.telnora.tasks.reminder.create.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telnora.tasks.R
import com.telnora.tasks.core.data.converters.DateTimeTypeConverter
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.views.ActionView
import com.telnora.tasks.core.views.child
import com.telnora.tasks.databinding.FragmentReminderDateBinding
import com.telnora.tasks.core.data.models.ReminderTypes

/** A reminder at a date and time, which may offer a call or a message. */
class DateFragment : TypeFragment<FragmentReminderDateBinding>() {

  /**
   * Looked up on each access, so it always reflects the current binding.
   */
  private val actionView: ActionView get() = binding.root.child(R.id.actionView)

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
    FragmentReminderDateBinding.inflate(inflater, container)

  override fun summaryField() = binding.summaryField

  override fun showReminder(reminder: Reminder) {
    if (reminder.type == ReminderTypes.BY_DATE_CALL || reminder.type == ReminderTypes.BY_DATE_SMS) {
      // True selects a call and false selects a message. A missing target shows as an empty
      // number.
      actionView.setAction(reminder.type == ReminderTypes.BY_DATE_CALL, reminder.target ?: "")
    }
  }

  override fun prepare(reminder: Reminder): Boolean {
    val action = actionView
    // An action needs a number. A plain reminder needs a summary instead, so a call or message
    // reminder may have no summary.
    if (action.hasAction() && action.number.isEmpty()) return false.also { toast(R.string.builder_number_empty) }
    if (!action.hasAction() && reminder.summary.isNullOrEmpty()) return false.also { toast(R.string.builder_summary_empty) }
    // The number and summary checks come before the date check, so their toasts come first.
    val dateTime = futureDateTime() ?: return false
    reminder.type = when {
      !action.hasAction() -> ReminderTypes.BY_DATE
      action.isCall() -> ReminderTypes.BY_DATE_CALL
      else -> ReminderTypes.BY_DATE_SMS
    }
    // A plain date reminder stores an empty target and not null.
    reminder.target = if (action.hasAction()) action.number else ""
    // The validated date becomes the start time as converter text.
    reminder.startTime = DateTimeTypeConverter().toString(dateTime)
    return true
  }
}
