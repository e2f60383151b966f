/*
 * Runs the title search set up by ReminderGroupDao_Impl.searchByTitle and maps each matching row
 * into a ReminderGroup. The result feeds the LiveData that the DAO's invalidation tracker reruns
 * after ReminderGroup changes. Each call() executes the shared query afresh, so the list reflects
 * the table at that moment.
 */
package com.telnora.tasks.core.data.dao;

import com.telnora.tasks.core.data.models.ReminderGroup;

import java.util.List;
import java.util.concurrent.Callable;

class SearchByTitleCallable implements  Callable<java.util.List<com.telnora.tasks.core.data.models.ReminderGroup>> {

    /**
     * DAO whose __db field supplies the database that call() reads.
     */
    public final ReminderGroupDao_Impl dao;

    /**
     * Holds the search text bound in searchByTitle; call() never rebinds it, so each rerun
     * searches for the same title.
     */
    public final androidx.room.RoomSQLiteQuery query;

    public SearchByTitleCallable(ReminderGroupDao_Impl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }


    @Override
    public final List<ReminderGroup> call() throws Exception {
        // No transaction is opened here; the cursor is the only resource call() must free, which
        // the finally does.
        final android.database.Cursor _cursor = androidx.room.util.DBUtil.query(dao.__db, query, false);
        try {
            final int _cursorIndexOfGroupTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitle");
            final int _cursorIndexOfGroupUuId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupUuId");
            final int _cursorIndexOfGroupColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupColor");
            final int _cursorIndexOfGroupDateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupDateTime");
            final int _cursorIndexOfIsDefaultGroup = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultGroup");
            // Presized to the row count; no match gives an empty list, not null.
            final java.util.List<com.telnora.tasks.core.data.models.ReminderGroup> _result = new java.util.ArrayList<com.telnora.tasks.core.data.models.ReminderGroup>(_cursor.getCount());

            while(_cursor.moveToNext()) {
                final com.telnora.tasks.core.data.models.ReminderGroup _item;
                final String _tmpGroupTitle;
                // SQL NULL in a text column arrives as a Java null.
                if (_cursor.isNull(_cursorIndexOfGroupTitle)) {
                    _tmpGroupTitle = null;
                } else{
                    _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
                }
                final String _tmpGroupUuId;
                if (_cursor.isNull(_cursorIndexOfGroupUuId)) {
                    _tmpGroupUuId = null;
                } else{
                    _tmpGroupUuId = _cursor.getString(_cursorIndexOfGroupUuId);
                }
                final int _tmpGroupColor;
                // groupColor is read straight into an int with no isNull check.
                _tmpGroupColor = _cursor.getInt(_cursorIndexOfGroupColor);
                final String _tmpGroupDateTime;
                if (_cursor.isNull(_cursorIndexOfGroupDateTime)) {
                    _tmpGroupDateTime = null;
                } else{
                    _tmpGroupDateTime = _cursor.getString(_cursorIndexOfGroupDateTime);
                }
                final boolean _tmpIsDefaultGroup;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDefaultGroup);
                // Nonzero reads as true: 1 gives true, 0 gives false.
                _tmpIsDefaultGroup = _tmp != 0;
                _item = new com.telnora.tasks.core.data.models.ReminderGroup(_tmpGroupTitle,_tmpGroupUuId,_tmpGroupColor,_tmpGroupDateTime,_tmpIsDefaultGroup);
                _result.add(_item);
            }
            return _result;
        }finally {
            _cursor.close();
        }
    }

    /**
     * release() on the query is left to finalize rather than call(), since call() may run many times on
     * the same query.
     */
    @Override
    public final void finalize() {
        query.release();
    }
}
