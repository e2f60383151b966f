package com.telnora.tasks.core.utils.datetime.recurrence

import com.telnora.tasks.core.utils.datetime.DateTimeManager
import com.telnora.tasks.core.utils.datetime.recurrence.builder.RuleBuilder
import com.telnora.tasks.core.utils.datetime.recurrence.parser.TagParser
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Year
import org.threeten.bp.YearMonth
import org.threeten.bp.temporal.TemporalAdjusters

/**
 * Makes rule objects and works out their dates: the rule's dates run from its start, each frequency
 * period (day, week, month, year) stepped by INTERVAL, limited by COUNT (counted from the start) or
 * UNTIL (inclusive).
 */
class RecurrenceManager(
  private val ruleBuilder: RuleBuilder,
  private val tagParser: TagParser,
  private val dateTimeManager: DateTimeManager
) {

  fun buildObject(start: LocalDateTime, params: List<RecurParam>): String {
    require(params.count { it is RecurParam.Freq } == 1) { "A rule needs one frequency" }
    return ruleBuilder.buildObject(start, params)
  }

  /** The next [limit] dates of a saved rule object at or after [from], by default now. */
  fun nextDates(recurObject: String, from: LocalDateTime? = null, limit: Int): List<LocalDateTime> {
    val rule = tagParser.parseObject(recurObject)
    val start = rule.start ?: return emptyList()
    return generate(start, rule.params, from ?: dateTimeManager.getCurrentDateTime(), limit)
  }

  /** The first [limit] dates of the rule [params] from [start] that are at or after [from]. */
  fun generate(start: LocalDateTime, params: List<RecurParam>, from: LocalDateTime, limit: Int): List<LocalDateTime> {
    val freq = params.firstNotNullOfOrNull { (it as? RecurParam.Freq)?.value } ?: return emptyList()
    val interval = params.firstNotNullOfOrNull { (it as? RecurParam.Interval)?.value } ?: 1
    val days = params.firstNotNullOfOrNull { (it as? RecurParam.ByDay)?.value }.orEmpty()
    val count = params.firstNotNullOfOrNull { (it as? RecurParam.Count)?.value } ?: Int.MAX_VALUE
    val until = params.firstNotNullOfOrNull { (it as? RecurParam.Until)?.value }
    val result = mutableListOf<LocalDateTime>()
    var seen = 0
    var period = 0L
    var emptyPeriods = 0
    while (result.size < limit && emptyPeriods < MAX_EMPTY_PERIODS) {
      val dates = periodDates(freq, start, period++ * interval, days).filter { !it.isBefore(start) }
      emptyPeriods = if (dates.isEmpty()) emptyPeriods + 1 else 0
      for (date in dates) {
        if (until != null && date.isAfter(until) || ++seen > count) return result
        if (!date.isBefore(from)) result += date
        if (result.size == limit) break
      }
    }
    return result
  }

  private fun periodDates(freq: FreqType, start: LocalDateTime, step: Long, days: List<DayValue>): List<LocalDateTime> =
    when (freq) {
      FreqType.DAILY -> listOf(start.plusDays(step)).filter { date -> days.isEmpty() || days.any { it.day == date.dayOfWeek } }
      FreqType.WEEKLY -> {
        val monday = start.plusWeeks(step).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        days.map { it.day }.ifEmpty { listOf(start.dayOfWeek) }.distinct().sorted()
          .map { monday.with(TemporalAdjusters.nextOrSame(it)) }
      }
      FreqType.MONTHLY -> {
        val month = YearMonth.from(start).plusMonths(step)
        val monthDays = if (days.isEmpty()) listOf(start.dayOfMonth).filter { it <= month.lengthOfMonth() }
        else days.flatMap { weekdaysOf(month, it) }.distinct().sorted()
        monthDays.map { month.atDay(it).atTime(start.toLocalTime()) }
      }
      FreqType.YEARLY -> {
        val year = start.year + step.toInt()
        if (start.monthValue == 2 && start.dayOfMonth == 29 && !Year.isLeap(year.toLong())) emptyList()
        else listOf(start.withYear(year))
      }
    }

  /** The days of [month] on the weekday of [day]: each of them, or only its ordinal-th (from the end when negative). */
  private fun weekdaysOf(month: YearMonth, day: DayValue): List<Int> {
    val first = month.atDay(1).with(TemporalAdjusters.nextOrSame(day.day)).dayOfMonth
    val all = (first..month.lengthOfMonth() step 7).toList()
    return when {
      day.ordinal > 0 -> listOfNotNull(all.getOrNull(day.ordinal - 1))
      day.ordinal < 0 -> listOfNotNull(all.getOrNull(all.size + day.ordinal))
      else -> all
    }
  }

  private companion object {
    /** Periods in a row without a date before a rule counts as ended (a 29 February needs up to 8 years). */
    const val MAX_EMPTY_PERIODS = 100
  }
}
