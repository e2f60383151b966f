/*
 * Declares access to the RecentQuery table: two observable lists of at most five rows, newest
 * lastUsedAt first, one exact lookup by text, and an insert that replaces a row on key conflict.
 */
package com.telnora.tasks.core.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telnora.tasks.core.data.models.RecentQuery

@Dao
interface RecentQueryDao {

    @Query("SELECT * FROM RecentQuery ORDER BY lastUsedAt DESC LIMIT 5")
    fun getAll(): LiveData<List<RecentQuery>>

    /**
     * Matches when the lowercased stored text contains text anywhere. For example, text "ta"
     * matches stored "Tasks", because LOWER yields "tasks".
     */
    @Query(
        """
        SELECT *
        FROM RecentQuery
        WHERE LOWER(queryText) LIKE '%' || ? || '%'
        ORDER BY lastUsedAt DESC LIMIT 5"""
    )
    fun searchByText(text: String): LiveData<List<RecentQuery>>

    @Query("SELECT * FROM RecentQuery WHERE queryText=?")
    fun findByText(text: String): RecentQuery?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(query: RecentQuery)
}
