package com.github.cyvidor.repository.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.github.cyvidor.repository.entity.PlaceEntity

/**
 * Implemented by PlacesDao_Impl. getById and deleteById take the place id under the name key.
 */
@Dao
public interface PlacesDao {
    @Insert
    public fun insert(place: PlaceEntity)

    @Query
    public fun getAll(): List<PlaceEntity>

    @Query
    public fun getByQuery(query: String): List<PlaceEntity>

    @Query
    public fun getById(key: String): PlaceEntity?

    @Query
    public fun deleteById(key: String)

    @Query
    public fun deleteAll()
}
