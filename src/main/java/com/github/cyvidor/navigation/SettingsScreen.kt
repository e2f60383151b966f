/*
 * Singleton deep-link destination whose extras getter always returns null.
 */
package com.github.cyvidor.navigation

import android.os.Bundle
import kotlinx.parcelize.Parcelize

@Parcelize
data object SettingsScreen : DeepLinkDestination() {
    override val extras: Bundle?
        get() = null
}
