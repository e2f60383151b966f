/*
 * Loads all notes with their images from the repository on the IO dispatcher and posts them to
 * notes.
 */
package com.telnora.tasks.notes.list

import androidx.lifecycle.LiveData
import com.telnora.tasks.core.data.models.NoteWithImages
import com.telnora.tasks.core.data.repository.NoteRepository
import com.telnora.tasks.notes.NotesLoader

class NotesViewModel(private val noteRepository: NoteRepository) : NotesLoader() {

  private val _notes = data<List<NoteWithImages>>()
  val notes: LiveData<List<NoteWithImages>> = _notes

  /**
   * Each call starts a new load.
   */
  fun loadNotes() = load(_notes) { noteRepository.getNotes() }
}
