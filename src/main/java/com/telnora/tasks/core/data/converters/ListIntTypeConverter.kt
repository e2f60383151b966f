package com.telnora.tasks.core.data.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Reads the Gson JSON of a List<Int> column; null, empty or "null" text gives an empty list. */
class ListIntTypeConverter {
    @TypeConverter
    fun toIntList(value: String?): List<Int> =
        Gson().fromJson<List<Int>>(value, object : TypeToken<List<Int>>() {}.type) ?: listOf()
}
