/*
 * Backs a single-note widget screen with two LiveData values: the notes to pick from, loaded once
 * at construction, and one note's rendered preview, reloaded on each loadPreview call. Each block
 * goes to the inherited load together with its private holder.
 */
package com.telnora.tasks.core.appwidgets.singlenote

import android.app.Application
import androidx.lifecycle.LiveData
import com.telnora.tasks.core.data.repository.NoteRepository
import com.telnora.tasks.core.data.ui.note.UiNoteListSelectable
import com.telnora.tasks.core.data.ui.note.UiNoteWidget
import com.telnora.tasks.notes.NotesLoader

class SingleNoteWidgetViewModel(
  private val context: Application,
  private val noteRepository: NoteRepository
) : NotesLoader() {

  private val _notes = data<List<UiNoteListSelectable>>()
  val notes: LiveData<List<UiNoteListSelectable>> = _notes
  private val _preview = data<UiNoteWidget>()
  val preview: LiveData<UiNoteWidget> = _preview

  init {
    load(_notes) {
      // Entries without a note are dropped, and a null key or summary becomes an empty string.
      noteRepository.getNotes().mapNotNull { it.note }
        .map { UiNoteListSelectable(it.key ?: "", it.summary ?: "", it.color) }
    }
  }

  /** Draws the note [id] with the given alignments and text size. */
  fun loadPreview(id: String, vertical: Int, horizontal: Int, textSize: Float) = load(_preview) {
    UiNoteWidget(id, noteRepository.getNote(id)?.let {
      NoteWidgetRenderer.render(context, it, vertical, horizontal, textSize)
    })
  }
}
