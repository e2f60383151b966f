/*
 * Koin definition lambda that builds RemotePrefs from Prefs, PackageManagerWrapper,
 * DateTimeManager and Language. Each is looked up by type in the calling scope, and passed
 * parameters are ignored.
 */
package com.telnora.tasks.core.utils

import com.telnora.tasks.core.os.PackageManagerWrapper
import com.telnora.tasks.core.utils.datetime.DateTimeManager
import com.telnora.tasks.core.utils.params.Prefs
import com.telnora.tasks.core.utils.params.RemotePrefs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RemotePrefsDefinition = { scope: Scope, holder: ParametersHolder ->
    RemotePrefs(
        prefs = scope.get<Prefs>(),
        packageManagerWrapper = scope.get<PackageManagerWrapper>(),
        dateTimeManager = scope.get<DateTimeManager>(),
        language = scope.get<Language>()
    )
}
