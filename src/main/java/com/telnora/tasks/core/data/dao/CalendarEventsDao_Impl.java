/*
 * Implements CalendarEventsDao on the app database. The constructor builds the insert adapter, the
 * delete adapter and the shared delete-by-uuId statement once, and each write method reuses them
 * inside its own transaction. Each read acquires a pooled RoomSQLiteQuery, runs it through
 * DBUtil.query and maps cursor rows to results. The finally blocks close the cursor and release
 * the query or statement back to Room.
 */
package com.telnora.tasks.core.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnora.tasks.core.data.AppDb;
import com.telnora.tasks.core.data.models.CalendarEvent;

import java.util.ArrayList;

@SuppressWarnings({"all", "processed"})
public final class CalendarEventsDao_Impl implements CalendarEventsDao
{
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<CalendarEvent> __insertionAdapterOfCalendarEvent;

    public final EntityDeletionOrUpdateAdapter<CalendarEvent> __deletionAdapterOfCalendarEvent;

    // One compiled statement is reused across calls, so each acquire must be paired with a
    // release.
    public final SharedSQLiteStatement __preparedStmtOfDeleteByUuId;

    public CalendarEventsDao_Impl(AppDb __db)
    {
        this.__db = __db;
        this.__insertionAdapterOfCalendarEvent = new CalendarEventInsertionAdapter(__db);
        this.__deletionAdapterOfCalendarEvent = new CalendarEventDeletionAdapter(__db);
        this.__preparedStmtOfDeleteByUuId = new DeleteCalendarEventByUuIdStatement(__db);
    }

    @Override
    public final void insert(CalendarEvent event)
    {
        // Room's check that this blocking write is not made from inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try
        {
            // Follows the adapter's INSERT OR REPLACE, so a conflicting row is overwritten.
            this.__insertionAdapterOfCalendarEvent.insert(event);
            this.__db.setTransactionSuccessful();
        }
        finally
        {
            // Sits in finally so it runs even when the write throws. The success mark is reached only after a
            // write that did not throw.
            this.__db.endTransaction();
        }
    }

    @Override
    public final void delete(CalendarEvent event)
    {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try
        {
            // handle returns the number of rows deleted, which is dropped here; an event with a
            // null uuId deletes nothing.
            this.__deletionAdapterOfCalendarEvent.handle(event);
            this.__db.setTransactionSuccessful();
        }
        finally
        {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void deleteByUuId(String uuId)
    {
        this.__db.assertNotSuspendingTransaction();
        // The parameter is bound before the transaction starts.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByUuId.acquire();
        if (uuId == null)
            _stmt.bindNull(1);
        else
            _stmt.bindString(1, uuId);
        this.__db.beginTransaction();
        try
        {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        }
        finally
        {
            this.__db.endTransaction();
            // Release follows endTransaction so the statement is handed back only once the write
            // is finished, whether it succeeded or threw.
            this.__preparedStmtOfDeleteByUuId.release(_stmt);
        }
    }

    @Override
    public final ArrayList<Long> getAllEventIds()
    {
        // The query takes no parameters, so the argument count is 0.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT eventId FROM CalendarEvent", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, _statement, false);
        try
        {
            // Capacity comes from the row count; an empty table yields an empty list.
            ArrayList<Long> _result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext())
                _result.add(Long.valueOf(cursor.getLong(0)));
            return _result;
        }
        finally
        {
            // The cursor is closed before the pooled query is released.
            cursor.close();
            _statement.release();
        }
    }

    @Override
    public final ArrayList<CalendarEvent> getByReminderId(String reminderId)
    {
        // A null reminderId binds NULL, and `= NULL` never matches, so the result is an empty
        // list.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CalendarEvent WHERE reminderId=?", 1);
        if (reminderId == null)
            _statement.bindNull(1);
        else
            _statement.bindString(1, reminderId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, _statement, false);
        try
        {
            // Column indexes are resolved by name once before the loop; a missing column throws
            // instead of reading a wrong index.
            int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(cursor, "reminderId");
            int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(cursor, "event");
            int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
            int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(cursor, "allDay");
            int _cursorIndexOfUuId = CursorUtil.getColumnIndexOrThrow(cursor, "uuId");
            ArrayList<CalendarEvent> _result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext())
            {
                String _tmpReminderId;
                if (cursor.isNull(_cursorIndexOfReminderId))
                    _tmpReminderId = null;
                else
                    _tmpReminderId = cursor.getString(_cursorIndexOfReminderId);
                String _tmpEvent;
                if (cursor.isNull(_cursorIndexOfEvent))
                    _tmpEvent = null;
                else
                    _tmpEvent = cursor.getString(_cursorIndexOfEvent);
                long _tmpEventId = cursor.getLong(_cursorIndexOfEventId);
                // Reverses the 1/0 encoding used on insert: for example, 1 becomes true and 0
                // becomes false.
                boolean _tmpAllDay = (cursor.getInt(_cursorIndexOfAllDay) != 0);
                String _tmpUuId;
                if (cursor.isNull(_cursorIndexOfUuId))
                    _tmpUuId = null;
                else
                    _tmpUuId = cursor.getString(_cursorIndexOfUuId);
                // Constructor arguments follow the column order reminderId, event, eventId,
                // allDay, uuId.
                _result.add(new CalendarEvent(_tmpReminderId, _tmpEvent, _tmpEventId, _tmpAllDay, _tmpUuId));
            }
            return _result;
        }
        finally
        {
            cursor.close();
            _statement.release();
        }
    }
}
