/*
 * Parcelable deep-link destination whose extras Bundle is required and cannot be null.
 */
package com.github.cyvidor.navigation

import android.os.Bundle
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditBirthdayScreen(override val extras: Bundle) : DeepLinkDestination()
