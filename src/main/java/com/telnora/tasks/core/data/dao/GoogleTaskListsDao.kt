/*
 * Room access to the GoogleTaskList table: insert replaces a list with the same key, getById finds
 * one by listId or gives null, and delete removes by primary key.
 */
package com.telnora.tasks.core.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telnora.tasks.core.data.models.GoogleTaskList

@Dao
interface GoogleTaskListsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(taskList: GoogleTaskList)

    @Query("SELECT * FROM GoogleTaskList")
    fun getAll(): List<GoogleTaskList>

    @Query("SELECT * FROM GoogleTaskList WHERE listId=?")
    fun getById(listId: String): GoogleTaskList?

    @Delete
    fun delete(taskList: GoogleTaskList)
}
