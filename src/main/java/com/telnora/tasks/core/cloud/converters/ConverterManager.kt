/*
 * Holds the converters that cloud jobs use; so far there is only a place converter.
 */
package com.telnora.tasks.core.cloud.converters

class ConverterManager {
  val placeConverter = PlaceConverter()
}
