/*
 * Koin module that gives the settings screens one shared Dialogues and one Language.
 */
package com.telnora.tasks.settings

import com.telnora.tasks.core.utils.Language
import com.telnora.tasks.core.utils.ui.Dialogues
import org.koin.dsl.module

val settingsModule = module {
  single { Dialogues() }
  single { Language() }
}
