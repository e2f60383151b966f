/*
 * Parcelable deep-link destination that carries a non-null extras Bundle.
 */
package com.github.cyvidor.navigation

import android.os.Bundle
import kotlinx.parcelize.Parcelize

@Parcelize
data class ViewNoteScreen(override val extras: Bundle) : DeepLinkDestination()
