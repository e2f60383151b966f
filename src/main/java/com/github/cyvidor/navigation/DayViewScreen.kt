/*
 * Parcelable deep-link destination that carries a non-null extras Bundle given at construction.
 */
package com.github.cyvidor.navigation

import android.os.Bundle
import kotlinx.parcelize.Parcelize

@Parcelize
data class DayViewScreen(override val extras: Bundle) : DeepLinkDestination()
