package com.telnora.tasks.core.utils

import com.telnora.tasks.core.os.ContextSwitcher
import org.koin.dsl.module

val utilModule = module {
  single { ContextSwitcher() }
  single(definition = GlobalButtonObservableDefinition)
}
