/*
 * Koin definition lambda that builds a JobScheduler from the Context, Prefs, DateTimeManager and
 * SystemServiceProvider resolved in the calling scope.
 */
package com.telnora.tasks.core.utils

import android.content.Context
import com.telnora.tasks.core.os.SystemServiceProvider
import com.telnora.tasks.core.services.JobScheduler
import com.telnora.tasks.core.utils.datetime.DateTimeManager
import com.telnora.tasks.core.utils.params.Prefs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are passed by name, so reordering these lines cannot send a dependency to the wrong
 * constructor parameter.
 */
internal val JobSchedulerDefinition = { scope: Scope, holder: ParametersHolder ->
    JobScheduler(
        context = scope.get<Context>(),
        prefs = scope.get<Prefs>(),
        dateTimeManager = scope.get<DateTimeManager>(),
        systemServiceProvider = scope.get<SystemServiceProvider>()
    )
}
