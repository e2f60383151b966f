/*
 * Koin definition lambda that creates a new RuleBuilder with no dependencies and ignores passed
 * parameters.
 */
package com.telnora.tasks.core.utils

import com.telnora.tasks.core.utils.datetime.recurrence.builder.RuleBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RuleBuilderDefinition = { scope: Scope, holder: ParametersHolder ->
    RuleBuilder()
}
