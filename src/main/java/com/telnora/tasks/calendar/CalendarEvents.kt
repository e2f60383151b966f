package com.telnora.tasks.calendar

import com.telnora.tasks.core.data.dao.BirthdaysDao
import com.telnora.tasks.core.data.dao.ReminderDao
import com.telnora.tasks.core.data.models.Birthday
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.data.repository.BirthdayRepository
import org.threeten.bp.LocalDate
import org.threeten.bp.MonthDay

/** A row of the day view: a reminder of that day or a birthday on it. */
sealed class DayEvent(val id: String) {
  data class ReminderEvent(val reminder: Reminder) : DayEvent(reminder.uuId ?: "")
  data class BirthdayEvent(val birthday: Birthday) : DayEvent(birthday.uuId ?: "")
}

/** Reads the reminders (by their event time) and the birthdays (by day and month) of calendar days. */
class CalendarEvents(private val reminderDao: ReminderDao, private val birthdaysDao: BirthdaysDao) {

  fun ofDay(day: LocalDate): List<DayEvent> {
    val reminders = liveReminders().filter { eventDate(it) == day }.sortedBy { it.eventTime }
    val birthdays = birthdaysDao.getByDayMonth(BirthdayRepository.dayMonth(day))
    return reminders.map { DayEvent.ReminderEvent(it) } + birthdays.map { DayEvent.BirthdayEvent(it) }
  }

  /** The number of events on each day from [from] to [to] that has any. */
  fun countsBetween(from: LocalDate, to: LocalDate): Map<LocalDate, Int> {
    val counts = HashMap<LocalDate, Int>()
    liveReminders().mapNotNull { eventDate(it) }.filter { !it.isBefore(from) && !it.isAfter(to) }
      .forEach { counts[it] = (counts[it] ?: 0) + 1 }
    val birthdays = birthdaysDao.getAll().mapNotNull { monthDay(it.dayMonth) }
    var day = from
    while (!day.isAfter(to)) {
      val birthdayCount = birthdays.count { it.dayOfMonth == day.dayOfMonth && it.monthValue == day.monthValue }
      if (birthdayCount > 0) counts[day] = (counts[day] ?: 0) + birthdayCount
      day = day.plusDays(1)
    }
    return counts
  }

  private fun liveReminders() = reminderDao.getAll().filter { !it.isRemoved }

  companion object {
    /** The day of a reminder's event time (ISO text, as the database stores date-times), or null. */
    fun eventDate(reminder: Reminder): LocalDate? =
      runCatching { LocalDate.parse(reminder.eventTime?.take(10)) }.getOrNull()

    private fun monthDay(dayMonth: String?): MonthDay? = runCatching {
      val (day, month) = dayMonth!!.split("|")
      MonthDay.of(month.toInt(), day.toInt())
    }.getOrNull()
  }
}
