package com.telnora.tasks.core.utils

import com.telnora.tasks.core.data.AppDb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UsedTimeDaoDefinition(
  private val db: AppDb
) : Function2<Scope, ParametersHolder, Any> {
  /**
   * Calls getUsedTimeDao on the captured database on every call and never consults the scope.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): Any {
    return this.db.getUsedTimeDao()
  }
}
