package com.telnora.tasks.core.services

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.os.SystemServiceProvider
import com.telnora.tasks.core.utils.datetime.DateTimeManager
import com.telnora.tasks.core.utils.params.Prefs
import java.util.concurrent.TimeUnit

/**
 * Runs each reminder's work (EventJobWorker) at its time through WorkManager, one unique work per
 * reminder, named by its uuId.
 */
class JobScheduler(
  private val context: Context,
  private val prefs: Prefs,
  private val dateTimeManager: DateTimeManager,
  private val systemServiceProvider: SystemServiceProvider
) {

  /** Schedules a reminder that is on and not archived; stops the work of any other. */
  fun syncReminder(reminder: Reminder) {
    if (reminder.isActive && !reminder.isRemoved) scheduleReminder(reminder) else cancelReminder(reminder.uuId)
  }

  fun scheduleReminder(reminder: Reminder) {
    val uuId = reminder.uuId ?: return
    val time = dateTimeManager.fromString(reminder.eventTime) ?: return cancelReminder(uuId)
    val delay = (dateTimeManager.toMillis(time) - System.currentTimeMillis()).coerceAtLeast(0)
    val request = OneTimeWorkRequestBuilder<EventJobWorker>()
      .setInitialDelay(delay, TimeUnit.MILLISECONDS)
      .setInputData(workDataOf(ARG_ID to uuId))
      .addTag(uuId)
      .build()
    WorkManager.getInstance(context).enqueueUniqueWork(uuId, ExistingWorkPolicy.REPLACE, request)
  }

  fun cancelReminder(uuId: String?) {
    if (uuId != null) WorkManager.getInstance(context).cancelUniqueWork(uuId)
  }

  companion object {
    const val ARG_ID = "item_id"
  }
}
