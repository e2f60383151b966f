/*
 * Koin definition lambda that builds an UpdatesHelper from the Context resolved in the calling
 * scope, and ignores passed parameters.
 */
package com.telnora.tasks.core.utils

import android.content.Context
import com.telnora.tasks.core.appwidgets.UpdatesHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val UpdatesHelperDefinition = { scope: Scope, holder: ParametersHolder ->
    UpdatesHelper(
        scope.get<Context>()
    )
}
