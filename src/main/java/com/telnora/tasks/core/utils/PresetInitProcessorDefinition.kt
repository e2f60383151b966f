/*
 * Koin definition lambda that builds a PresetInitProcessor from the RecurPresetRepository, Prefs
 * and TextProvider found in the calling scope, and ignores passed parameters.
 */
package com.telnora.tasks.core.utils

import com.telnora.tasks.core.data.repository.RecurPresetRepository
import com.telnora.tasks.core.utils.params.Prefs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PresetInitProcessorDefinition = { scope: Scope, holder: ParametersHolder ->
    PresetInitProcessor(
        repository = scope.get<RecurPresetRepository>(),
        prefs = scope.get<Prefs>(),
        textProvider = scope.get<TextProvider>()
    )
}
