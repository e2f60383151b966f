package com.github.cyvidor.repository.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.github.cyvidor.repository.entity.RecentQueryEntity

/**
 * Implemented by RecentQueryDao_Impl, where findAllByQuery returns at most five rows and getAll at
 * most ten.
 */
@Dao
public interface RecentQueryDao {
    @Insert
    public fun insert(entity: RecentQueryEntity)

    @Query
    public fun findAllByQuery(query: String): List<RecentQueryEntity>

    @Query
    public fun findByQuery(query: String): RecentQueryEntity?

    @Query
    public fun getAll(): List<RecentQueryEntity>
}
