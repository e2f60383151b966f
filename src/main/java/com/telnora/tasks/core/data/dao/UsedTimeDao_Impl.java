/*
 * Stores UsedTime rows in a Room database and reads them back. insert writes one row inside a
 * transaction using the statement adapter built in the constructor. getTopUsed returns a LiveData
 * list of the most-used rows that re-queries whenever the UsedTime table changes. getByTimeMills
 * is a blocking one-shot lookup of a single row. Both reads find each column's index by name and
 * pass the values to the UsedTime constructor in the same order, so column order in the table does
 * not matter.
 */
package com.telnora.tasks.core.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnora.tasks.core.data.AppDb;
import com.telnora.tasks.core.data.models.UsedTime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UsedTimeDao_Impl implements UsedTimeDao {
    /**
     * Database that every query, transaction and invalidation observer here runs against.
     */
    public final RoomDatabase __db;
    /**
     * Prepares and binds the INSERT OR REPLACE statement used by insert; it is built once and
     * reused for every call.
     */
    public final EntityInsertionAdapter<UsedTime> __insertionAdapterOfUsedTime;

    public UsedTimeDao_Impl(AppDb __db) {
        this.__db = __db;
        this.__insertionAdapterOfUsedTime = new EntityInsertionAdapter<UsedTime>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id; any
                // other id targets that row, and OR REPLACE overwrites it if it already exists.
                // For example, id 0 adds a row, while id 7 replaces row 7.
                return "INSERT OR REPLACE INTO `UsedTime` (`id`,`timeString`,`timeMills`,`useCount`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UsedTime value) {
                // Bind positions are 1-based and follow the placeholder order in the column list:
                // id, timeString, timeMills, useCount.
                stmt.bindLong(1, value.id);
                // A null timeString is bound as SQL NULL, so bindString never receives null.
                if (value.timeString == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.timeString);
                }
                stmt.bindLong(3, value.timeMills);
                stmt.bindLong(4, value.useCount);
            }
        };
        new EntityDeletionOrUpdateAdapter<UsedTime>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `UsedTime` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UsedTime value) {
                stmt.bindLong(1, value.id);
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM UsedTime";
                return _query;
            }
        };
    }

    @Override
    public void insert(final UsedTime usedTime) {
        // Room's guard against running this blocking call inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // The finally call runs whether or not the insert throws; the success mark is reached only when it does
        // not throw.
        try {
            __insertionAdapterOfUsedTime.insert(usedTime);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<UsedTime>> getTopUsed() {
        // Only rows used more than once qualify, sorted by use count from highest to lowest, with
        // at most five returned. For example, counts 9, 4, 2 and 1 yield the rows with 9, 4 and 2.
        // Rows with equal counts come back in no set order.
        final String _sql = "SELECT * FROM UsedTime WHERE useCount > 1 ORDER BY useCount DESC LIMIT 5";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Observes the UsedTime table: the callable runs again each time a write invalidates that
        // table, and the LiveData delivers the new list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"UsedTime"}, false, new Callable<List<UsedTime>>() {
            @Override
            public List<UsedTime> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "timeString");
                    final int _cursorIndexOfTimeMills = CursorUtil.getColumnIndexOrThrow(_cursor, "timeMills");
                    final int _cursorIndexOfUseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "useCount");
                    // The list is sized to the cursor's row count up front, so adding the rows
                    // never grows it.
                    final List<UsedTime> _result = new ArrayList<UsedTime>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UsedTime _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpTimeString;
                        // A null column is mapped back to a null field rather than read with
                        // getString.
                        if (_cursor.isNull(_cursorIndexOfTimeString)) {
                            _tmpTimeString = null;
                        } else {
                            _tmpTimeString = _cursor.getString(_cursorIndexOfTimeString);
                        }
                        final long _tmpTimeMills;
                        _tmpTimeMills = _cursor.getLong(_cursorIndexOfTimeMills);
                        final int _tmpUseCount;
                        _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
                        // The constructor takes useCount, id, timeMills, timeString, which is a
                        // different order from the table's columns.
                        _item = new UsedTime(_tmpUseCount, _tmpId, _tmpTimeMills, _tmpTimeString);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Each run closes its own cursor; the statement is kept because later re-runs
                    // reuse it.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The shared statement is released only when this callable is finalized, because
                // the LiveData may run the query many times.
                _statement.release();
            }
        });
    }

    @Override
    public UsedTime getByTimeMills(final long timeMills) {
        // If several rows share this timeMills, only the first row the cursor returns is mapped.
        final String _sql = "SELECT * FROM UsedTime WHERE timeMills=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, timeMills);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "timeString");
            final int _cursorIndexOfTimeMills = CursorUtil.getColumnIndexOrThrow(_cursor, "timeMills");
            final int _cursorIndexOfUseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "useCount");
            final UsedTime _result;
            // With no matching row, moveToFirst is false and the method returns null.
            if(_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpTimeString;
                if (_cursor.isNull(_cursorIndexOfTimeString)) {
                    _tmpTimeString = null;
                } else {
                    _tmpTimeString = _cursor.getString(_cursorIndexOfTimeString);
                }
                final long _tmpTimeMills;
                _tmpTimeMills = _cursor.getLong(_cursorIndexOfTimeMills);
                final int _tmpUseCount;
                _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
                _result = new UsedTime(_tmpUseCount, _tmpId, _tmpTimeMills, _tmpTimeString);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // A one-shot query, so the statement is released right away along with the cursor.
            _statement.release();
        }
    }
}
