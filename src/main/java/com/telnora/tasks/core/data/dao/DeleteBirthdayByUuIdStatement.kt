/*
 * Supplies the SQL for deleteByUuId, whose single placeholder the caller binds at index 1 after
 * acquire.
 */
package com.telnora.tasks.core.data.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class DeleteBirthdayByUuIdStatement(__db: RoomDatabase) : SharedSQLiteStatement(__db) {
    override fun createQuery(): String {
        val _query: String = "DELETE FROM Birthday WHERE uuId=?"
        return _query
    }
}
