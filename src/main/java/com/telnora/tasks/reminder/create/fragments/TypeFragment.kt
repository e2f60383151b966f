/*
 * Copies the builder's reminder, taken from the activity as ReminderInterface, into whichever
 * shared views a layout has, then hands over to showReminder for the type's own fields. collect
 * reads the same views back into the same reminder object and lets prepare validate and fill the
 * rest. Priority, window type, group and melody skip collect and are written into the reminder as
 * soon as the user changes them.
 */
package com.telnora.tasks.reminder.create.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ClickDispatcher
import com.telnora.tasks.core.data.converters.DateTimeTypeConverter
import com.telnora.tasks.core.data.dao.ReminderGroupDao
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.os.datapicker.IntentPicker
import com.telnora.tasks.core.views.AttachmentView
import com.telnora.tasks.core.views.BeforePickerView
import com.telnora.tasks.core.views.DateTimeView
import com.telnora.tasks.core.views.ExportToCalendarView
import com.telnora.tasks.core.views.ExportToGoogleTasksView
import com.telnora.tasks.core.views.GroupView
import com.telnora.tasks.core.views.LedPickerView
import com.telnora.tasks.core.views.LoudnessPickerView
import com.telnora.tasks.core.views.MelodyView
import com.telnora.tasks.core.views.PriorityPickerView
import com.telnora.tasks.core.views.RepeatLimitView
import com.telnora.tasks.core.views.RepeatView
import com.telnora.tasks.core.views.TuneExtraView
import com.telnora.tasks.core.views.WindowTypeView
import com.telnora.tasks.reminder.create.ReminderInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.threeten.bp.LocalDateTime

/**
 * A type screen of the reminder builder. It shows the reminder that the builder holds and, on save,
 * writes the form back into it. The views that several types share are found by their ids.
 */
abstract class TypeFragment<B : ViewBinding> : Fragment() {

  /**
   * Set in onCreateView and cleared in onDestroyView. binding throws outside that span, so callers
   * may use it only while the view exists.
   */
  private var _binding: B? = null
  val binding: B get() = _binding!!
  private val groupDao by inject<ReminderGroupDao>()
  private val melodyPicker = IntentPicker(this) { chooseMelody(it) }
  /**
   * The attachment is only shown in its view here; it reaches the reminder in collect.
   */
  private val attachmentPicker = IntentPicker(this) { attachmentView?.setFile(it.data.toString()) }

  abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

  /** The field of the reminder's summary. */
  abstract fun summaryField(): EditText

  /** Shows the type's own fields of the reminder. */
  abstract fun showReminder(reminder: Reminder)

  /** Writes the type's own fields into the reminder; false, after telling the user, when one is missing. */
  abstract fun prepare(reminder: Reminder): Boolean

  fun reminderInterface(): ReminderInterface = requireActivity() as ReminderInterface

  /**
   * Looked up on each access, so it is null before the view exists or when the type's layout has
   * no such view; every use goes through ?.
   */
  val melodyView: MelodyView? get() = view?.findViewById(R.id.melodyView)
  private val attachmentView: AttachmentView? get() = view?.findViewById(R.id.attachmentView)
  val dateTimeView: DateTimeView? get() = view?.findViewById(R.id.dateTimeView)

  private inline fun <reified V : View> find(id: Int): V? = view?.findViewById(id)

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = createBinding(inflater, container)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This method and collect both read and write the object held in the builder's state.
    val reminder = reminderInterface().state.reminder
    summaryField().setText(reminder.summary)
    if (!reminder.eventTime.isNullOrEmpty()) {
      DateTimeTypeConverter().fromString(reminder.eventTime)?.let { dateTimeView?.setSelectedDateTime(it) }
    }
    find<RepeatView>(R.id.repeatView)?.value = reminder.repeatInterval
    find<BeforePickerView>(R.id.beforePickerView)?.value = reminder.remindBefore
    find<RepeatLimitView>(R.id.repeatLimitView)?.value = reminder.repeatLimit.toFloat()
    find<GroupView>(R.id.groupView)?.let {
      it.setGroup(reminder.groupTitle)
      it.onGroupClick = { pickGroup(it) }
    }
    melodyView?.let {
      it.setFile(reminder.melodyPath ?: "")
      it.onPickClick = { melodyPicker.launchIntent(openDocument("audio/*")) }
      it.clearButton.setOnClickListener(ClickDispatcher(requireActivity(), 25))
    }
    attachmentView?.let {
      it.setFile(reminder.attachmentFile ?: "")
      it.onPickClick = { attachmentPicker.launchIntent(openDocument("*/*")) }
    }
    find<LoudnessPickerView>(R.id.loudnessPickerView)?.level = reminder.volume
    find<PriorityPickerView>(R.id.priorityPickerView)?.let {
      it.setPriority(reminder.priority)
      // Priority and window type go straight into the builder's reminder on each change, which is
      // why collect does not read them.
      it.onPriorityChangeListener = { priority -> reminderInterface().state.reminder.priority = priority }
    }
    find<WindowTypeView>(R.id.windowTypeView)?.let {
      it.setWindowType(reminder.windowType)
      it.onTypeChangeListener = { type -> reminderInterface().state.reminder.windowType = type }
    }
    find<LedPickerView>(R.id.ledPickerView)?.led = reminder.color
    // The order of this array (vibrate, repeat notification, voice, awake, unlock) must match the
    // indexes that collect reads back.
    find<TuneExtraView>(R.id.tuneExtraView)?.extras =
      booleanArrayOf(reminder.vibrate, reminder.repeatNotification, reminder.notifyByVoice, reminder.awake, reminder.unlock)
    find<ExportToCalendarView>(R.id.exportToCalendarView)?.isChecked = reminder.exportToCalendar
    find<ExportToGoogleTasksView>(R.id.exportToGoogleTasksView)?.isChecked = reminder.exportToTasks
    // Runs last, so the type's own code sees the shared views already filled.
    showReminder(reminder)
  }

  /** The builder's reminder with this form written into it, or null when the form is not complete. */
  fun collect(): Reminder? {
    val reminder = reminderInterface().state.reminder
    // Trimmed first, so the summary checks in prepare treat whitespace-only text as empty.
    reminder.summary = summaryField().text.toString().trim()
    // Types without a date view keep the reminder's event time; the timer and weekly types
    // overwrite it in prepare.
    dateTimeView?.let { reminder.eventTime = DateTimeTypeConverter().toString(it.dateTime) }
    find<RepeatView>(R.id.repeatView)?.let { reminder.repeatInterval = it.value }
    find<BeforePickerView>(R.id.beforePickerView)?.let { reminder.remindBefore = it.value }
    find<RepeatLimitView>(R.id.repeatLimitView)?.let { reminder.repeatLimit = it.value.toInt() }
    attachmentView?.let { reminder.attachmentFile = it.file }
    find<LoudnessPickerView>(R.id.loudnessPickerView)?.let { reminder.volume = it.level }
    find<LedPickerView>(R.id.ledPickerView)?.let { reminder.color = it.led }
    find<TuneExtraView>(R.id.tuneExtraView)?.extras?.let {
      reminder.vibrate = it[0]
      reminder.repeatNotification = it[1]
      reminder.notifyByVoice = it[2]
      reminder.awake = it[3]
      reminder.unlock = it[4]
    }
    find<ExportToCalendarView>(R.id.exportToCalendarView)?.let { reminder.exportToCalendar = it.isChecked }
    find<ExportToGoogleTasksView>(R.id.exportToGoogleTasksView)?.let { reminder.exportToTasks = it.isChecked }
    // The shared fields above stay written into the builder's reminder even when prepare refuses.
    return if (prepare(reminder)) reminder else null
  }

  /** The builder's date and time, checked to lie ahead. */
  protected fun futureDateTime(): LocalDateTime? {
    // With no date view it returns null without any message.
    val dateTime = dateTimeView?.dateTime ?: return null
    // A time equal to now counts as passed.
    if (dateTime.isAfter(LocalDateTime.now())) return dateTime
    toast(R.string.builder_time_passed)
    return null
  }

  protected fun toast(message: Int) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
  }

  private fun openDocument(type: String) =
    Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(type)

  private fun chooseMelody(data: Intent) {
    // A result without a URI is ignored.
    val path = data.data?.toString() ?: return
    reminderInterface().state.reminder.melodyPath = path
    melodyView?.setFile(path)
  }

  private fun pickGroup(view: GroupView) {
    // The coroutine is tied to the view's lifecycle, so it stops if the view is destroyed. The
    // groups are read on the IO dispatcher, and the dialog is built back on the main one.
    viewLifecycleOwner.lifecycleScope.launch {
      val groups = withContext(Dispatchers.IO) { groupDao.getAll() }
      AlertDialog.Builder(requireContext())
        .setTitle(R.string.builder_choose_group)
        .setItems(groups.map { it.groupTitle ?: "" }.toTypedArray()) { _, which ->
          val group = groups[which]
          // The chosen index maps to groups in list order, with a null title shown as an empty
          // item; the group's uuid, title and colour are copied into the builder's reminder.
          val reminder = reminderInterface().state.reminder
          reminder.groupUuId = group.groupUuId
          reminder.groupTitle = group.groupTitle
          reminder.groupColor = group.groupColor
          view.setGroup(group.groupTitle)
        }
        .show()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared after super, so the views are released; binding must not be touched after this.
    _binding = null
  }
}
