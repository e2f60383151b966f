/*
 * Reads every ReminderGroup row for the LiveData built by ReminderGroupDao_Impl.getAllLive, which
 * passes in itself and a query with no arguments. Each call() runs that query on the DAO's
 * database inside a transaction. It then maps each cursor row into a ReminderGroup in the order
 * the query returns them and hands back the list.
 */
package com.telnora.tasks.core.data.dao;

import com.telnora.tasks.core.data.models.ReminderGroup;

import java.util.List;
import java.util.concurrent.Callable;

class GetAllLiveCallable implements  Callable<java.util.List<com.telnora.tasks.core.data.models.ReminderGroup>> {

    /**
     * DAO whose database field, __db, the query runs against.
     */
    public final ReminderGroupDao_Impl dao;

    /**
     * Prepared in getAllLive with no arguments, so every call runs the identical SQL.
     */
    public final androidx.room.RoomSQLiteQuery query;

    public GetAllLiveCallable(ReminderGroupDao_Impl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }


    @Override
    public final List<ReminderGroup> call() throws Exception {
        final androidx.room.RoomDatabase databaseOfReminderGroupDao = dao.__db;

        // The transaction begins before the try so that its end in the outer finally pairs with it. The success mark runs only
        // after every row is mapped and is skipped if mapping throws.
        databaseOfReminderGroupDao.beginTransaction();
        try {
            // Rerunning the query on each call is what lets the LiveData pick up rows changed
            // since the last run.
            final android.database.Cursor _cursor = androidx.room.util.DBUtil.query(databaseOfReminderGroupDao, query, false);
            try {
                final int _cursorIndexOfGroupTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitle");
                final int _cursorIndexOfGroupUuId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupUuId");
                final int _cursorIndexOfGroupColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupColor");
                final int _cursorIndexOfGroupDateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupDateTime");
                final int _cursorIndexOfIsDefaultGroup = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultGroup");
                // Presized to the row count; with no rows call() returns an empty list, not null.
                final java.util.List<com.telnora.tasks.core.data.models.ReminderGroup> _result = new java.util.ArrayList<com.telnora.tasks.core.data.models.ReminderGroup>(_cursor.getCount());

                while(_cursor.moveToNext()) {
                    final com.telnora.tasks.core.data.models.ReminderGroup _item;
                    final String _tmpGroupTitle;
                    // Each text column goes through isNull, so SQL NULL arrives as a Java null.
                    if (_cursor.isNull(_cursorIndexOfGroupTitle)) {
                        _tmpGroupTitle = null;
                    } else {
                        _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
                    }
                    final String _tmpGroupUuId;
                    if (_cursor.isNull(_cursorIndexOfGroupUuId)) {
                        _tmpGroupUuId = null;
                    } else {
                        _tmpGroupUuId = _cursor.getString(_cursorIndexOfGroupUuId);
                    }
                    final int _tmpGroupColor;
                    // groupColor is read straight into an int with no isNull check, unlike the
                    // text columns.
                    _tmpGroupColor = _cursor.getInt(_cursorIndexOfGroupColor);
                    final String _tmpGroupDateTime;
                    if (_cursor.isNull(_cursorIndexOfGroupDateTime)) {
                        _tmpGroupDateTime = null;
                    } else {
                        _tmpGroupDateTime = _cursor.getString(_cursorIndexOfGroupDateTime);
                    }
                    final boolean _tmpIsDefaultGroup;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsDefaultGroup);
                    // Any nonzero stored value reads as true: 1 gives true, 0 gives false.
                    _tmpIsDefaultGroup = _tmp != 0;
                    _item = new com.telnora.tasks.core.data.models.ReminderGroup(_tmpGroupTitle,_tmpGroupUuId,_tmpGroupColor,_tmpGroupDateTime,_tmpIsDefaultGroup);
                    _result.add(_item);
                }
                databaseOfReminderGroupDao.setTransactionSuccessful();
                return _result;
            }finally {
                // The cursor is closed in this inner finally, before endTransaction() runs in the outer one.
                _cursor.close();
            }
        }finally {
            databaseOfReminderGroupDao.endTransaction();
        }
    }

    /**
     * release() is left to finalize, since call() may run the same query many times.
     */
    @Override
    public final void finalize() {
        query.release();
    }
}
