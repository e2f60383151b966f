/*
 * Koin definition lambda that configures and builds a Recognizer. It uses the stored translation
 * language, four stored time-of-day strings and the device time zone, with logging switched off.
 */
package com.telnora.tasks.core.utils

import com.briveno.engine.Recognizer
import com.telnora.tasks.core.utils.params.Prefs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.threeten.bp.ZoneId

/**
 * A missing time key falls back to an empty string. The zone id passed to the builder is the one
 * in effect when this lambda runs.
 */
internal val RecognizerDefinition = { scope: Scope, holder: ParametersHolder ->
    scope.get<Language>()
    Recognizer.Builder()
        .setTimeConfig(
            configs = Recognizer.Builder.TimeZoneBuilder.TimeConfig(
                lang = Language.getTextLanguage(scope.get<Prefs>().translationLanguage),
                times = listOf(
                    scope.get<Prefs>().getString("time_morning", ""),
                    scope.get<Prefs>().getString("time_day", ""),
                    scope.get<Prefs>().getString("time_evening", ""),
                    scope.get<Prefs>().getString("time_night", "")
                )
            )
        )
        .setTimezone(zoneID = ZoneId.systemDefault().id)
        .setLogger(enable = false)
        .build()
}
