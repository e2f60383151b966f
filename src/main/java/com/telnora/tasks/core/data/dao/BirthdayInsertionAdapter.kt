/*
 * Writes one Birthday into the Birthday table with INSERT OR REPLACE, so a row that breaks a
 * uniqueness constraint replaces the stored row instead of aborting the insert. bind fills all
 * thirteen placeholders from the object's fields, in the same order as the column list in the SQL.
 */
package com.telnora.tasks.core.data.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.telnora.tasks.core.data.models.Birthday

internal class BirthdayInsertionAdapter(__db: RoomDatabase) : EntityInsertionAdapter<Birthday>(__db) {
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `Birthday` (`name`,`date`,`number`,`key`,`showedYear`,`contactId`,`day`,`month`,`uniqueId`,`dayMonth`,`uuId`,`updatedAt`,`ignoreYear`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Placeholder indexes start at 1 and follow the column list in createQuery; adding a column
     * means updating that list and every index after the new position.
     */
    override fun bind(stmt: SupportSQLiteStatement, value: Birthday) {
        // Each nullable text field is bound with bindNull when it is null, because bindString
        // needs a non-null value.
        if (value.name == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindString(1, value.name)
        }
        if (value.date == null) {
            stmt.bindNull(2)
        } else {
            stmt.bindString(2, value.date)
        }
        if (value.number == null) {
            stmt.bindNull(3)
        } else {
            stmt.bindString(3, value.number)
        }
        if (value.key == null) {
            stmt.bindNull(4)
        } else {
            stmt.bindString(4, value.key)
        }
        // Int fields are widened to Long for bindLong. contactId is already Long.
        stmt.bindLong(5, value.showedYear.toLong())
        stmt.bindLong(6, value.contactId)
        stmt.bindLong(7, value.day.toLong())
        stmt.bindLong(8, value.month.toLong())
        stmt.bindLong(9, value.uniqueId.toLong())
        if (value.dayMonth == null) {
            stmt.bindNull(10)
        } else {
            stmt.bindString(10, value.dayMonth)
        }
        if (value.uuId == null) {
            stmt.bindNull(11)
        } else {
            stmt.bindString(11, value.uuId)
        }
        if (value.updatedAt == null) {
            stmt.bindNull(12)
        } else {
            stmt.bindString(12, value.updatedAt)
        }
        val _tmp: Int
        // ignoreYear is stored as 1 or 0; the readers map any non-zero value back to true.
        _tmp = if (value.ignoreYear) 1 else 0
        stmt.bindLong(13, _tmp.toLong())
    }
}
