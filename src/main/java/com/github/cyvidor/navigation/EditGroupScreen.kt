/*
 * Parcelable deep-link destination whose extras Bundle must be supplied and is non-null.
 */
package com.github.cyvidor.navigation

import android.os.Bundle
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditGroupScreen(override val extras: Bundle) : DeepLinkDestination()
