/*
 * Koin definition lambda that builds a Notifier from five dependencies resolved in the calling
 * scope. One of them is the ReminderRepository, so that repository must be resolvable whenever a
 * Notifier is requested.
 */
package com.telnora.tasks.core.utils

import android.content.Context
import com.telnora.tasks.core.data.repository.ReminderRepository
import com.telnora.tasks.core.os.SystemServiceProvider
import com.telnora.tasks.core.utils.datetime.DateTimeManager
import com.telnora.tasks.core.utils.params.Prefs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val NotifierDefinition = { scope: Scope, holder: ParametersHolder ->
    Notifier(
        context = scope.get<Context>(),
        prefs = scope.get<Prefs>(),
        dateTimeManager = scope.get<DateTimeManager>(),
        systemServiceProvider = scope.get<SystemServiceProvider>(),
        reminderRepository = scope.get<ReminderRepository>()
    )
}
