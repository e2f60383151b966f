/*
 * Sets up a timer reminder: a length in milliseconds from the timer picker and an optional quiet
 * range from the exclusion view. The horizontal list offers lengths from the used-times table, and
 * tapping one copies its millis into the picker. prepare stamps the start at the current second
 * and the event time that many milliseconds later. countUse keeps each length's use count in the
 * same table.
 */
package com.telnora.tasks.reminder.create.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ObserverDispatcher
import com.telnora.tasks.core.data.converters.DateTimeTypeConverter
import com.telnora.tasks.core.data.dao.UsedTimeDao
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.data.models.UsedTime
import com.telnora.tasks.databinding.FragmentReminderTimerBinding
import com.telnora.tasks.core.data.models.ReminderTypes
import org.koin.android.ext.android.inject
import org.threeten.bp.LocalDateTime

/** A timer: the reminder shows when its length (its after) has passed, outside the quiet hours. */
class TimerFragment : TypeFragment<FragmentReminderTimerBinding>() {

  private val usedTimeDao by inject<UsedTimeDao>()
  val adapter = UsedTimesAdapter { binding.timerPicker.timerValue = it.timeMills }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
    FragmentReminderTimerBinding.inflate(inflater, container)

  override fun summaryField() = binding.summaryField

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.usedTimesList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    binding.usedTimesList.adapter = adapter
    usedTimeDao.getTopUsed().observe(viewLifecycleOwner, ObserverDispatcher(this, 5))
  }

  override fun showReminder(reminder: Reminder) {
    binding.timerPicker.timerValue = reminder.after
    binding.exclusionView.setRange(reminder.from ?: "", reminder.to ?: "")
  }

  override fun prepare(reminder: Reminder): Boolean {
    val after = binding.timerPicker.timerValue
    // Zero or negative lengths are refused before the summary is checked, so the timer message
    // comes first.
    if (after <= 0L) return false.also { toast(R.string.builder_timer_empty) }
    if (reminder.summary.isNullOrEmpty()) return false.also { toast(R.string.builder_summary_empty) }
    // Nanoseconds are dropped so the start and event times fall on whole seconds.
    val now = LocalDateTime.now().withNano(0)
    reminder.type = ReminderTypes.BY_TIMER
    reminder.after = after
    reminder.from = binding.exclusionView.from
    reminder.to = binding.exclusionView.to
    reminder.startTime = DateTimeTypeConverter().toString(now)
    // Milliseconds become nanoseconds here; e.g. after = 90_000 at 10:00:00 gives an event at
    // 10:01:30.
    reminder.eventTime = DateTimeTypeConverter().toString(now.plusNanos(after * 1_000_000))
    return true
  }

  class UsedTimesAdapter(private val onClick: (UsedTime) -> Unit) : ListAdapter<UsedTime, UsedTimesAdapter.Holder>(DIFF) {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
      Holder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_used_time, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
      val item = getItem(position)
      holder.textView.text = item.timeString
      holder.textView.setOnClickListener { onClick(item) }
    }
  }

  companion object {
    private val DIFF = object : DiffUtil.ItemCallback<UsedTime>() {
      // One row per length: items match by timeMills and are redrawn when any other field differs.
      override fun areItemsTheSame(oldItem: UsedTime, newItem: UsedTime) = oldItem.timeMills == newItem.timeMills
      override fun areContentsTheSame(oldItem: UsedTime, newItem: UsedTime) = oldItem == newItem
    }

    /** Counts one more use of a timer length, so the lengths used most are offered first. */
    fun countUse(dao: UsedTimeDao, millis: Long) {
      val used = dao.getByTimeMills(millis)
      if (used != null) {
        // A known length only gets its count raised and is written back through insert.
        used.useCount += 1
        dao.insert(used)
      } else {
        val seconds = millis / 1000
        // A new length starts with an HH:MM:SS label. For example, 5_400_000 ms is 5400 s, shown
        // as "01:30:00"; hours do not wrap, so 90_000 s reads "25:00:00".
        dao.insert(UsedTime(1, 0, millis, String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)))
      }
    }
  }
}
