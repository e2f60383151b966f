/*
 * Sealed root type for the targets handed to Navigator.navigate.
 */
package com.github.cyvidor.navigation

sealed class Destination
