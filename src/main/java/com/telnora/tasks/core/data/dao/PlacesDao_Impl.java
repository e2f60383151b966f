/*
 * Reads and writes Place rows for the Room database it is given. Two adapters, built once in the
 * constructor, hold the insert and delete SQL, and each write runs inside its own transaction.
 * Both reads go through readPlaces, which maps the cursor to Place objects and then releases the
 * pooled query, so each acquired statement serves one read. Every public method first asserts that
 * it is not running inside a suspending transaction.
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

import com.google.gson.Gson;
import com.telnora.tasks.core.data.converters.ListStringTypeConverter;
import com.telnora.tasks.core.data.models.Place;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PlacesDao for the Place table. tags is written as Gson JSON and read back through
 * ListStringTypeConverter, as Reminder's list columns are.
 */
public final class PlacesDao_Impl implements PlacesDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Place> __insertionAdapterOfPlace;

  public final EntityDeletionOrUpdateAdapter<Place> __deletionAdapterOfPlace;

  /**
   * One converter serves this DAO, and readPlaces uses it to turn the stored tags text back into a
   * list.
   */
  public final ListStringTypeConverter __listStringTypeConverter = new ListStringTypeConverter();

  public PlacesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlace = new EntityInsertionAdapter<Place>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // The nine placeholders follow this column list, and bind fills them in the same order, so
        // a new column means changing both.
        return "INSERT OR REPLACE INTO `Place` (`radius`,`marker`,`latitude`,`longitude`,`name`,`id`,`address`,`dateTime`,`tags`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Place value) {
        statement.bindLong(1, value.getRadius());
        statement.bindLong(2, value.getMarker());
        statement.bindDouble(3, value.getLatitude());
        statement.bindDouble(4, value.getLongitude());
        statement.bindString(5, value.getName());
        statement.bindString(6, value.getId());
        statement.bindString(7, value.getAddress());
        statement.bindString(8, value.getDateTime());
        // tags is stored as one JSON text, so a list of "home" and "work" becomes ["home","work"]
        // in the column.
        statement.bindString(9, new Gson().toJson(value.getTags()));
      }
    };
    this.__deletionAdapterOfPlace = new EntityDeletionOrUpdateAdapter<Place>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Only id is bound, so the row with that id is deleted whatever the other fields of the
        // passed Place hold.
        return "DELETE FROM `Place` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Place value) {
        statement.bindString(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final Place place) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction then rolls
    // the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlace.insert(place);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Place place) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlace.handle(place);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Place> getAll() {
    // This query has no placeholders, so its argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Place", 0);
    return readPlaces(_statement);
  }

  @Override
  public Place getById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Place WHERE id=?", 1);
    _statement.bindString(1, id);
    final List<Place> _result = readPlaces(_statement);
    // readPlaces returns every matching row, and this method keeps the first one, or null when the
    // list is empty.
    return _result.isEmpty() ? null : _result.get(0);
  }

  /** Runs the query, maps each row to a Place and releases the query. */
  private List<Place> readPlaces(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // and not partway through the rows.
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "marker");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      // The list is sized to the row count up front. With no rows the loop never runs, and an
      // empty list comes back.
      final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new Place(
            _cursor.getInt(_cursorIndexOfRadius),
            _cursor.getInt(_cursorIndexOfMarker),
            _cursor.getDouble(_cursorIndexOfLatitude),
            _cursor.getDouble(_cursorIndexOfLongitude),
            _cursor.getString(_cursorIndexOfName),
            _cursor.getString(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfAddress),
            _cursor.getString(_cursorIndexOfDateTime),
            __listStringTypeConverter.toStringList(_cursor.getString(_cursorIndexOfTags))));
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws. After release the
      // statement belongs to Room's pool again and must not be used.
      _cursor.close();
      _statement.release();
    }
  }
}
