/*
 * Contract for routing the app to a given Destination.
 */
package com.github.cyvidor.navigation

interface Navigator {
    fun navigate(destination: Destination)
}
