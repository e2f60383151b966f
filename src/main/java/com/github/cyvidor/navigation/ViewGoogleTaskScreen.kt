/*
 * Parcelable deep-link destination that holds a required extras Bundle.
 */
package com.github.cyvidor.navigation

import android.os.Bundle
import kotlinx.parcelize.Parcelize

@Parcelize
data class ViewGoogleTaskScreen(override val extras: Bundle) : DeepLinkDestination()
