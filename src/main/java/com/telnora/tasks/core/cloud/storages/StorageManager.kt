package com.telnora.tasks.core.cloud.storages

import android.content.Context

/** The storages a backup goes to: the cloud drive. */
class StorageManager(context: Context) {
  private val storages: List<Storage> = listOf(CloudDrive(context))

  fun storages(): List<Storage> = storages
}
