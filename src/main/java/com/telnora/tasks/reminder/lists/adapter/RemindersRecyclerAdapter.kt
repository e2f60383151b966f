/*
 * Turns a list of Reminder into rows. It picks a holder class from each reminder's type and the
 * archived flag, then fills the row through BaseReminderHolder.bind. Every holder gets one
 * actionCallback, which maps the row position back to the current item and forwards the view, the
 * reminder and the action to actionsListener. When a new list is submitted, ListAdapter's diffing
 * decides which rows change.
 */
package com.telnora.tasks.reminder.lists.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.data.models.ReminderTypes
import com.telnora.tasks.core.utils.ListActions
import com.telnora.tasks.core.utils.datetime.DateTimeManager
import com.telnora.tasks.databinding.ListItemReminderBinding

/** The rows of the reminders list, or of the archive; each row's action reaches actionsListener. */
class RemindersRecyclerAdapter(
  private val archived: Boolean,
  private val dateTimeManager: DateTimeManager,
  private val actionsListener: (View, Reminder, ListActions) -> Unit
) : ListAdapter<Reminder, BaseReminderHolder>(DIFF) {

  override fun getItemViewType(position: Int): Int {
    val type = getItem(position).type
    return when {
      // Archived wins over type, so an archived location reminder gets ARCHIVED_REMINDER, not GPS.
      // Types are compared exactly here, unlike typeName's rounding.
      archived -> if (type == ReminderTypes.SHOPPING) ARCHIVED_SHOPPING else ARCHIVED_REMINDER
      type == ReminderTypes.SHOPPING -> SHOPPING
      type == ReminderTypes.BY_LOCATION -> GPS
      else -> REMINDER
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseReminderHolder {
    val binding = ListItemReminderBinding.inflate(LayoutInflater.from(parent.context), parent)
    val holder = when (viewType) {
      SHOPPING -> ShoppingViewHolder(binding, dateTimeManager)
      GPS -> GpsViewHolder(binding, dateTimeManager)
      ARCHIVED_REMINDER -> ArchivedReminderViewHolder(binding, dateTimeManager)
      ARCHIVED_SHOPPING -> ArchivedShoppingViewHolder(binding, dateTimeManager)
      else -> ReminderViewHolder(binding, dateTimeManager)
    }
    // The position is read at click time. NO_POSITION, meaning a row being removed or not yet laid
    // out, is dropped instead of being passed to getItem.
    holder.actionCallback = { view, position, action ->
      if (position != RecyclerView.NO_POSITION) actionsListener(view, getItem(position), action)
    }
    return holder
  }

  override fun onBindViewHolder(holder: BaseReminderHolder, position: Int) = holder.bind(getItem(position))

  companion object {
    private const val REMINDER = 0
    private const val SHOPPING = 1
    private const val GPS = 2
    private const val ARCHIVED_REMINDER = 3
    private const val ARCHIVED_SHOPPING = 4

    private val DIFF = object : DiffUtil.ItemCallback<Reminder>() {
      // A matching uuId means the same reminder, so a changed one is rebound in place. Content
      // equality uses Reminder's equals, which compares all fields because Reminder is a data
      // class (it has copy).
      override fun areItemsTheSame(oldItem: Reminder, newItem: Reminder) = oldItem.uuId == newItem.uuId
      override fun areContentsTheSame(oldItem: Reminder, newItem: Reminder) = oldItem == newItem
    }
  }
}
