/*
 * Adapts each synced kind to DatabaseRepository so a DataFlow can read one item by id. The five
 * database-backed ones look the id up through one DAO of AppDb, and a null result makes
 * DataFlow.backup write nothing, while settings return the same Prefs for every id.
 */
package com.telnora.tasks.core.cloud.repositories

import com.telnora.tasks.core.data.AppDb
import com.telnora.tasks.core.data.models.Birthday
import com.telnora.tasks.core.data.models.NoteWithImages
import com.telnora.tasks.core.data.models.Place
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.data.models.ReminderGroup
import com.telnora.tasks.core.data.repository.NoteImageRepository
import com.telnora.tasks.core.data.repository.NoteRepository
import com.telnora.tasks.core.utils.params.Prefs

class BirthdayDataFlowRepository(private val db: AppDb) : DatabaseRepository<Birthday> {
  /**
   * Matches the uuId column, so the id must be a birthday's uuId; no match gives null.
   */
  override fun get(id: String): Birthday? = db.getBirthdaysDao().getByUuId(id)
}

class GroupDataFlowRepository(private val db: AppDb) : DatabaseRepository<ReminderGroup> {
  override fun get(id: String): ReminderGroup? = db.getReminderGroupDao().findByUuId(id)
}

class NoteDataFlowRepository(
  private val db: AppDb,
  private val noteRepository: NoteRepository,
  private val noteImageRepository: NoteImageRepository
) : DatabaseRepository<NoteWithImages> {
  /**
   * Returns the note together with its images as one NoteWithImages.
   */
  override fun get(id: String): NoteWithImages? = db.getNotesDao().getNoteWithImages(id)
}

class PlaceDataFlowRepository(private val db: AppDb) : DatabaseRepository<Place> {
  override fun get(id: String): Place? = db.getPlacesDao().getById(id)
}

class ReminderDataFlowRepository(private val db: AppDb) : DatabaseRepository<Reminder> {
  override fun get(id: String): Reminder? = db.getReminderDao().findById(id)
}

/** The settings are one item, whatever the id. */
class SettingsDataFlowRepository(private val prefs: Prefs) : DatabaseRepository<Prefs> {
  /**
   * Never null, so a settings backup writes a file for any id.
   */
  override fun get(id: String): Prefs = prefs
}
