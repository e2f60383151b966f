/*
 * Registers the reminder screens' dependencies with Koin. Both view models are created fresh on
 * each request, while one ParamToTextAdapter is shared, and each resolves its constructor
 * arguments from the graph.
 */
package com.telnora.tasks.reminder

import com.telnora.tasks.reminder.create.fragments.recur.RecurBuilderViewModel
import com.telnora.tasks.reminder.create.fragments.recur.adapter.ParamToTextAdapter
import com.telnora.tasks.reminder.create.fragments.recur.preset.PresetViewModel
import org.koin.dsl.module

val reminderModule = module {
  factory {
    RecurBuilderViewModel(
      get(), get(), get(), get(), get(), get(), get(), get()
    )
  }
  factory {
    PresetViewModel(
      get(), get(), get()
    )
  }
  single {
    ParamToTextAdapter(
      get(), get()
    )
  }
}
