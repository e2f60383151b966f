/*
 * Supplies the fixed SQL that deleteAll runs through a shared statement; it has no placeholders,
 * so nothing is bound.
 */
package com.telnora.tasks.core.data.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class DeleteAllBirthdaysStatement(__db: RoomDatabase) : SharedSQLiteStatement(__db) {
    override fun createQuery(): String {
        val _query: String = "DELETE FROM Birthday"
        return _query
    }
}
