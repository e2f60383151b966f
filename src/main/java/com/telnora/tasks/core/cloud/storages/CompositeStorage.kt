package com.telnora.tasks.core.cloud.storages

/** Writes and deletes in every storage of the manager; reads from the first that holds the file. */
class CompositeStorage(private val storageManager: StorageManager) : Storage {

  override suspend fun backup(fileName: String, data: String) {
    storageManager.storages().forEach { it.backup(fileName, data) }
  }

  override suspend fun restore(fileName: String): String? =
    storageManager.storages().firstNotNullOfOrNull { it.restore(fileName) }

  override suspend fun delete(fileName: String) {
    storageManager.storages().forEach { it.delete(fileName) }
  }
}
