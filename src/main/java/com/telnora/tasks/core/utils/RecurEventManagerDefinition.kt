/*
 * Koin definition lambda that builds a RecurEventManager around the RecurrenceManager resolved in
 * the calling scope, and ignores passed parameters.
 */
package com.telnora.tasks.core.utils

import com.telnora.tasks.core.utils.datetime.RecurEventManager
import com.telnora.tasks.core.utils.datetime.recurrence.RecurrenceManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RecurEventManagerDefinition = { scope: Scope, holder: ParametersHolder ->
    RecurEventManager(
        recurrenceManager = scope.get<RecurrenceManager>()
    )
}
