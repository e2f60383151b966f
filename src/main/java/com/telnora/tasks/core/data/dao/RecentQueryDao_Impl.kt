/*
 * Implements RecentQueryDao with Room's runtime helpers. Reads build RecentQuery objects from
 * cursor columns, and writes go through a prepared INSERT OR REPLACE adapter inside a transaction.
 * getAll and searchByText return LiveData that Room reruns whenever the RecentQuery table is
 * invalidated, while findByText and insert run synchronously on the caller's thread. Enum columns
 * are stored as their constant names and converted by the companion helpers, and lastUsedAt passes
 * through a DateTimeTypeConverter held by the instance. Every read maps the same six columns by
 * name, so a renamed column makes getColumnIndexOrThrow fail.
 */
package com.telnora.tasks.core.data.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.telnora.tasks.core.data.AppDb
import com.telnora.tasks.core.data.converters.DateTimeTypeConverter
import com.telnora.tasks.core.data.models.RecentQuery
import com.telnora.tasks.core.data.models.RecentQueryTarget
import com.telnora.tasks.core.data.models.RecentQueryType
import java.util.concurrent.Callable
import org.threeten.bp.LocalDateTime

/**
 * Takes the app database and builds its statement adapters once in init, and every later call
 * reuses them.
 */
class RecentQueryDao_Impl(
    db: AppDb
) : RecentQueryDao {
    /**
     * Database handle used for running queries, reaching the invalidation tracker and opening
     * transactions.
     */
    private val __db: RoomDatabase

    /**
     * Prepared once and reused for every insert call; it binds the six entity fields in the column
     * order of its SQL.
     */
    private val __insertionAdapterOfRecentQuery: EntityInsertionAdapter<RecentQuery>

    /**
     * Converts lastUsedAt between LocalDateTime and the text stored in the column, both when
     * writing and when reading.
     */
    private val dateTimeConverter: DateTimeTypeConverter = DateTimeTypeConverter()

    private val __deletionAdapterOfRecentQuery: EntityDeletionOrUpdateAdapter<RecentQuery>

    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    init {
        this.__db = db
        this.__insertionAdapterOfRecentQuery = object : EntityInsertionAdapter<RecentQuery>(db) {
            // OR REPLACE makes a row with a clashing key overwrite the stored one. nullif(?, 0)
            // turns an id of 0 into NULL, so an entity with id 0 gets a key picked by SQLite when
            // id is an integer primary key, while an id of 42 replaces row 42.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `RecentQuery` (`queryType`,`queryText`,`lastUsedAt`,`id`,`targetId`,`targetType`) VALUES (?,?,?,nullif(?, 0),?,?)"

            // Parameter indexes 1 to 6 follow the column list in the SQL above: queryType,
            // queryText, lastUsedAt, id, targetId, targetType.
            override fun bind(statement: SupportSQLiteStatement, entity: RecentQuery) {
                // The type is written as its enum name, e.g. OBJECT becomes "OBJECT", and a null
                // type becomes SQL NULL.
                val _tmp = fromRecentQueryType(entity.type)
                if (_tmp == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, _tmp)
                }
                if (entity.text == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.text)
                }
                // lastUsedAt is stored as the converter's text, and the DESC ordering in the reads
                // compares that text.
                val _tmp_1 = dateTimeConverter.toString(entity.dateTime)
                statement.bindString(3, _tmp_1)
                // id is always bound; a value of 0 reaches nullif in the SQL and becomes NULL.
                statement.bindLong(4, entity.id)
                if (entity.targetId == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.targetId)
                }
                // targetType uses the same name mapping, e.g. GOOGLE_TASK becomes "GOOGLE_TASK".
                val _tmp_2 = fromRecentQueryTarget(entity.targetType)
                if (_tmp_2 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmp_2)
                }
            }
        }
        this.__deletionAdapterOfRecentQuery =
                object : EntityDeletionOrUpdateAdapter<RecentQuery>(db) {
                    override fun createQuery(): String =
                        "DELETE FROM `RecentQuery` WHERE `id` = ?"

                    override fun bind(statement: SupportSQLiteStatement, entity: RecentQuery) {
                        statement.bindLong(1, entity.id)
                    }
                }
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(db) {
            override fun createQuery(): String = "DELETE FROM RecentQuery"
        }
    }

    /**
     * Returns LiveData whose value is recomputed from the table rather than a snapshot. The list
     * holds at most five rows, newest lastUsedAt first, and is empty when the table is empty.
     */
    override fun getAll(): LiveData<List<RecentQuery>> {
        val _sql: String = "SELECT * FROM RecentQuery ORDER BY lastUsedAt DESC LIMIT 5"
        // Acquired once with zero arguments and reused by every rerun of the callable below, so it
        // is released only in finalize.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // The table name array tells the invalidation tracker to rerun the callable whenever
        // RecentQuery changes while the LiveData is observed. The false argument means the query
        // is not wrapped in a transaction.
        return __db.invalidationTracker.createLiveData(arrayOf("RecentQuery"), false,
                object : Callable<List<RecentQuery>?> {
                    override fun call(): List<RecentQuery> {
                        // Runs the shared statement; the finally block closes the cursor even when
                        // a column lookup or an enum conversion throws.
                        val _cursor: Cursor = query(__db, _statement, false, null)
                        try {
                            // Column positions are looked up by name once per run rather than once
                            // per row, and a missing column throws IllegalArgumentException.
                            val _cursorIndexOfQueryType: Int = getColumnIndexOrThrow(_cursor,
                                    "queryType")
                            val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "queryText")
                            val _cursorIndexOfDateTime: Int = getColumnIndexOrThrow(_cursor,
                                    "lastUsedAt")
                            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                            val _cursorIndexOfTargetId: Int = getColumnIndexOrThrow(_cursor,
                                    "targetId")
                            val _cursorIndexOfTargetType: Int = getColumnIndexOrThrow(_cursor,
                                    "targetType")
                            // getCount sizes the list up front; it is at most five because of
                            // LIMIT 5.
                            val _result: MutableList<RecentQuery> = ArrayList<RecentQuery>(_cursor.getCount())
                            while (_cursor.moveToNext()) {
                                val _item: RecentQuery
                                // An unknown stored type string makes toRecentQueryType throw,
                                // which aborts the whole query result.
                                val _tmpType: RecentQueryType?
                                _tmpType = toRecentQueryType(_cursor.getString(_cursorIndexOfQueryType))
                                // Nullable columns are checked with isNull before reading, so SQL
                                // NULL becomes a Kotlin null.
                                val _tmpText: String?
                                if (_cursor.isNull(_cursorIndexOfText)) {
                                    _tmpText = null
                                } else {
                                    _tmpText = _cursor.getString(_cursorIndexOfText)
                                }
                                val _tmpDateTime: LocalDateTime?
                                val _tmp: String?
                                if (_cursor.isNull(_cursorIndexOfDateTime)) {
                                    _tmp = null
                                } else {
                                    _tmp = _cursor.getString(_cursorIndexOfDateTime)
                                }
                                // The converter receives null when lastUsedAt is NULL and decides
                                // the resulting dateTime.
                                _tmpDateTime = dateTimeConverter.fromString(_tmp)
                                val _tmpId: Long
                                _tmpId = _cursor.getLong(_cursorIndexOfId)
                                val _tmpTargetId: String?
                                if (_cursor.isNull(_cursorIndexOfTargetId)) {
                                    _tmpTargetId = null
                                } else {
                                    _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId)
                                }
                                val _tmpTargetType: RecentQueryTarget?
                                _tmpTargetType = toRecentQueryTarget(_cursor.getString(_cursorIndexOfTargetType))
                                // Fields are passed by named arguments, so the column order in the
                                // table does not matter.
                                _item = RecentQuery(
                                        type = _tmpType,
                                        text = _tmpText,
                                        dateTime = _tmpDateTime,
                                        id = _tmpId,
                                        targetId = _tmpTargetId,
                                        targetType = _tmpTargetType
                                )
                                _result.add(_item)
                            }
                            // Each run builds a new ArrayList, so every emission is a fresh list.
                            return _result
                        } finally {
                            _cursor.close()
                        }
                    }

                    // Releases the statement back to Room's pool only when this callable is
                    // collected, because the LiveData may rerun the query at any later time.
                    protected fun finalize() {
                        _statement.release()
                    }
                })
    }

    /**
     * Same shape as getAll, with text bound into the LIKE pattern. Each call binds its own
     * statement, so two searches with different text get separate LiveData.
     */
    override fun searchByText(text: String): LiveData<List<RecentQuery>> {
        val _sql: String = """
        SELECT *
        FROM RecentQuery
        WHERE LOWER(queryText) LIKE '%' || ? || '%'
        ORDER BY lastUsedAt DESC LIMIT 5"""
        // One argument slot, for the single ? in the pattern.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // text is bound as a parameter and joined with % inside SQL, so quotes in it cannot break
        // the statement, while % and _ inside it still act as LIKE wildcards.
        _statement.bindString(_argIndex, text)
        // Reruns on every RecentQuery change with the text fixed at call time; searching for other
        // text needs a new call.
        return __db.invalidationTracker.createLiveData(arrayOf("RecentQuery"), false,
                object : Callable<List<RecentQuery>?> {
                    override fun call(): List<RecentQuery> {
                        // The row mapping below repeats getAll's, including the enum conversions
                        // that throw on unknown names.
                        val _cursor: Cursor = query(__db, _statement, false, null)
                        try {
                            val _cursorIndexOfQueryType: Int = getColumnIndexOrThrow(_cursor,
                                    "queryType")
                            val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "queryText")
                            val _cursorIndexOfDateTime: Int = getColumnIndexOrThrow(_cursor,
                                    "lastUsedAt")
                            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                            val _cursorIndexOfTargetId: Int = getColumnIndexOrThrow(_cursor,
                                    "targetId")
                            val _cursorIndexOfTargetType: Int = getColumnIndexOrThrow(_cursor,
                                    "targetType")
                            val _result: MutableList<RecentQuery> = ArrayList<RecentQuery>(_cursor.getCount())
                            while (_cursor.moveToNext()) {
                                val _item: RecentQuery
                                val _tmpType: RecentQueryType?
                                _tmpType = toRecentQueryType(_cursor.getString(_cursorIndexOfQueryType))
                                val _tmpText: String?
                                if (_cursor.isNull(_cursorIndexOfText)) {
                                    _tmpText = null
                                } else {
                                    _tmpText = _cursor.getString(_cursorIndexOfText)
                                }
                                val _tmpDateTime: LocalDateTime?
                                val _tmp: String?
                                if (_cursor.isNull(_cursorIndexOfDateTime)) {
                                    _tmp = null
                                } else {
                                    _tmp = _cursor.getString(_cursorIndexOfDateTime)
                                }
                                _tmpDateTime = dateTimeConverter.fromString(_tmp)
                                val _tmpId: Long
                                _tmpId = _cursor.getLong(_cursorIndexOfId)
                                val _tmpTargetId: String?
                                if (_cursor.isNull(_cursorIndexOfTargetId)) {
                                    _tmpTargetId = null
                                } else {
                                    _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId)
                                }
                                val _tmpTargetType: RecentQueryTarget?
                                _tmpTargetType = toRecentQueryTarget(_cursor.getString(_cursorIndexOfTargetType))
                                _item = RecentQuery(
                                        type = _tmpType,
                                        text = _tmpText,
                                        dateTime = _tmpDateTime,
                                        id = _tmpId,
                                        targetId = _tmpTargetId,
                                        targetType = _tmpTargetType
                                )
                                _result.add(_item)
                            }
                            // At most five matches, newest first; the list is empty when no row
                            // contains the text.
                            return _result
                        } finally {
                            _cursor.close()
                        }
                    }

                    // Released on collection for the same reason as in getAll.
                    protected fun finalize() {
                        _statement.release()
                    }
                })
    }

    /**
     * Exact match on queryText, unlike the substring search above; returns null when no row
     * matches.
     */
    override fun findByText(text: String): RecentQuery? {
        val _sql: String = "SELECT * FROM RecentQuery WHERE queryText=?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, text)
        // Throws if called inside a suspending Room transaction, because this read blocks the
        // thread.
        __db.assertNotSuspendingTransaction()
        // Runs once on the calling thread; no LiveData or invalidation tracker is involved.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfQueryType: Int = getColumnIndexOrThrow(_cursor, "queryType")
            val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "queryText")
            val _cursorIndexOfDateTime: Int = getColumnIndexOrThrow(_cursor, "lastUsedAt")
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfTargetId: Int = getColumnIndexOrThrow(_cursor, "targetId")
            val _cursorIndexOfTargetType: Int = getColumnIndexOrThrow(_cursor, "targetType")
            // Only the first row is mapped. When several rows share the same text, which one comes
            // first is not fixed, because the query has no ORDER BY.
            val _result: RecentQuery?
            if (_cursor.moveToFirst()) {
                val _tmpType: RecentQueryType?
                _tmpType = toRecentQueryType(_cursor.getString(_cursorIndexOfQueryType))
                val _tmpText: String?
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText)
                }
                val _tmpDateTime: LocalDateTime?
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfDateTime)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDateTime)
                }
                _tmpDateTime = dateTimeConverter.fromString(_tmp)
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                val _tmpTargetId: String?
                if (_cursor.isNull(_cursorIndexOfTargetId)) {
                    _tmpTargetId = null
                } else {
                    _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId)
                }
                val _tmpTargetType: RecentQueryTarget?
                _tmpTargetType = toRecentQueryTarget(_cursor.getString(_cursorIndexOfTargetType))
                _result = RecentQuery(
                        type = _tmpType,
                        text = _tmpText,
                        dateTime = _tmpDateTime,
                        id = _tmpId,
                        targetId = _tmpTargetId,
                        targetType = _tmpTargetType
                )
            } else {
                // No matching row gives null rather than an exception.
                _result = null
            }
            return _result
        } finally {
            // The statement is used only once, so it is released here together with the cursor,
            // even when mapping fails.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Runs synchronously in its own transaction; a row whose key already exists is replaced,
     * following the adapter's OR REPLACE.
     */
    override fun insert(query: RecentQuery) {
        // Same blocking guard as in findByText.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfRecentQuery.insert(query)
            // Success is marked only after the insert returns; if the insert throws,
            // endTransaction rolls the write back.
            __db.setTransactionSuccessful()
        } finally {
            // Commits or rolls back, and it must run even on error, or the transaction would stay
            // open.
            __db.endTransaction()
        }
    }

    /**
     * Enum-to-text helpers shared by the insert adapter and all three readers. Each from/to pair
     * must list the same names, or rows that were written cannot be read back.
     */
    companion object {
        /**
         * null maps to null, and each listed constant maps to its own name, e.g. TEXT to "TEXT".
         */
        private fun fromRecentQueryType(_value: RecentQueryType?): String? {
            if (_value == null) {
                return null
            } else {
                when (_value) {
                    RecentQueryType.TEXT -> return "TEXT"
                    RecentQueryType.OBJECT -> return "OBJECT"
                    else -> throw IllegalArgumentException(
                            "Can't convert enum to string, unknown enum value: " + _value)
                }
            }
        }

        /**
         * Inverse of fromRecentQueryType. Any string other than "TEXT" or "OBJECT" throws, so one
         * bad row breaks every query that reads it.
         */
        private fun toRecentQueryType(_value: String?): RecentQueryType? {
            if (_value == null) {
                return null
            } else {
                when (_value) {
                    "TEXT" -> return RecentQueryType.TEXT
                    "OBJECT" -> return RecentQueryType.OBJECT
                    else -> throw IllegalArgumentException(
                            "Can't convert value to enum, unknown value: " + _value)
                }
            }
        }

        /**
         * Maps each of the eight listed RecentQueryTarget constants to its name; null stays null.
         */
        private fun fromRecentQueryTarget(_value: RecentQueryTarget?): String? {
            if (_value == null) {
                return null
            } else {
                when (_value) {
                    RecentQueryTarget.SCREEN -> return "SCREEN"
                    RecentQueryTarget.NONE -> return "NONE"
                    RecentQueryTarget.NOTE -> return "NOTE"
                    RecentQueryTarget.GROUP -> return "GROUP"
                    RecentQueryTarget.PLACE -> return "PLACE"
                    RecentQueryTarget.REMINDER -> return "REMINDER"
                    RecentQueryTarget.GOOGLE_TASK -> return "GOOGLE_TASK"
                    RecentQueryTarget.BIRTHDAY -> return "BIRTHDAY"
                    else -> throw IllegalArgumentException(
                            "Can't convert enum to string, unknown enum value: " + _value)
                }
            }
        }

        /**
         * Inverse mapping. Matching is exact, so an unlisted string such as lowercase "note"
         * throws IllegalArgumentException.
         */
        private fun toRecentQueryTarget(_value: String?): RecentQueryTarget? {
            if (_value == null) {
                return null
            } else {
                when (_value) {
                    "SCREEN" -> return RecentQueryTarget.SCREEN
                    "NONE" -> return RecentQueryTarget.NONE
                    "NOTE" -> return RecentQueryTarget.NOTE
                    "GROUP" -> return RecentQueryTarget.GROUP
                    "PLACE" -> return RecentQueryTarget.PLACE
                    "REMINDER" -> return RecentQueryTarget.REMINDER
                    "GOOGLE_TASK" -> return RecentQueryTarget.GOOGLE_TASK
                    "BIRTHDAY" -> return RecentQueryTarget.BIRTHDAY
                    else -> throw IllegalArgumentException(
                            "Can't convert value to enum, unknown value: " + _value)
                }
            }
        }
    }
}
