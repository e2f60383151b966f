package com.telnora.tasks.core.data.ui.birthday

import com.telnora.tasks.core.data.models.Birthday
import com.telnora.tasks.core.data.repository.BirthdayRepository

/** A row of the birthdays list: the name, the number and the date as the user reads it. */
data class UiBirthdayList(
  val uuId: String,
  val name: String,
  val number: String,
  val date: String
) {
  constructor(birthday: Birthday) : this(
    birthday.uuId ?: "",
    birthday.name ?: "",
    birthday.number ?: "",
    BirthdayRepository.format(BirthdayRepository.parse(birthday.date))
  )
}
