/*
 * Shows one day of a week header row: the short weekday name in the default locale above the
 * day-of-month number.
 */
package com.telnora.tasks.calendar.dayview.weekheader

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.telnora.tasks.birthdays.list.ClickDispatcher
import com.telnora.tasks.databinding.ListItemDayViewWeekdayGridBinding
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import java.util.Locale

/** A day of the week header: its weekday and day number; a click picks it by its position. */
class WeekDayHolder(
  private val binding: ListItemDayViewWeekdayGridBinding,
  val clickListener: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  init {
    // The click listener is set once per holder here, not on each bind, and is built from the
    // holder itself.
    binding.root.setOnClickListener(ClickDispatcher(this, 2))
  }

  /**
   * Sets the root's selected state and both text colours together, so a reused holder never keeps
   * the previous day's colour; in an English locale a selected 3 March that is a Monday reads
   * "Mon" and "3" in white, and unselected in black.
   */
  fun bind(day: LocalDate, selected: Boolean) {
    binding.firstTextView.text = day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
    binding.secondTextView.text = day.dayOfMonth.toString()
    binding.root.isSelected = selected
    val color = if (selected) Color.WHITE else Color.BLACK
    binding.firstTextView.setTextColor(color)
    binding.secondTextView.setTextColor(color)
  }
}
