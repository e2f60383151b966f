package com.telnora.tasks.core.utils.ui

/** A single-choice list for [Dialogues.elevateList]: the checked row, the title, the buttons' words and the rows. */
data class SelectionList(
  val position: Int,
  val title: String,
  val positive: String,
  val negative: String,
  val items: List<String>
)
