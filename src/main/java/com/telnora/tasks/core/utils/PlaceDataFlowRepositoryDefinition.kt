/*
 * Koin definition that constructs a PlaceDataFlowRepository whose only dependency, the AppDb, is
 * resolved from the scope handed to invoke.
 */
package com.telnora.tasks.core.utils

import com.telnora.tasks.core.cloud.repositories.PlaceDataFlowRepository
import com.telnora.tasks.core.data.AppDb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PlaceDataFlowRepositoryDefinition : Function2<Scope, ParametersHolder,
    PlaceDataFlowRepository> {
  override fun invoke(scope: Scope, params: ParametersHolder): PlaceDataFlowRepository {
    return PlaceDataFlowRepository(scope.get<AppDb>(AppDb::class))
  }

  companion object {
    /**
     * This stateless instance is the one registered as a single in DataFlowRepositoryDeclarations.
     */
    val instance : PlaceDataFlowRepositoryDefinition = PlaceDataFlowRepositoryDefinition()
  }
}
