package com.telnora.tasks.core.data.repository

import com.telnora.tasks.core.data.dao.RecurPresetDao
import com.telnora.tasks.core.data.models.RecurPreset

/** The saved recurrence presets. Its calls touch the database: make them off the main thread. */
class RecurPresetRepository(
  private val dao: RecurPresetDao
) {

  fun getAll(): List<RecurPreset> = dao.getAll()

  fun getById(id: String): RecurPreset? = dao.findById(id)

  fun save(preset: RecurPreset) = dao.insert(preset)

  fun delete(id: String) = dao.deleteById(id)
}
