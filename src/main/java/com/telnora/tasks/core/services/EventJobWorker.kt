/*
 * Takes the uuId that JobScheduler put under ARG_ID and hands it to notifier.showReminder.
 */
package com.telnora.tasks.core.services

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telnora.tasks.core.utils.Notifier

/** A reminder's time has come: raise its alert. */
class EventJobWorker(
  context: Context,
  params: WorkerParameters,
  private val notifier: Notifier
) : CoroutineWorker(context, params) {

  override suspend fun doWork(): Result {
    inputData.getString(JobScheduler.ARG_ID)?.let { notifier.showReminder(it) }
    // Success even without an id, so WorkManager never retries this work.
    return Result.success()
  }
}
