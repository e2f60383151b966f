/*
 * Implements BirthdaysDao on a Room database for the Birthday table. Write helpers are built once
 * in init and shared across calls: an insertion adapter for insert and two shared statements for
 * the delete methods. Each write runs inside its own transaction, which is ended in finally.
 * Blocking reads acquire a pooled query, bind their argument, copy every row into a Birthday and
 * release both cursor and query in finally. The LiveData reads bind the query the same way but
 * pass it to a callable class that owns it from then on, and the invalidation tracker reruns that
 * callable when the Birthday table changes.
 */
package com.telnora.tasks.core.data.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.lifecycle.LiveData
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.appendPlaceholders
import androidx.sqlite.db.SupportSQLiteStatement
import com.telnora.tasks.core.data.models.Birthday

/**
 * Every blocking method starts with assertNotSuspendingTransaction, which throws if the current
 * thread is running a suspending Room transaction.
 */
class BirthdaysDao_Impl(__db: RoomDatabase) : BirthdaysDao {
    /**
     * Exposed as a field so that the callable classes in this package can run their queries
     * against the same database.
     */
    @JvmField
    val __db: RoomDatabase

    /**
     * Created once and reused by every insert; the adapter binds all thirteen columns itself.
     */
    @JvmField
    val __insertionAdapterOfBirthday: EntityInsertionAdapter<Birthday>

    @JvmField
    val __deletionAdapterOfBirthday: EntityDeletionOrUpdateAdapter<Birthday>

    /**
     * Shared statement for deleteByUuId. acquire hands out a compiled statement and release gives
     * it back, so each call pairs the two with try/finally.
     */
    @JvmField
    val __preparedStmtOfDeleteByUuId: SharedSQLiteStatement

    /**
     * Shared statement for deleteAll, used with the same acquire and release pairing.
     */
    @JvmField
    val __preparedStmtOfDeleteAll: SharedSQLiteStatement
    /**
     * __db is assigned first, and every helper is built on that same database, so writes and reads
     * all go through one RoomDatabase.
     */
    init {
        this.__db = __db
        this.__insertionAdapterOfBirthday = BirthdayInsertionAdapter(__db)
        this.__deletionAdapterOfBirthday = BirthdayDeletionAdapter(__db)
        this.__preparedStmtOfDeleteByUuId = DeleteBirthdayByUuIdStatement(__db)
        this.__preparedStmtOfDeleteAll = DeleteAllBirthdaysStatement(__db)
    }

    /**
     * Writes one row per call. A Birthday that clashes on a unique constraint replaces the stored
     * row, because the adapter uses INSERT OR REPLACE.
     */
    override fun insert(birthday: Birthday) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        // The success mark is reached only when insert returns normally. The end sits in finally, so it runs on both the
        // normal and the throwing path.
        try {
            __insertionAdapterOfBirthday.insert(birthday)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override suspend fun insertSuspend(birthday: Birthday) {
        // Passing true asks CoroutinesRoom to run the callable inside a transaction, matching the
        // one insert opens by hand. The call suspends until the write has finished.
        CoroutinesRoom.execute(__db, true, BirthdayInsertCallable(this, birthday))
    }

    /**
     * Removes every row whose uuId equals the argument. The argument is bound before beginTransaction is called.
     * A null uuId goes through bindNull and any other value through bindString.
     */
    override fun deleteByUuId(uuId: String?) {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByUuId.acquire()
        if (uuId == null) {
            _stmt.bindNull(1)
        } else {
            _stmt.bindString(1, uuId)
        }

        __db.beginTransaction()
        try {
            // The affected row count that executeUpdateDelete returns is dropped, so a uuId that
            // matches nothing, including a null one, completes without any error.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            // Released after endTransaction and inside finally, so the shared statement becomes
            // available again even when the delete throws.
            __preparedStmtOfDeleteByUuId.release(_stmt)
        }
    }

    /**
     * Removes all rows in one transaction, following the same acquire, transaction and release
     * order as deleteByUuId, with nothing to bind.
     */
    override fun deleteAll() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteAll.release(_stmt)
        }
    }

    /**
     * Reads the whole table without a transaction. Rows come back in whatever order SQLite returns
     * them, because the query has no ORDER BY, and an empty table gives an empty list.
     */
    override fun getAll(): ArrayList<Birthday> {
        val _sql: String = "SELECT * FROM Birthday"
        // 0 is the number of arguments to bind. The pooled query must be released exactly once,
        // which the finally block does.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        // false keeps the cursor as returned instead of copying it, and null passes no
        // cancellation signal.
        val _cursor: Cursor = query(__db, _statement, false, null)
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
            // Presized from the row count so the list does not grow while rows are added.
            val _result: ArrayList<Birthday> = ArrayList<Birthday>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                // Nullable text columns go through isNull so that SQL NULL becomes Kotlin null.
                // The Int and Long columns below are read directly, and an Android cursor reports
                // NULL as 0 for them.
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
                // ignoreYear is stored as an integer; any non-zero value maps to true.
                _tmpIgnoreYear = _tmp != 0
                _result.add(Birthday(_tmpName, _tmpDate, _tmpNumber, _tmpKey, _tmpShowedYear,
                        _tmpContactId, _tmpDay, _tmpMonth, _tmpUniqueId, _tmpDayMonth, _tmpUuId,
                        _tmpUpdatedAt, _tmpIgnoreYear))
            }
            return _result
        } finally {
            _cursor.close()
            // The cursor is closed before the query goes back to the pool.
            _statement.release()
        }
    }

    /**
     * The query is not released here, because AllBirthdaysCallable keeps it for every rerun and
     * releases it in its finalize. The table list tells the invalidation tracker to rerun the
     * callable after changes to Birthday, and false means the callable does not run inside a
     * transaction.
     */
    override fun getAllLive(): LiveData<List<Birthday>> {
        val _sql: String = "SELECT * FROM Birthday"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return __db.invalidationTracker.createLiveData(arrayOf<String>("Birthday"), false,
                AllBirthdaysCallable(this, _statement))
    }

    /**
     * Returns only the first matching row, taken with moveToFirst, and null when nothing matches.
     * With several matches, which row comes first is up to SQLite, since the query sets no order.
     */
    override fun getByUuId(uuId: String?): Birthday? {
        val _sql: String = "SELECT * FROM Birthday WHERE uuId=?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // A null uuId is bound as NULL, and uuId=NULL is never true in SQL, so that lookup always
        // returns null.
        if (uuId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, uuId)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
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
            // _result is a val assigned in exactly one of the two branches, so Kotlin requires
            // both the found and the not-found case to set it.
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
            _statement.release()
        }
    }

    /**
     * The bound text is wrapped as a LIKE pattern. searchName "ann" gives '%ann%', which matches a
     * name such as "Joanna" after LOWER, while an empty searchName gives '%%', which matches every
     * row with a non-null name. Rows whose name is NULL never match. A % or _ inside searchName
     * acts as a wildcard, because it is bound unescaped.
     */
    override fun searchByName(searchName: String): ArrayList<Birthday> {
        val _sql: String = "SELECT * FROM Birthday WHERE LOWER(name) LIKE '%' || ? || '%'"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // searchName is non-null here, so only bindString is used. getLiveByName accepts null as well.
        _statement.bindString(_argIndex, searchName)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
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
            _statement.release()
        }
    }

    /**
     * The query is bound once here and reused by every rerun of BirthdaysByNameCallable, so a new
     * search text needs a new call. A null searchName makes '%' || NULL || '%' evaluate to NULL,
     * and the LiveData then delivers an empty list.
     */
    override fun getLiveByName(searchName: String?): LiveData<List<Birthday>> {
        val _sql: String = "SELECT * FROM Birthday WHERE LOWER(name) LIKE '%' || ? || '%'"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        if (searchName == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, searchName)
        }
        return __db.invalidationTracker.createLiveData(arrayOf<String>("Birthday"), false,
                BirthdaysByNameCallable(this, _statement))
    }

    /**
     * Exact match on the stored dayMonth text, so the argument must be written in the same form as
     * the stored value. A null argument matches no row, because dayMonth=NULL is never true.
     */
    override fun getByDayMonth(dayMonth: String?): ArrayList<Birthday> {
        val _sql: String = "SELECT * FROM Birthday WHERE dayMonth=?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        if (dayMonth == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, dayMonth)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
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
            _statement.release()
        }
    }

    /**
     * The SQL is built per call with one placeholder per element. Three elements give "dayMonth IN
     * (?,?,?)" and a query acquired for 3 arguments, while an empty list gives IN (), which SQLite
     * accepts and which matches nothing.
     */
    override fun getLiveByDayMonths(dayMonths: ArrayList<String?>): LiveData<List<Birthday>> {
        val _stringBuilder: StringBuilder = StringBuilder("SELECT * FROM Birthday WHERE dayMonth IN (")
        val _inputSize: Int = dayMonths.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // 0 is the count of fixed placeholders before the list, and the total must equal the
        // number of bindings made below.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize)
        var _argIndex: Int = 1
        // Arguments are bound from index 1 in list order. A null element is bound as NULL and
        // matches no row, because NULL equals nothing in an IN list. Duplicate elements add
        // placeholders but still return each row once.
        for (_item: String? in dayMonths) {
            if (_item == null) {
                _statement.bindNull(_argIndex)
            } else {
                _statement.bindString(_argIndex, _item)
            }
            _argIndex++
        }
        // Ownership of the bound query passes to BirthdaysByDayMonthsCallable, which reruns it on
        // each Birthday change and releases it in finalize.
        return __db.invalidationTracker.createLiveData(arrayOf<String>("Birthday"), false,
                BirthdaysByDayMonthsCallable(this, _statement))
    }
}
