package com.telnora.tasks.core.data.models

/** A row of the GoogleTask table: a task of the list listId; uuId names its reminder. */
data class GoogleTask(
    var title: String = "",
    var taskId: String = "",
    var completeDate: Long = 0,
    var del: Int = 0,
    var dueDate: Long = 0,
    var eTag: String = "",
    var kind: String = "",
    var notes: String = "",
    var parent: String = "",
    var position: String = "",
    var selfLink: String = "",
    var updateDate: Long = 0,
    var listId: String = "",
    var status: String = "",
    var uuId: String = "",
    var hidden: Int = 0
)
