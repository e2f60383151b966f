package com.telnora.tasks.core.data.converters

import androidx.room.TypeConverter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Stores a LocalDateTime as ISO-8601 text, which sorts in time order; null is stored as "" and
 * "" or null text reads back as null.
 */
class DateTimeTypeConverter {
    @TypeConverter
    fun toString(dateTime: LocalDateTime?): String = dateTime?.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME) ?: ""

    @TypeConverter
    fun fromString(value: String?): LocalDateTime? =
        if (value.isNullOrEmpty()) null else LocalDateTime.parse(value, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
}
