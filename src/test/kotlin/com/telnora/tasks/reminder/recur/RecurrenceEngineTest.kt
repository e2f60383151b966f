/*
 * Checks the recurrence engine with plain JUnit and no Android runtime. TagParser reads RRULE text
 * into parameters, and RecurrenceManager writes them back behind a DTSTART line and generates
 * event times from them. RecurEventManager picks the next event from a stored rule. Every date
 * check compares ISO strings from a fixed Tuesday start, so the results do not depend on today's
 * date.
 */
package com.telnora.tasks.reminder.recur

import com.telnora.tasks.core.utils.datetime.DateTimeManager
import com.telnora.tasks.core.utils.datetime.RecurEventManager
import com.telnora.tasks.core.utils.datetime.recurrence.RecurrenceManager
import com.telnora.tasks.core.utils.datetime.recurrence.builder.RuleBuilder
import com.telnora.tasks.core.utils.datetime.recurrence.parser.TagParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.threeten.bp.LocalDateTime

/** The rule engine: a rule written and read back, and the dates each kind of rule gives. */
class RecurrenceEngineTest {
  private val parser = TagParser()
  private val manager = RecurrenceManager(RuleBuilder(), parser, DateTimeManager())
  private val start = LocalDateTime.of(2026, 1, 6, 9, 0) // a Tuesday

  /**
   * Generates up to limit events from the from time onward, always anchored at the shared start,
   * as strings such as 2026-01-08T09:00.
   */
  private fun dates(rule: String, from: LocalDateTime = start, limit: Int = 10) =
    manager.generate(start, parser.parseRule(rule), from, limit).map { it.toString() }

  @Test
  fun ruleIsWrittenAndReadBack() {
    val params = parser.parseRule("FREQ=MONTHLY;BYDAY=1MO,-1FR;UNTIL=20261231T235900;INTERVAL=2")
    val written = manager.buildObject(start, params)
    // Parts are written in a fixed order, INTERVAL right after FREQ, not in the order they were
    // parsed; that is why the parameters are compared as sets below.
    assertEquals("DTSTART:20260106T090000\nRRULE:FREQ=MONTHLY;INTERVAL=2;BYDAY=1MO,-1FR;UNTIL=20261231T235900", written)
    val read = parser.parseObject(written)
    assertEquals(start, read.start)
    assertEquals(params.toSet(), read.params.toSet())
  }

  @Test
  fun wrongRulesAreRefused() {
    // Each must throw IllegalArgumentException: no FREQ, FREQ given twice, an unsupported
    // frequency, a zero count, an UNTIL that is not a full date-time, an unknown day code, a
    // monthly ordinal of 6, and BYSETPOS.
    listOf("INTERVAL=2", "FREQ=DAILY;FREQ=WEEKLY", "FREQ=HOURLY", "FREQ=DAILY;COUNT=0", "FREQ=DAILY;UNTIL=2026",
      "FREQ=WEEKLY;BYDAY=XX", "FREQ=MONTHLY;BYDAY=6MO", "FREQ=DAILY;BYSETPOS=1").forEach {
      assertThrows(it, IllegalArgumentException::class.java) { parser.parseRule(it) }
    }
  }

  @Test
  fun dailyAndWeeklyRules() {
    // Interval 2 from Tuesday the 6th gives the 6th, 8th and 10th.
    assertEquals(listOf("2026-01-06T09:00", "2026-01-08T09:00", "2026-01-10T09:00"), dates("FREQ=DAILY;INTERVAL=2", limit = 3))
    // The start is no Monday or Wednesday, so it is not an event; COUNT counts the events.
    assertEquals(listOf("2026-01-07T09:00", "2026-01-12T09:00", "2026-01-14T09:00", "2026-01-19T09:00"),
      dates("FREQ=WEEKLY;BYDAY=MO,WE;COUNT=4"))
    // Every other week from Tuesday Jan 6 skips Jan 13 and lands on Jan 20.
    assertEquals(listOf("2026-01-06T09:00", "2026-01-20T09:00"), dates("FREQ=WEEKLY;INTERVAL=2", limit = 2))
    // Under DAILY, BYDAY keeps only weekend days: Saturday the 10th, Sunday the 11th, then
    // Saturday the 17th.
    assertEquals(listOf("2026-01-10T09:00", "2026-01-11T09:00", "2026-01-17T09:00"), dates("FREQ=DAILY;BYDAY=SA,SU", limit = 3))
  }

  @Test
  fun monthlyAndYearlyRulesSkipDaysAMonthOrYearLacks() {
    // -1FR is each month's last Friday: Jan 30, Feb 27, Mar 27.
    assertEquals(listOf("2026-01-30T09:00", "2026-02-27T09:00", "2026-03-27T09:00"), dates("FREQ=MONTHLY;BYDAY=-1FR", limit = 3))
    assertEquals(listOf("2026-02-02T09:00", "2026-03-02T09:00"), dates("FREQ=MONTHLY;BYDAY=1MO", limit = 2))
    // From the 31st, months with no 31st (February, April) are skipped rather than clamped to
    // their last day.
    val on31 = manager.generate(LocalDateTime.of(2026, 1, 31, 8, 0), parser.parseRule("FREQ=MONTHLY"), start, 3)
    assertEquals(listOf("2026-01-31T08:00", "2026-03-31T08:00", "2026-05-31T08:00"), on31.map { it.toString() })
    // From a leap day only leap years give an event, and with from in January 2026 the first is
    // 2028.
    val leapDay = manager.generate(LocalDateTime.of(2024, 2, 29, 8, 0), parser.parseRule("FREQ=YEARLY"), start, 2)
    assertEquals(listOf("2028-02-29T08:00", "2032-02-29T08:00"), leapDay.map { it.toString() })
  }

  @Test
  fun endsByCountFromTheStartOrByUntilInclusive() {
    // COUNT counts from the rule's start: Jan 6 and Jan 7 use two of the three events, so only Jan
    // 8 is left after Jan 7 12:00.
    assertEquals(listOf("2026-01-08T09:00"), dates("FREQ=DAILY;COUNT=3", from = LocalDateTime.of(2026, 1, 7, 12, 0)))
    // An UNTIL equal to an event time still includes that event.
    assertEquals(listOf("2026-01-06T09:00", "2026-01-07T09:00"), dates("FREQ=DAILY;UNTIL=20260107T090000"))
  }

  @Test
  fun nextEventComesAfterTheLastOneAndNoneOnceTheRuleEnds() {
    val events = RecurEventManager(manager)
    val rule = manager.buildObject(start, parser.parseRule("FREQ=WEEKLY;BYDAY=MO,WE;COUNT=2"))
    // After Wednesday Jan 7 the next event is Monday Jan 12; after Jan 12 both counted events are
    // used, so null comes back.
    assertEquals(LocalDateTime.of(2026, 1, 12, 9, 0), events.getNextEvent(rule, LocalDateTime.of(2026, 1, 7, 9, 0)))
    assertNull(events.getNextEvent(rule, LocalDateTime.of(2026, 1, 12, 9, 0)))
  }
}
