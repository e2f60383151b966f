/*
 * Koin definition lambda that builds an ImagesSingleton from the ThemeProvider resolved in the
 * calling scope, with no passed parameters used.
 */
package com.telnora.tasks.core.utils

import com.telnora.tasks.notes.preview.ImagesSingleton
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ImagesSingletonDefinition = { scope: Scope, holder: ParametersHolder ->
    ImagesSingleton(scope.get<ThemeProvider>())
}
