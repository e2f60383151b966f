package com.telnora.tasks.core.utils

import com.telnora.tasks.core.data.AppDb
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ReminderGroupDaoDefinition(
  private val db: AppDb
) : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
  /**
   * Calls getReminderGroupDao on the captured database on every call and never consults the scope.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): Any {
    return this.db.getReminderGroupDao()
  }
}
