/*
 * Shows one calendar day: a week pager to choose the day and that day's reminders and birthdays
 * from DayViewViewModel. The starting day is the view model's, if it has one, else ARG_DATE, else
 * today. Picking a day in the pager calls select, which updates the date and reloads the events,
 * and the date observer moves the pager's selection to match. onResume reloads the current day, so
 * events added on other screens appear when this one returns.
 */
package com.telnora.tasks.calendar.dayview

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnora.tasks.birthdays.list.ClickDispatcher
import com.telnora.tasks.birthdays.list.ObserverDispatcher
import com.telnora.tasks.calendar.DayViewViewModel
import com.telnora.tasks.calendar.dayview.weekheader.WeekPagerAdapter
import com.telnora.tasks.core.data.converters.DateTimeTypeConverter
import com.telnora.tasks.databinding.FragmentDayViewBinding
import com.telnora.tasks.reminder.create.CreateReminderActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/** One day of the calendar: a week header to pick the day, and the day's reminders and birthdays. */
class DayViewFragment : Fragment() {

  private val viewModel by viewModel<DayViewViewModel>()
  private var _binding: FragmentDayViewBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
   */
  val binding get() = _binding!!
  val adapter = DayEventsAdapter()
  lateinit var weekAdapter: WeekPagerAdapter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentDayViewBinding.inflate(inflater, container)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // ARG_DATE must parse as yyyy-MM-dd, or LocalDate.parse throws.
    val day = viewModel.date.value ?: arguments?.getString(ARG_DATE)?.let { LocalDate.parse(it) } ?: LocalDate.now()
    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    binding.recyclerView.adapter = adapter
    binding.fab.setOnClickListener(ClickDispatcher(this, 1))
    weekAdapter = WeekPagerAdapter(day) { viewModel.select(it) }
    binding.viewPager.adapter = weekAdapter
    viewModel.date.observe(viewLifecycleOwner) { weekAdapter.selected = it }
    viewModel.events.observe(viewLifecycleOwner, ObserverDispatcher(this, 1))
    // Set without select, so the events load in onResume, which runs after this.
    viewModel.date.value = day
  }

  override fun onResume() {
    super.onResume()
    viewModel.select(viewModel.date.value ?: LocalDate.now())
  }

  /** Opens the reminder builder on the picked day, at the time of day it is now. */
  fun onAddClick() {
    val day = viewModel.date.value ?: LocalDate.now()
    // Seconds and nanos are zeroed so the time falls on a whole minute: at 14:07:42 the reminder
    // opens at 14:07 on the picked day.
    val time = day.atTime(LocalTime.now().withSecond(0).withNano(0))
    startActivity(Intent(requireContext(), CreateReminderActivity::class.java)
      .putExtra(CreateReminderActivity.ARG_EVENT_TIME, DateTimeTypeConverter().toString(time)))
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Released so the fragment keeps no views while it has none, for example on the back stack.
    _binding = null
  }

  companion object {
    /** The day to open, as ISO text (yyyy-MM-dd). */
    const val ARG_DATE = "arg_date"
  }
}
