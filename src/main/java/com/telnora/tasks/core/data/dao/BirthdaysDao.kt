/*
 * Room queries for the Birthday table. Writes replace a clashing row, deletes go by uuId or wipe
 * all, lookups go by uuId, name or dayMonth, and reads come as plain lists or as LiveData that
 * Room re-runs after the table changes.
 */
package com.telnora.tasks.core.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telnora.tasks.core.data.models.Birthday

@Dao
interface BirthdaysDao {

    /**
     * REPLACE deletes a row with the same key before writing, so inserting an edited birthday
     * updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(birthday: Birthday)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSuspend(birthday: Birthday)

    @Query("DELETE FROM Birthday WHERE uuId=?")
    fun deleteByUuId(uuId: String?)

    @Query("DELETE FROM Birthday")
    fun deleteAll()

    @Query("SELECT * FROM Birthday")
    fun getAll(): List<Birthday>

    @Query("SELECT * FROM Birthday")
    fun getAllLive(): LiveData<List<Birthday>>

    @Query("SELECT * FROM Birthday WHERE uuId=?")
    fun getByUuId(uuId: String?): Birthday?

    @Query("SELECT * FROM Birthday WHERE LOWER(name) LIKE '%' || ? || '%'")
    fun searchByName(searchName: String): List<Birthday>

    /**
     * Only the column is lower-cased, so the search text must be lower-case; a null term matches
     * no row.
     */
    @Query("SELECT * FROM Birthday WHERE LOWER(name) LIKE '%' || ? || '%'")
    fun getLiveByName(searchName: String?): LiveData<List<Birthday>>

    @Query("SELECT * FROM Birthday WHERE dayMonth=?")
    fun getByDayMonth(dayMonth: String?): List<Birthday>

    @Query("SELECT * FROM Birthday WHERE dayMonth IN (:dayMonths)")
    fun getLiveByDayMonths(dayMonths: ArrayList<String?>): LiveData<List<Birthday>>
}
