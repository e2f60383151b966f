package com.telnora.tasks.core.data.repository

/**
 * Keeps the images of notes. Only its type is used so far: NoteToOldNoteConverter is built with
 * one; the note screens that read and write images come later.
 */
class NoteImageRepository
