/*
 * Koin definition that creates a ReminderDataFlowRepository from the AppDb resolved in the calling
 * scope. Its parameters argument is never read.
 */
package com.telnora.tasks.core.utils

import com.telnora.tasks.core.cloud.repositories.ReminderDataFlowRepository
import com.telnora.tasks.core.data.AppDb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ReminderDataFlowRepositoryDefinition : Function2<Scope, ParametersHolder,
    ReminderDataFlowRepository> {
  override fun invoke(scope: Scope, params: ParametersHolder): ReminderDataFlowRepository {
    return ReminderDataFlowRepository(scope.get<AppDb>(AppDb::class))
  }

  companion object {
    /**
     * There is one shared, stateless definition object, and DataFlowRepositoryDeclarations hands
     * it to module.single.
     */
    val instance : ReminderDataFlowRepositoryDefinition = ReminderDataFlowRepositoryDefinition()
  }
}
