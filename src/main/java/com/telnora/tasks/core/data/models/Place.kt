package com.telnora.tasks.core.data.models

import java.util.UUID

/** A row of the Place table; also written with Gson inside Reminder.places. */
data class Place(
    var radius: Int = 0,
    var marker: Int = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var name: String = "",
    var id: String = UUID.randomUUID().toString(),
    var address: String = "",
    var dateTime: String = "",
    var tags: List<String> = listOf()
)
