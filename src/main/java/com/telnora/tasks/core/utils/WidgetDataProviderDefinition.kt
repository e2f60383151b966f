/*
 * Koin definition lambda that builds a WidgetDataProvider from the DateTimeManager, the reminder
 * and birthday repositories and the RecurrenceManager, all resolved by type from the calling
 * scope.
 */
package com.telnora.tasks.core.utils

import com.telnora.tasks.core.appwidgets.WidgetDataProvider
import com.telnora.tasks.core.data.repository.BirthdayRepository
import com.telnora.tasks.core.data.repository.ReminderRepository
import com.telnora.tasks.core.utils.datetime.DateTimeManager
import com.telnora.tasks.core.utils.datetime.recurrence.RecurrenceManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * When RecurrenceManagerDefinition supplies the RecurrenceManager, its rule builder, TagParser and
 * DateTimeManager must also be resolvable here.
 */
internal val WidgetDataProviderDefinition = { scope: Scope, holder: ParametersHolder ->
    WidgetDataProvider(
        dateTimeManager = scope.get<DateTimeManager>(),
        reminderRepository = scope.get<ReminderRepository>(),
        birthdayRepository = scope.get<BirthdayRepository>(),
        recurrenceManager = scope.get<RecurrenceManager>()
    )
}
