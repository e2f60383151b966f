package com.telnora.tasks.core.data.models

/**
 * Values of Reminder.type for the kinds of reminder that the lists show apart. Beside a kind, the
 * units tell an action it offers (1 call, 2 message) or a dated variant (3 application, 4 web page).
 */
object ReminderTypes {
  const val BY_DATE = 10
  const val BY_DATE_CALL = 11
  const val BY_DATE_SMS = 12
  const val BY_DATE_APP = 13
  const val BY_DATE_LINK = 14
  const val BY_TIMER = 20
  const val BY_WEEK = 30
  const val BY_LOCATION = 40
  const val BY_LOCATION_CALL = 41
  const val BY_LOCATION_SMS = 42
  const val SHOPPING = 70
}
