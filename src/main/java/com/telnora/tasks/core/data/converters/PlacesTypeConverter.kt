package com.telnora.tasks.core.data.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnora.tasks.core.data.models.Place

/** Reads the Gson JSON of Reminder.places; null, empty or "null" text gives an empty list. */
class PlacesTypeConverter {
    @TypeConverter
    fun toPlaces(value: String?): List<Place> =
        Gson().fromJson<List<Place>>(value, object : TypeToken<List<Place>>() {}.type) ?: listOf()
}
