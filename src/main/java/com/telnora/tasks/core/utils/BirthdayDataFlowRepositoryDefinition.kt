package com.telnora.tasks.core.utils

import com.telnora.tasks.core.cloud.repositories.BirthdayDataFlowRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The birthday repository's definition, from the database in the calling scope. */
internal object BirthdayDataFlowRepositoryDefinition {
  val instance: (Scope, ParametersHolder) -> BirthdayDataFlowRepository = { scope, _ -> BirthdayDataFlowRepository(scope.get()) }
}
