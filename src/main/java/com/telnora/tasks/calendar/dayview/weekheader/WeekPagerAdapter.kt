/*
 * Supplies the pages of an endless week strip for a ViewPager. Each page is a RecyclerView with a
 * seven-column grid holding one Monday-to-Sunday week, counted in weeks from page
 * InfiniteViewPager.MIDDLE. Live pages are kept in a map by position, so setting selected redraws
 * every page still attached, and destroyItem drops them again. A tap on a day turns the holder's
 * position into a date and hands it to onPick; the adapter does not change selected on a tap.
 */
package com.telnora.tasks.calendar.dayview.weekheader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.telnora.tasks.core.calendar.InfiniteViewPager
import com.telnora.tasks.databinding.ListItemDayViewWeekdayGridBinding
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate

/** The week header's pages: the week of [start] in the middle, a week more or less on each side. */
class WeekPagerAdapter(start: LocalDate, private val onPick: (LocalDate) -> Unit) : PagerAdapter() {

  /**
   * Steps back to the Monday of start's week: dayOfWeek values run from 1 for Monday to 7 for
   * Sunday, so a Thursday (4) goes back 3 days and a Monday stays put.
   */
  private val firstMonday = start.minusDays((start.dayOfWeek.value - DayOfWeek.MONDAY.value).toLong())
  /**
   * Only pages between instantiateItem and destroyItem are held, keyed by pager position.
   */
  private val pages = HashMap<Int, WeekAdapter>()
  var selected: LocalDate = start
    set(value) {
      field = value
      // Rebinds all live weeks, since any of them may hold the old or the new selected day.
      pages.values.forEach { it.notifyDataSetChanged() }
    }

  /**
   * Position MIDDLE gives the week of start, MIDDLE + 1 the week after it and MIDDLE - 2 the week
   * two weeks before it.
   */
  fun weekAt(position: Int): LocalDate = firstMonday.plusWeeks((position - InfiniteViewPager.MIDDLE).toLong())

  override fun getCount() = InfiniteViewPager.PAGE_COUNT

  /**
   * instantiateItem returns the RecyclerView itself as the page key, so identity is enough.
   */
  override fun isViewFromObject(view: View, page: Any) = view === page

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val week = WeekAdapter(weekAt(position))
    val list = RecyclerView(container.context)
    list.layoutManager = GridLayoutManager(container.context, 7)
    list.adapter = week
    list.tag = position
    pages[position] = week
    container.addView(list)
    return list
  }

  override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
    pages.remove(position)
    container.removeView(page as View)
  }

  private inner class WeekAdapter(private val monday: LocalDate) : RecyclerView.Adapter<WeekDayHolder>() {
    /**
     * Always seven cells; the cell at position p is monday plus p days, so position 0 is Monday
     * and 6 is Sunday.
     */
    override fun getItemCount() = 7

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WeekDayHolder(
      ListItemDayViewWeekdayGridBinding.inflate(LayoutInflater.from(parent.context), parent)
    ) { position -> onPick(monday.plusDays(position.toLong())) }

    override fun onBindViewHolder(holder: WeekDayHolder, position: Int) {
      val day = monday.plusDays(position.toLong())
      holder.bind(day, day == selected)
    }
  }
}
