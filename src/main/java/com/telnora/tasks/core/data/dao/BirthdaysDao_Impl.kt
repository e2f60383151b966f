package com.telnora.tasks.core.data.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomTrackingLiveData
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.telnora.tasks.core.data.models.Birthday

/**
 * Implements BirthdaysDao over the Birthday table of __db. Each write path gets its own adapter or
 * shared statement. They are built once here and reused for the life of this object.
 */
class BirthdaysDao_Impl(__db: RoomDatabase) : BirthdaysDao {
    @JvmField
    val __db: RoomDatabase

    @JvmField
    val __insertionAdapterOfBirthday: EntityInsertionAdapter<Birthday>

    @JvmField
    val __deletionAdapterOfBirthday: EntityDeletionOrUpdateAdapter<Birthday>

    @JvmField
    val __preparedStmtOfDeleteByUuId: SharedSQLiteStatement

    @JvmField
    val __preparedStmtOfDeleteAll: SharedSQLiteStatement
    /**
     * All four helpers are bound to the same __db passed in, so every query and write in this
     * class runs against one database.
     */
    init {
        this.__db = __db
        this.__insertionAdapterOfBirthday = BirthdayInsertionAdapter(__db)
        this.__deletionAdapterOfBirthday = BirthdayDeletionAdapter(__db)
        this.__preparedStmtOfDeleteByUuId = DeleteByUuIdStatement(__db)
        this.__preparedStmtOfDeleteAll = DeleteAllStatement(__db)
    }

    /**
     * Writes one row through the insertion adapter. A row that clashes on a unique or primary key
     * is replaced rather than rejected.
     */
    override fun insert(birthday: Birthday) {
        __db.b()
        __db.c()
        // q is reached only when g returns normally. f sits in finally, so it runs on both the
        // normal and the throwing path.
        try {
            __insertionAdapterOfBirthday.g(birthday)
            __db.q()
        } finally {
            __db.f()
        }
    }

    override suspend fun insertSuspend(birthday: Birthday) {
        CoroutinesRoom.a(__db, BirthdayInsertCallable(this, birthday))
    }

    /**
     * Removes every row whose uuId equals the argument. The argument is bound before c is called.
     * A null uuId goes through C0 and any other value through u.
     */
    override fun deleteByUuId(uuId: String?) {
        __db.b()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByUuId.a()
        if (uuId == null) {
            _stmt.C0(1)
        } else {
            _stmt.u(1, uuId)
        }

        __db.c()
        try {
            _stmt.y()
            __db.q()
        } finally {
            __db.f()
            __preparedStmtOfDeleteByUuId.d(_stmt)
        }
    }

    /**
     * Same bracket as deleteByUuId, with no argument to bind. The statement has no WHERE clause,
     * so the table is left empty.
     */
    override fun deleteAll() {
        __db.b()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.a()
        __db.c()
        try {
            _stmt.y()
            __db.q()
        } finally {
            __db.f()
            __preparedStmtOfDeleteAll.d(_stmt)
        }
    }

    /**
     * Reads every row in one pass. The query has no ORDER BY, so callers must not rely on the
     * order of the list.
     */
    override fun getAll(): ArrayList<Birthday> {
        val _sql: String = "SELECT * FROM Birthday"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.j(0, _sql)
        __db.b()
        val _cursor: Cursor = DBUtil.b(__db, _statement, false)
        // Column positions are looked up by name once, before the loop. A change in the table's
        // column order does not shift the reads below.
        try {
            val _cursorIndexOfName: Int = CursorUtil.b(_cursor, "name")
            val _cursorIndexOfDate: Int = CursorUtil.b(_cursor, "date")
            val _cursorIndexOfNumber: Int = CursorUtil.b(_cursor, "number")
            val _cursorIndexOfKey: Int = CursorUtil.b(_cursor, "key")
            val _cursorIndexOfShowedYear: Int = CursorUtil.b(_cursor, "showedYear")
            val _cursorIndexOfContactId: Int = CursorUtil.b(_cursor, "contactId")
            val _cursorIndexOfDay: Int = CursorUtil.b(_cursor, "day")
            val _cursorIndexOfMonth: Int = CursorUtil.b(_cursor, "month")
            val _cursorIndexOfUniqueId: Int = CursorUtil.b(_cursor, "uniqueId")
            val _cursorIndexOfDayMonth: Int = CursorUtil.b(_cursor, "dayMonth")
            val _cursorIndexOfUuId: Int = CursorUtil.b(_cursor, "uuId")
            val _cursorIndexOfUpdatedAt: Int = CursorUtil.b(_cursor, "updatedAt")
            val _cursorIndexOfIgnoreYear: Int = CursorUtil.b(_cursor, "ignoreYear")
            // Sized to the row count up front. An empty table yields an empty list, never null.
            val _result: ArrayList<Birthday> = ArrayList<Birthday>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                // Text columns are checked for null and kept as null. The numeric columns further
                // down are read with no such check.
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
                // Stored as an integer. Any non-zero value reads as true, so 1 and 2 both give
                // true and only 0 gives false.
                val _tmpIgnoreYear: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfIgnoreYear)
                _tmpIgnoreYear = _tmp != 0
                _result.add(Birthday(_tmpName, _tmpDate, _tmpNumber, _tmpKey, _tmpShowedYear,
                        _tmpContactId, _tmpDay, _tmpMonth, _tmpUniqueId, _tmpDayMonth, _tmpUuId,
                        _tmpUpdatedAt, _tmpIgnoreYear))
            }
            return _result
        } finally {
            _cursor.close()
            _statement.n()
        }
    }

    /**
     * Builds the query once and hands it to AllBirthdaysCallable, which runs it on each call. The
     * statement is not released here; that happens in the callable's finalize.
     */
    override fun getAllLive(): RoomTrackingLiveData<List<Birthday>> {
        val _sql: String = "SELECT * FROM Birthday"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.j(0, _sql)
        return __db.e.b(arrayOf<String>("Birthday"), false,
                AllBirthdaysCallable(this, _statement))
    }

    /**
     * Looks up one row by uuId and returns null when nothing matches. If several rows share the
     * uuId, moveToFirst means only the first one is mapped.
     */
    override fun getByUuId(uuId: String?): Birthday? {
        val _sql: String = "SELECT * FROM Birthday WHERE uuId=?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.j(1, _sql)
        var _argIndex: Int = 1
        if (uuId == null) {
            _statement.C0(_argIndex)
        } else {
            _statement.u(_argIndex, uuId)
        }
        __db.b()
        val _cursor: Cursor = DBUtil.b(__db, _statement, false)
        try {
            val _cursorIndexOfName: Int = CursorUtil.b(_cursor, "name")
            val _cursorIndexOfDate: Int = CursorUtil.b(_cursor, "date")
            val _cursorIndexOfNumber: Int = CursorUtil.b(_cursor, "number")
            val _cursorIndexOfKey: Int = CursorUtil.b(_cursor, "key")
            val _cursorIndexOfShowedYear: Int = CursorUtil.b(_cursor, "showedYear")
            val _cursorIndexOfContactId: Int = CursorUtil.b(_cursor, "contactId")
            val _cursorIndexOfDay: Int = CursorUtil.b(_cursor, "day")
            val _cursorIndexOfMonth: Int = CursorUtil.b(_cursor, "month")
            val _cursorIndexOfUniqueId: Int = CursorUtil.b(_cursor, "uniqueId")
            val _cursorIndexOfDayMonth: Int = CursorUtil.b(_cursor, "dayMonth")
            val _cursorIndexOfUuId: Int = CursorUtil.b(_cursor, "uuId")
            val _cursorIndexOfUpdatedAt: Int = CursorUtil.b(_cursor, "updatedAt")
            val _cursorIndexOfIgnoreYear: Int = CursorUtil.b(_cursor, "ignoreYear")
            val _result: Birthday?
            if (_cursor.moveToFirst()) {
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
                _tmpIgnoreYear = _tmp != 0
                _result = Birthday(_tmpName, _tmpDate, _tmpNumber, _tmpKey, _tmpShowedYear,
                        _tmpContactId, _tmpDay, _tmpMonth, _tmpUniqueId, _tmpDayMonth, _tmpUuId,
                        _tmpUpdatedAt, _tmpIgnoreYear)
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.n()
        }
    }

    /**
     * Substring match: the argument is placed between two % wildcards. For example, "jo" finds a
     * row named "John", because its lowered name "john" contains "jo". Only the column goes
     * through LOWER; the argument is bound as given. A % or _ inside the argument also acts as a
     * LIKE wildcard.
     */
    override fun searchByName(searchName: String): ArrayList<Birthday> {
        val _sql: String = "SELECT * FROM Birthday WHERE LOWER(name) LIKE '%' || ? || '%'"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.j(1, _sql)
        var _argIndex: Int = 1
        // searchName is non-null here, so only u is used. getLiveByName accepts null as well.
        _statement.u(_argIndex, searchName)
        __db.b()
        val _cursor: Cursor = DBUtil.b(__db, _statement, false)
        try {
            val _cursorIndexOfName: Int = CursorUtil.b(_cursor, "name")
            val _cursorIndexOfDate: Int = CursorUtil.b(_cursor, "date")
            val _cursorIndexOfNumber: Int = CursorUtil.b(_cursor, "number")
            val _cursorIndexOfKey: Int = CursorUtil.b(_cursor, "key")
            val _cursorIndexOfShowedYear: Int = CursorUtil.b(_cursor, "showedYear")
            val _cursorIndexOfContactId: Int = CursorUtil.b(_cursor, "contactId")
            val _cursorIndexOfDay: Int = CursorUtil.b(_cursor, "day")
            val _cursorIndexOfMonth: Int = CursorUtil.b(_cursor, "month")
            val _cursorIndexOfUniqueId: Int = CursorUtil.b(_cursor, "uniqueId")
            val _cursorIndexOfDayMonth: Int = CursorUtil.b(_cursor, "dayMonth")
            val _cursorIndexOfUuId: Int = CursorUtil.b(_cursor, "uuId")
            val _cursorIndexOfUpdatedAt: Int = CursorUtil.b(_cursor, "updatedAt")
            val _cursorIndexOfIgnoreYear: Int = CursorUtil.b(_cursor, "ignoreYear")
            val _result: ArrayList<Birthday> = ArrayList<Birthday>(_cursor.getCount())
            while (_cursor.moveToNext()) {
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
                _tmpIgnoreYear = _tmp != 0
                _result.add(Birthday(_tmpName, _tmpDate, _tmpNumber, _tmpKey, _tmpShowedYear,
                        _tmpContactId, _tmpDay, _tmpMonth, _tmpUniqueId, _tmpDayMonth, _tmpUuId,
                        _tmpUpdatedAt, _tmpIgnoreYear))
            }
            return _result
        } finally {
            _cursor.close()
            _statement.n()
        }
    }

    /**
     * Same pattern as searchByName, but returned as live data. BirthdaysByNameCallable keeps the
     * bound statement for every rerun.
     */
    override fun getLiveByName(searchName: String?): RoomTrackingLiveData<List<Birthday>> {
        val _sql: String = "SELECT * FROM Birthday WHERE LOWER(name) LIKE '%' || ? || '%'"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.j(1, _sql)
        var _argIndex: Int = 1
        if (searchName == null) {
            _statement.C0(_argIndex)
        } else {
            _statement.u(_argIndex, searchName)
        }
        return __db.e.b(arrayOf<String>("Birthday"), false,
                BirthdaysByNameCallable(this, _statement))
    }

    /**
     * Exact match on dayMonth. = applies no wildcards, so the argument must equal the stored text
     * character for character.
     */
    override fun getByDayMonth(dayMonth: String?): ArrayList<Birthday> {
        val _sql: String = "SELECT * FROM Birthday WHERE dayMonth=?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.j(1, _sql)
        var _argIndex: Int = 1
        if (dayMonth == null) {
            _statement.C0(_argIndex)
        } else {
            _statement.u(_argIndex, dayMonth)
        }
        __db.b()
        val _cursor: Cursor = DBUtil.b(__db, _statement, false)
        try {
            val _cursorIndexOfName: Int = CursorUtil.b(_cursor, "name")
            val _cursorIndexOfDate: Int = CursorUtil.b(_cursor, "date")
            val _cursorIndexOfNumber: Int = CursorUtil.b(_cursor, "number")
            val _cursorIndexOfKey: Int = CursorUtil.b(_cursor, "key")
            val _cursorIndexOfShowedYear: Int = CursorUtil.b(_cursor, "showedYear")
            val _cursorIndexOfContactId: Int = CursorUtil.b(_cursor, "contactId")
            val _cursorIndexOfDay: Int = CursorUtil.b(_cursor, "day")
            val _cursorIndexOfMonth: Int = CursorUtil.b(_cursor, "month")
            val _cursorIndexOfUniqueId: Int = CursorUtil.b(_cursor, "uniqueId")
            val _cursorIndexOfDayMonth: Int = CursorUtil.b(_cursor, "dayMonth")
            val _cursorIndexOfUuId: Int = CursorUtil.b(_cursor, "uuId")
            val _cursorIndexOfUpdatedAt: Int = CursorUtil.b(_cursor, "updatedAt")
            val _cursorIndexOfIgnoreYear: Int = CursorUtil.b(_cursor, "ignoreYear")
            val _result: ArrayList<Birthday> = ArrayList<Birthday>(_cursor.getCount())
            while (_cursor.moveToNext()) {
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
                _tmpIgnoreYear = _tmp != 0
                _result.add(Birthday(_tmpName, _tmpDate, _tmpNumber, _tmpKey, _tmpShowedYear,
                        _tmpContactId, _tmpDay, _tmpMonth, _tmpUniqueId, _tmpDayMonth, _tmpUuId,
                        _tmpUpdatedAt, _tmpIgnoreYear))
            }
            return _result
        } finally {
            _cursor.close()
            _statement.n()
        }
    }

    override fun getLiveByDayMonths(dayMonths: ArrayList<String?>): RoomTrackingLiveData<List<Birthday>> {
        // The SQL text depends on the list length, so it is rebuilt on every call rather than kept
        // as a constant.
        val _stringBuilder: StringBuilder = StringBuilder("SELECT * FROM Birthday WHERE dayMonth IN (")
        val _inputSize: Int = dayMonths.size
        StringUtil.a(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // Sized to exactly dayMonths.size arguments, since the query has no other placeholder.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.j(0 + _inputSize, _sql)
        // Arguments are bound from index 1 in list order, so three entries fill indices 1, 2 and
        // 3. Duplicate entries still return each matching row once, because IN is a set test.
        var _argIndex: Int = 1
        for (_item: String? in dayMonths) {
            if (_item == null) {
                _statement.C0(_argIndex)
            } else {
                _statement.u(_argIndex, _item)
            }
            _argIndex++
        }
        return __db.e.b(arrayOf<String>("Birthday"), false,
                BirthdaysByDayMonthsCallable(this, _statement))
    }
}
