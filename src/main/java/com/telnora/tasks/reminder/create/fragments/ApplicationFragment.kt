/*
 * Builds reminders at a date and time that open either an installed application or a link, with a
 * toggle choosing between the two. The picker result and a loaded reminder both set the package
 * name and refresh the app's label and icon. prepare checks the chosen target and the date, then
 * writes the type, the target and the start time into the reminder.
 */
package com.telnora.tasks.reminder.create.fragments

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ClickDispatcher
import com.telnora.tasks.core.apps.SelectApplicationActivity
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.os.datapicker.IntentPicker
import com.telnora.tasks.core.utils.visibleGone
import com.telnora.tasks.databinding.FragmentReminderApplicationBinding
import com.telnora.tasks.core.data.models.ReminderTypes

/** A reminder at a date and time that opens an application or a web page (its target). */
class ApplicationFragment : TypeFragment<FragmentReminderApplicationBinding>() {

  /**
   * Empty until an app is picked or loaded. An empty value makes prepare refuse the app mode.
   */
  private var packageName = ""
  val applicationPicker = IntentPicker(this) {
    // A result without the package extra resets the choice to empty, and the label falls back to
    // the prompt.
    packageName = it.getStringExtra(SelectApplicationActivity.EXTRA_PACKAGE) ?: ""
    showApplication()
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
    FragmentReminderApplicationBinding.inflate(inflater, container)

  override fun summaryField() = binding.textInput1

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.contentLayout.setOnClickListener(ClickDispatcher(this, 26))
    // Any change to the toggle re-runs showMode, which is how checking a button in showReminder
    // updates the visible input.
    binding.toggleGroup.addOnButtonCheckedListener { _, _, _ -> showMode() }
  }

  private fun isLink() = binding.toggleGroup.checkedButtonId == R.id.linkButton

  private fun showMode() {
    // Exactly one input shows: the app row in app mode and the link field in link mode.
    binding.contentLayout.visibleGone(!isLink())
    binding.textInputLayout.visibleGone(isLink())
  }

  override fun showReminder(reminder: Reminder) {
    // Any type other than BY_DATE_LINK selects app mode, so a reminder of another type opens on
    // the app chooser.
    binding.toggleGroup.check(if (reminder.type == ReminderTypes.BY_DATE_LINK) R.id.linkButton else R.id.appButton)
    if (reminder.type == ReminderTypes.BY_DATE_LINK) binding.textInput2.setText(reminder.target)
    if (reminder.type == ReminderTypes.BY_DATE_APP) packageName = reminder.target ?: ""
    showApplication()
    showMode()
  }

  private fun showApplication() {
    val manager = requireContext().packageManager
    // An app that is not installed yields null instead of an exception.
    val info = try {
      manager.getApplicationInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
      null
    }
    // Without info the label becomes the choose-application prompt and the icon is cleared.
    binding.titleText.text = info?.loadLabel(manager) ?: getString(R.string.builder_choose_application)
    binding.iconView.setImageDrawable(info?.loadIcon(manager))
  }

  override fun prepare(reminder: Reminder): Boolean {
    // Only the link is trimmed. The package name is used as picked.
    val target = if (isLink()) binding.textInput2.text.toString().trim() else packageName
    // The toast names the missing input for the current mode.
    if (target.isEmpty()) return false.also { toast(if (isLink()) R.string.builder_link_empty else R.string.builder_choose_application) }
    // A null from futureDateTime stops the save. Its value is not kept here.
    futureDateTime() ?: return false
    reminder.type = if (isLink()) ReminderTypes.BY_DATE_LINK else ReminderTypes.BY_DATE_APP
    reminder.target = target
    // The start time copies the reminder's eventTime as it stands when prepare runs.
    reminder.startTime = reminder.eventTime
    return true
  }
}
