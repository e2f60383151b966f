package com.telnora.tasks.core.cloud.converters

/** The kinds of item in the cloud; each kind's files end with its extension. */
enum class IndexTypes(private val extension: String) {
  TYPE_PLACE(".place");

  fun fileName(id: String): String = id + extension
}
