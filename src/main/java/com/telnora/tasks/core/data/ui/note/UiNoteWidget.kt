package com.telnora.tasks.core.data.ui.note

import android.graphics.Bitmap

/** The single-note widget drawn for one note. */
data class UiNoteWidget(
  val id: String,
  val bitmap: Bitmap?
)
