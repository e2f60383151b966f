/*
 * Declares Room queries over the Reminder table, filtered by uuId, uniqueId, noteId (the key
 * parameter), groupUuId (key2) and the active and removed flags. Find methods return plain values
 * on the caller's thread, observe methods return LiveData that refreshes when the table changes,
 * and inserts replace on a uuId clash.
 */
package com.telnora.tasks.core.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.telnora.tasks.core.data.models.Reminder

@Dao
interface ReminderDao {

    @Query("SELECT * FROM Reminder WHERE uuId=:id")
    @Transaction
    fun findById(id: String): Reminder?

    @Query("SELECT * FROM Reminder WHERE uuId=:id")
    @Transaction
    fun observeById(id: String): LiveData<Reminder>

    @Query("SELECT * FROM Reminder")
    @Transaction
    fun observeAll(): LiveData<List<Reminder>>

    /**
     * Room expands types into one placeholder per element, so [1, 3] gives IN (?, ?); an empty
     * array matches no rows.
     */
    @Query("SELECT * FROM Reminder WHERE type IN (:types)")
    @Transaction
    fun findByTypes(types: IntArray): List<Reminder>

    @Query("SELECT * FROM Reminder WHERE type IN (:types)")
    @Transaction
    fun observeByTypes(types: IntArray): LiveData<List<Reminder>>

    /**
     * Looks up by uniqueId, a different column from the uuId used by findById.
     */
    @Query("SELECT * FROM Reminder WHERE uniqueId=:uid")
    @Transaction
    fun findByUid(uid: String): Reminder?

    @Query("SELECT * FROM Reminder WHERE noteId=:key AND isActive=:active")
    @Transaction
    fun findByKeyAndFlag(key: String, active: Boolean): List<Reminder>

    @Query("SELECT * FROM Reminder WHERE noteId=:key")
    @Transaction
    fun observeByKey(key: String): LiveData<List<Reminder>>

    @Query("SELECT * FROM Reminder WHERE noteId=:key AND groupUuId=:key2")
    @Transaction
    fun findByTwoKeys(key: String, key2: String): List<Reminder>

    /**
     * The flags are fixed here to isActive=1 and isRemoved=0, while the observe variant below
     * takes them as arguments.
     */
    @Query("SELECT * FROM Reminder WHERE noteId=:key AND groupUuId=:key2 AND isActive=1 AND isRemoved=0")
    @Transaction
    fun findByTwoKeysAndFlags(key: String, key2: String): List<Reminder>

    /**
     * Booleans bind as 1 and 0, so active=true with isRemoved=false gives isActive=1 AND
     * isRemoved=0.
     */
    @Query("SELECT * FROM Reminder WHERE noteId=:key AND groupUuId=:key2 AND isActive=:active AND isRemoved=:isRemoved")
    @Transaction
    fun observeByTwoKeysAndFlags(
        key: String,
        key2: String,
        active: Boolean,
        isRemoved: Boolean
    ): LiveData<List<Reminder>>

    /**
     * Matches rows whose noteId equals either key or key2, unlike the method above, which compares
     * key2 against groupUuId.
     */
    @Query("SELECT * FROM Reminder WHERE noteId IN (:key, :key2) AND isActive=:active AND isRemoved=:isRemoved")
    @Transaction
    fun observeByKeyAndFlags(
        key: String,
        key2: String,
        active: Boolean,
        isRemoved: Boolean
    ): LiveData<List<Reminder>>

    @Query("SELECT * FROM Reminder WHERE groupUuId=:groupId")
    @Transaction
    fun observeByGroupId(groupId: String): LiveData<List<Reminder>>

    /**
     * Blocking read of every reminder in the given flag state; booleans bind as 1 and 0.
     */
    @Query("SELECT * FROM Reminder WHERE isActive=:active AND isRemoved=:isRemoved")
    @Transaction
    fun findByFlags(active: Boolean, isRemoved: Boolean): List<Reminder>

    @Query("SELECT * FROM Reminder WHERE isActive=:active")
    @Transaction
    fun findByActive(active: Boolean): List<Reminder>

    @Query("SELECT * FROM Reminder")
    fun getAll(): List<Reminder>

    /**
     * A row with the same uuId is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(reminder: Reminder)

    /**
     * The whole batch is inserted in one transaction; a row with the same uuId is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(reminderList: Iterable<Reminder>)

    /**
     * Deletes by primary key; a reminder with no stored row deletes nothing.
     */
    @Delete
    fun delete(reminder: Reminder)

    @Delete
    fun deleteAll(reminderList: Iterable<Reminder>)

    /**
     * Empties the table, and active observe queries then emit empty results.
     */
    @Query("DELETE FROM Reminder")
    fun deleteAll()
}
