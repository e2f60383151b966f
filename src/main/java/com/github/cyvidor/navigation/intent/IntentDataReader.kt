/*
 * Declares a single call that takes data for the requested class; its result may be null.
 */
package com.github.cyvidor.navigation.intent

interface IntentDataReader {
  fun takeData(clazz: Class<*>): Any?
}
