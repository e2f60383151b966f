package com.telnora.tasks.notes

import com.telnora.tasks.core.appwidgets.singlenote.SingleNoteWidgetViewModel
import com.telnora.tasks.core.data.repository.NoteRepository
import com.telnora.tasks.notes.create.CreateNoteViewModel
import com.telnora.tasks.notes.list.NotesViewModel
import com.telnora.tasks.notes.preview.NotePreviewViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** The notes' repository and the view models of the note screens and the single-note widget. */
val notesModule = module {
  single { NoteRepository(get(), get()) }
  viewModel { NotesViewModel(get()) }
  viewModel { CreateNoteViewModel(get()) }
  viewModel { NotePreviewViewModel(get()) }
  viewModel { SingleNoteWidgetViewModel(androidApplication(), get()) }
}
