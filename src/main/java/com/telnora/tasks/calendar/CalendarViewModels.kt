package com.telnora.tasks.calendar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

/** The day picked in the day view and its events. */
class DayViewViewModel(private val calendarEvents: CalendarEvents) : ViewModel() {
  val date = MutableLiveData<LocalDate>()
  val events = MutableLiveData<List<DayEvent>>()

  fun select(day: LocalDate) {
    date.value = day
    viewModelScope.launch(Dispatchers.IO) { events.postValue(calendarEvents.ofDay(day)) }
  }
}

/** The month view's marks: the number of events of each day around the month shown. */
class CalendarViewModel(private val calendarEvents: CalendarEvents) : ViewModel() {
  val events = MutableLiveData<Map<LocalDate, Int>>()

  fun load(month: YearMonth) {
    viewModelScope.launch(Dispatchers.IO) {
      events.postValue(calendarEvents.countsBetween(month.minusMonths(1).atDay(1), month.plusMonths(1).atEndOfMonth()))
    }
  }
}

val calendarModule = module {
  factory { CalendarEvents(get(), get()) }
  viewModel { DayViewViewModel(get()) }
  viewModel { CalendarViewModel(get()) }
}
