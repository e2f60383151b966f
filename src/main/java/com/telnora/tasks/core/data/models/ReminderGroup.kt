package com.telnora.tasks.core.data.models

import java.util.UUID

/** A row of the ReminderGroup table. */
data class ReminderGroup(
    var groupTitle: String? = "",
    var groupUuId: String? = UUID.randomUUID().toString(),
    var groupColor: Int = 0,
    var groupDateTime: String? = "",
    var isDefaultGroup: Boolean = false
)
