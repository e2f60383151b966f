package com.telnora.tasks.core.data.models

/** Values of Reminder.type for the kinds of reminder that the lists show apart. */
object ReminderTypes {
  const val BY_DATE = 10
  const val BY_LOCATION = 40
  const val SHOPPING = 70
}
