package com.telnora.tasks.core.cloud

import com.telnora.tasks.core.cloud.completables.CompletableManager
import com.telnora.tasks.core.cloud.converters.ConverterManager
import com.telnora.tasks.core.cloud.repositories.RepositoryManager
import com.telnora.tasks.core.cloud.storages.StorageManager

/** What a cloud job needs: the items' repositories, their converters and the storages they go to. */
class SyncManagers(
  val completableManager: CompletableManager,
  val converterManager: ConverterManager,
  val repositoryManager: RepositoryManager,
  val storageManager: StorageManager
)
