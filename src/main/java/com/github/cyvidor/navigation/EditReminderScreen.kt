/*
 * Parcelable deep-link destination that carries a required, non-null extras Bundle.
 */
package com.github.cyvidor.navigation

import android.os.Bundle
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditReminderScreen(override val extras: Bundle) : DeepLinkDestination()
