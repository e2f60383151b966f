/*
 * Abstract Parcelable base holding a link string, so concrete subclasses must supply the parceling
 * code.
 */
package com.github.cyvidor.navigation

import android.os.Parcelable

abstract class DeepLinkData(val link: String) : Parcelable
