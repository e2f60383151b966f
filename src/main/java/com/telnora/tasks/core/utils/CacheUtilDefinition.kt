/*
 * Koin definition lambda that builds a CacheUtil from the scope's Context and ignores any passed
 * parameters.
 */
package com.telnora.tasks.core.utils

import android.content.Context
import com.telnora.tasks.core.utils.io.CacheUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CacheUtilDefinition = { scope: Scope, holder: ParametersHolder ->
    CacheUtil(scope.get<Context>())
}
