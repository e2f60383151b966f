/*
 * Declares a single call that accepts any non-null object as data.
 */
package com.github.cyvidor.navigation.intent

interface IntentDataWriter {
  fun putData(data: Any)
}
