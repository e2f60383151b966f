/*
 * Removes one place's backup in the background. The "item_id" input picks the place, and a
 * DataFlow delete call removes it under the place index type. The DataFlow is built from the place
 * repository, the place converter and a CompositeStorage over the storage manager.
 */
package com.telnora.tasks.places.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telnora.tasks.core.cloud.DataFlow
import com.telnora.tasks.core.cloud.SyncManagers
import com.telnora.tasks.core.cloud.converters.IndexTypes
import com.telnora.tasks.core.cloud.storages.CompositeStorage
import com.telnora.tasks.core.utils.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaceDeleteBackupWorker(
  private val syncManagers: SyncManagers,
  context: Context,
  params: WorkerParameters,
  private val dispatcherProvider: DispatcherProvider
) : CoroutineWorker(context, params) {

  override suspend fun doWork(): Result {
    val key = inputData.getString("item_id") ?: ""
    if (key.isNotEmpty()) {
      withContext(Dispatchers.Default) {
        val dataFlow = DataFlow(
          syncManagers.repositoryManager.placeRepository, syncManagers.converterManager.placeConverter,
          CompositeStorage(syncManagers.storageManager),
          null
        )
        dataFlow.delete(key, IndexTypes.TYPE_PLACE)
      }
    }
    // Success is reported even when the id was missing or empty, so WorkManager does not retry
    // such a request.
    return Result.success()
  }
}
