package com.telnora.tasks.core.data.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.telnora.tasks.core.data.models.Birthday

/**
 * Binds one Birthday to the INSERT OR REPLACE below. Positions 1 to 13 follow the column list
 * order, so adding or moving a column means renumbering every bind.
 */
internal class BirthdayInsertionAdapter(__db: RoomDatabase) : EntityInsertionAdapter<Birthday>(__db) {
    override fun c(): String {
        return "INSERT OR REPLACE INTO `Birthday` (`name`,`date`,`number`,`key`,`showedYear`,`contactId`,`day`,`month`,`uniqueId`,`dayMonth`,`uuId`,`updatedAt`,`ignoreYear`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    override fun e(stmt: SupportSQLiteStatement, value: Birthday) {
        if (value.name == null) {
            stmt.C0(1)
        } else {
            stmt.u(1, value.name)
        }
        if (value.date == null) {
            stmt.C0(2)
        } else {
            stmt.u(2, value.date)
        }
        if (value.number == null) {
            stmt.C0(3)
        } else {
            stmt.u(3, value.number)
        }
        if (value.key == null) {
            stmt.C0(4)
        } else {
            stmt.u(4, value.key)
        }
        // Int fields are widened to Long for S. contactId is already Long.
        stmt.S(5, value.showedYear.toLong())
        stmt.S(6, value.contactId)
        stmt.S(7, value.day.toLong())
        stmt.S(8, value.month.toLong())
        stmt.S(9, value.uniqueId.toLong())
        if (value.dayMonth == null) {
            stmt.C0(10)
        } else {
            stmt.u(10, value.dayMonth)
        }
        if (value.uuId == null) {
            stmt.C0(11)
        } else {
            stmt.u(11, value.uuId)
        }
        if (value.updatedAt == null) {
            stmt.C0(12)
        } else {
            stmt.u(12, value.updatedAt)
        }
        val _tmp: Int
        // ignoreYear is stored as 1 for true and 0 for false.
        _tmp = if (value.ignoreYear) 1 else 0
        stmt.S(13, _tmp.toLong())
    }
}
