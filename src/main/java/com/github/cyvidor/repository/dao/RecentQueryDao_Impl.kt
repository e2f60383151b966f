/*
 * Saves and looks up RecentQueryEntity records in the RecentQuery table. The insert adapter writes
 * the two enums as their constant names and lastUsedAt as text made with
 * DateTimeTypeConverter.formatter. The readers turn those columns back with the companion's
 * toRecentQueryType and toRecentQueryTarget and with dateTimeConverter.toDateTime. Every read
 * prepares its statement through performBlocking without a transaction, maps columns by name and
 * closes the statement in finally, while the insert runs in a write transaction. Stored enum text
 * outside the known names makes a read throw IllegalArgumentException.
 */
package com.github.cyvidor.repository.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.github.cyvidor.domain.RecentQueryTarget
import com.github.cyvidor.domain.RecentQueryType
import com.github.cyvidor.repository.converters.DateTimeTypeConverter
import com.github.cyvidor.repository.entity.RecentQueryEntity
import org.threeten.bp.LocalDateTime

/**
 * Holds a converter instance and the database; nothing read is kept between calls.
 */
public class RecentQueryDao_Impl(
  database: RoomDatabase,
) : RecentQueryDao {
  /**
   * Used only on the read side to parse lastUsedAt; writes format through the formatter held by
   * DateTimeTypeConverter.
   */
  private val dateTimeConverter: DateTimeTypeConverter = DateTimeTypeConverter()

  private val __db: RoomDatabase = database

  /**
   * Built once in init; its six ? positions match bind indexes 1 to 6.
   */
  private val insertAdapter: EntityInsertAdapter<RecentQueryEntity>

  init {
    this.insertAdapter = object : EntityInsertAdapter<RecentQueryEntity>() {
      // nullif(?, 0) writes an id of 0 as NULL instead of 0; any other id is stored as given and,
      // under OR REPLACE, overwrites the row it collides with.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `RecentQuery` (`queryType`,`queryText`,`lastUsedAt`,`id`,`targetId`,`targetType`) VALUES (?,?,?,nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecentQueryEntity) {
        val _tmp: RecentQueryType = entity.queryType
        // The when covers every RecentQueryType constant and stores its name, so the readers must
        // map the same strings back, and renaming a constant changes what is written.
        val _tmp_1: String = when(_tmp) {
          RecentQueryType.TEXT -> "TEXT"
          RecentQueryType.OBJECT -> "OBJECT"
        }
        statement.bindText(1, _tmp_1)
        statement.bindText(2, entity.queryText)
        val _tmp_2: LocalDateTime = entity.lastUsedAt
        // lastUsedAt is stored as formatted text and the queries sort on that text, so
        // newest-first depends on the format sorting the same way as time.
        val _tmp_3: String = _tmp_2.format(DateTimeTypeConverter.formatter)
        statement.bindText(3, _tmp_3)
        // id is already a Long and is bound without conversion; an id of 0 becomes NULL through
        // nullif.
        statement.bindLong(4, entity.id)
        val _tmpTargetId: String? = entity.targetId
        // A missing target id is stored as NULL and read back as null.
        if (_tmpTargetId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTargetId)
        }
        // A null targetType is stored as NULL; otherwise its constant name, e.g. GOOGLE_TASK, is
        // written, matching the names toRecentQueryTarget accepts.
        val _tmpTargetType: RecentQueryTarget? = entity.targetType
        if (_tmpTargetType == null) {
          statement.bindNull(6)
        } else {
          val _tmp_4: String = when(_tmpTargetType) {
            RecentQueryTarget.NONE -> "NONE"
            RecentQueryTarget.SCREEN -> "SCREEN"
            RecentQueryTarget.NOTE -> "NOTE"
            RecentQueryTarget.GROUP -> "GROUP"
            RecentQueryTarget.PLACE -> "PLACE"
            RecentQueryTarget.REMINDER -> "REMINDER"
            RecentQueryTarget.GOOGLE_TASK -> "GOOGLE_TASK"
            RecentQueryTarget.BIRTHDAY -> "BIRTHDAY"
          }
          statement.bindText(6, _tmp_4)
        }
      }
    }
  }

  /**
   * Replaces a stored entry that collides on a key, inside a write transaction.
   */
  public override fun insert(entity: RecentQueryEntity): Unit {
    performBlocking(__db, false, true) { _connection ->
      insertAdapter.insert(_connection, entity)
    }
  }

  /**
   * Returns up to five entries whose queryText matches the LIKE pattern, most recent lastUsedAt
   * first; the argument is the whole pattern, so wildcards such as % come from the caller.
   */
  public override fun findAllByQuery(query: String): List<RecentQueryEntity> {
    val _sql: String =
        "SELECT * FROM RecentQuery WHERE queryText LIKE ? ORDER BY lastUsedAt DESC LIMIT 5"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, query)
        val _columnIndexOfQueryType: Int = getColumnIndexOrThrow(_stmt, "queryType")
        val _columnIndexOfQueryText: Int = getColumnIndexOrThrow(_stmt, "queryText")
        val _columnIndexOfLastUsedAt: Int = getColumnIndexOrThrow(_stmt, "lastUsedAt")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "targetId")
        val _columnIndexOfTargetType: Int = getColumnIndexOrThrow(_stmt, "targetType")
        val _result: MutableList<RecentQueryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RecentQueryEntity
          val _tmpQueryType: RecentQueryType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfQueryType)
          // Throws IllegalArgumentException for any text other than TEXT or OBJECT, which aborts
          // the whole read.
          _tmpQueryType = toRecentQueryType(_tmp)
          val _tmpQueryText: String
          _tmpQueryText = _stmt.getText(_columnIndexOfQueryText)
          val _tmpLastUsedAt: LocalDateTime
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfLastUsedAt)
          // The column is read with getText without a null check, and parsing is left to
          // dateTimeConverter.
          _tmpLastUsedAt = dateTimeConverter.toDateTime(_tmp_1)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTargetId: String?
          if (_stmt.isNull(_columnIndexOfTargetId)) {
            _tmpTargetId = null
          } else {
            _tmpTargetId = _stmt.getText(_columnIndexOfTargetId)
          }
          val _tmpTargetType: RecentQueryTarget?
          if (_stmt.isNull(_columnIndexOfTargetType)) {
            _tmpTargetType = null
          } else {
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfTargetType)
            _tmpTargetType = toRecentQueryTarget(_tmp_2)
          }
          _item =
              RecentQueryEntity(_tmpQueryType,_tmpQueryText,_tmpLastUsedAt,_tmpId,_tmpTargetId,_tmpTargetType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Compares queryText with = rather than a pattern, unlike findAllByQuery, and returns null when
   * no entry matches.
   */
  public override fun findByQuery(query: String): RecentQueryEntity? {
    val _sql: String = "SELECT * FROM RecentQuery WHERE queryText = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, query)
        val _columnIndexOfQueryType: Int = getColumnIndexOrThrow(_stmt, "queryType")
        val _columnIndexOfQueryText: Int = getColumnIndexOrThrow(_stmt, "queryText")
        val _columnIndexOfLastUsedAt: Int = getColumnIndexOrThrow(_stmt, "lastUsedAt")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "targetId")
        val _columnIndexOfTargetType: Int = getColumnIndexOrThrow(_stmt, "targetType")
        // LIMIT 1 leaves at most one row, so one step decides between an entity and null.
        val _result: RecentQueryEntity?
        if (_stmt.step()) {
          val _tmpQueryType: RecentQueryType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfQueryType)
          _tmpQueryType = toRecentQueryType(_tmp)
          val _tmpQueryText: String
          _tmpQueryText = _stmt.getText(_columnIndexOfQueryText)
          val _tmpLastUsedAt: LocalDateTime
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfLastUsedAt)
          _tmpLastUsedAt = dateTimeConverter.toDateTime(_tmp_1)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTargetId: String?
          if (_stmt.isNull(_columnIndexOfTargetId)) {
            _tmpTargetId = null
          } else {
            _tmpTargetId = _stmt.getText(_columnIndexOfTargetId)
          }
          val _tmpTargetType: RecentQueryTarget?
          if (_stmt.isNull(_columnIndexOfTargetType)) {
            _tmpTargetType = null
          } else {
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfTargetType)
            _tmpTargetType = toRecentQueryTarget(_tmp_2)
          }
          _result =
              RecentQueryEntity(_tmpQueryType,_tmpQueryText,_tmpLastUsedAt,_tmpId,_tmpTargetId,_tmpTargetType)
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
   * Returns at most ten entries, most recent lastUsedAt first, with no text filter.
   */
  public override fun getAll(): List<RecentQueryEntity> {
    val _sql: String = "SELECT * FROM RecentQuery ORDER BY lastUsedAt DESC LIMIT 10"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfQueryType: Int = getColumnIndexOrThrow(_stmt, "queryType")
        val _columnIndexOfQueryText: Int = getColumnIndexOrThrow(_stmt, "queryText")
        val _columnIndexOfLastUsedAt: Int = getColumnIndexOrThrow(_stmt, "lastUsedAt")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTargetId: Int = getColumnIndexOrThrow(_stmt, "targetId")
        val _columnIndexOfTargetType: Int = getColumnIndexOrThrow(_stmt, "targetType")
        val _result: MutableList<RecentQueryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RecentQueryEntity
          val _tmpQueryType: RecentQueryType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfQueryType)
          _tmpQueryType = toRecentQueryType(_tmp)
          val _tmpQueryText: String
          _tmpQueryText = _stmt.getText(_columnIndexOfQueryText)
          val _tmpLastUsedAt: LocalDateTime
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfLastUsedAt)
          _tmpLastUsedAt = dateTimeConverter.toDateTime(_tmp_1)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTargetId: String?
          if (_stmt.isNull(_columnIndexOfTargetId)) {
            _tmpTargetId = null
          } else {
            _tmpTargetId = _stmt.getText(_columnIndexOfTargetId)
          }
          val _tmpTargetType: RecentQueryTarget?
          if (_stmt.isNull(_columnIndexOfTargetType)) {
            _tmpTargetType = null
          } else {
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfTargetType)
            _tmpTargetType = toRecentQueryTarget(_tmp_2)
          }
          _item =
              RecentQueryEntity(_tmpQueryType,_tmpQueryText,_tmpLastUsedAt,_tmpId,_tmpTargetId,_tmpTargetType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Text-to-enum mappings used by every reader; they reverse the when blocks in the insert
   * adapter.
   */
  public companion object {
    /**
     * Accepts only the exact strings TEXT and OBJECT; a difference in case or spacing falls into
     * else and throws.
     */
    private fun toRecentQueryType(_value: String): RecentQueryType {
      val _tmp: RecentQueryType
      when(_value) {
        "TEXT" -> {
          _tmp = RecentQueryType.TEXT
        }

        "OBJECT" -> {
          _tmp = RecentQueryType.OBJECT
        }
        else -> {
          throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
        }
      }
      return _tmp
    }

    /**
     * Accepts exactly the eight names the insert adapter writes; any other text, including a
     * lower-case variant, throws IllegalArgumentException.
     */
    private fun toRecentQueryTarget(_value: String): RecentQueryTarget {
      val _tmp: RecentQueryTarget
      when(_value) {
        "NONE" -> {
          _tmp = RecentQueryTarget.NONE
        }

        "SCREEN" -> {
          _tmp = RecentQueryTarget.SCREEN
        }

        "NOTE" -> {
          _tmp = RecentQueryTarget.NOTE
        }

        "GROUP" -> {
          _tmp = RecentQueryTarget.GROUP
        }

        "PLACE" -> {
          _tmp = RecentQueryTarget.PLACE
        }

        "REMINDER" -> {
          _tmp = RecentQueryTarget.REMINDER
        }

        "GOOGLE_TASK" -> {
          _tmp = RecentQueryTarget.GOOGLE_TASK
        }

        "BIRTHDAY" -> {
          _tmp = RecentQueryTarget.BIRTHDAY
        }
        else -> {
          throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
        }
      }
      return _tmp
    }
  }
}
