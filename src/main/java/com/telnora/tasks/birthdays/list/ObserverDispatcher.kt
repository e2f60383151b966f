/*
 * Routes androidx.lifecycle observer callbacks from several screens through one Observer type.
 * Each owner registers an ObserverDispatcher with itself and an integer kind. When a value
 * changes, the kind selects a branch that casts both the owner and the value to the types that
 * screen expects, then pushes the value into its adapter or views. List and map values go through
 * uncheckedCast, so their element types are never checked at runtime.
 */
package com.telnora.tasks.birthdays.list

import androidx.lifecycle.Observer

import com.telnora.tasks.calendar.dayview.DayViewFragment
import com.telnora.tasks.calendar.monthview.CalendarFragment
import com.telnora.tasks.calendar.monthview.InfinitePagerAdapter2
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.utils.hide
import com.telnora.tasks.core.utils.show
import com.telnora.tasks.core.utils.visible
import com.telnora.tasks.groups.list.GroupsFragment
import com.telnora.tasks.reminder.create.CreateReminderActivity
import com.telnora.tasks.reminder.create.fragments.TimerFragment
import com.telnora.tasks.reminder.create.fragments.recur.RecurFragment
import com.telnora.tasks.reminder.create.fragments.recur.preset.PresetSelectionActivity
import com.telnora.tasks.reminder.dialog.ReminderDialog29Activity
import com.telnora.tasks.reminder.dialog.ReminderDialogActivity

import org.threeten.bp.LocalDateTime

import timber.log.Timber

/**
 * Kinds 0 to 8 each expect one owner type. Any other kind is treated as a ReminderDialogActivity
 * owner.
 */
class ObserverDispatcher(private val owner: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(changed: Any?) {
        when (kind) {
            0 -> with(owner as BirthdaysFragment) {
                val items = changed as List<*>
                adapter.submitList(items.uncheckedCast())
                // Scrolls back to the top after each new list. The empty item is shown exactly
                // when the list has no elements.
                binding.recyclerView.scrollToPosition(0)
                binding.emptyItem.visible(items.isEmpty())
            }
            1 -> with(owner as DayViewFragment) {
                adapter.submitList((changed as List<*>).uncheckedCast())
            }
            2 -> with(owner as CalendarFragment) {
                val events = changed as Map<*, *>
                val pager = pagerAdapter
                pager.data = events.uncheckedCast()
                val position = pager.selectedPosition
                // Only the selected page is rebound. If its holder is not currently laid out, the
                // lookup returns null and no rebind happens here.
                val holder = pager.recyclerView?.findViewHolderForAdapterPosition(position)
                Timber.d("selectPosition: " + pager.selectedPosition + ", " + holder)
                // Rebind the visible page so it shows the new data
                if (holder is InfinitePagerAdapter2.ViewHolder) {
                    pager.onBindViewHolder(holder, pager.selectedPosition)
                }
            }
            3 -> with(owner as GroupsFragment) {
                adapter.submitList((changed as List<*>).uncheckedCast())
                refreshView()
            }
            4 -> with(owner as CreateReminderActivity) {
                // A null reminder is ignored, so editReminder only ever receives a non-null value.
                val reminder = changed as Reminder?
                if (reminder != null) {
                    editReminder(reminder)
                }
            }
            5 -> with(owner as TimerFragment) {
                val items = changed as List<*>
                adapter.submitList(items.uncheckedCast())
                if (items.isEmpty()) {
                    binding.mostUserTimes.hide()
                } else {
                    binding.mostUserTimes.show()
                }
            }
            6 -> with(owner as RecurFragment) {
                // Casts to a non-null LocalDateTime, so a null value throws here instead of
                // reaching the view.
                binding.dateTimeView.setSelectedDateTime(changed as LocalDateTime)
            }
            7 -> with(owner as PresetSelectionActivity) {
                val items = changed as List<*>
                adapter.submitList(items.uncheckedCast())
                val emptyState = items.isEmpty()
                // The empty view and the list view are always set opposite to each other, so
                // exactly one of them is visible.
                binding.emptyView.visible(emptyState)
                binding.presetListView.visible(!emptyState)
            }
            8 -> with(owner as ReminderDialog29Activity) {
                // Nullable cast: a null reminder is passed to displayReminder unchanged.
                ReminderDialog29Activity.displayReminder(changed as Reminder?, this)
            }
            else -> with(owner as ReminderDialogActivity) {
                ReminderDialogActivity.displayReminder(changed as Reminder?, this)
            }
        }
    }
}

// Observed values arrive untyped; the receiving adapters know their own element types
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
