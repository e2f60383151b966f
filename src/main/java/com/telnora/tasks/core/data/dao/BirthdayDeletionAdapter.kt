/*
 * Supplies the delete statement Room runs for a Birthday entity, matching rows by uuId alone, so
 * every other field of the passed object is ignored.
 */
package com.telnora.tasks.core.data.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.telnora.tasks.core.data.models.Birthday

internal class BirthdayDeletionAdapter(__db: RoomDatabase) : EntityDeletionOrUpdateAdapter<Birthday>(__db) {
    override fun createQuery(): String {
        return "DELETE FROM `Birthday` WHERE `uuId` = ?"
    }

    override fun bind(stmt: SupportSQLiteStatement, value: Birthday) {
        // A null uuId binds NULL, and `uuId` = NULL is never true in SQL, so such a delete removes
        // no row.
        if (value.uuId == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindString(1, value.uuId)
        }
    }
}
