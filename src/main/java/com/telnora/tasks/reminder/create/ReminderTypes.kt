package com.telnora.tasks.reminder.create

/**
 * The kinds of reminder (Reminder.type): the tens tell the kind, the units an action it offers
 * (1 call, 2 message) or the variant of a dated reminder (3 application, 4 web page, 5 shopping).
 */
object ReminderTypes {
  const val BY_DATE = 10
  const val BY_DATE_CALL = 11
  const val BY_DATE_SMS = 12
  const val BY_DATE_APP = 13
  const val BY_DATE_LINK = 14
  const val BY_DATE_SHOP = 15
  const val BY_TIMER = 20
  const val BY_WEEK = 30
  const val BY_PLACES = 40
  const val BY_PLACES_CALL = 41
  const val BY_PLACES_SMS = 42
}
