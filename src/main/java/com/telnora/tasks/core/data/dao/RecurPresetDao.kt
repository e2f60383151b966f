package com.telnora.tasks.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.telnora.tasks.core.data.models.RecurPreset

@Dao
interface RecurPresetDao {

    @Query("")
    fun getAll(): List<RecurPreset>

    @Query("")
    fun findByText(text: String): RecurPreset?

    @Insert
    fun insert(preset: RecurPreset)

    @Query("")
    fun deleteByText(text: String)
}
