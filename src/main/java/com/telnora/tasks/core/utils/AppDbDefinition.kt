package com.telnora.tasks.core.utils

import com.telnora.tasks.core.data.AppDb
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Holds an already built database and returns that same object on every call.
 */
internal class AppDbDefinition(
  private val db: AppDb
) : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any {
    return this.db
  }
}
