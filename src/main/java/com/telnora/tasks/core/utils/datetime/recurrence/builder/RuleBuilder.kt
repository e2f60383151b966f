/*
 * Turns rule parts into text. buildRule sorts the parts into RECUR_TAGS order and joins TAG=value
 * pairs with semicolons, and buildObject puts a DTSTART line before that rule.
 */
package com.telnora.tasks.core.utils.datetime.recurrence.builder

import com.telnora.tasks.core.utils.datetime.recurrence.DAY_CODES
import com.telnora.tasks.core.utils.datetime.recurrence.ICAL_DATE_TIME
import com.telnora.tasks.core.utils.datetime.recurrence.RECUR_TAGS
import com.telnora.tasks.core.utils.datetime.recurrence.RecurParam
import org.threeten.bp.LocalDateTime

/** Writes a rule's parts as an iCalendar RRULE, and a rule with its start as a rule object. */
class RuleBuilder {

  /**
   * Parts are not checked here; RecurrenceManager.buildObject checks for exactly one FREQ before
   * calling buildObject.
   */
  fun buildRule(params: List<RecurParam>): String =
    params.sortedBy { RECUR_TAGS.indexOf(it.tag) }.joinToString(";") { "${it.tag}=${value(it)}" }

  fun buildObject(start: LocalDateTime, params: List<RecurParam>): String =
    "DTSTART:${start.format(ICAL_DATE_TIME)}\nRRULE:${buildRule(params)}"

  /**
   * Example: a ByDay of the last Friday and Monday gives -1FR,MO. An ordinal of 0 writes the bare
   * code, and DayOfWeek.value runs from 1 for Monday, hence the minus one.
   */
  private fun value(param: RecurParam): String = when (param) {
    is RecurParam.Freq -> param.value.name
    is RecurParam.Interval -> param.value.toString()
    is RecurParam.Count -> param.value.toString()
    is RecurParam.Until -> param.value.format(ICAL_DATE_TIME)
    is RecurParam.ByDay -> param.value.joinToString(",") {
      (if (it.ordinal == 0) "" else it.ordinal.toString()) + DAY_CODES[it.day.value - 1]
    }
  }
}
