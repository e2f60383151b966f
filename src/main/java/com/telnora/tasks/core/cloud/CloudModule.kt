/*
 * Registers the cloud sync with Koin. The data-flow repositories arrive as an included module, and
 * the managers, SyncManagers and DispatcherProvider are singletons, so every injection of one gets
 * the same instance.
 */
package com.telnora.tasks.core.cloud

import com.telnora.tasks.core.cloud.completables.CompletableManager
import com.telnora.tasks.core.cloud.converters.ConverterManager
import com.telnora.tasks.core.cloud.storages.StorageManager
import com.telnora.tasks.core.utils.DataFlowRepositoryDeclarations
import com.telnora.tasks.core.utils.DispatcherProvider
import com.telnora.tasks.core.utils.SyncManagersDefinition
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The cloud sync: its repositories, converters, storages and the SyncManagers that bundles them. */
val cloudModule = module {
  includes(module(moduleDeclaration = DataFlowRepositoryDeclarations.instance))
  single { CompletableManager() }
  single { ConverterManager() }
  // Gets the application Context given to Koin at start-up.
  single { StorageManager(androidContext()) }
  single(definition = SyncManagersDefinition)
  single { DispatcherProvider() }
}
