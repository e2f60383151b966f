/*
 * Koin definition lambda that creates a new GlobalButtonObservable with no dependencies and
 * ignores passed parameters.
 */
package com.telnora.tasks.core.utils

import com.telnora.tasks.core.utils.ui.GlobalButtonObservable
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val GlobalButtonObservableDefinition = { scope: Scope, holder: ParametersHolder ->
    GlobalButtonObservable()
}
