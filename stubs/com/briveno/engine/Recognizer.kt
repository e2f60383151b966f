// Stand-in for the voice-parsing engine, which is not in the project and can't be had: it is
// built as the app configures it and understands no words, so every phrase answers null.
package com.briveno.engine

class Recognizer private constructor() {

  fun recognize(input: String): Any? = null

  class Builder {
    fun setTimeConfig(configs: TimeZoneBuilder.TimeConfig) = this

    fun setTimezone(zoneID: String) = this

    fun setLogger(enable: Boolean) = this

    fun build() = Recognizer()

    class TimeZoneBuilder {
      class TimeConfig(val lang: String, val times: List<String?>)
    }
  }
}
