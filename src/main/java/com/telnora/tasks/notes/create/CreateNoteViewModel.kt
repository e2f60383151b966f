/*
 * Holds the note being edited and its image list. loadNote fills both on the IO dispatcher, and
 * save writes them through the repository and then posts true to saved.
 */
package com.telnora.tasks.notes.create

import androidx.lifecycle.LiveData
import com.telnora.tasks.core.data.models.ImageFile
import com.telnora.tasks.core.data.models.Note
import com.telnora.tasks.core.data.repository.NoteRepository
import com.telnora.tasks.notes.NotesLoader

/** The note being written: a new one, or the saved note that [loadNote] reads. */
class CreateNoteViewModel(private val noteRepository: NoteRepository) : NotesLoader() {

  var note = Note()
    private set
  private var loaded = false
  private val _images = data<List<ImageFile>>()
  val images: LiveData<List<ImageFile>> = _images
  private val _saved = data<Boolean>()
  val saved: LiveData<Boolean> = _saved
  private val _loadedNote = data<Note>()
  val loadedNote: LiveData<Note> = _loadedNote

  fun loadNote(key: String) {
    if (loaded) return
    loaded = true
    load(_loadedNote) {
      val found = noteRepository.getNote(key)
      // If no note has the key, the blank Note is kept and posted.
      found?.note?.let { note = it }
      // Images are posted on their own; a missing note posts an empty list.
      _images.postValue(found?.images ?: listOf())
      note
    }
  }

  fun addImage(bytes: ByteArray, fileName: String?) {
    // Sets value directly, so this must be called on the main thread.
    _images.value = (_images.value ?: listOf()) + ImageFile(image = bytes, fileName = fileName)
  }

  fun save(text: String, color: Int) {
    note.summary = text
    note.color = color
    // The list is read on the calling thread before the IO work starts.
    val images = _images.value ?: listOf()
    run(_saved) { noteRepository.saveNote(note, images) }
  }
}
