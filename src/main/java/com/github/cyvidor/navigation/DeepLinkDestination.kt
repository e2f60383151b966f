/*
 * Sealed Parcelable root for deep-link targets, each of which exposes an optional extras Bundle.
 */
package com.github.cyvidor.navigation

import android.os.Bundle
import android.os.Parcelable

sealed class DeepLinkDestination : Parcelable {
    abstract val extras: Bundle?

    companion object
}
