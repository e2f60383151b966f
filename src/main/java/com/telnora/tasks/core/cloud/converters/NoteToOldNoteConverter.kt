package com.telnora.tasks.core.cloud.converters

import com.telnora.tasks.core.data.repository.NoteImageRepository

/**
 * Turns notes into the older note format used by cloud backups, with their images from
 * noteImageRepository. Only its construction is used so far; the cloud sync comes later.
 */
class NoteToOldNoteConverter(
    private val noteImageRepository: NoteImageRepository
)
