/*
 * Koin definition that returns the database object it was constructed with, ignoring scope and
 * parameters on every call.
 */
package com.telnora.tasks.core.utils

import com.telnora.tasks.core.data.AppDb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AppDbDefinition(
  private val db: AppDb
) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any {
    return this.db
  }
}
