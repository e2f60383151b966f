/*
 * Holder for an archived shopping row: it passes true to BaseReminderHolder and attaches
 * ArchivedShoppingClickListener through listen.
 */
package com.telnora.tasks.reminder.lists.adapter

import com.telnora.tasks.core.utils.datetime.DateTimeManager
import com.telnora.tasks.databinding.ListItemReminderBinding

class ArchivedShoppingViewHolder(binding: ListItemReminderBinding, dateTimeManager: DateTimeManager) :
  BaseReminderHolder(binding, dateTimeManager, true) {
  init { listen { ArchivedShoppingClickListener(this, it) } }
}
