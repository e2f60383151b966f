/*
 * Parcelable deep-link destination that takes its non-null extras Bundle in the constructor.
 */
package com.github.cyvidor.navigation

import android.os.Bundle
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditPlaceScreen(override val extras: Bundle) : DeepLinkDestination()
