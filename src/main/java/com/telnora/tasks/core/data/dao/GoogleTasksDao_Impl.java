/*
 * Carries out GoogleTasksDao on Room's runtime. Adapters built in the constructor either write a
 * whole 16-column row with INSERT OR REPLACE or delete one row by taskId, each inside a
 * transaction. getAll and getById both read through readTasks. Room rejects these blocking calls
 * on the main thread unless main-thread queries were allowed.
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

import com.telnora.tasks.core.data.models.GoogleTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements GoogleTasksDao for the GoogleTask table, whose primary key is taskId.
 */
public final class GoogleTasksDao_Impl implements GoogleTasksDao {
  /**
   * The database shared by both adapters and every query; transactions begin and end on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<GoogleTask> __insertionAdapterOfGoogleTask;

  public final EntityDeletionOrUpdateAdapter<GoogleTask> __deletionAdapterOfGoogleTask;

  public GoogleTasksDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Compiled once and reused; bind fills all 16 placeholders for each task written.
    this.__insertionAdapterOfGoogleTask = new EntityInsertionAdapter<GoogleTask>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // The bind indexes below follow this column list: title 1, taskId 2, completeDate 3, and
        // so on to hidden at 16.
        return "INSERT OR REPLACE INTO `GoogleTask` (`title`,`taskId`,`completeDate`,`del`,`dueDate`,`eTag`,`kind`,`notes`,`parent`,`position`,`selfLink`,`updateDate`,`listId`,`status`,`uuId`,`hidden`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final GoogleTask value) {
        // Text getters must not give null, as bindString throws on null; eleven of the sixteen
        // columns are bound this way.
        statement.bindString(1, value.getTitle());
        statement.bindString(2, value.getTaskId());
        // completeDate, dueDate and updateDate are longs and are read back with getLong; del and
        // hidden are ints widened here and read with getInt.
        statement.bindLong(3, value.getCompleteDate());
        statement.bindLong(4, value.getDel());
        statement.bindLong(5, value.getDueDate());
        statement.bindString(6, value.getETag());
        statement.bindString(7, value.getKind());
        statement.bindString(8, value.getNotes());
        statement.bindString(9, value.getParent());
        statement.bindString(10, value.getPosition());
        statement.bindString(11, value.getSelfLink());
        statement.bindLong(12, value.getUpdateDate());
        statement.bindString(13, value.getListId());
        statement.bindString(14, value.getStatus());
        statement.bindString(15, value.getUuId());
        statement.bindLong(16, value.getHidden());
      }
    };
    // Binds only taskId, so the rest of the passed task is ignored, and an unknown taskId removes
    // no row.
    this.__deletionAdapterOfGoogleTask = new EntityDeletionOrUpdateAdapter<GoogleTask>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        return "DELETE FROM `GoogleTask` WHERE `taskId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final GoogleTask value) {
        statement.bindString(1, value.getTaskId());
      }
    };
  }

  @Override
  public void insert(final GoogleTask task) {
    // Room throws if this blocking call runs inside a suspending transaction's context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoogleTask.insert(task);
      // Set only once insert returns; a throw skips it, so endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GoogleTask task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGoogleTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GoogleTask> getAll() {
    // acquire takes the count of ? placeholders, here zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GoogleTask", 0);
    return readTasks(_statement);
  }

  @Override
  public GoogleTask getById(final String taskId) {
    // One placeholder, filled with taskId on the next line.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GoogleTask WHERE taskId=?", 1);
    _statement.bindString(1, taskId);
    final List<GoogleTask> _result = readTasks(_statement);
    // taskId is the primary key, so the list holds zero or one task; zero gives null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  /** Runs the query, maps each row to a GoogleTask and releases the query. */
  private List<GoogleTask> readTasks(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory, and no cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is found by name once, before the loop; a column missing from the table throws
      // IllegalArgumentException.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfCompleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completeDate");
      final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfETag = CursorUtil.getColumnIndexOrThrow(_cursor, "eTag");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfSelfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "selfLink");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUuId = CursorUtil.getColumnIndexOrThrow(_cursor, "uuId");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      // Presized to the row count, so adding rows never reallocates.
      final List<GoogleTask> _result = new ArrayList<GoogleTask>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Arguments go in the constructor's order, which matches the INSERT column list.
        _result.add(new GoogleTask(
            _cursor.getString(_cursorIndexOfTitle),
            _cursor.getString(_cursorIndexOfTaskId),
            _cursor.getLong(_cursorIndexOfCompleteDate),
            _cursor.getInt(_cursorIndexOfDel),
            _cursor.getLong(_cursorIndexOfDueDate),
            _cursor.getString(_cursorIndexOfETag),
            _cursor.getString(_cursorIndexOfKind),
            _cursor.getString(_cursorIndexOfNotes),
            _cursor.getString(_cursorIndexOfParent),
            _cursor.getString(_cursorIndexOfPosition),
            _cursor.getString(_cursorIndexOfSelfLink),
            _cursor.getLong(_cursorIndexOfUpdateDate),
            _cursor.getString(_cursorIndexOfListId),
            _cursor.getString(_cursorIndexOfStatus),
            _cursor.getString(_cursorIndexOfUuId),
            _cursor.getInt(_cursorIndexOfHidden)));
      }
      return _result;
    } finally {
      // Runs on success and on a failed read; after release the query belongs to Room's pool again
      // and must not be touched.
      _cursor.close();
      _statement.release();
    }
  }
}
