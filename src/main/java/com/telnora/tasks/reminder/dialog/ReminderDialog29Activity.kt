package com.telnora.tasks.reminder.dialog

import androidx.lifecycle.LiveData
import com.telnora.tasks.birthdays.list.ObserverDispatcher
import com.telnora.tasks.core.data.models.Reminder

/** The alert from Android 10 on, opened by the reminder's full-screen notification. */
class ReminderDialog29Activity : ReminderDialogActivity() {

  override fun observeReminder(data: LiveData<Reminder>) {
    data.observe(this, ObserverDispatcher(this, 8))
  }

  companion object {
    @JvmStatic
    fun displayReminder(reminder: Reminder?, activity: ReminderDialog29Activity) = activity.showReminder(reminder)
  }
}
