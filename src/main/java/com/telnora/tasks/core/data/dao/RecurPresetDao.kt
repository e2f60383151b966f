/*
 * Declares blocking access to RecurPreset rows: a list sorted by name, plus lookup and delete by
 * id. Insert uses Room's default ABORT strategy, so a duplicate key throws instead of replacing
 * the row.
 */
package com.telnora.tasks.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.telnora.tasks.core.data.models.RecurPreset

@Dao
interface RecurPresetDao {

    @Query("SELECT * FROM RecurPreset ORDER BY name")
    fun getAll(): List<RecurPreset>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM RecurPreset WHERE id=:id")
    fun findById(id: String): RecurPreset?

    @Insert
    fun insert(preset: RecurPreset)

    /**
     * Deleting an id that is not stored changes nothing.
     */
    @Query("DELETE FROM RecurPreset WHERE id=:id")
    fun deleteById(id: String)
}
