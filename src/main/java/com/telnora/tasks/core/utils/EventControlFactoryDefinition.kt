/*
 * Koin definition lambda that assembles an EventControlFactory by resolving each of its eleven
 * collaborators by type from the calling scope.
 */
package com.telnora.tasks.core.utils

import android.content.Context
import com.telnora.tasks.core.appwidgets.UpdatesHelper
import com.telnora.tasks.core.controller.EventControlFactory
import com.telnora.tasks.core.data.dao.GoogleTasksDao
import com.telnora.tasks.core.data.dao.ReminderDao
import com.telnora.tasks.core.services.JobScheduler
import com.telnora.tasks.core.utils.datetime.DateTimeManager
import com.telnora.tasks.core.utils.datetime.RecurEventManager
import com.telnora.tasks.core.utils.params.Prefs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Passed parameters are ignored, so the factory is wired only from scope definitions. Each get
 * call needs a matching registration, or resolution fails when this lambda runs.
 */
internal val EventControlFactoryDefinition = { scope: Scope, _: ParametersHolder ->
    EventControlFactory(
        prefs = scope.get<Prefs>(),
        gtx = scope.get<GoogleCalendarUtils>(),
        context = scope.get<Context>(),
        notifier = scope.get<Notifier>(),
        jobScheduler = scope.get<JobScheduler>(),
        helper = scope.get<UpdatesHelper>(),
        textProvider = scope.get<TextProvider>(),
        reminderDao = scope.get<ReminderDao>(),
        googleTaskDao = scope.get<GoogleTasksDao>(),
        dateTimeManager = scope.get<DateTimeManager>(),
        recurEventManager = scope.get<RecurEventManager>()
    )
}
