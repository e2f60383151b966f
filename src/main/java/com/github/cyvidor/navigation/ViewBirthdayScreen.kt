/*
 * Parcelable deep-link destination whose non-null extras Bundle is passed at construction.
 */
package com.github.cyvidor.navigation

import android.os.Bundle
import kotlinx.parcelize.Parcelize

@Parcelize
data class ViewBirthdayScreen(override val extras: Bundle) : DeepLinkDestination()
