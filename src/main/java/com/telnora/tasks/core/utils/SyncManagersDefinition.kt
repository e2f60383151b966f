/*
 * Koin definition lambda that groups the completable, converter, repository and storage managers
 * into one SyncManagers object, resolving each manager from the calling scope.
 */
package com.telnora.tasks.core.utils

import com.telnora.tasks.core.cloud.SyncManagers
import com.telnora.tasks.core.cloud.completables.CompletableManager
import com.telnora.tasks.core.cloud.converters.ConverterManager
import com.telnora.tasks.core.cloud.repositories.RepositoryManager
import com.telnora.tasks.core.cloud.storages.StorageManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Whether each manager is shared or newly created depends on that manager's own registration.
 */
internal val SyncManagersDefinition = { scope: Scope, holder: ParametersHolder ->
    SyncManagers(
        completableManager = scope.get<CompletableManager>(),
        converterManager = scope.get<ConverterManager>(),
        repositoryManager = scope.get<RepositoryManager>(),
        storageManager = scope.get<StorageManager>()
    )
}
