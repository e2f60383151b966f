package com.telnora.tasks.core.data.models

import org.threeten.bp.LocalDateTime

/** A row of the RecentQuery table: a search the user ran, and what it led to. */
data class RecentQuery(
    val type: RecentQueryType?,
    val text: String?,
    val dateTime: LocalDateTime?,
    val id: Long = 0,
    val targetId: String? = null,
    val targetType: RecentQueryTarget? = null
)
