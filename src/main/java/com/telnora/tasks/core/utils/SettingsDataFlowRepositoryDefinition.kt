/*
 * Koin definition that builds a SettingsDataFlowRepository from the Prefs object in the calling
 * scope. Unlike the other data flow repositories shown, it depends on preferences rather than on
 * AppDb.
 */
package com.telnora.tasks.core.utils

import com.telnora.tasks.core.cloud.repositories.SettingsDataFlowRepository
import com.telnora.tasks.core.utils.params.Prefs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SettingsDataFlowRepositoryDefinition : Function2<Scope, ParametersHolder,
    SettingsDataFlowRepository> {
  override fun invoke(scope: Scope, params: ParametersHolder): SettingsDataFlowRepository {
    return SettingsDataFlowRepository(scope.get<Prefs>(Prefs::class))
  }

  companion object {
    val instance : SettingsDataFlowRepositoryDefinition = SettingsDataFlowRepositoryDefinition()
  }
}
