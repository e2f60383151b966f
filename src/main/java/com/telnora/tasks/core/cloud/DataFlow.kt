package com.telnora.tasks.core.cloud

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnora.tasks.core.cloud.converters.Convertible
import com.telnora.tasks.core.cloud.converters.IndexTypes
import com.telnora.tasks.core.cloud.repositories.DatabaseRepository
import com.telnora.tasks.core.cloud.storages.CompositeStorage

/**
 * Moves one kind of item between the database and the storages: each item is a file named after its
 * id and type, and the index file lists every backed-up id with its type.
 * completable runs after an item is restored; backup and delete don't use it.
 */
class DataFlow<T>(
  private val repository: DatabaseRepository<T>,
  private val convertible: Convertible<T>,
  private val storage: CompositeStorage,
  private val completable: ((T) -> Unit)?
) {

  /** Writes the item's file; an id that is no longer in the database writes nothing. */
  suspend fun backup(id: String, updateIndex: Boolean) {
    val item = repository.get(id) ?: return
    val type = convertible.type
    storage.backup(type.fileName(id), convertible.convert(item))
    if (updateIndex) {
      editIndex { it[id] = type.name }
    }
  }

  /** Removes the item's file and its index entry. */
  suspend fun delete(id: String, type: IndexTypes) {
    storage.delete(type.fileName(id))
    editIndex { it.remove(id) }
  }

  private suspend fun editIndex(edit: (MutableMap<String, String>) -> Unit) {
    val index = storage.restore(INDEX_FILE)?.let {
      gson.fromJson<MutableMap<String, String>>(it, object : TypeToken<MutableMap<String, String>>() {}.type)
    } ?: mutableMapOf()
    edit(index)
    storage.backup(INDEX_FILE, gson.toJson(index))
  }

  companion object {
    const val INDEX_FILE = "index.json"
    private val gson = Gson()
  }
}
