/*
 * Implements RecurPresetDao with Room. insert and deleteById change the table through the
 * insertion adapter and the shared delete statement built in the constructor. findById and getAll
 * build a pooled query per call and map the id, recurObject and name columns into RecurPreset
 * objects. Both then close the cursor and release the query in finally.
 */
package com.telnora.tasks.core.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnora.tasks.core.data.AppDb;
import com.telnora.tasks.core.data.models.RecurPreset;

import java.util.ArrayList;

/**
 * Data access for RecurPreset rows, matched by the id column. Each write begins a transaction before its try
 * block and ends it in finally, even if the statement throws. The success mark is skipped in that case.
 */
public final class RecurPresetDao_Impl implements RecurPresetDao {
  /**
   * Database that every method here queries and opens transactions on.
   */
  public final RoomDatabase __db;
  
  public final EntityInsertionAdapter<RecurPreset> __insertionAdapterOfRecurPreset;
  
  /**
   * Shared delete statement; deleteById acquires it and releases it around each use so it can be
   * reused.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;
  
  public RecurPresetDao_Impl(AppDb __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecurPreset = new RecurPresetInsertionAdapter(__db);
    // Created but never kept or used by this DAO.
    new RecurPresetDeletionAdapter(__db);
    new DeleteAllRecurPresetStatement(__db);
    // This statement deletes by the id column, which is what deleteById matches its argument
    // against.
    this.__preparedStmtOfDeleteById = new DeleteRecurPresetByIdStatement(__db);
  }

  @Override
  public void insert(final RecurPreset recurPreset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because the adapter's SQL is INSERT OR REPLACE, a preset clashing with a stored row on a
      // unique key overwrites that row instead of throwing.
      __insertionAdapterOfRecurPreset.insert(recurPreset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement obtained here is given back with release in finally, after endTransaction(), even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // Placeholders are numbered from 1, so the single ? is index 1.
    int _argIndex = 1;
    _stmt.bindString(_argIndex, id);
    __db.beginTransaction();
    try {
      // The returned count of removed rows is dropped, so an id with no stored row completes with
      // no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public RecurPreset findById(final String id) {
    final String _sql = "SELECT * FROM RecurPreset WHERE id=?";
    // A pooled query sized for one argument; it goes back to the pool in finally, after the cursor
    // that reads it is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecurObject = CursorUtil.getColumnIndexOrThrow(_cursor, "recurObject");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final RecurPreset _result;
      // Only the first row is read; with no match the method returns null, not an exception.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        // SQL NULL in any of the three text columns becomes a Java null through these isNull
        // checks.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpRecurObject;
        if (_cursor.isNull(_cursorIndexOfRecurObject)) {
          _tmpRecurObject = null;
        } else {
          _tmpRecurObject = _cursor.getString(_cursorIndexOfRecurObject);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result = new RecurPreset(_tmpId,_tmpRecurObject,_tmpName);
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
  public ArrayList<RecurPreset> getAll() {
    // SQLite sorts NULL names first and, unless the column declares a collation, compares text by
    // bytes, so "Zebra" comes before "apple".
    final String _sql = "SELECT * FROM RecurPreset ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecurObject = CursorUtil.getColumnIndexOrThrow(_cursor, "recurObject");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Presized to the row count; an empty table gives an empty list, not null.
      final ArrayList<RecurPreset> _result = new ArrayList<RecurPreset>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecurPreset _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpRecurObject;
        if (_cursor.isNull(_cursorIndexOfRecurObject)) {
          _tmpRecurObject = null;
        } else {
          _tmpRecurObject = _cursor.getString(_cursorIndexOfRecurObject);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item = new RecurPreset(_tmpId,_tmpRecurObject,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same order as findById: the cursor is closed before its query is released.
      _cursor.close();
      _statement.release();
    }
  }
}
