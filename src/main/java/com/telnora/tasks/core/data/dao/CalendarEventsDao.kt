/*
 * Room access to the CalendarEvent table, whose rows pair a reminderId with an eventId. Lookups go
 * by reminderId, deletes go by the entity's primary key or by uuId, and getAllEventIds returns
 * every stored eventId.
 */
package com.telnora.tasks.core.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telnora.tasks.core.data.models.CalendarEvent

@Dao
interface CalendarEventsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(event: CalendarEvent)

    @Delete
    fun delete(event: CalendarEvent)

    @Query("DELETE FROM CalendarEvent WHERE uuId=?")
    fun deleteByUuId(uuId: String?)

    @Query("SELECT eventId FROM CalendarEvent")
    fun getAllEventIds(): List<Long>

    @Query("SELECT * FROM CalendarEvent WHERE reminderId=?")
    fun getByReminderId(reminderId: String?): List<CalendarEvent>
}
