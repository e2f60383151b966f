package com.telnora.tasks.core.data.ui.birthday

/** A saved birthday as the add/edit screen fills its form with it. */
data class UiBirthdayEdit(
  val name: String,
  val number: String?,
  val showWhatsApp: Boolean
)
