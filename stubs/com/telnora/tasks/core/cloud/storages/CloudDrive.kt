/*
 * Stand-in for a cloud drive account, which can't be had here (see README). It keeps the files in
 * the local folder files/cloud_drive, so a backup really writes its file there and a delete
 * removes it.
 */
package com.telnora.tasks.core.cloud.storages

import android.content.Context
import java.io.File

class CloudDrive(context: Context) : Storage {

  val folder = File(context.filesDir, "cloud_drive")

  override suspend fun backup(fileName: String, data: String) {
    folder.mkdirs()
    File(folder, fileName).writeText(data)
  }

  override suspend fun restore(fileName: String): String? =
    File(folder, fileName).takeIf { it.exists() }?.readText()

  override suspend fun delete(fileName: String) {
    File(folder, fileName).delete()
  }
}
