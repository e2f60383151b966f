/*
 * Reads and writes the Note and ImageFile tables, turning rows into NoteEntity, ImageFileEntity
 * and NoteWithImagesEntity objects. Every public method hands its SQL to performBlocking, which
 * blocks the calling thread and runs the block on a connection inside a transaction. Writes use
 * the two insert adapters built once in init. Reads prepare a statement, bind arguments from index
 * 1, find columns by name, step through the rows and close the statement in finally. The two
 * methods that return notes with images read their note rows twice: a first pass puts each note
 * key into a map, fetchImagesForNotes fills that map's lists from ImageFile with one IN query on
 * the same connection, and a second pass after reset builds the results from the map.
 */
package com.github.cyvidor.repository.dao

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.github.cyvidor.repository.entity.ImageFileEntity
import com.github.cyvidor.repository.entity.NoteEntity
import com.github.cyvidor.repository.entity.NoteWithImagesEntity

/**
 * Holds only the database handle and the two insert adapters, so no rows are kept between calls
 * and every method queries the database afresh.
 */
public class NotesDao_Impl(
  database: RoomDatabase,
) : NotesDao {
  private val __db: RoomDatabase = database

  /**
   * Built once in init; the 11 ? marks in its INSERT line up with bind indexes 1 to 11, so adding
   * a column means changing both the column list and bind.
   */
  private val insertNoteAdapter: EntityInsertAdapter<NoteEntity>

  private val insertImageAdapter: EntityInsertAdapter<ImageFileEntity>

  init {
    // OR REPLACE makes a row that collides with an existing row on a primary or unique key delete
    // that row and take its place, so writing a note again overwrites it instead of failing on the
    // collision.
    this.insertNoteAdapter = object : EntityInsertAdapter<NoteEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Note` (`summary`,`key`,`date`,`color`,`style`,`palette`,`uniqueId`,`updatedAt`,`opacity`,`fontSize`,`archived`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Fields go into columns with other names: noteText to summary, uuId to key and created to
      // date; every query below reads the same pairs back by column name.
      protected override fun bind(statement: SQLiteStatement, entity: NoteEntity) {
        statement.bindText(1, entity.noteText)
        statement.bindText(2, entity.uuId)
        statement.bindText(3, entity.created)
        statement.bindLong(4, entity.color.toLong())
        statement.bindLong(5, entity.style.toLong())
        statement.bindLong(6, entity.palette.toLong())
        statement.bindLong(7, entity.uniqueId.toLong())
        val _tmpUpdatedAt: String? = entity.updatedAt
        // A null updatedAt is stored as SQL NULL; the readers check isNull before getText so it
        // comes back as null.
        if (_tmpUpdatedAt == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpUpdatedAt)
        }
        statement.bindLong(9, entity.opacity.toLong())
        statement.bindLong(10, entity.fontSize.toLong())
        // archived is stored as 1 or 0, and the readers turn any nonzero value back into true.
        statement.bindLong(11, if (entity.archived) 1L else 0L)
      }
    }
    // Image writer; like the note adapter, it replaces a colliding row rather than failing.
    this.insertImageAdapter = object : EntityInsertAdapter<ImageFileEntity>() {
      // nullif(?, 0) writes an id of 0 as NULL instead of 0, while any other id is stored as given
      // and, under OR REPLACE, overwrites the row it collides with.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ImageFile` (`image`,`noteId`,`id`,`filePath`,`fileName`) VALUES (?,?,nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ImageFileEntity) {
        val _tmpImage: ByteArray? = entity.image
        // A null image is stored as SQL NULL; the readers check isNull first and return null for
        // it.
        if (_tmpImage == null) {
          statement.bindNull(1)
        } else {
          statement.bindBlob(1, _tmpImage)
        }
        statement.bindText(2, entity.noteId)
        statement.bindLong(3, entity.id.toLong())
        statement.bindText(4, entity.filePath)
        statement.bindText(5, entity.fileName)
      }
    }
  }

  /**
   * The false flag asks for a writable connection, and true wraps the single insert in a
   * transaction.
   */
  public override fun insertNote(entity: NoteEntity): Unit {
    performBlocking(__db, false, true) { _connection ->
      insertNoteAdapter.insert(_connection, entity)
    }
  }

  /**
   * The whole list is inserted inside one transaction; an empty list writes no rows.
   */
  public override fun insertNotes(entities: List<NoteEntity>): Unit {
    performBlocking(__db, false, true) { _connection ->
      insertNoteAdapter.insert(_connection, entities)
    }
  }

  /**
   * Images refer to notes only through noteId, which fetchImagesForNotes matches against the key
   * column of Note.
   */
  public override fun insertImage(entity: ImageFileEntity): Unit {
    performBlocking(__db, false, true) { _connection ->
      insertImageAdapter.insert(_connection, entity)
    }
  }

  /**
   * Keeps notes whose archived column equals 1 for true or 0 for false; a stored 2 would match
   * neither, though the row reader would map it to true.
   */
  public override fun getNotes(archived: Boolean): List<NoteEntity> {
    // date is written as text, so DESC sorts by text comparison; newest-first holds only when the
    // stored date format sorts the same way as time.
    val _sql: String = "SELECT * FROM Note WHERE archived = ? ORDER BY date DESC"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (archived) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // getColumnIndexOrThrow throws when a column name is absent from the result, so a renamed
        // column fails here before any row is read.
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfUuId: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfStyle: Int = getColumnIndexOrThrow(_stmt, "style")
        val _columnIndexOfPalette: Int = getColumnIndexOrThrow(_stmt, "palette")
        val _columnIndexOfUniqueId: Int = getColumnIndexOrThrow(_stmt, "uniqueId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfOpacity: Int = getColumnIndexOrThrow(_stmt, "opacity")
        val _columnIndexOfFontSize: Int = getColumnIndexOrThrow(_stmt, "fontSize")
        val _columnIndexOfArchived: Int = getColumnIndexOrThrow(_stmt, "archived")
        val _result: MutableList<NoteEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: NoteEntity
          val _tmpNoteText: String
          _tmpNoteText = _stmt.getText(_columnIndexOfSummary)
          val _tmpUuId: String
          _tmpUuId = _stmt.getText(_columnIndexOfUuId)
          val _tmpCreated: String
          _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          val _tmpColor: Int
          // toInt keeps only the low 32 bits of the stored Long; for instance 4294967297 becomes
          // 1.
          _tmpColor = _stmt.getLong(_columnIndexOfColor).toInt()
          val _tmpStyle: Int
          _tmpStyle = _stmt.getLong(_columnIndexOfStyle).toInt()
          val _tmpPalette: Int
          _tmpPalette = _stmt.getLong(_columnIndexOfPalette).toInt()
          val _tmpUniqueId: Int
          _tmpUniqueId = _stmt.getLong(_columnIndexOfUniqueId).toInt()
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmpOpacity: Int
          _tmpOpacity = _stmt.getLong(_columnIndexOfOpacity).toInt()
          val _tmpFontSize: Int
          _tmpFontSize = _stmt.getLong(_columnIndexOfFontSize).toInt()
          val _tmpArchived: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfArchived).toInt()
          // Any nonzero stored value, such as 1 or 5, becomes true; only 0 gives false.
          _tmpArchived = _tmp_1 != 0
          _item = NoteEntity(_tmpNoteText,_tmpUuId,_tmpCreated,_tmpColor,_tmpStyle,_tmpPalette,_tmpUniqueId,_tmpUpdatedAt,_tmpOpacity,_tmpFontSize,_tmpArchived)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns null when no note has this key; otherwise the note comes with its list of images,
   * which is empty when none are stored.
   */
  public override fun getById(id: String): NoteWithImagesEntity? {
    // LIMIT 1 keeps at most one row, so the key map below ends up with zero or one entry.
    val _sql: String = "SELECT * FROM Note WHERE key = ? LIMIT 1"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfUuId: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfStyle: Int = getColumnIndexOrThrow(_stmt, "style")
        val _columnIndexOfPalette: Int = getColumnIndexOrThrow(_stmt, "palette")
        val _columnIndexOfUniqueId: Int = getColumnIndexOrThrow(_stmt, "uniqueId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfOpacity: Int = getColumnIndexOrThrow(_stmt, "opacity")
        val _columnIndexOfFontSize: Int = getColumnIndexOrThrow(_stmt, "fontSize")
        val _columnIndexOfArchived: Int = getColumnIndexOrThrow(_stmt, "archived")
        // First pass collects the note keys, their images are then loaded in one query
        val _collectionImages: ArrayMap<String, MutableList<ImageFileEntity>> = ArrayMap()
        // First pass reads only the key column and gives each distinct key one empty list.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfUuId)
          // A repeated key keeps its first list rather than replacing it, so every row with that
          // key later shares that list.
          if (_tmpKey !in _collectionImages) {
            _collectionImages.put(_tmpKey, mutableListOf())
          }
        }
        // reset rewinds the statement to before its first row and keeps the bound id, so the step
        // below reads the same row again.
        _stmt.reset()
        // Runs before the second pass because that pass takes its lists from the map; with no row
        // the map is empty and no image query runs.
        fetchImagesForNotes(_connection, _collectionImages)
        var _result: NoteWithImagesEntity? = null
        // Only one row can exist, so a single step decides between a result and null.
        if (_stmt.step()) {
          val _tmpNote: NoteEntity
          val _tmpNoteText: String
          _tmpNoteText = _stmt.getText(_columnIndexOfSummary)
          val _tmpUuId: String
          _tmpUuId = _stmt.getText(_columnIndexOfUuId)
          val _tmpCreated: String
          _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          val _tmpColor: Int
          _tmpColor = _stmt.getLong(_columnIndexOfColor).toInt()
          val _tmpStyle: Int
          _tmpStyle = _stmt.getLong(_columnIndexOfStyle).toInt()
          val _tmpPalette: Int
          _tmpPalette = _stmt.getLong(_columnIndexOfPalette).toInt()
          val _tmpUniqueId: Int
          _tmpUniqueId = _stmt.getLong(_columnIndexOfUniqueId).toInt()
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmpOpacity: Int
          _tmpOpacity = _stmt.getLong(_columnIndexOfOpacity).toInt()
          val _tmpFontSize: Int
          _tmpFontSize = _stmt.getLong(_columnIndexOfFontSize).toInt()
          val _tmpArchived: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfArchived).toInt()
          _tmpArchived = _tmp_1 != 0
          _tmpNote = NoteEntity(_tmpNoteText,_tmpUuId,_tmpCreated,_tmpColor,_tmpStyle,_tmpPalette,_tmpUniqueId,_tmpUpdatedAt,_tmpOpacity,_tmpFontSize,_tmpArchived)
          val _tmpImagesCollection: MutableList<ImageFileEntity>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfUuId)
          // getValue throws for a missing key, which cannot happen here because the first pass put
          // every key this statement returns into the map.
          _tmpImagesCollection = _collectionImages.getValue(_tmpKey_1)
          _result = NoteWithImagesEntity(_tmpNote,_tmpImagesCollection)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns notes whose summary matches the LIKE pattern, each with its images, by date
   * descending; how archived filters is traced at the SQL below.
   */
  public override fun getNotesWithImages(
    filter: String,
    archived: Boolean,
  ): List<NoteWithImagesEntity> {
    // Placeholders 2 and 3 both get archived as 1 or 0. With true the clause is (archived = 1 OR 1
    // = 0), so only archived notes pass; with false it is (archived = 0 OR 0 = 0), whose second
    // half is always true, so notes of both states pass.
    val _sql: String =
        "SELECT * FROM Note WHERE summary LIKE ? AND (archived = ? OR ? = 0) ORDER BY date DESC"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // filter is bound unchanged, so any % or _ wildcards must already be in it; a pattern
        // without them matches only a summary equal to it, with ASCII letters compared regardless
        // of case.
        _stmt.bindText(_argIndex, filter)
        _argIndex = 2
        val _tmp: Int = if (archived) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 3
        _stmt.bindBoolean(_argIndex, archived)
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfUuId: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfStyle: Int = getColumnIndexOrThrow(_stmt, "style")
        val _columnIndexOfPalette: Int = getColumnIndexOrThrow(_stmt, "palette")
        val _columnIndexOfUniqueId: Int = getColumnIndexOrThrow(_stmt, "uniqueId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfOpacity: Int = getColumnIndexOrThrow(_stmt, "opacity")
        val _columnIndexOfFontSize: Int = getColumnIndexOrThrow(_stmt, "fontSize")
        val _columnIndexOfArchived: Int = getColumnIndexOrThrow(_stmt, "archived")
        // First pass collects the note keys, their images are then loaded in one query
        val _collectionImages: ArrayMap<String, MutableList<ImageFileEntity>> = ArrayMap()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfUuId)
          if (_tmpKey !in _collectionImages) {
            _collectionImages.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        // Same order as in getById: the map is filled before the second pass reads from it.
        fetchImagesForNotes(_connection, _collectionImages)
        val _result: MutableList<NoteWithImagesEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: NoteWithImagesEntity
          val _tmpNote: NoteEntity
          val _tmpNoteText: String
          _tmpNoteText = _stmt.getText(_columnIndexOfSummary)
          val _tmpUuId: String
          _tmpUuId = _stmt.getText(_columnIndexOfUuId)
          val _tmpCreated: String
          _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          val _tmpColor: Int
          _tmpColor = _stmt.getLong(_columnIndexOfColor).toInt()
          val _tmpStyle: Int
          _tmpStyle = _stmt.getLong(_columnIndexOfStyle).toInt()
          val _tmpPalette: Int
          _tmpPalette = _stmt.getLong(_columnIndexOfPalette).toInt()
          val _tmpUniqueId: Int
          _tmpUniqueId = _stmt.getLong(_columnIndexOfUniqueId).toInt()
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmpOpacity: Int
          _tmpOpacity = _stmt.getLong(_columnIndexOfOpacity).toInt()
          val _tmpFontSize: Int
          _tmpFontSize = _stmt.getLong(_columnIndexOfFontSize).toInt()
          val _tmpArchived: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfArchived).toInt()
          _tmpArchived = _tmp_1 != 0
          _tmpNote = NoteEntity(_tmpNoteText,_tmpUuId,_tmpCreated,_tmpColor,_tmpStyle,_tmpPalette,_tmpUniqueId,_tmpUpdatedAt,_tmpOpacity,_tmpFontSize,_tmpArchived)
          val _tmpImagesCollection: MutableList<ImageFileEntity>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfUuId)
          // The list is the one stored in the map, so two results with the same key would hold the
          // same list object.
          _tmpImagesCollection = _collectionImages.getValue(_tmpKey_1)
          _item = NoteWithImagesEntity(_tmpNote,_tmpImagesCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Like getNotes without the archived condition: archived and active notes whose summary matches
   * the pattern, by date descending, without images.
   */
  public override fun getNotesByQuery(filter: String): List<NoteEntity> {
    val _sql: String = "SELECT * FROM Note WHERE summary LIKE ? ORDER BY date DESC"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // For instance "%milk%" matches any summary containing milk, while "milk" matches only a
        // summary that is exactly that word.
        _stmt.bindText(_argIndex, filter)
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfUuId: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfStyle: Int = getColumnIndexOrThrow(_stmt, "style")
        val _columnIndexOfPalette: Int = getColumnIndexOrThrow(_stmt, "palette")
        val _columnIndexOfUniqueId: Int = getColumnIndexOrThrow(_stmt, "uniqueId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfOpacity: Int = getColumnIndexOrThrow(_stmt, "opacity")
        val _columnIndexOfFontSize: Int = getColumnIndexOrThrow(_stmt, "fontSize")
        val _columnIndexOfArchived: Int = getColumnIndexOrThrow(_stmt, "archived")
        val _result: MutableList<NoteEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: NoteEntity
          val _tmpNoteText: String
          _tmpNoteText = _stmt.getText(_columnIndexOfSummary)
          val _tmpUuId: String
          _tmpUuId = _stmt.getText(_columnIndexOfUuId)
          val _tmpCreated: String
          _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          val _tmpColor: Int
          _tmpColor = _stmt.getLong(_columnIndexOfColor).toInt()
          val _tmpStyle: Int
          _tmpStyle = _stmt.getLong(_columnIndexOfStyle).toInt()
          val _tmpPalette: Int
          _tmpPalette = _stmt.getLong(_columnIndexOfPalette).toInt()
          val _tmpUniqueId: Int
          _tmpUniqueId = _stmt.getLong(_columnIndexOfUniqueId).toInt()
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmpOpacity: Int
          _tmpOpacity = _stmt.getLong(_columnIndexOfOpacity).toInt()
          val _tmpFontSize: Int
          _tmpFontSize = _stmt.getLong(_columnIndexOfFontSize).toInt()
          val _tmpArchived: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfArchived).toInt()
          _tmpArchived = _tmp != 0
          _item = NoteEntity(_tmpNoteText,_tmpUuId,_tmpCreated,_tmpColor,_tmpStyle,_tmpPalette,_tmpUniqueId,_tmpUpdatedAt,_tmpOpacity,_tmpFontSize,_tmpArchived)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds one ? per id, e.g. three ids give IN (?,?,?) bound at indexes 1 to 3. Ids with no note
   * are simply missing from the result, and with no ORDER BY the row order is not tied to the
   * order of ids.
   */
  public override fun getNotesByIds(ids: List<String>): List<NoteEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM Note WHERE `key` IN (")
    val _inputSize: Int = ids.size
    // With an empty list no placeholder is added and the text becomes IN (), which SQLite accepts
    // and which matches no row.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding follows list order, and the placeholder count came from the same list size, so
        // the two counts match.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfUuId: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfStyle: Int = getColumnIndexOrThrow(_stmt, "style")
        val _columnIndexOfPalette: Int = getColumnIndexOrThrow(_stmt, "palette")
        val _columnIndexOfUniqueId: Int = getColumnIndexOrThrow(_stmt, "uniqueId")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfOpacity: Int = getColumnIndexOrThrow(_stmt, "opacity")
        val _columnIndexOfFontSize: Int = getColumnIndexOrThrow(_stmt, "fontSize")
        val _columnIndexOfArchived: Int = getColumnIndexOrThrow(_stmt, "archived")
        val _result: MutableList<NoteEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: NoteEntity
          val _tmpNoteText: String
          _tmpNoteText = _stmt.getText(_columnIndexOfSummary)
          val _tmpUuId: String
          _tmpUuId = _stmt.getText(_columnIndexOfUuId)
          val _tmpCreated: String
          _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          val _tmpColor: Int
          _tmpColor = _stmt.getLong(_columnIndexOfColor).toInt()
          val _tmpStyle: Int
          _tmpStyle = _stmt.getLong(_columnIndexOfStyle).toInt()
          val _tmpPalette: Int
          _tmpPalette = _stmt.getLong(_columnIndexOfPalette).toInt()
          val _tmpUniqueId: Int
          _tmpUniqueId = _stmt.getLong(_columnIndexOfUniqueId).toInt()
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmpOpacity: Int
          _tmpOpacity = _stmt.getLong(_columnIndexOfOpacity).toInt()
          val _tmpFontSize: Int
          _tmpFontSize = _stmt.getLong(_columnIndexOfFontSize).toInt()
          val _tmpArchived: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfArchived).toInt()
          _tmpArchived = _tmp != 0
          _item_1 = NoteEntity(_tmpNoteText,_tmpUuId,_tmpCreated,_tmpColor,_tmpStyle,_tmpPalette,_tmpUniqueId,_tmpUpdatedAt,_tmpOpacity,_tmpFontSize,_tmpArchived)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every image whose noteId equals the argument, in no set order; an unknown note gives
   * an empty list.
   */
  public override fun getImagesByNoteId(noteId: String): List<ImageFileEntity> {
    val _sql: String = "SELECT * FROM ImageFile WHERE noteId = ?"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noteId)
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfNoteId: Int = getColumnIndexOrThrow(_stmt, "noteId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "filePath")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        val _result: MutableList<ImageFileEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ImageFileEntity
          val _tmpImage: ByteArray?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getBlob(_columnIndexOfImage)
          }
          val _tmpNoteId: String
          _tmpNoteId = _stmt.getText(_columnIndexOfNoteId)
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpFilePath: String
          _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
          val _tmpFileName: String
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          _item = ImageFileEntity(_tmpImage,_tmpNoteId,_tmpId,_tmpFilePath,_tmpFileName)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Compares id as an integer and returns null when no image has it.
   */
  public override fun getImageById(id: Int): ImageFileEntity? {
    val _sql: String = "SELECT * FROM ImageFile WHERE id = ? LIMIT 1"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfNoteId: Int = getColumnIndexOrThrow(_stmt, "noteId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "filePath")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        val _result: ImageFileEntity?
        if (_stmt.step()) {
          val _tmpImage: ByteArray?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getBlob(_columnIndexOfImage)
          }
          val _tmpNoteId: String
          _tmpNoteId = _stmt.getText(_columnIndexOfNoteId)
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpFilePath: String
          _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
          val _tmpFileName: String
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          _result = ImageFileEntity(_tmpImage,_tmpNoteId,_tmpId,_tmpFilePath,_tmpFileName)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This statement names only the Note table; the note's images are removed through
   * deleteImagesByNoteId.
   */
  public override fun deleteById(id: String): Unit {
    val _sql: String = "DELETE FROM Note WHERE key = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every Note row and does nothing on an empty table; clearNotes runs the same statement.
   */
  public override fun deleteAllNotes(): Unit {
    val _sql: String = "DELETE FROM Note"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes all images linked to this note key; finding none is not an error.
   */
  public override fun deleteImagesByNoteId(noteId: String): Unit {
    val _sql: String = "DELETE FROM ImageFile WHERE noteId = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noteId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes the image with this id, if one exists.
   */
  public override fun deleteImageById(id: Int): Unit {
    val _sql: String = "DELETE FROM ImageFile WHERE id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Only uniqueId is selected, so it is read from column 0; archived and active notes are both
   * included, in no set order.
   */
  public override fun getNoteIds(): List<Int> {
    val _sql: String = "SELECT uniqueId FROM Note"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Int> = mutableListOf()
        while (_stmt.step()) {
          val _item: Int
          _item = _stmt.getLong(0).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same DELETE FROM Note as deleteAllNotes, in its own write transaction.
   */
  public override fun clearNotes(): Unit {
    val _sql: String = "DELETE FROM Note"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills the lists held in map with the images whose noteId equals a map key. It uses the
   * caller's connection, so it runs inside the caller's transaction, and keys without images keep
   * their empty lists.
   */
  private fun fetchImagesForNotes(_connection: SQLiteConnection, map: ArrayMap<String,
      MutableList<ImageFileEntity>>) {
    val _mapKeySet: Set<String> = map.keys
    // Zero keys would give an empty IN list, so the query is skipped.
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are loaded in chunks to stay within SQLite's bound-argument limit
    if (map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursiveFetchArrayMap splits the map into smaller maps and calls this method on each, so
      // every nested call binds no more keys than the limit; the return keeps the full-size query
      // from running as well.
      recursiveFetchArrayMap(map, true) { _tmpMap -> fetchImagesForNotes(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The column list is fixed, so the positions 0 to 4 set below follow this order and must
    // change along with it.
    _stringBuilder.append("SELECT `image`,`noteId`,`id`,`filePath`,`fileName` FROM `ImageFile` WHERE `noteId` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the key set's iteration order, and the placeholder count came from the
    // same set, so the two counts match.
    val _iterator: Iterator<String> = _mapKeySet.iterator()
    while (_iterator.hasNext()) {
      val _item: String = _iterator.next()
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // With no noteId column in the result, no row could be matched to a note, so the lists stay
      // empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "noteId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfImage: Int = 0
      val _columnIndexOfNoteId: Int = 1
      val _columnIndexOfId: Int = 2
      val _columnIndexOfFilePath: Int = 3
      val _columnIndexOfFileName: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Only rows whose noteId is a key of this map are kept; any other row is skipped.
        val _tmpRelation: MutableList<ImageFileEntity>? = map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: ImageFileEntity
          val _tmpImage: ByteArray?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getBlob(_columnIndexOfImage)
          }
          val _tmpNoteId: String
          _tmpNoteId = _stmt.getText(_columnIndexOfNoteId)
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpFilePath: String
          _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
          val _tmpFileName: String
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          _item_1 = ImageFileEntity(_tmpImage,_tmpNoteId,_tmpId,_tmpFilePath,_tmpFileName)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object
}
