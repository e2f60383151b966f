package com.telnora.tasks.core.data.models

/** A note with the ImageFile rows whose noteId is its key. */
data class NoteWithImages(
    var note: Note? = null,
    var images: List<ImageFile> = listOf()
)
