package com.telnora.tasks.core.data.models

import java.util.UUID

/** A row of the CalendarEvent table: a calendar event made for the reminder reminderId. */
data class CalendarEvent(
    var reminderId: String? = "",
    var event: String? = "",
    var eventId: Long = 0,
    var allDay: Boolean = false,
    var uuId: String? = UUID.randomUUID().toString()
)
