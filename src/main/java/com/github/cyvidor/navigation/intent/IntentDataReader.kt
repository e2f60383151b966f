package com.github.cyvidor.navigation.intent

interface IntentDataReader {
  fun takeData(c: Class<*>): Any?
}
