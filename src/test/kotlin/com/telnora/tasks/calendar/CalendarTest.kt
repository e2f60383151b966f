/*
 * Drives the calendar screens under Robolectric. Rows are inserted through the DAOs on a
 * single-thread executor, then the month page, the day view and its week strip are checked through
 * their views and adapter lists. Steps supplies the home screen, the current fragment, activity
 * following and waiting. Dates are computed from today, with weeks starting on Monday.
 */
package com.telnora.tasks.calendar

import android.widget.GridLayout
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telnora.tasks.R
import com.telnora.tasks.calendar.dayview.DayViewFragment
import com.telnora.tasks.calendar.monthview.CalendarFragment
import com.telnora.tasks.core.calendar.InfiniteViewPager
import com.telnora.tasks.core.data.dao.BirthdaysDao
import com.telnora.tasks.core.data.dao.ReminderDao
import com.telnora.tasks.core.data.models.Birthday
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.other.Steps
import com.telnora.tasks.reminder.create.CreateReminderActivity
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate

@RunWith(RobolectricTestRunner::class)
class CalendarTest {

  private val worker = Executors.newSingleThreadExecutor()

  @After
  fun tearDown() {
    stopKoin()
    worker.shutdown()
  }

  /**
   * Turns the day's events into labels, using the summary for reminders and the name for
   * birthdays, in adapter order.
   */
  private fun titles(day: DayViewFragment) = day.adapter.currentList.map {
    when (it) {
      is DayEvent.ReminderEvent -> it.reminder.summary
      is DayEvent.BirthdayEvent -> it.birthday.name
    }
  }

  @Test
  fun monthMarksDaysWithEventsAndTheWeekHeaderPicksADay() {
    val (main, home) = Steps.home()
    val today = LocalDate.now()
    // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so on a Thursday (4) this goes back
    // 3 days.
    val monday = today.minusDays((today.dayOfWeek.value - 1).toLong())
    val wednesday = monday.plusDays(2)
    // The inserts run on the worker and get() waits for them, so all rows exist before the
    // calendar opens.
    worker.submit {
      val reminders = GlobalContext.get().get<ReminderDao>()
      reminders.insert(Reminder(summary = "Dentist", eventTime = "${monday}T10:00:00"))
      reminders.insert(Reminder(summary = "Call Bob", eventTime = "${wednesday}T09:30:00"))
      // This removed reminder falls on Wednesday, and the day list checked below must leave it
      // out.
      reminders.insert(Reminder(summary = "Archived", eventTime = "${wednesday}T08:00:00", isRemoved = true))
      GlobalContext.get().get<BirthdaysDao>()
        .insert(Birthday(name = "Ann", dayMonth = "${wednesday.dayOfMonth}|${wednesday.monthValue}"))
    }.get()

    home.binding.seventhCard.performClick()
    val month = Steps.current(main) as CalendarFragment
    assertEquals(main.getString(R.string.calendar), main.binding.toolbar.title)
    val page = month.requireView().findViewById<ViewPager2>(R.id.calendarPager)!!
    assertEquals(InfiniteViewPager.MIDDLE, page.currentItem)
    val first = today.withDayOfMonth(1)
    // The grid starts on the Monday of the week holding the 1st, so this week's Monday is never
    // before it and cell indexes stay non-negative.
    val gridStart = first.minusDays((first.dayOfWeek.value - 1).toLong())
    fun cell(day: LocalDate): TextView {
      val holder = month.pagerAdapter.recyclerView!!.findViewHolderForAdapterPosition(InfiniteViewPager.MIDDLE)!!
      val grid = holder.itemView.findViewById<GridLayout>(R.id.monthGrid)!!
      // The grid's first seven children come before the day cells. If the 1st is a Wednesday,
      // gridStart is two days earlier and the 1st is child 9.
      return grid.getChildAt(7 + (day.toEpochDay() - gridStart.toEpochDay()).toInt()) as TextView
    }
    // Monday, with one reminder, is expected to end with the marker character. Wednesday, with a
    // reminder and a birthday, is expected to be activated, and Tuesday, with no events, is not.
    Steps.waitUntil { cell(monday).text.endsWith("\u2022") && cell(wednesday).isActivated }
    assertFalse(cell(monday.plusDays(1)).isActivated)

    cell(monday).performClick()
    val day = Steps.current(main) as DayViewFragment
    Steps.waitUntil { titles(day) == listOf("Dentist") }

    val week = day.binding.viewPager.findViewWithTag<RecyclerView>(InfiniteViewPager.MIDDLE)
    // The test takes position 2 of the middle week page as Wednesday, counting from Monday at 0.
    week.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
    // Wednesday lists its reminder before the birthday, and the removed reminder is absent.
    Steps.waitUntil { titles(day) == listOf("Call Bob", "Ann") }
    assertEquals(true, week.findViewHolderForAdapterPosition(2)!!.itemView.isSelected)
  }

  @Test
  fun addFromTheDayViewOpensTheBuilderOnThatDay() {
    val (main, _) = Steps.home()
    val day = LocalDate.now().plusDays(3)
    // Navigates straight to the day view, passing the date as an ISO string under ARG_DATE.
    main.findNavController(R.id.mainNavigationFragment)
      .navigate(R.id.dayViewFragment, bundleOf(DayViewFragment.ARG_DATE to day.toString()))
    val dayView = Steps.current(main) as DayViewFragment
    // Nothing was inserted in this test, so that day's list is expected to be empty.
    Steps.waitUntil { dayView.adapter.currentList.isEmpty() }

    dayView.binding.fab.performClick()
    val builder = Steps.follow(main, CreateReminderActivity::class.java)
    // The builder's type fragment and date view appear later, so the test waits for both before
    // reading the date.
    Steps.waitUntil { builder.typeFragment?.dateTimeView != null }
    assertEquals(day, builder.typeFragment!!.dateTimeView!!.dateTime.toLocalDate())
  }
}
