/*
 * Implements ReminderGroupDao with Room for the ReminderGroup table, whose rows are matched by
 * groupUuId for lookup and delete. Each write runs in a transaction that commits only once
 * setTransactionSuccessful is reached, so a statement that throws leaves the table unchanged.
 * Blocking reads map five columns of each cursor row into a ReminderGroup, then close the cursor
 * and release the query in finally. The two LiveData reads hand their prepared query to
 * GetAllLiveCallable or SearchByTitleCallable, and the invalidation tracker reruns these whenever
 * the table changes.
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

import com.telnora.tasks.core.data.models.ReminderGroup;

import java.util.ArrayList;

public final class ReminderGroupDao_Impl implements ReminderGroupDao {
  /**
   * Database that every method queries and opens transactions on; both callables also read it
   * through this field.
   */
  public final RoomDatabase __db;
  
  public final EntityInsertionAdapter<ReminderGroup> __insertionAdapterOfReminderGroup;
  
  public final EntityDeletionOrUpdateAdapter<ReminderGroup> __deletionAdapterOfReminderGroup;
  
  /**
   * Shared statement for deleteAll, acquired and released around each call so it can be reused.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  
  /**
   * Every helper receives this same database, so its writes join the transactions the methods
   * below open on __db.
   */
  public ReminderGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReminderGroup = new ReminderGroupInsertionAdapter(__db);
    this.__deletionAdapterOfReminderGroup = new ReminderGroupDeletionAdapter(__db);
    this.__preparedStmtOfDeleteAll = new DeleteAllReminderGroupsStatement(__db);
  }

  @Override
  public void insert(final ReminderGroup reminderGroup) {
    // Runs before beginTransaction, so a failed check happens before any write starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter's SQL is INSERT OR REPLACE, so a stored row sharing a unique key with the new
      // one is replaced, not kept.
      __insertionAdapterOfReminderGroup.insert(reminderGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final ArrayList<ReminderGroup> reminderGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs one insert per element in list order, all inside this one
      // transaction, so a failure on any element rolls back the ones before it; an empty list
      // commits with no change.
      __insertionAdapterOfReminderGroup.insert(reminderGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ReminderGroup reminderGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the uuid match decides which row goes; the entity's other fields play no part in the
      // delete.
      __deletionAdapterOfReminderGroup.handle(reminderGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the try and given back in finally only after
    // endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // No WHERE clause, so every group goes, including any row flagged isDefaultGroup.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<java.util.List<ReminderGroup>> searchByTitle(final String title) {
    // LOWER applies only to the stored title and the argument is bound as given; with '%' on both
    // sides, "work" matches "Homework", and a % or _ inside the argument acts as a wildcard.
    final String _sql = "SELECT * FROM ReminderGroup WHERE LOWER(groupTitle) LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title makes the pattern '%' || NULL || '%' NULL, so LIKE matches no row and the
    // LiveData gets an empty list.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    // Passes false, matching SearchByTitleCallable, which reads without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ReminderGroup"}, false, new SearchByTitleCallable(this, _statement));
  }

  @Override
  public LiveData<java.util.List<ReminderGroup>> getAllLive() {
    // insert stores the flag as 1 or 0, so DESC puts default groups first: flags 0,1,0 come back
    // as 1,0,0, and order among equal flags is not fixed.
    final String _sql = "SELECT * FROM ReminderGroup ORDER BY isDefaultGroup DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker observes the ReminderGroup table and reruns the callable after changes; true
    // pairs with the transaction GetAllLiveCallable opens itself.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ReminderGroup"}, true, new GetAllLiveCallable(this, _statement));
  }

  @Override
  public ArrayList<ReminderGroup> getAll() {
    // Same SQL as getAllLive, but run once on the caller's thread with no transaction, so the list
    // is a snapshot that does not update.
    final String _sql = "SELECT * FROM ReminderGroup ORDER BY isDefaultGroup DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfGroupTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitle");
      final int _cursorIndexOfGroupUuId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupUuId");
      final int _cursorIndexOfGroupColor = CursorUtil.getColumnIndexOrThrow(_cursor, "groupColor");
      final int _cursorIndexOfGroupDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDateTime");
      final int _cursorIndexOfIsDefaultGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultGroup");
      // Presized to the row count; with no rows the method returns an empty list, not null.
      final ArrayList<ReminderGroup> _result = new ArrayList<ReminderGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReminderGroup _item;
        final String _tmpGroupTitle;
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
        // groupColor is read straight into an int with no isNull check, unlike the three text
        // columns.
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
        _item = new ReminderGroup(_tmpGroupTitle,_tmpGroupUuId,_tmpGroupColor,_tmpGroupDateTime,_tmpIsDefaultGroup);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ReminderGroup findByUuId(final String groupId) {
    // moveToFirst below keeps only the first row, and with no ORDER BY, which row wins when
    // several share a uuid is not fixed.
    final String _sql = "SELECT * FROM ReminderGroup WHERE groupUuId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null groupId binds NULL; groupUuId=NULL is never true, so the method then returns null.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfGroupTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitle");
      final int _cursorIndexOfGroupUuId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupUuId");
      final int _cursorIndexOfGroupColor = CursorUtil.getColumnIndexOrThrow(_cursor, "groupColor");
      final int _cursorIndexOfGroupDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDateTime");
      final int _cursorIndexOfIsDefaultGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultGroup");
      final ReminderGroup _result;
      // No matching row yields null rather than an exception.
      if(_cursor.moveToFirst()) {
        final String _tmpGroupTitle;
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
        _tmpIsDefaultGroup = _tmp != 0;
        _result = new ReminderGroup(_tmpGroupTitle,_tmpGroupUuId,_tmpGroupColor,_tmpGroupDateTime,_tmpIsDefaultGroup);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ReminderGroup findDefault(final boolean isDefault) {
    // LIMIT 1 with no ORDER BY: findDefault(false) returns one of the non-default groups, and
    // which one is not fixed by the query.
    final String _sql = "SELECT * FROM ReminderGroup WHERE isDefaultGroup=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // Encodes true as 1 and false as 0, the same values the insertion adapter writes, so the
    // equality test lines up.
    _tmp = isDefault ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfGroupTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitle");
      final int _cursorIndexOfGroupUuId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupUuId");
      final int _cursorIndexOfGroupColor = CursorUtil.getColumnIndexOrThrow(_cursor, "groupColor");
      final int _cursorIndexOfGroupDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDateTime");
      final int _cursorIndexOfIsDefaultGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultGroup");
      final ReminderGroup _result;
      if(_cursor.moveToFirst()) {
        final String _tmpGroupTitle;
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
        _tmpGroupColor = _cursor.getInt(_cursorIndexOfGroupColor);
        final String _tmpGroupDateTime;
        if (_cursor.isNull(_cursorIndexOfGroupDateTime)) {
          _tmpGroupDateTime = null;
        } else {
          _tmpGroupDateTime = _cursor.getString(_cursorIndexOfGroupDateTime);
        }
        final boolean _tmpIsDefaultGroup;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefaultGroup);
        _tmpIsDefaultGroup = _tmp_1 != 0;
        _result = new ReminderGroup(_tmpGroupTitle,_tmpGroupUuId,_tmpGroupColor,_tmpGroupDateTime,_tmpIsDefaultGroup);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
