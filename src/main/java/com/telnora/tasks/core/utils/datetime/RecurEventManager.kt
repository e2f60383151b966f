package com.telnora.tasks.core.utils.datetime

import com.telnora.tasks.core.utils.datetime.recurrence.RecurrenceManager
import org.threeten.bp.LocalDateTime

/** The event times of a recurring reminder, from its rule object. */
class RecurEventManager(
  private val recurrenceManager: RecurrenceManager
) {

  /** The rule's first date from now, or its first after [after]; null when the rule has ended. */
  fun getNextEvent(recurObject: String, after: LocalDateTime? = null): LocalDateTime? =
    recurrenceManager.nextDates(recurObject, after?.plusSeconds(1), 1).firstOrNull()
}
