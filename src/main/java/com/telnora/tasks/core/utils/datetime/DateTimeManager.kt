package com.telnora.tasks.core.utils.datetime

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

/** Reads and writes a reminder's time, kept as ISO-8601 local date-time text. */
class DateTimeManager {

  fun fromString(value: String?): LocalDateTime? =
    if (value.isNullOrEmpty()) null else runCatching { LocalDateTime.parse(value, STORED) }.getOrNull()

  fun toMillis(dateTime: LocalDateTime): Long = dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

  /** The time as the screens show it, or "" when there is none. */
  fun getFullDateTime(value: String?): String = fromString(value)?.format(SHOWN) ?: ""

  /** The first time after now that lies a whole number of repeat intervals past the given one. */
  fun nextEventTime(value: String?, repeatMillis: Long, now: LocalDateTime = LocalDateTime.now()): String {
    var time = fromString(value) ?: now
    while (!time.isAfter(now)) time = time.plus(repeatMillis, ChronoUnit.MILLIS)
    return time.format(STORED)
  }

  companion object {
    private val STORED = DateTimeFormatter.ISO_LOCAL_DATE_TIME
    private val SHOWN = DateTimeFormatter.ofPattern("d MMM yyyy, HH:mm")
  }
}
