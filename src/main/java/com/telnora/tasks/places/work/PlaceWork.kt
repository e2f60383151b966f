package com.telnora.tasks.places.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

/** Hands the place with this id to a backup worker: PlaceSingleBackupWorker or PlaceDeleteBackupWorker. */
fun startPlaceWork(context: Context, worker: Class<out ListenableWorker>, id: String) {
  val request = OneTimeWorkRequest.Builder(worker)
    .setInputData(workDataOf("item_id" to id))
    .build()
  WorkManager.getInstance(context).enqueue(request)
}
