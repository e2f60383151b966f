/*
 * Koin definition lambda that creates a new TagParser with no dependencies and ignores passed
 * parameters.
 */
package com.telnora.tasks.core.utils

import com.telnora.tasks.core.utils.datetime.recurrence.parser.TagParser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val TagParserDefinition = { scope: Scope, holder: ParametersHolder ->
    TagParser()
}
