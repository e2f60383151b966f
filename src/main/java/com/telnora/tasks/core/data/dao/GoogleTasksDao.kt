/*
 * Room access to the GoogleTask table: insert replaces a task with the same key, getById finds one
 * by taskId or gives null, and delete removes by primary key.
 */
package com.telnora.tasks.core.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telnora.tasks.core.data.models.GoogleTask

@Dao
interface GoogleTasksDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(task: GoogleTask)

    @Query("SELECT * FROM GoogleTask")
    fun getAll(): List<GoogleTask>

    @Query("SELECT * FROM GoogleTask WHERE taskId=?")
    fun getById(taskId: String): GoogleTask?

    @Delete
    fun delete(task: GoogleTask)
}
