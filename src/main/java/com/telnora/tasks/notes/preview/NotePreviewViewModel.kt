/*
 * Holds the previewed note for its screen and runs the delete and archive actions on it through
 * the note repository. Both are built on NotesLoader's data, load and run helpers. Actions act
 * only on the note last loaded into the note feed, and they report through the closed feed, which
 * the screen observes in order to finish.
 */
package com.telnora.tasks.notes.preview

import androidx.lifecycle.LiveData
import com.telnora.tasks.core.data.models.Note
import com.telnora.tasks.core.data.models.NoteWithImages
import com.telnora.tasks.core.data.repository.NoteRepository
import com.telnora.tasks.notes.NotesLoader

class NotePreviewViewModel(private val noteRepository: NoteRepository) : NotesLoader() {

  /**
   * Null when nothing is loaded or no note matched. The screen treats null as a reason to close.
   */
  private val _note = data<NoteWithImages?>()
  val note: LiveData<NoteWithImages?> = _note
  private val _closed = data<Boolean>()
  val closed: LiveData<Boolean> = _closed

  /**
   * A null key is handed to the repository unchanged.
   */
  fun loadNote(key: String?) = load(_note) { noteRepository.getNote(key) }

  fun deleteNote() = change { noteRepository.deleteNote(it) }

  fun archiveNote() = change { noteRepository.archiveNote(it) }

  private fun change(block: (Note) -> Unit) {
    // Without a loaded note, delete and archive do nothing, and closed is not touched.
    val note = _note.value?.note ?: return
    // The action runs through run with closed as its target. That target is what tells the screen
    // to finish.
    run(_closed) { block(note) }
  }
}
