/*
 * A non-archived row whose card, switch and more button get ShoppingClickListener; the adapter
 * uses it for shopping reminders.
 */
package com.telnora.tasks.reminder.lists.adapter

import com.telnora.tasks.core.utils.datetime.DateTimeManager
import com.telnora.tasks.databinding.ListItemReminderBinding

class ShoppingViewHolder(binding: ListItemReminderBinding, dateTimeManager: DateTimeManager) :
  BaseReminderHolder(binding, dateTimeManager, false) {
  init { listen { ShoppingClickListener(this, it) } }
}
