package com.telnora.tasks.core.data.repository

import com.telnora.tasks.core.data.dao.NotesDao
import com.telnora.tasks.core.data.models.ImageFile
import com.telnora.tasks.core.data.models.Note
import com.telnora.tasks.core.data.models.NoteWithImages
import org.threeten.bp.LocalDateTime

/** Notes with their images. Blocking calls: the screens make them off the main thread. */
class NoteRepository(
  private val notesDao: NotesDao,
  private val noteImageRepository: NoteImageRepository
) {

  /** The notes that are not archived, with their images. */
  fun getNotes(): List<NoteWithImages> = notesDao.searchNotesByArchived("", false)

  fun getNote(key: String?): NoteWithImages? = notesDao.getNoteWithImages(key)

  fun saveNote(note: Note, images: List<ImageFile>) {
    note.updatedAt = LocalDateTime.now().toString()
    if (note.date.isNullOrEmpty()) note.date = note.updatedAt
    notesDao.insertNote(note)
    noteImageRepository.saveImages(note.key, images)
  }

  fun archiveNote(note: Note) {
    note.archived = true
    notesDao.insertNote(note)
  }

  fun deleteNote(note: Note) {
    noteImageRepository.deleteImages(note.key)
    notesDao.deleteNote(note)
  }
}
