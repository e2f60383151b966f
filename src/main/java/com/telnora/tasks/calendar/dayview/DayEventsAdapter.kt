/*
 * Lists one day's events in two row types: type 1 for a birthday, on the birthday card binding,
 * and type 0 for a reminder, on the reminder card with its extra cards hidden. onBindViewHolder
 * casts the holder by the item's type, which holds because getItemViewType and onCreateViewHolder
 * apply the same rule. Diffing treats events with the same id as the same item and compares their
 * contents by data-class equality.
 */
package com.telnora.tasks.calendar.dayview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnora.tasks.R
import com.telnora.tasks.calendar.DayEvent
import com.telnora.tasks.core.utils.hide
import com.telnora.tasks.databinding.ListItemScheduleBirthdayBinding
import com.telnora.tasks.databinding.ListItemScheduleReminderAndGoogleBinding

/** The day view's rows: a reminder card (summary, date, time) or a birthday card. */
class DayEventsAdapter : ListAdapter<DayEvent, RecyclerView.ViewHolder>(Diff) {

  override fun getItemViewType(position: Int) = if (getItem(position) is DayEvent.BirthdayEvent) 1 else 0

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return if (viewType == 1) {
      BirthdayHolder(ListItemScheduleBirthdayBinding.inflate(inflater, parent))
    } else {
      ReminderHolder(ListItemScheduleReminderAndGoogleBinding.inflate(inflater, parent))
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (val item = getItem(position)) {
      is DayEvent.BirthdayEvent -> (holder as BirthdayHolder).binding.apply {
        title.text = item.birthday.name
        subtitle.text = item.birthday.number
        // A birthday row shows a fixed label where other rows show a date.
        date.text = root.context.getString(R.string.calendar_birthday)
      }
      is DayEvent.ReminderEvent -> (holder as ReminderHolder).binding.apply {
        val time = item.reminder.eventTime.orEmpty()
        reminderTitle.text = item.reminder.summary
        // For text shaped like yyyy-MM-ddTHH:mm:ss, the first 10 characters are the date and,
        // after the first 11 are dropped, the next 5 are the hour and minute; take and drop never
        // throw, so short or null text gives short or empty fields.
        reminderDate.text = time.take(10)
        reminderTime.text = time.drop(11).take(5)
        // Hidden on every bind, because a recycled reminder card never uses them.
        googleCard.hide()
        additionalCard.hide()
      }
    }
  }

  class ReminderHolder(val binding: ListItemScheduleReminderAndGoogleBinding) : RecyclerView.ViewHolder(binding.root)

  class BirthdayHolder(val binding: ListItemScheduleBirthdayBinding) : RecyclerView.ViewHolder(binding.root)

  private object Diff : DiffUtil.ItemCallback<DayEvent>() {
    override fun areItemsTheSame(oldItem: DayEvent, newItem: DayEvent) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: DayEvent, newItem: DayEvent) = oldItem == newItem
  }
}
