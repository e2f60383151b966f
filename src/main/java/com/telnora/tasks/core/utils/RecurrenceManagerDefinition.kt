/*
 * Koin definition lambda that builds a RecurrenceManager from a rule builder, a TagParser and a
 * DateTimeManager, each resolved in the calling scope.
 */
package com.telnora.tasks.core.utils

import com.telnora.tasks.core.utils.datetime.DateTimeManager
import com.telnora.tasks.core.utils.datetime.recurrence.RecurrenceManager
import com.telnora.tasks.core.utils.datetime.recurrence.parser.TagParser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The rule builder's type is not written here; it is inferred from the constructor parameter.
 */
internal val RecurrenceManagerDefinition = { scope: Scope, holder: ParametersHolder ->
    RecurrenceManager(
        ruleBuilder = scope.get(),
        tagParser = scope.get<TagParser>(),
        dateTimeManager = scope.get<DateTimeManager>()
    )
}
