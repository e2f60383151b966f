/*
 * Registers the reminder layer's singletons with Koin, together with a worker that takes one value
 * from its creation parameters.
 */
package com.telnora.tasks.core.utils

import com.telnora.tasks.core.data.repository.ReminderRepository
import com.telnora.tasks.core.os.SystemServiceProvider
import com.telnora.tasks.core.services.EventJobWorker
import com.telnora.tasks.core.utils.datetime.DateTimeManager
import org.koin.androidx.workmanager.dsl.worker
import org.koin.dsl.module

/** The saved reminders, their scheduler and the alert's notification. */
val remindersModule = module {
  single { DateTimeManager() }
  single { SystemServiceProvider(get()) }
  single { ReminderRepository(get()) }
  single(definition = JobSchedulerDefinition)
  single(definition = NotifierDefinition)
  // it.get() reads the first parameter handed to the worker factory, while the other two arguments
  // come from the graph.
  worker { EventJobWorker(get(), it.get(), get()) }
}
