/*
 * Reads and writes notes and their attached image files through Room on a single RoomDatabase.
 * Writes go through adapter objects built once in the constructor, which bind an entity's fields
 * into reused statements. Reads bind arguments into pooled RoomSQLiteQuery objects and map each
 * cursor row back into a Note or ImageFile by column name. Queries that return NoteWithImages
 * first gather note keys from the Note cursor, then call attachImagesToNotes to load the matching
 * ImageFile rows in a second query before building results. Every method except searchNotesLive
 * runs on the calling thread; searchNotesLive hands its query to a LiveData that re-runs it when
 * the Note table changes.
 */
package com.telnora.tasks.core.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnora.tasks.core.data.models.ImageFile;
import com.telnora.tasks.core.data.models.Note;
import com.telnora.tasks.core.data.models.NoteWithImages;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements NotesDao for the Note and ImageFile tables. Every data method begins a transaction,
 * does its work inside a try, and marks it successful as the last step of that try, ending it in
 * finally. The mark is skipped when the work throws, while the end always runs.
 */
@SuppressWarnings("unchecked")
public final class NotesDao_Impl implements NotesDao {
  /**
   * Every adapter and shared statement below is created against this database, and all
   * transactions in this class are begun and ended on it.
   */
  public final RoomDatabase __db;

  /**
   * Writes Note rows with the insert SQL defined below; it is built once and reused by insertNote
   * for every call.
   */
  public final EntityInsertionAdapter<Note> __insertionAdapterOfNote;

  /**
   * Used by both insertImageFile and insertImageFiles, so the single and list inserts share one
   * SQL text and one bind order.
   */
  public final EntityInsertionAdapter<ImageFile> __insertionAdapterOfImageFile;

  /**
   * Deletes a Note by its key column only; the other fields of the Note passed in are not
   * compared.
   */
  public final EntityDeletionOrUpdateAdapter<Note> __deletionAdapterOfNote;

  /**
   * Deletes an ImageFile by its id alone; image bytes, path and name are not compared.
   */
  public final EntityDeletionOrUpdateAdapter<ImageFile> __deletionAdapterOfImageFile;

  /**
   * Holds a reusable statement with no arguments; deleteAllNotes takes it with acquire() and must
   * hand it back with release().
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllNotes;

  /**
   * Same acquire and release contract as the Note statement above, used only by
   * deleteAllImageFiles.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllImageFiles;

  /**
   * Only stores the database and builds the six statement holders; no SQL runs until a method
   * below uses one of them.
   */
  public NotesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNote = new EntityInsertionAdapter<Note>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // On a conflict with an existing row, INSERT OR REPLACE replaces that row instead of
        // failing. The eleven placeholders are filled by position, so the bind indexes in bind() must
        // follow this column order.
        return "INSERT OR REPLACE INTO `Note` (`summary`,`key`,`date`,`color`,`style`,`palette`,`uniqueId`,`updatedAt`,`opacity`,`fontSize`,`archived`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Note value) {
        // Indexes are 1-based and follow the column list in createQuery(). Null strings go in as SQL NULL,
        // while ints and the boolean are always bound as values.
        if (value.summary == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.summary);
        }
        if (value.key == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.key);
        }
        if (value.date == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.date);
        }
        statement.bindLong(4, value.color);
        statement.bindLong(5, value.style);
        statement.bindLong(6, value.palette);
        statement.bindLong(7, value.uniqueId);
        if (value.getUpdatedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getUpdatedAt());
        }
        statement.bindLong(9, value.opacity);
        statement.bindLong(10, value.fontSize);
        // The boolean is stored as 1 or 0; every read method below turns any nonzero value back
        // into true.
        final int _tmp;
        _tmp = value.archived ? 1 : 0;
        statement.bindLong(11, _tmp);
      }
    };
    this.__insertionAdapterOfImageFile = new EntityInsertionAdapter<ImageFile>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into SQL NULL, so an ImageFile whose id field is still 0
        // does not write the value 0; any nonzero id is written as given.
        return "INSERT OR REPLACE INTO `ImageFile` (`image`,`noteId`,`id`,`filePath`,`fileName`) VALUES (?,?,nullif(?, 0),?,?)";
      }

      // Indexes follow the column list in the SQL above, with index 3 feeding nullif rather than
      // the id column directly.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final ImageFile value) {
        if (value.getImage() == null) {
          statement.bindNull(1);
        } else {
          statement.bindBlob(1, value.getImage());
        }
        if (value.getNoteId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getNoteId());
        }
        // Bound as is, even when 0; the conversion to NULL happens in the SQL, not here.
        statement.bindLong(3, value.id);
        if (value.getFilePath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFilePath());
        }
        if (value.getFileName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getFileName());
        }
      }
    };
    this.__deletionAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // A note whose key is null binds NULL here, and key = NULL is never true in SQL, so such a
        // note deletes no row.
        return "DELETE FROM `Note` WHERE `key` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Note value) {
        if (value.key == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.key);
        }
      }
    };
    this.__deletionAdapterOfImageFile = new EntityDeletionOrUpdateAdapter<ImageFile>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Matches on id only, so an ImageFile whose other fields differ from the stored row still
        // deletes it, while one carrying a different id deletes nothing.
        return "DELETE FROM `ImageFile` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final ImageFile value) {
        statement.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteAllNotes = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // This statement touches only the Note table; ImageFile rows are emptied separately by
        // deleteAllImageFiles.
        final String _query = "DELETE FROM Note";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllImageFiles = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Touches only the ImageFile table; Note rows are left as they are.
        final String _query = "DELETE FROM ImageFile";
        return _query;
      }
    };
  }

  @Override
  public void insertNote(final Note note) {
    // Fails fast when called from inside a Room suspending transaction, before any transaction is
    // begun here.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // This insert form returns nothing, so any row id SQLite assigns is not passed back to the
      // caller.
      this.__insertionAdapterOfNote.insert(note);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertImageFile(final ImageFile imageFile) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Nothing writes a new id back into imageFile, so an object inserted with id 0 still holds 0
      // afterwards.
      this.__insertionAdapterOfImageFile.insert(imageFile);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertImageFiles(final List<ImageFile> imageFiles) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The whole list is written in one transaction, not one per file.
      this.__insertionAdapterOfImageFile.insert(imageFiles);
      // If any file in the list fails to insert, this mark is never reached, so none of the list's
      // rows are kept.
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteNote(final Note note) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle() returns how many rows were deleted; the count is dropped, so deleting a note that
      // is no longer stored ends without error.
      this.__deletionAdapterOfNote.handle(note);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteImageFile(final ImageFile imageFile) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Removes only this ImageFile row; the Note it names through noteId is left in place.
      this.__deletionAdapterOfImageFile.handle(imageFile);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteAllNotes() {
    this.__db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released in finally, after its end, whether or not
    // executeUpdateDelete() throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllNotes.acquire();
    this.__db.beginTransaction();
    try {
      // Nothing is bound before running, since the SQL has no placeholders; the affected-row count
      // it returns is not used.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAllNotes.release(_stmt);
    }
  }

  @Override
  public void deleteAllImageFiles() {
    this.__db.assertNotSuspendingTransaction();
    // Follows the same order as deleteAllNotes: release() runs after endTransaction(), even on failure.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllImageFiles.acquire();
    this.__db.beginTransaction();
    try {
      // Empties the ImageFile table; no Note row is touched by this statement.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAllImageFiles.release(_stmt);
    }
  }

  /**
   * Reads every ImageFile id into a list, in whatever order SQLite returns the rows, since the SQL
   * has no ORDER BY.
   */
  @Override
  public ArrayList<Integer> getAllImageFileIds() {
    // Selects only the id column, so index 0 in the loop below is that column.
    final String _sql = "SELECT id FROM ImageFile";
    // The 0 is the argument count: this query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // This read still runs inside a transaction; the success mark only makes endTransaction commit
    // instead of roll back, with nothing written either way.
    this.__db.beginTransaction();
    try {
      // false asks DBUtil not to copy the cursor, since it is read in a single forward pass.
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        // Sized from the row count up front; an empty table gives an empty list, never null.
        final ArrayList<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final int _item;
          // getInt reads the column as a 32-bit int, and add() boxes it into an Integer.
          _item = _cursor.getInt(0);
          _result.add(_item);
        }
        this.__db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The cursor is closed and the statement is released in finally, so both happen even
        // when reading throws.
        _statement.release();
      }
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public NoteWithImages getNoteWithImages(final String key) {
    // Backticks quote key as a column name; every column is selected so fields can be found by
    // name below.
    final String _sql = "SELECT * FROM Note WHERE `key`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null key binds NULL, and key = NULL matches no row, so the method then returns null.
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // true lets DBUtil copy the cursor into memory when needed, because this cursor is walked
      // twice with the image query run in between.
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        // Column positions are looked up by name once, before any loop; a missing column throws
        // IllegalArgumentException instead of giving -1.
        final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
        final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
        final int _cursorIndexOfPalette = CursorUtil.getColumnIndexOrThrow(_cursor, "palette");
        final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfOpacity = CursorUtil.getColumnIndexOrThrow(_cursor, "opacity");
        final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSize");
        final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
        // Maps each note key to the list that will hold its images; the map keeps keys unique, so
        // duplicate keys would share one list.
        final ArrayMap<String, ArrayList<ImageFile>> _collectionImages = new ArrayMap<String, ArrayList<ImageFile>>();
        // First pass only collects keys, creating an empty list for each new one; rows with a NULL
        // key get no entry.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfKey)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfKey);
            ArrayList<ImageFile> _tmpImagesCollection = _collectionImages.getOrDefault(_tmpKey, null);
            if (_tmpImagesCollection == null) {
              _tmpImagesCollection = new ArrayList<ImageFile>();
              _collectionImages.put(_tmpKey, _tmpImagesCollection);
            }
          }
        }
        // Rewinds to before the first row so that moveToFirst below starts again at the top.
        _cursor.moveToPosition(-1);
        // Fills the lists in place: for a note with key "a" and two ImageFile rows whose noteId is
        // "a", the map ends as {"a": [both files]}.
        attachImagesToNotes(_collectionImages);
        final NoteWithImages _result;
        // Only the first matching row is used; if the query found none, the method returns null.
        if (_cursor.moveToFirst()) {
          final Note _tmpNote;
          // A Note is built unless all eleven columns are NULL; in that case the NoteWithImages is
          // still created but holds a null note.
          if (_cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfStyle) && _cursor.isNull(_cursorIndexOfPalette) && _cursor.isNull(_cursorIndexOfUniqueId) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfOpacity) && _cursor.isNull(_cursorIndexOfFontSize) && _cursor.isNull(_cursorIndexOfArchived)) {
            _tmpNote = null;
          } else {
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final int _tmpColor;
            // Int columns are read without a null check; getInt on a NULL column gives 0 on
            // Android's SQLite cursor, so such fields default to 0.
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final int _tmpStyle;
            _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
            final int _tmpPalette;
            _tmpPalette = _cursor.getInt(_cursorIndexOfPalette);
            final int _tmpUniqueId;
            _tmpUniqueId = _cursor.getInt(_cursorIndexOfUniqueId);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final int _tmpOpacity;
            _tmpOpacity = _cursor.getInt(_cursorIndexOfOpacity);
            final int _tmpFontSize;
            _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
            final boolean _tmpArchived;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfArchived);
            // Any nonzero stored value reads as true, not only 1.
            _tmpArchived = _tmp != 0;
            _tmpNote = new Note(_tmpSummary,_tmpKey_1,_tmpDate,_tmpColor,_tmpStyle,_tmpPalette,_tmpUniqueId,_tmpUpdatedAt,_tmpOpacity,_tmpFontSize,_tmpArchived);
          }
          // The list comes back from the map by key; a NULL key, or no list found, gives a new
          // empty list, so the images list is never null.
          ArrayList<ImageFile> _tmpImagesCollection_1;
          if (!_cursor.isNull(_cursorIndexOfKey)) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfKey);
            _tmpImagesCollection_1 = _collectionImages.getOrDefault(_tmpKey_2, null);
          } else {
            _tmpImagesCollection_1 = null;
          }
          if (_tmpImagesCollection_1 == null) {
            _tmpImagesCollection_1 = new ArrayList<ImageFile>();
          }
          _result = new NoteWithImages(_tmpNote, _tmpImagesCollection_1);
        } else {
          _result = null;
        }
        // Marked successful only after the result is fully built, so the endTransaction in the
        // outer finally commits.
        this.__db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public ArrayList<Note> getNotesByArchived(final boolean archived) {
    // archived is compared with the bound 1 or 0, so a row stored with archived = 2 is returned
    // for neither true nor false, though it would read back as true.
    final String _sql = "SELECT * FROM Note WHERE archived=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = archived ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // false because this cursor is read once, front to back, with no other query in between.
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
        final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
        final int _cursorIndexOfPalette = CursorUtil.getColumnIndexOrThrow(_cursor, "palette");
        final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfOpacity = CursorUtil.getColumnIndexOrThrow(_cursor, "opacity");
        final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSize");
        final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
        // Sized from getCount; with no matching rows the result is an empty list.
        final ArrayList<Note> _result = new ArrayList<Note>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Note _item;
          final String _tmpSummary;
          if (_cursor.isNull(_cursorIndexOfSummary)) {
            _tmpSummary = null;
          } else {
            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
          }
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
          }
          final String _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
          }
          final int _tmpColor;
          _tmpColor = _cursor.getInt(_cursorIndexOfColor);
          final int _tmpStyle;
          _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
          final int _tmpPalette;
          _tmpPalette = _cursor.getInt(_cursorIndexOfPalette);
          final int _tmpUniqueId;
          _tmpUniqueId = _cursor.getInt(_cursorIndexOfUniqueId);
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          final int _tmpOpacity;
          _tmpOpacity = _cursor.getInt(_cursorIndexOfOpacity);
          final int _tmpFontSize;
          _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
          final boolean _tmpArchived;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfArchived);
          _tmpArchived = _tmp_1 != 0;
          // Arguments go to the Note constructor in the same order as the columns in the Note
          // insert SQL.
          _item = new Note(_tmpSummary,_tmpKey,_tmpDate,_tmpColor,_tmpStyle,_tmpPalette,_tmpUniqueId,_tmpUpdatedAt,_tmpOpacity,_tmpFontSize,_tmpArchived);
          _result.add(_item);
        }
        this.__db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public ArrayList<NoteWithImages> searchNotesByArchived(final String query,
      final boolean archived) {
    // The search text sits between '%' wildcards, so it matches anywhere in the lowercased
    // summary: "ilk" matches "Buy milk". A NULL summary lowers to NULL and never matches, and a %
    // or _ in the text is not escaped, so it acts as a wildcard.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM Note\n"
            + "        WHERE LOWER(summary) LIKE '%' || ? || '%'\n"
            + "        AND archived=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments are bound by position: the search text first, then archived as 1 or 0, matching
    // the two placeholders in order.
    _statement.bindString(_argIndex, query);
    _argIndex = 2;
    final int _tmp;
    _tmp = archived ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // true for the same reason as in getNoteWithImages: two passes over the cursor with the
      // image query run between them.
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
        final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
        final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
        final int _cursorIndexOfPalette = CursorUtil.getColumnIndexOrThrow(_cursor, "palette");
        final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfOpacity = CursorUtil.getColumnIndexOrThrow(_cursor, "opacity");
        final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSize");
        final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
        final ArrayMap<String, ArrayList<ImageFile>> _collectionImages = new ArrayMap<String, ArrayList<ImageFile>>();
        // First pass gathers each distinct key of the matching notes, so one image query, or one
        // per chunk of keys, serves every result row.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfKey)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfKey);
            ArrayList<ImageFile> _tmpImagesCollection = _collectionImages.getOrDefault(_tmpKey, null);
            if (_tmpImagesCollection == null) {
              _tmpImagesCollection = new ArrayList<ImageFile>();
              _collectionImages.put(_tmpKey, _tmpImagesCollection);
            }
          }
        }
        // Rewinds so the second loop starts at the first row again.
        _cursor.moveToPosition(-1);
        attachImagesToNotes(_collectionImages);
        // One NoteWithImages per matching row, in cursor order; rows sharing a key would share the
        // same list object.
        final ArrayList<NoteWithImages> _result = new ArrayList<NoteWithImages>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final NoteWithImages _item;
          final Note _tmpNote;
          // Same all-NULL rule as getNoteWithImages: such a row yields a null note paired with an
          // empty list.
          if (_cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfStyle) && _cursor.isNull(_cursorIndexOfPalette) && _cursor.isNull(_cursorIndexOfUniqueId) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfOpacity) && _cursor.isNull(_cursorIndexOfFontSize) && _cursor.isNull(_cursorIndexOfArchived)) {
            _tmpNote = null;
          } else {
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final int _tmpStyle;
            _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
            final int _tmpPalette;
            _tmpPalette = _cursor.getInt(_cursorIndexOfPalette);
            final int _tmpUniqueId;
            _tmpUniqueId = _cursor.getInt(_cursorIndexOfUniqueId);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final int _tmpOpacity;
            _tmpOpacity = _cursor.getInt(_cursorIndexOfOpacity);
            final int _tmpFontSize;
            _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
            final boolean _tmpArchived;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfArchived);
            _tmpArchived = _tmp_1 != 0;
            _tmpNote = new Note(_tmpSummary,_tmpKey_1,_tmpDate,_tmpColor,_tmpStyle,_tmpPalette,_tmpUniqueId,_tmpUpdatedAt,_tmpOpacity,_tmpFontSize,_tmpArchived);
          }
          ArrayList<ImageFile> _tmpImagesCollection_1;
          // Reads back the list filled by attachImagesToNotes; a key with no ImageFile rows maps
          // to the empty list made in the first pass.
          if (!_cursor.isNull(_cursorIndexOfKey)) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfKey);
            _tmpImagesCollection_1 = _collectionImages.getOrDefault(_tmpKey_2, null);
          } else {
            _tmpImagesCollection_1 = null;
          }
          if (_tmpImagesCollection_1 == null) {
            _tmpImagesCollection_1 = new ArrayList<ImageFile>();
          }
          _item = new NoteWithImages(_tmpNote, _tmpImagesCollection_1);
          _result.add(_item);
        }
        this.__db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public ImageFile getImageFileById(final int imageId) {
    // Every column is selected, so each field is located by name below rather than by position.
    final String _sql = "SELECT * FROM ImageFile WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, imageId);
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
        final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
        final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
        final ImageFile _result;
        // Only the first row is read; when no row has this id, the method returns null.
        if (_cursor.moveToFirst()) {
          final byte[] _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getBlob(_cursorIndexOfImage);
          }
          final String _tmpNoteId;
          if (_cursor.isNull(_cursorIndexOfNoteId)) {
            _tmpNoteId = null;
          } else {
            _tmpNoteId = _cursor.getString(_cursorIndexOfNoteId);
          }
          final int _tmpId;
          // id is read with getInt and no null check, so a NULL id reads as 0.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpFilePath;
          if (_cursor.isNull(_cursorIndexOfFilePath)) {
            _tmpFilePath = null;
          } else {
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
          }
          final String _tmpFileName;
          if (_cursor.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null;
          } else {
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
          }
          _result = new ImageFile(_tmpImage,_tmpNoteId,_tmpId,_tmpFilePath,_tmpFileName);
        } else {
          _result = null;
        }
        this.__db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public ArrayList<ImageFile> getImageFilesByNoteId(final String noteId) {
    final String _sql = "SELECT * FROM ImageFile WHERE noteId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null noteId binds NULL, and noteId = NULL matches nothing in SQL, so the result is an
    // empty list, not the images that have no note.
    if (noteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, noteId);
    }
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
        final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
        final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
        // Images come back in whatever order SQLite returns them, since no ORDER BY is given; an
        // empty match gives an empty list.
        final ArrayList<ImageFile> _result = new ArrayList<ImageFile>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ImageFile _item;
          final byte[] _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getBlob(_cursorIndexOfImage);
          }
          final String _tmpNoteId;
          if (_cursor.isNull(_cursorIndexOfNoteId)) {
            _tmpNoteId = null;
          } else {
            _tmpNoteId = _cursor.getString(_cursorIndexOfNoteId);
          }
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpFilePath;
          if (_cursor.isNull(_cursorIndexOfFilePath)) {
            _tmpFilePath = null;
          } else {
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
          }
          final String _tmpFileName;
          if (_cursor.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null;
          } else {
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
          }
          _item = new ImageFile(_tmpImage,_tmpNoteId,_tmpId,_tmpFilePath,_tmpFileName);
          _result.add(_item);
        }
        this.__db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Fills the lists already held in _collectionImages with the ImageFile rows whose noteId equals
   * a map key. It returns nothing and only adds to those list objects, so callers must read the
   * same lists back from the map. It does not begin or end a transaction itself, so it runs inside its
   * caller's.
   */
  public void attachImagesToNotes(
      @NonNull final ArrayMap<String, ArrayList<ImageFile>> _collectionImages) {
    // The key set is a view of the map; its size sets the placeholder count and its iteration
    // order sets the bind order.
    final Set<String> __mapKeySet = _collectionImages.keySet();
    // An empty map means there are no note keys to look up, so no query runs and nothing changes.
    if(__mapKeySet.isEmpty()) {
      return;
    }
    // Split into chunks of at most 999 bind parameters per query
    if (_collectionImages.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk map holds the same list objects as the caller's map, so filling a chunk fills
      // the caller's lists. With 2,500 keys and the 999 cap this runs three queries of 999, 999
      // and 502 keys.
      ArrayMap<String, ArrayList<ImageFile>> _tmpCollection = new ArrayMap<String, ArrayList<ImageFile>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _collectionIndex = 0;
      final int _limit = _collectionImages.size();
      while (_collectionIndex < _limit) {
        _tmpCollection.put(_collectionImages.keyAt(_collectionIndex), _collectionImages.valueAt(_collectionIndex));
        _tmpIndex++;
        _collectionIndex++;
        // A full chunk is sent on at once and replaced with a new map rather than cleared, so the
        // recursive call never sees keys from later chunks.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          attachImagesToNotes(_tmpCollection);
          _tmpCollection = new ArrayMap<String, ArrayList<ImageFile>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys; this is skipped when the count divides evenly, as with exactly
      // 1,998 keys.
      if(_tmpIndex > 0) {
        attachImagesToNotes(_tmpCollection);
      }
      // All chunks are done, so the single-query path below must not also run for the full map.
      return;
    }
    // The column order here fixes the indexes 0 to 4 read below: image, noteId, id, filePath,
    // fileName.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `image`,`noteId`,`id`,`filePath`,`fileName` FROM `ImageFile` WHERE `noteId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key, separated by commas, giving ?,?,? for three keys.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set order starting at index 1, one per placeholder, so the count always
    // equals _argCount.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // false because each row is read once in a single forward pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The non-throwing lookup is used here: -1 means noteId is absent from the cursor, and the
      // method returns leaving every list as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "noteId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // Rows with a NULL noteId cannot be matched to a key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // get() returns null for a noteId not in this map; such rows are skipped rather than
          // given a new list.
          final ArrayList<ImageFile> _tmpRelation = _collectionImages.get(_tmpKey);
          if (_tmpRelation != null) {
            final ImageFile _item_1;
            final byte[] _tmpImage;
            if (_cursor.isNull(0)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getBlob(0);
            }
            final String _tmpNoteId;
            if (_cursor.isNull(1)) {
              _tmpNoteId = null;
            } else {
              _tmpNoteId = _cursor.getString(1);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(2);
            final String _tmpFilePath;
            if (_cursor.isNull(3)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(3);
            }
            final String _tmpFileName;
            if (_cursor.isNull(4)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(4);
            }
            _item_1 = new ImageFile(_tmpImage,_tmpNoteId,_tmpId,_tmpFilePath,_tmpFileName);
            // Adds to the caller's list object in place; order within each list follows the
            // cursor's row order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LiveData<List<Note>> searchNotesLive(final String searchQuery) {
    // Matches anywhere in the lowercased summary with no archived filter, so archived and
    // unarchived notes both appear.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM Note\n"
            + "        WHERE LOWER(summary) LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once here, so the returned LiveData always searches for this one text;
    // a null searchQuery makes the LIKE pattern NULL, which matches no row.
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    // Only the Note table is watched, so changes to ImageFile do not re-run the query; true makes
    // Room run the Callable on its transaction executor.
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"Note"}, true, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        // The Callable runs on a Room executor thread, not the caller's, and opens its own
        // transaction for each run.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
            final int _cursorIndexOfPalette = CursorUtil.getColumnIndexOrThrow(_cursor, "palette");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfOpacity = CursorUtil.getColumnIndexOrThrow(_cursor, "opacity");
            final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSize");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            // Each run builds a fresh list, so a list already delivered to observers is not
            // changed by later runs.
            final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Note _item;
              final String _tmpSummary;
              if (_cursor.isNull(_cursorIndexOfSummary)) {
                _tmpSummary = null;
              } else {
                _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
              }
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfKey)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfKey);
              }
              final String _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
              }
              final int _tmpColor;
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
              final int _tmpStyle;
              _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
              final int _tmpPalette;
              _tmpPalette = _cursor.getInt(_cursorIndexOfPalette);
              final int _tmpUniqueId;
              _tmpUniqueId = _cursor.getInt(_cursorIndexOfUniqueId);
              final String _tmpUpdatedAt;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              final int _tmpOpacity;
              _tmpOpacity = _cursor.getInt(_cursorIndexOfOpacity);
              final int _tmpFontSize;
              _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
              final boolean _tmpArchived;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfArchived);
              _tmpArchived = _tmp != 0;
              _item = new Note(_tmpSummary,_tmpKey,_tmpDate,_tmpColor,_tmpStyle,_tmpPalette,_tmpUniqueId,_tmpUpdatedAt,_tmpOpacity,_tmpFontSize,_tmpArchived);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound statement is reused by every run of call(), so it is released only when this
      // Callable object is finalized, not after each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
