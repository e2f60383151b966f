/*
 * Declares the RecentQuery table operations: an insert that replaces a colliding entry, a LIKE
 * search returning at most five entries, an exact-text lookup of one entry or null, and the ten
 * most recently used entries.
 */
package com.github.cyvidor.repository.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.github.cyvidor.repository.entity.RecentQueryEntity

@Dao
public interface RecentQueryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public fun insert(entity: RecentQueryEntity)

    @Query("SELECT * FROM RecentQuery WHERE queryText LIKE ? ORDER BY lastUsedAt DESC LIMIT 5")
    public fun findAllByQuery(query: String): List<RecentQueryEntity>

    @Query("SELECT * FROM RecentQuery WHERE queryText = ? LIMIT 1")
    public fun findByQuery(query: String): RecentQueryEntity?

    @Query("SELECT * FROM RecentQuery ORDER BY lastUsedAt DESC LIMIT 10")
    public fun getAll(): List<RecentQueryEntity>
}
