/*
 * Declares Room access to timer lengths and their use counts. getTopUsed keeps only times used
 * more than once, returns at most five with the most used first, and updates when the table
 * changes.
 */
package com.telnora.tasks.core.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telnora.tasks.core.data.models.UsedTime

@Dao
interface UsedTimeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(usedTime: UsedTime)

    @Query("SELECT * FROM UsedTime WHERE useCount > 1 ORDER BY useCount DESC LIMIT 5")
    fun getTopUsed(): LiveData<List<UsedTime>>

    /**
     * Returns null when no row has exactly this length in milliseconds.
     */
    @Query("SELECT * FROM UsedTime WHERE timeMills=?")
    fun getByTimeMills(timeMills: Long): UsedTime?
}
