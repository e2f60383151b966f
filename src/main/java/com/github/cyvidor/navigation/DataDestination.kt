/*
 * Wraps any object as a navigation Destination that carries it as its payload.
 */
package com.github.cyvidor.navigation

data class DataDestination(val data: Any) : Destination()
