package com.telnora.tasks.reminder.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnora.tasks.core.data.models.Reminder

/** The reminder that the builder screen edits, kept while the screen is rebuilt. */
class ReminderState : ViewModel() {
  var reminder = Reminder(volume = -1, priority = 2, isActive = true)
  var isEdited = false
  val loadedReminder = MutableLiveData<Reminder?>()
}

/** What a type screen asks of the builder screen that holds it. */
interface ReminderInterface {
  val state: ReminderState
}
