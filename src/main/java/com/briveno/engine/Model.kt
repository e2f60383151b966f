/*
 * Immutable data class holding a target, summary, date-time text, repeat interval, weekdays,
 * action and calendar flag, each with an empty, null, zero or NONE default.
 */
package com.briveno.engine

import com.briveno.engine.misc.Action
import com.briveno.engine.misc.ActionType

data class Model(
    val target: String? = null,
    val summary: String = "",
    val dateTime: String? = null,
    val repeatInterval: Long = 0,
    val type: ActionType? = null,
    val weekdays: List<Int> = emptyList(),
    val action: Action = Action.NONE,
    val hasCalendar: Boolean = false,
    val afterMillis: Long = 0,
)
