/*
 * Fills one reminder row from a Reminder. The adapter calls bind each time the holder is reused,
 * and bind resets every view it touches, including the shopping rows, which it rebuilds. Each
 * subclass picks its click listeners by calling listen from its init, and the adapter sets
 * actionCallback right after construction. The archived flag is fixed when the holder is built: it
 * hides the switch and keeps the switch's listener off. typeName is also used by the preview
 * screen.
 */
package com.telnora.tasks.reminder.lists.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telnora.tasks.R
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.data.models.ReminderTypes
import com.telnora.tasks.core.utils.ListActions
import com.telnora.tasks.core.utils.datetime.DateTimeManager
import com.telnora.tasks.core.utils.visibleGone
import com.telnora.tasks.databinding.ListItemReminderBinding
import com.telnora.tasks.databinding.ListItemShopItemBinding

/**
 * A reminder's row: its summary, time, kind, target, repeat badge and shopping items; the switch
 * shows whether it is on, and is left out of an archived row.
 */
abstract class BaseReminderHolder(
  val binding: ListItemReminderBinding,
  private val dateTimeManager: DateTimeManager,
  private val archived: Boolean
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * The adapter fills this in right after it builds the holder. It receives the clicked view, the
   * row's adapter position and the action, and the adapter uses that position to find the
   * reminder.
   */
  var actionCallback: ((View, Int, ListActions) -> Unit)? = null

  init {
    // This runs once, because archived never changes for a holder.
    binding.switchWrapper.visibleGone(!archived)
  }

  /** Hands the card (action 0), the switch (1) and the more button (2) their row's listeners. */
  protected fun listen(listener: (Int) -> View.OnClickListener) {
    binding.itemCard.setOnClickListener(listener(0))
    // An archived row's switch gets no listener, which matches its hidden wrapper.
    if (!archived) binding.itemCheck.setOnClickListener(listener(1))
    binding.buttonMore.setOnClickListener(listener(2))
  }

  fun bind(reminder: Reminder) {
    val context = binding.root.context
    binding.taskText.text = reminder.summary
    binding.taskDate.text = dateTimeManager.getFullDateTime(reminder.eventTime)
    // The date is hidden whenever getFullDateTime returns empty text.
    binding.taskDate.visibleGone(binding.taskDate.text.isNotEmpty())
    // A null or empty group title is dropped: type name "A" with group "Home" gives "A · Home",
    // and with no group just "A".
    binding.reminderTypeGroup.text = listOfNotNull(context.getString(typeName(reminder.type)),
      reminder.groupTitle?.takeIf { it.isNotEmpty() }).joinToString(" · ")
    // A location reminder shows its first place's name; with no places this is null and the line
    // is hidden.
    val target = if (reminder.type == ReminderTypes.BY_LOCATION) reminder.places.firstOrNull()?.name else reminder.target
    binding.reminderPhone.text = target
    binding.reminderPhone.visibleGone(!target.isNullOrEmpty())
    // Integer division by 60,000: 5,400,000 shows 90, and 90,000 shows 1 because the remainder is
    // dropped.
    binding.repeatBadge.text = context.getString(R.string.reminder_repeat_every, reminder.repeatInterval / 60_000)
    binding.badgesView.visibleGone(reminder.repeatInterval > 0)
    binding.timeToBadge.visibleGone(false)
    binding.itemCheck.isChecked = reminder.isActive
    // A recycled holder still has the previous reminder's item rows, so they are cleared before
    // new ones are added.
    binding.todoList.removeAllViews()
    reminder.shoppings.forEach { item ->
      val row = ListItemShopItemBinding.inflate(LayoutInflater.from(context), binding.todoList)
      row.shopText.text = item.summary
      row.checkView.setImageResource(if (item.isChecked) R.drawable.ic_shop_checked else R.drawable.ic_shop_unchecked)
      binding.todoList.addView(row.root)
    }
    binding.todoList.visibleGone(reminder.shoppings.isNotEmpty())
  }

  companion object {
    /** The kind of [type]; a variant (its units) is named by its kind. */
    fun typeName(type: Int) = when (type - type % 10) {
      // type - type % 10 drops the last digit, so 23 and 27 both become 20 and a variant matches
      // its kind's constant. Any value no branch matches falls back to the date kind.
      ReminderTypes.BY_TIMER -> R.string.reminder_type_timer
      ReminderTypes.BY_WEEK -> R.string.reminder_type_week
      ReminderTypes.BY_LOCATION -> R.string.reminder_type_location
      ReminderTypes.BY_RECUR -> R.string.reminder_type_recur
      ReminderTypes.SHOPPING -> R.string.reminder_type_shopping
      else -> R.string.reminder_type_date
    }
  }
}
