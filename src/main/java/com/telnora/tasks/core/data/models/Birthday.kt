package com.telnora.tasks.core.data.models

import java.util.UUID

/** A row of the Birthday table. */
data class Birthday(
    val name: String? = "",
    val date: String? = "",
    val number: String? = "",
    val key: String? = "",
    var showedYear: Int = 0,
    var contactId: Long = 0,
    var day: Int = 0,
    var month: Int = 0,
    var uniqueId: Int = 0,
    val dayMonth: String? = "",
    val uuId: String? = UUID.randomUUID().toString(),
    val updatedAt: String? = null,
    var ignoreYear: Boolean = false
)
