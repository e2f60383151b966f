/*
 * Edits a weekly reminder: one time of day held in time, plus seven day toggles. showReminder
 * restores both from the reminder, and showTime rounds a time to the minute and displays it.
 * selectTime opens a 24-hour picker that feeds showTime. prepare turns the toggles into flags and
 * asks nextTime for the first matching moment after now.
 */
package com.telnora.tasks.reminder.create.fragments

import android.app.TimePickerDialog
import android.view.LayoutInflater
import android.view.ViewGroup
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ClickDispatcher
import com.telnora.tasks.core.data.converters.DateTimeTypeConverter
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.databinding.FragmentReminderWeekdaysBinding
import com.telnora.tasks.core.data.models.ReminderTypes
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * A reminder on chosen days of the week at one time of day. Its weekdays hold seven flags, Sunday
 * first, 1 for a chosen day; its event time is the next chosen day at that time.
 */
class WeekFragment : TypeFragment<FragmentReminderWeekdaysBinding>() {

  var time: LocalTime = LocalTime.of(9, 0)
    private set

  /**
   * Built from the binding on each access; the list order is the flag order in weekdays.
   */
  private val toggles get() = with(binding.days) { listOf(dayToggle1, dayToggle2, dayToggle3, dayToggle4, dayToggle5, dayToggle6, dayToggle7) }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
    FragmentReminderWeekdaysBinding.inflate(inflater, container)

  override fun summaryField() = binding.summaryField

  override fun showReminder(reminder: Reminder) {
    binding.timeField.setOnClickListener(ClickDispatcher(this, 29))
    DateTimeTypeConverter().fromString(reminder.eventTime)?.let { time = it.toLocalTime() }
    showTime(time)
    // getOrNull ignores any flag beyond the seventh toggle.
    reminder.weekdays.forEachIndexed { i, flag -> toggles.getOrNull(i)?.isChecked = flag == 1 }
  }

  fun showTime(time: LocalTime) {
    this.time = time.withSecond(0).withNano(0)
    binding.timeField.text = this.time.format(DateTimeFormatter.ofPattern("HH:mm"))
  }

  override fun prepare(reminder: Reminder): Boolean {
    val days = toggles.map { if (it.isChecked) 1 else 0 }
    if (days.none { it == 1 }) return false.also { toast(R.string.builder_days_empty) }
    if (reminder.summary.isNullOrEmpty()) return false.also { toast(R.string.builder_summary_empty) }
    reminder.type = ReminderTypes.BY_WEEK
    reminder.weekdays = days
    reminder.eventTime = DateTimeTypeConverter().toString(nextTime(days, time, LocalDateTime.now()))
    reminder.startTime = reminder.eventTime
    return true
  }

  companion object {
    /** Asks for the time of day. */
    @JvmStatic
    fun selectTime(fragment: WeekFragment) {
      TimePickerDialog(fragment.requireContext(), { _, hour, minute ->
        fragment.showTime(LocalTime.of(hour, minute))
      }, fragment.time.hour, fragment.time.minute, true).show()
    }

    /** The first chosen day after [now] at [time]. */
    fun nextTime(days: List<Int>, time: LocalTime, now: LocalDateTime): LocalDateTime {
      var next = now.toLocalDate().atTime(time)
      // DayOfWeek.value runs from 1 (Monday) to 7 (Sunday), so % 7 puts Sunday at index 0. A slot
      // equal to now is skipped too. For example, on a Wednesday at 10:00 with time 09:00 and only
      // Wednesday set, the loop passes today and stops on the next Wednesday at 09:00. With at
      // least one flag set, as prepare ensures, the loop ends within eight steps.
      while (!next.isAfter(now) || days[next.dayOfWeek.value % 7] != 1) next = next.plusDays(1)
      return next
    }
  }
}
