/*
 * Parcelable deep-link destination built around a non-null extras Bundle.
 */
package com.github.cyvidor.navigation

import android.os.Bundle
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditGoogleTaskScreen(override val extras: Bundle) : DeepLinkDestination()
