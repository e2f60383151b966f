package com.telnora.tasks.core.cloud.storages

/** A place that keeps the app's backup files by name. */
interface Storage {
  suspend fun backup(fileName: String, data: String)
  suspend fun restore(fileName: String): String?
  suspend fun delete(fileName: String)
}
