package com.telnora.tasks.core.cloud.converters

/** Turns an item into the text of its cloud file. */
interface Convertible<T> {
  val type: IndexTypes
  fun convert(item: T): String
}
