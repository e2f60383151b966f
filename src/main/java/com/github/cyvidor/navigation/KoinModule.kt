/*
 * Koin module for navigation; it declares no definitions.
 */
package com.github.cyvidor.navigation

import org.koin.dsl.module

val navigationModule = module {

}
