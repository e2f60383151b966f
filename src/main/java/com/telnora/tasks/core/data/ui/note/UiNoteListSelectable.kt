package com.telnora.tasks.core.data.ui.note

/** A note in the single-note widget's list: its key, text and colour (a ColorSlider position). */
data class UiNoteListSelectable(
  val id: String,
  val text: String,
  val color: Int
)
