/*
 * Declares the RecurPreset table operations: an insert under Room's default conflict strategy,
 * which aborts on a duplicate key, presets ordered by name or filtered by type, and lookup or
 * deletion by id.
 */
package com.github.cyvidor.repository.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.github.cyvidor.repository.entity.RecurPresetEntity

@Dao
public interface RecurPresetDao {
    @Insert
    public fun insert(entity: RecurPresetEntity)

    @Query("SELECT * FROM RecurPreset ORDER BY name")
    public fun getAll(): List<RecurPresetEntity>

    @Query("SELECT * FROM RecurPreset WHERE type = :type")
    public fun getByType(type: Int): List<RecurPresetEntity>

    @Query("SELECT * FROM RecurPreset WHERE id = :id")
    public fun getById(id: String): RecurPresetEntity?

    @Query("DELETE FROM RecurPreset WHERE id = :id")
    public fun deleteById(id: String)
}
