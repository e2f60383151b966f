package com.telnora.tasks.core.data.models

/**
 * A row of the UsedTime table: a timer length and how often it was used. The constructor takes
 * useCount first, as UsedTimeDao_Impl calls it; id 0 lets the table pick one.
 */
data class UsedTime(
    @JvmField var useCount: Int = 0,
    @JvmField var id: Long = 0,
    @JvmField var timeMills: Long = 0,
    @JvmField var timeString: String? = ""
)
