/*
 * Carries out GoogleTaskListsDao on Room's runtime. The constructor prepares an INSERT OR REPLACE
 * adapter and a DELETE adapter keyed on listId, and each write runs its adapter in a transaction.
 * Both reads share readTaskLists, which maps cursor rows to objects and frees the query.
 */
package com.telnora.tasks.core.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnora.tasks.core.data.models.GoogleTaskList;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements GoogleTaskListsDao for the GoogleTaskList table, whose primary key is listId.
 */
public final class GoogleTaskListsDao_Impl implements GoogleTaskListsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<GoogleTaskList> __insertionAdapterOfGoogleTaskList;

  public final EntityDeletionOrUpdateAdapter<GoogleTaskList> __deletionAdapterOfGoogleTaskList;

  public GoogleTaskListsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles its SQL once and reuses the statement, calling bind for each object
    // written.
    this.__insertionAdapterOfGoogleTaskList = new EntityInsertionAdapter<GoogleTaskList>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Column order fixes the bind indexes below: title is 1, listId 2, and so on to
        // systemDefault at 9.
        return "INSERT OR REPLACE INTO `GoogleTaskList` (`title`,`listId`,`def`,`eTag`,`kind`,`selfLink`,`updated`,`color`,`systemDefault`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final GoogleTaskList value) {
        // Each text getter must give non-null text, since bindString throws on null.
        statement.bindString(1, value.getTitle());
        statement.bindString(2, value.getListId());
        // def, color and systemDefault are ints widened to the long SQLite binds, and they are
        // read back with getInt.
        statement.bindLong(3, value.getDef());
        statement.bindString(4, value.getETag());
        statement.bindString(5, value.getKind());
        statement.bindString(6, value.getSelfLink());
        statement.bindLong(7, value.getUpdated());
        statement.bindLong(8, value.getColor());
        statement.bindLong(9, value.getSystemDefault());
      }
    };
    // Only the key is bound, so the other fields of the passed list are ignored; an unknown listId
    // deletes nothing.
    this.__deletionAdapterOfGoogleTaskList = new EntityDeletionOrUpdateAdapter<GoogleTaskList>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        return "DELETE FROM `GoogleTaskList` WHERE `listId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final GoogleTaskList value) {
        statement.bindString(1, value.getListId());
      }
    };
  }

  @Override
  public void insert(final GoogleTaskList taskList) {
    // Room throws if this blocking call runs inside the context of a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoogleTaskList.insert(taskList);
      // Reached only if the write returned; if insert throws, endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GoogleTaskList taskList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGoogleTaskList.handle(taskList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GoogleTaskList> getAll() {
    // The second argument is the placeholder count, which must equal the number of ?s in the SQL:
    // zero here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GoogleTaskList", 0);
    return readTaskLists(_statement);
  }

  @Override
  public GoogleTaskList getById(final String listId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GoogleTaskList WHERE listId=?", 1);
    _statement.bindString(1, listId);
    final List<GoogleTaskList> _result = readTaskLists(_statement);
    // listId is the primary key, so at most one row comes back; no row gives null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  /** Runs the query, maps each row to a GoogleTaskList and releases the query. */
  private List<GoogleTaskList> readTaskLists(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by name; a missing column throws IllegalArgumentException
      // before any row is read.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
      final int _cursorIndexOfDef = CursorUtil.getColumnIndexOrThrow(_cursor, "def");
      final int _cursorIndexOfETag = CursorUtil.getColumnIndexOrThrow(_cursor, "eTag");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfSelfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "selfLink");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfSystemDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDefault");
      final List<GoogleTaskList> _result = new ArrayList<GoogleTaskList>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Arguments follow the constructor's order, which is also the INSERT column order.
        _result.add(new GoogleTaskList(
            _cursor.getString(_cursorIndexOfTitle),
            _cursor.getString(_cursorIndexOfListId),
            _cursor.getInt(_cursorIndexOfDef),
            _cursor.getString(_cursorIndexOfETag),
            _cursor.getString(_cursorIndexOfKind),
            _cursor.getString(_cursorIndexOfSelfLink),
            _cursor.getLong(_cursorIndexOfUpdated),
            _cursor.getInt(_cursorIndexOfColor),
            _cursor.getInt(_cursorIndexOfSystemDefault)));
      }
      return _result;
    } finally {
      // In finally, so a throwing read still closes the cursor. release returns the query to
      // Room's shared pool, so it must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }
}
