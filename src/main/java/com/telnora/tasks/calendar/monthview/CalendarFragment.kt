/*
 * Hosts the month pager, a ViewPager2 with one month per page, and navigates to the day view with
 * the tapped date as an ISO yyyy-MM-dd string. Each page change stores the position on the adapter
 * and asks the view model to load that month. The pager then jumps to the middle page, and the
 * view model's events are observed for the view's lifetime through an ObserverDispatcher.
 */
package com.telnora.tasks.calendar.monthview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ObserverDispatcher
import com.telnora.tasks.calendar.CalendarViewModel
import com.telnora.tasks.calendar.dayview.DayViewFragment
import com.telnora.tasks.core.calendar.InfiniteViewPager
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The month view: a page per month, the days with events marked; a day opens the day view. */
class CalendarFragment : Fragment() {

  private val viewModel by viewModel<CalendarViewModel>()
  /**
   * Created with the fragment rather than with its view, so the same adapter is set on the pager
   * again whenever the view is recreated.
   */
  val pagerAdapter = InfinitePagerAdapter2 { day ->
    findNavController().navigate(R.id.action_calendarFragment_to_dayViewFragment, bundleOf(DayViewFragment.ARG_DATE to day.toString()))
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    inflater.inflate(R.layout.fragment_calendar, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val pager = ViewCompat.requireViewById<ViewPager2>(view, R.id.calendarPager)
    pager.adapter = pagerAdapter
    // Registered before the jump to MIDDLE, so that page change also reaches this callback and
    // loads its month.
    pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        pagerAdapter.selectedPosition = position
        viewModel.load(pagerAdapter.monthAt(position))
      }
    })
    // false jumps straight to the middle page instead of scrolling through every page before it.
    pager.setCurrentItem(InfiniteViewPager.MIDDLE, false)
    viewModel.events.observe(viewLifecycleOwner, ObserverDispatcher(this, 2))
  }
}
