package com.telnora.tasks.core.data.models

/** A row of the RecurPreset table: a named recurrence rule. */
data class RecurPreset(
    var id: String? = "",
    var recurObject: String? = "",
    var name: String? = ""
)
