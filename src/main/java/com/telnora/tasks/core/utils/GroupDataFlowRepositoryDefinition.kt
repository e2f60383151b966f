/*
 * Koin definition that builds a GroupDataFlowRepository around the AppDb found in the calling
 * scope. DataFlowRepositoryDeclarations registers it through its shared instance as a single.
 */
package com.telnora.tasks.core.utils

import com.telnora.tasks.core.cloud.repositories.GroupDataFlowRepository
import com.telnora.tasks.core.data.AppDb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GroupDataFlowRepositoryDefinition : Function2<Scope, ParametersHolder,
    GroupDataFlowRepository> {
  override fun invoke(scope: Scope, params: ParametersHolder): GroupDataFlowRepository {
    return GroupDataFlowRepository(scope.get<AppDb>(AppDb::class))
  }

  companion object {
    /**
     * The class holds no state, so one shared object is enough.
     */
    val instance : GroupDataFlowRepositoryDefinition = GroupDataFlowRepositoryDefinition()
  }
}
