/*
 * Stores PlaceEntity objects in the Place table and reads them back through SQL that
 * performBlocking runs on a connection it supplies. Inserts go through one adapter that binds nine
 * columns and writes the tags list as JSON text with Gson. Every read prepares a statement, maps
 * columns by name, turns the tags text back into a list with __tagsConverter, and closes the
 * statement in finally. Reads run without a transaction and writes inside one, as set by the last
 * flag passed to performBlocking.
 */
package com.github.cyvidor.repository.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.github.cyvidor.repository.converters.ListStringTypeConverter
import com.github.cyvidor.repository.entity.PlaceEntity
import com.google.gson.Gson

/**
 * Keeps no rows between calls; each method queries the database it was given.
 */
public class PlacesDao_Impl(
  database: RoomDatabase,
) : PlacesDao {
  /**
   * One converter instance serves all reads; the write path calls Gson directly instead.
   */
  private val __tagsConverter: ListStringTypeConverter = ListStringTypeConverter()

  private val __db: RoomDatabase = database

  /**
   * Built once in init; its nine ? positions match bind indexes 1 to 9.
   */
  private val insertAdapter: EntityInsertAdapter<PlaceEntity>

  init {
    this.insertAdapter = object : EntityInsertAdapter<PlaceEntity>() {
      // OR REPLACE lets a place that collides on a primary or unique key overwrite the stored row
      // rather than fail on that collision.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Place` (`radius`,`marker`,`latitude`,`longitude`,`name`,`id`,`address`,`dateTime`,`tags`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PlaceEntity) {
        // radius and marker are Ints widened to Long for binding and narrowed back with toInt on
        // read; latitude and longitude stay doubles.
        statement.bindLong(1, entity.radius.toLong())
        statement.bindLong(2, entity.marker.toLong())
        statement.bindDouble(3, entity.latitude)
        statement.bindDouble(4, entity.longitude)
        statement.bindText(5, entity.name)
        statement.bindText(6, entity.id)
        statement.bindText(7, entity.address)
        statement.bindText(8, entity.dateTime)
        // Tags are stored as a JSON array
        val _tmp: String = Gson().toJson(entity.tags)
        statement.bindText(9, _tmp)
      }
    }
  }

  /**
   * Single-row write inside a transaction; a place that collides with a stored key replaces it.
   */
  public override fun insert(place: PlaceEntity): Unit {
    performBlocking(__db, false, true) { _connection ->
      insertAdapter.insert(_connection, place)
    }
  }

  /**
   * Returns every place in no set order; the false flag means this read opens no transaction.
   */
  public override fun getAll(): List<PlaceEntity> {
    val _sql: String = "SELECT * FROM Place"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRadius: Int = getColumnIndexOrThrow(_stmt, "radius")
        val _columnIndexOfMarker: Int = getColumnIndexOrThrow(_stmt, "marker")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "dateTime")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _result: MutableList<PlaceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PlaceEntity
          val _tmpRadius: Int
          // toInt keeps only the low 32 bits, so a stored value beyond the Int range comes back
          // changed.
          _tmpRadius = _stmt.getLong(_columnIndexOfRadius).toInt()
          val _tmpMarker: Int
          _tmpMarker = _stmt.getLong(_columnIndexOfMarker).toInt()
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpDateTime: String
          _tmpDateTime = _stmt.getText(_columnIndexOfDateTime)
          val _tmpTags: List<String>
          // A NULL tags column is handed to toList as null rather than read with getText.
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTags)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTags)
          }
          _tmpTags = __tagsConverter.toList(_tmp)
          _item =
              PlaceEntity(_tmpRadius,_tmpMarker,_tmpLatitude,_tmpLongitude,_tmpName,_tmpId,_tmpAddress,_tmpDateTime,_tmpTags)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The argument is the whole LIKE pattern, so the caller adds wildcards: "%park%" finds any name
   * containing park, and ASCII letters match regardless of case.
   */
  public override fun getByQuery(query: String): List<PlaceEntity> {
    val _sql: String = "SELECT * FROM Place WHERE name LIKE ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, query)
        val _columnIndexOfRadius: Int = getColumnIndexOrThrow(_stmt, "radius")
        val _columnIndexOfMarker: Int = getColumnIndexOrThrow(_stmt, "marker")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "dateTime")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _result: MutableList<PlaceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PlaceEntity
          val _tmpRadius: Int
          _tmpRadius = _stmt.getLong(_columnIndexOfRadius).toInt()
          val _tmpMarker: Int
          _tmpMarker = _stmt.getLong(_columnIndexOfMarker).toInt()
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpDateTime: String
          _tmpDateTime = _stmt.getText(_columnIndexOfDateTime)
          val _tmpTags: List<String>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTags)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTags)
          }
          _tmpTags = __tagsConverter.toList(_tmp)
          _item =
              PlaceEntity(_tmpRadius,_tmpMarker,_tmpLatitude,_tmpLongitude,_tmpName,_tmpId,_tmpAddress,_tmpDateTime,_tmpTags)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getById(id: String): PlaceEntity? {
    // Returns null when no place matches.
    val _sql: String = "SELECT * FROM Place WHERE id = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfRadius: Int = getColumnIndexOrThrow(_stmt, "radius")
        val _columnIndexOfMarker: Int = getColumnIndexOrThrow(_stmt, "marker")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "dateTime")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        // LIMIT 1 leaves at most one row, so a single step decides between a PlaceEntity and null.
        val _result: PlaceEntity?
        if (_stmt.step()) {
          val _tmpRadius: Int
          _tmpRadius = _stmt.getLong(_columnIndexOfRadius).toInt()
          val _tmpMarker: Int
          _tmpMarker = _stmt.getLong(_columnIndexOfMarker).toInt()
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpDateTime: String
          _tmpDateTime = _stmt.getText(_columnIndexOfDateTime)
          val _tmpTags: List<String>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTags)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTags)
          }
          _tmpTags = __tagsConverter.toList(_tmp)
          _result =
              PlaceEntity(_tmpRadius,_tmpMarker,_tmpLatitude,_tmpLongitude,_tmpName,_tmpId,_tmpAddress,_tmpDateTime,_tmpTags)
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
   * Deletes the place with this id; an unknown id changes nothing and raises no error.
   */
  public override fun deleteById(id: String): Unit {
    val _sql: String = "DELETE FROM Place WHERE id = ?"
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
   * Empties the Place table in one write transaction.
   */
  public override fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM Place"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
