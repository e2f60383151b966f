/*
 * Declares the Room operations on reminder groups. Both full reads sort by isDefaultGroup
 * descending, so a default group, stored as 1, comes before groups stored as 0. searchByTitle
 * matches its argument anywhere in the lower-cased title and returns nothing for a null title.
 */
package com.telnora.tasks.core.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.telnora.tasks.core.data.models.ReminderGroup

@Dao
interface ReminderGroupDao {

    /**
     * A group that conflicts with an existing row replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(reminderGroup: ReminderGroup)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(reminderGroups: ArrayList<ReminderGroup>)

    @Delete
    fun delete(reminderGroup: ReminderGroup)

    @Query("DELETE FROM ReminderGroup")
    fun deleteAll()

    @Query("SELECT * FROM ReminderGroup WHERE LOWER(groupTitle) LIKE '%' || ? || '%'")
    fun searchByTitle(title: String?): LiveData<List<ReminderGroup>>

    @Transaction
    @Query("SELECT * FROM ReminderGroup ORDER BY isDefaultGroup DESC")
    fun getAllLive(): LiveData<List<ReminderGroup>>

    @Query("SELECT * FROM ReminderGroup ORDER BY isDefaultGroup DESC")
    fun getAll(): List<ReminderGroup>

    /**
     * Returns null when no group has this groupUuId, and also when groupId is null.
     */
    @Query("SELECT * FROM ReminderGroup WHERE groupUuId=?")
    fun findByUuId(groupId: String?): ReminderGroup?

    @Query("SELECT * FROM ReminderGroup WHERE isDefaultGroup=? LIMIT 1")
    fun findDefault(isDefault: Boolean): ReminderGroup?
}
