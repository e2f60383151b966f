package com.telnora.tasks.core.utils.datetime.recurrence

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/** The frequencies of a rule, named as in an iCalendar RRULE. */
enum class FreqType { DAILY, WEEKLY, MONTHLY, YEARLY }

/** A day of the rule's BYDAY part: a weekday and, for a monthly rule, its number in the month (-1 = last; 0 = each). */
data class DayValue(val day: DayOfWeek, val ordinal: Int = 0)

/** One part (tag) of a recurrence rule. */
sealed class RecurParam(val tag: String) {
  data class Freq(val value: FreqType) : RecurParam("FREQ")
  data class Interval(val value: Int) : RecurParam("INTERVAL")
  data class ByDay(val value: List<DayValue>) : RecurParam("BYDAY")
  data class Count(val value: Int) : RecurParam("COUNT")
  data class Until(val value: LocalDateTime) : RecurParam("UNTIL")
}

/** A rule with the date and time it starts from (none for a preset's bare rule). */
data class RecurObject(val start: LocalDateTime?, val params: List<RecurParam>)

/** The tags in the order a rule writes them. */
val RECUR_TAGS = listOf("FREQ", "INTERVAL", "BYDAY", "COUNT", "UNTIL")

/** Weekday codes of an RRULE, Monday first. */
val DAY_CODES = listOf("MO", "TU", "WE", "TH", "FR", "SA", "SU")

/** The local date-time form of DTSTART and UNTIL. */
val ICAL_DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss")
