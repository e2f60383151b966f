/*
 * Registers with Koin one shared BirthdayRepository and the add-birthday view model, which
 * receives that repository.
 */
package com.telnora.tasks.birthdays

import com.telnora.tasks.birthdays.create.AddBirthdayViewModel
import com.telnora.tasks.core.data.repository.BirthdayRepository
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val birthdaysModule = module {
  single { BirthdayRepository(get()) }
  viewModel { AddBirthdayViewModel(get()) }
}
