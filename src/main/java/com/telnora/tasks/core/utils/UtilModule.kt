/*
 * Registers shared helpers: singletons for the context switcher, Prefs and the button observable,
 * and a factory giving a new recognizer per lookup.
 */
package com.telnora.tasks.core.utils

import com.telnora.tasks.core.os.ContextSwitcher
import com.telnora.tasks.core.utils.params.Prefs
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val utilModule = module {
  single { ContextSwitcher() }
  single { Prefs(androidContext()) }
  single(definition = GlobalButtonObservableDefinition)
  factory(definition = RecognizerDefinition)
}
