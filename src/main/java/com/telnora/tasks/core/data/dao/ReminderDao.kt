package com.telnora.tasks.core.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.telnora.tasks.core.data.models.Reminder

@Dao
interface ReminderDao {

    @Query("")
    @Transaction
    fun findById(id: String): Reminder?

    @Query("")
    @Transaction
    fun observeById(id: String): LiveData<Reminder>

    /**
     * The LiveData methods query again whenever a table they read changes.
     */
    @Query("")
    @Transaction
    fun observeAll(): LiveData<List<Reminder>>

    @Query("")
    @Transaction
    fun findByTypes(types: IntArray): List<Reminder>

    @Query("")
    @Transaction
    fun observeByTypes(types: IntArray): LiveData<List<Reminder>>

    @Query("")
    @Transaction
    fun findByUid(uid: String): Reminder?

    @Query("")
    @Transaction
    fun findByKeyAndFlag(key: String, flag: Boolean): List<Reminder>

    @Query("")
    @Transaction
    fun observeByKey(key: String): LiveData<List<Reminder>>

    @Query("")
    @Transaction
    fun findByTwoKeys(key: String, key2: String): List<Reminder>

    @Query("")
    @Transaction
    fun findByTwoKeysAndFlags(key: String, key2: String): List<Reminder>

    @Query("")
    @Transaction
    fun observeByTwoKeysAndFlags(
        key: String,
        key2: String,
        force: Boolean,
        isRemoved: Boolean
    ): LiveData<List<Reminder>>

    @Query("")
    @Transaction
    fun observeByKeyAndFlags(
        key: String,
        key2: String,
        force: Boolean,
        isRemoved: Boolean
    ): LiveData<List<Reminder>>

    @Query("")
    @Transaction
    fun observeByGroupId(groupId: String): LiveData<List<Reminder>>

    @Query("")
    @Transaction
    fun findByFlags(force: Boolean, isRemoved: Boolean): List<Reminder>

    @Query("")
    @Transaction
    fun findByActive(active: Boolean): List<Reminder>

    @Query("")
    fun getAll(): List<Reminder>

    /**
     * Uses the default abort strategy, so a duplicate key throws instead of replacing.
     */
    @Insert
    fun insert(reminder: Reminder)

    /**
     * The whole batch is inserted in one transaction, so a duplicate rolls back every row.
     */
    @Insert
    fun insertAll(reminderList: Iterable<Reminder>)

    /**
     * Matches rows by primary key; a reminder with no stored row changes nothing.
     */
    @Delete
    fun delete(reminder: Reminder)

    @Delete
    fun deleteAll(reminderList: Iterable<Reminder>)

    @Query("")
    fun deleteAll()
}
