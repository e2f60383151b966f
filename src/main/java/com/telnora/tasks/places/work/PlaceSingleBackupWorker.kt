/*
 * Backs up one place in the background. The "item_id" input picks the place, and a DataFlow backup
 * call saves it. The DataFlow is built from the place repository, the place converter and a
 * CompositeStorage over the storage manager.
 */
package com.telnora.tasks.places.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telnora.tasks.core.cloud.DataFlow
import com.telnora.tasks.core.cloud.SyncManagers
import com.telnora.tasks.core.cloud.storages.CompositeStorage
import com.telnora.tasks.core.utils.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaceSingleBackupWorker(
  private val syncManagers: SyncManagers,
  context: Context,
  params: WorkerParameters,
  private val dispatcherProvider: DispatcherProvider
) : CoroutineWorker(context, params) {

  override suspend fun doWork(): Result {
    val key = inputData.getString("item_id") ?: ""
    // Without an id, no DataFlow is built and nothing is stored, yet the work still ends in
    // success, so it is not retried.
    if (key.isNotEmpty()) {
      withContext(Dispatchers.Default) {
        val dataFlow = DataFlow(
          syncManagers.repositoryManager.placeRepository,
          syncManagers.converterManager.placeConverter,
          CompositeStorage(
            syncManagers.storageManager
          ),
          null
        )
        dataFlow.backup(key, true)
      }
    }
    return Result.success()
  }
}
