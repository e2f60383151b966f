package com.telnora.tasks.core.data.repository

import com.telnora.tasks.core.data.dao.NotesDao
import com.telnora.tasks.core.data.models.ImageFile

/** Keeps the images of notes, in the ImageFile table; an image belongs to the note whose key is its noteId. */
class NoteImageRepository(private val notesDao: NotesDao) {

  fun getImages(noteId: String?): List<ImageFile> = notesDao.getImageFilesByNoteId(noteId)

  /** The note's images become exactly [images]: rows no longer listed are deleted, the others stored. */
  fun saveImages(noteId: String?, images: List<ImageFile>) {
    val kept = images.map { it.id }.toSet()
    getImages(noteId).filter { it.id !in kept }.forEach { notesDao.deleteImageFile(it) }
    notesDao.insertImageFiles(images.map { it.copy(noteId = noteId) })
  }

  fun deleteImages(noteId: String?) {
    getImages(noteId).forEach { notesDao.deleteImageFile(it) }
  }
}
