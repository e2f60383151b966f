/*
 * A ViewPager2 adapter of month pages, counted in months from page InfiniteViewPager.MIDDLE, which
 * shows the month current when the adapter was made. Each holder builds a 7-by-7 grid of TextViews
 * once. The first row holds weekday names and the other 42 cells hold the days from the Monday on
 * or before the 1st. Bound cells read the per-day counts in data, so a new data map shows only on
 * pages bound after it is set.
 */
package com.telnora.tasks.calendar.monthview

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnora.tasks.R
import com.telnora.tasks.core.calendar.InfiniteViewPager
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle
import java.util.Locale

/**
 * The month view's pages, this month in the middle: each page is a grid of the month's days, the
 * days with events marked. [data] holds the number of events of each day.
 */
class InfinitePagerAdapter2(private val onDayClick: (LocalDate) -> Unit) :
  RecyclerView.Adapter<InfinitePagerAdapter2.ViewHolder>() {

  var data: Map<LocalDate, Int> = emptyMap()
  var selectedPosition = InfiniteViewPager.MIDDLE
  var recyclerView: RecyclerView? = null
  /**
   * Fixed at construction, so each position keeps mapping to the same month for as long as the
   * adapter lives.
   */
  private val thisMonth = YearMonth.now()

  /**
   * Position MIDDLE + 2 is two months after thisMonth; MIDDLE - 12 is the same month a year
   * earlier.
   */
  fun monthAt(position: Int): YearMonth = thisMonth.plusMonths((position - InfiniteViewPager.MIDDLE).toLong())

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    this.recyclerView = recyclerView
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    this.recyclerView = null
  }

  override fun getItemCount() = InfiniteViewPager.PAGE_COUNT

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_calendar_month, parent, false))

  override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(monthAt(position))

  inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val title = ViewCompat.requireViewById<TextView>(view, R.id.monthTitle)
    private val grid = ViewCompat.requireViewById<GridLayout>(view, R.id.monthGrid)
    // Forty-nine cells made once per holder: cell i sits in row i / 7 and column i % 7 with weight
    // 1, so the seven columns share the width evenly; cell 15 lands in row 2, column 1.
    private val cells = List(7 * 7) { index ->
      TextView(view.context).also {
        it.gravity = Gravity.CENTER
        it.minHeight = view.resources.getDimensionPixelSize(R.dimen.calendar_cell_height)
        it.layoutParams = GridLayout.LayoutParams(GridLayout.spec(index / 7), GridLayout.spec(index % 7, 1f))
        it.setBackgroundResource(R.drawable.calendar_day_background)
        grid.addView(it)
      }
    }

    fun bind(month: YearMonth) {
      title.text = month.format(DateTimeFormatter.ofPattern("LLLL yyyy", Locale.getDefault()))
      val first = month.atDay(1)
      // The grid starts on the Monday on or before the 1st: a month that begins on a Wednesday
      // (value 3) starts two days earlier, in the previous month.
      val start = first.minusDays((first.dayOfWeek.value - 1).toLong())
      for (column in 0 until 7) {
        // The header row's names come from the first seven dates, which run Monday to Sunday.
        cells[column].text = start.plusDays(column.toLong()).dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
      }
      for (index in 7 until cells.size) {
        // Cell 7 shows start and cell 48 shows start plus 41 days, so six full weeks are always
        // shown; days outside month are grey.
        val day = start.plusDays((index - 7).toLong())
        val cell = cells[index]
        // A day with no entry counts as zero; a count above zero adds a bullet after the number
        // and sets the cell activated.
        val count = data[day] ?: 0
        cell.text = if (count > 0) "${day.dayOfMonth} \u2022" else day.dayOfMonth.toString()
        cell.isActivated = count > 0
        cell.setTextColor(if (YearMonth.from(day) == month) Color.BLACK else Color.GRAY)
        // Reset on every bind, because a recycled cell shows a different day with each month.
        cell.setOnClickListener { onDayClick(day) }
      }
    }
  }
}
