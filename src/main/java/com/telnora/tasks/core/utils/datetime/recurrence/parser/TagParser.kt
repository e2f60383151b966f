/*
 * Reverses RuleBuilder. parseObject splits a rule object into lines, reads DTSTART as the start
 * time and passes the rule text to parseRule, which maps each TAG=value pair to a RecurParam.
 * Every failure surfaces as an IllegalArgumentException, including wrapped date errors and
 * FreqType.valueOf on an unknown name.
 */
package com.telnora.tasks.core.utils.datetime.recurrence.parser

import com.telnora.tasks.core.utils.datetime.recurrence.DAY_CODES
import com.telnora.tasks.core.utils.datetime.recurrence.DayValue
import com.telnora.tasks.core.utils.datetime.recurrence.FreqType
import com.telnora.tasks.core.utils.datetime.recurrence.ICAL_DATE_TIME
import com.telnora.tasks.core.utils.datetime.recurrence.RecurObject
import com.telnora.tasks.core.utils.datetime.recurrence.RecurParam
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeParseException

/** Reads rules back into their parts. A tag or value it does not know is an IllegalArgumentException. */
class TagParser {

  /** A rule object: an optional DTSTART line and the RRULE line, or a bare rule. */
  fun parseObject(text: String): RecurObject {
    var start: LocalDateTime? = null
    var rule = ""
    text.lines().map { it.trim() }.filter { it.isNotEmpty() }.forEach { line ->
      when {
        // Later lines win, so a second DTSTART or rule line replaces the earlier one; any other
        // line counts as the rule, which lets "FREQ=DAILY" stand alone.
        line.startsWith("DTSTART:") -> start = dateTime(line.substringAfter(':'))
        line.startsWith("RRULE:") -> rule = line.substringAfter(':')
        else -> rule = line
      }
    }
    // With no rule line, parseRule gets "" and fails the FREQ check.
    return RecurObject(start, parseRule(rule))
  }

  fun parseRule(rule: String): List<RecurParam> {
    // Blank pieces are dropped, so a trailing ';' is allowed; a piece without '=' gets an empty
    // value, which every tag's conversion then rejects.
    val params = rule.split(';').filter { it.isNotBlank() }.map { tag ->
      val value = tag.substringAfter('=', "").trim()
      // Tag names are matched without regard to case, and so are FREQ values through uppercase().
      when (val name = tag.substringBefore('=').trim().uppercase()) {
        "FREQ" -> RecurParam.Freq(FreqType.valueOf(value.uppercase()))
        "INTERVAL" -> RecurParam.Interval(positive(value))
        "COUNT" -> RecurParam.Count(positive(value))
        "UNTIL" -> RecurParam.Until(dateTime(value))
        "BYDAY" -> RecurParam.ByDay(parseDays(value))
        else -> throw IllegalArgumentException("Unknown tag $name")
      }
    }
    // FREQ must appear exactly once; other tags may repeat, and RecurrenceManager.generate uses
    // only the first of each.
    require(params.count { it is RecurParam.Freq } == 1) { "A rule needs one FREQ: $rule" }
    return params
  }

  /** A BYDAY list such as "MO,WE" or "1MO,-1FR". */
  fun parseDays(text: String): List<DayValue> {
    val days = text.split(',').map { it.trim().uppercase() }.filter { it.isNotEmpty() }.map { code ->
      val index = DAY_CODES.indexOf(code.takeLast(2))
      val number = code.dropLast(2)
      // A number that does not parse becomes NO_ORDINAL, which lies outside -5..5, so the require
      // below rejects it.
      val ordinal = if (number.isEmpty()) 0 else number.toIntOrNull() ?: NO_ORDINAL
      // An index of -1 means the weekday code is unknown.
      require(index >= 0 && ordinal in -5..5) { "Wrong day $code" }
      DayValue(DayOfWeek.of(index + 1), ordinal)
    }
    // Reached with "" or ",," when no code remains.
    require(days.isNotEmpty()) { "No days" }
    return days
  }

  private fun positive(value: String): Int =
    value.toIntOrNull()?.takeIf { it > 0 } ?: throw IllegalArgumentException("Not a positive number: $value")

  /**
   * Wraps the parse error so that callers only have to handle IllegalArgumentException.
   */
  private fun dateTime(value: String): LocalDateTime = try {
    LocalDateTime.parse(value, ICAL_DATE_TIME)
  } catch (e: DateTimeParseException) {
    throw IllegalArgumentException("Wrong date $value", e)
  }

  private companion object {
    const val NO_ORDINAL = 100
  }
}
