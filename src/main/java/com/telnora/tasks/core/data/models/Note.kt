package com.telnora.tasks.core.data.models

import java.util.UUID

/** A row of the Note table; key is its primary key. */
data class Note(
    @JvmField var summary: String? = "",
    @JvmField var key: String? = UUID.randomUUID().toString(),
    @JvmField var date: String? = "",
    @JvmField var color: Int = 0,
    @JvmField var style: Int = 0,
    @JvmField var palette: Int = 0,
    @JvmField var uniqueId: Int = 0,
    var updatedAt: String? = null,
    @JvmField var opacity: Int = 0,
    @JvmField var fontSize: Int = 0,
    @JvmField var archived: Boolean = false
)
