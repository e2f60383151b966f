/*
 * Declares the Room operations on the Place table, which PlacesDao_Impl implements: insert
 * replaces a conflicting row, and getById returns null when no row matches.
 */
package com.telnora.tasks.core.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telnora.tasks.core.data.models.Place

@Dao
interface PlacesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(place: Place)

    @Query("SELECT * FROM Place")
    fun getAll(): List<Place>

    @Query("SELECT * FROM Place WHERE id=?")
    fun getById(id: String): Place?

    @Delete
    fun delete(place: Place)
}
