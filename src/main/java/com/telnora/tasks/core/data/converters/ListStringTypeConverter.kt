package com.telnora.tasks.core.data.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Reads the Gson JSON of a List<String> column; null, empty or "null" text gives an empty list. */
class ListStringTypeConverter {
    @TypeConverter
    fun toStringList(value: String?): List<String> =
        Gson().fromJson<List<String>>(value, object : TypeToken<List<String>>() {}.type) ?: listOf()
}
