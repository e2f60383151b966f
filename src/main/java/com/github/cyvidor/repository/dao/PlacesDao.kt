/*
 * Declares the Place table operations: an insert that replaces a colliding row, all places, places
 * whose name matches a caller-supplied LIKE pattern, one place by id or null, and deletion by id
 * or of every row.
 */
package com.github.cyvidor.repository.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.github.cyvidor.repository.entity.PlaceEntity

/**
 * Implemented by PlacesDao_Impl.
 */
@Dao
public interface PlacesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public fun insert(place: PlaceEntity)

    @Query("SELECT * FROM Place")
    public fun getAll(): List<PlaceEntity>

    @Query("SELECT * FROM Place WHERE name LIKE ?")
    public fun getByQuery(query: String): List<PlaceEntity>

    @Query("SELECT * FROM Place WHERE id = ? LIMIT 1")
    public fun getById(id: String): PlaceEntity?

    @Query("DELETE FROM Place WHERE id = ?")
    public fun deleteById(id: String)

    @Query("DELETE FROM Place")
    public fun deleteAll()
}
