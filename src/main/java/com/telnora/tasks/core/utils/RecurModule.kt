package com.telnora.tasks.core.utils

import com.telnora.tasks.core.data.repository.RecurPresetRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The recurrence engine and the presets' store, for the recurrence builder (reminderModule). */
val recurModule = module {
  single(definition = RuleBuilderDefinition)
  single(definition = TagParserDefinition)
  single(definition = RecurrenceManagerDefinition)
  single(definition = RecurEventManagerDefinition)
  single(definition = PresetInitProcessorDefinition)
  single { TextProvider(androidContext()) }
  single { RecurPresetRepository(get()) }
}
