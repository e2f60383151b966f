/*
 * Keeps a task's editable state in a ViewModel: due date, due time, selection flags and reminder
 * as observable LiveData, and the title, list id and flags as plain fields.
 */
package com.telnora.tasks.google_tasks.create

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnora.tasks.core.data.models.Reminder

class StateViewModel : ViewModel(), LifecycleObserver {

    /**
     * These LiveData start with no value, so observers receive nothing until a value is first set.
     */
    val dueDate = MutableLiveData<Long>()
    val dueTime = MutableLiveData<Long>()
    val dateSelected = MutableLiveData<Boolean>()
    val timeSelected = MutableLiveData<Boolean>()
    val reminder = MutableLiveData<Reminder>()

    var hasChanges = false
    var taskTitle = ""

    var taskListId = ""

    var hasReminder = false
    var completed = false
}
