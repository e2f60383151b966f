package com.telnora.tasks.core.data.repository

/**
 * Keeps the notes. Only its type is used so far: the notes' cloud repository is built with one;
 * the note screens come later.
 */
class NoteRepository
