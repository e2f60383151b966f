package com.telnora.tasks.core.data.models

/** A row of the GoogleTaskList table: a Google Tasks list; listId is its primary key. */
data class GoogleTaskList(
    var title: String = "",
    var listId: String = "",
    var def: Int = 0,
    var eTag: String = "",
    var kind: String = "",
    var selfLink: String = "",
    var updated: Long = 0,
    var color: Int = 0,
    var systemDefault: Int = 0
)
