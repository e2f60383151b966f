/*
 * Maps the rows of a dayMonth IN (...) query into Birthday objects for the LiveData that
 * getLiveByDayMonths creates, and the invalidation tracker calls it again whenever the Birthday
 * table changes. The query arrives with one bound value per requested dayMonth and is reused
 * unchanged on every call, so the set of dayMonth values stays fixed for this object's life. Each
 * call opens and closes its own cursor, while the query object is released only in finalize.
 */
package com.telnora.tasks.core.data.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.telnora.tasks.core.data.models.Birthday
import java.util.concurrent.Callable

/**
 * dao serves only to reach __db. statement already carries the IN list's bound values and belongs
 * to this object.
 */
internal class BirthdaysByDayMonthsCallable(@JvmField val dao: BirthdaysDao_Impl,
        @JvmField val statement: RoomSQLiteQuery) : Callable<List<Birthday>?> {
    override fun call(): List<Birthday> {
        // Each call runs the same bound query from scratch, so it sees rows changed since the
        // previous call. false and null mean the cursor is not copied and no cancellation signal
        // is passed.
        val _cursor: Cursor = query(this.dao.__db, this.statement, false, null)
        try {
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
            val _cursorIndexOfNumber: Int = getColumnIndexOrThrow(_cursor, "number")
            val _cursorIndexOfKey: Int = getColumnIndexOrThrow(_cursor, "key")
            val _cursorIndexOfShowedYear: Int = getColumnIndexOrThrow(_cursor, "showedYear")
            val _cursorIndexOfContactId: Int = getColumnIndexOrThrow(_cursor, "contactId")
            val _cursorIndexOfDay: Int = getColumnIndexOrThrow(_cursor, "day")
            val _cursorIndexOfMonth: Int = getColumnIndexOrThrow(_cursor, "month")
            val _cursorIndexOfUniqueId: Int = getColumnIndexOrThrow(_cursor, "uniqueId")
            val _cursorIndexOfDayMonth: Int = getColumnIndexOrThrow(_cursor, "dayMonth")
            val _cursorIndexOfUuId: Int = getColumnIndexOrThrow(_cursor, "uuId")
            val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
            val _cursorIndexOfIgnoreYear: Int = getColumnIndexOrThrow(_cursor, "ignoreYear")
            // Presized by the row count. When none of the requested dayMonth values is stored, the
            // result is an empty list rather than null.
            val _result: MutableList<Birthday> = ArrayList<Birthday>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                // isNull is checked before each getString so that NULL text stays null in the
                // Birthday.
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpDate: String?
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate)
                }
                val _tmpNumber: String?
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null
                } else {
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber)
                }
                val _tmpKey: String?
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey)
                }
                // These columns skip the null test; a NULL stored in one of them is read as 0.
                val _tmpShowedYear: Int
                _tmpShowedYear = _cursor.getInt(_cursorIndexOfShowedYear)
                val _tmpContactId: Long
                _tmpContactId = _cursor.getLong(_cursorIndexOfContactId)
                val _tmpDay: Int
                _tmpDay = _cursor.getInt(_cursorIndexOfDay)
                val _tmpMonth: Int
                _tmpMonth = _cursor.getInt(_cursorIndexOfMonth)
                val _tmpUniqueId: Int
                _tmpUniqueId = _cursor.getInt(_cursorIndexOfUniqueId)
                val _tmpDayMonth: String?
                if (_cursor.isNull(_cursorIndexOfDayMonth)) {
                    _tmpDayMonth = null
                } else {
                    _tmpDayMonth = _cursor.getString(_cursorIndexOfDayMonth)
                }
                val _tmpUuId: String?
                if (_cursor.isNull(_cursorIndexOfUuId)) {
                    _tmpUuId = null
                } else {
                    _tmpUuId = _cursor.getString(_cursorIndexOfUuId)
                }
                val _tmpUpdatedAt: String?
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null
                } else {
                    _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt)
                }
                val _tmpIgnoreYear: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfIgnoreYear)
                // Non-zero means true, so a stored 1 gives true and a stored 0 gives false.
                _tmpIgnoreYear = _tmp != 0
                // The thirteen arguments must stay in Birthday's constructor order, from name
                // through ignoreYear.
                val _item: Birthday = Birthday(_tmpName, _tmpDate, _tmpNumber, _tmpKey, _tmpShowedYear,
                        _tmpContactId, _tmpDay, _tmpMonth, _tmpUniqueId, _tmpDayMonth, _tmpUuId,
                        _tmpUpdatedAt, _tmpIgnoreYear)
                _result.add(_item)
            }
            return _result
        } finally {
            // The cursor closes on every exit path. The statement stays open for later reruns
            // until finalize releases it.
            _cursor.close()
        }
    }

    /**
     * The statement's release is called only when this object is finalized, so the statement stays
     * usable for as long as the callable is reachable.
     */
    fun finalize() {
        statement.release()
    }
}
