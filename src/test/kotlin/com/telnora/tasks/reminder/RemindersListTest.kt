/*
 * Exercises the reminders list, opened from the main screen's first bottom button, and the
 * archive, opened through the main activity's menu. One test switches a reminder off and on, opens
 * its preview, archives it and restores it, and checks that its scheduled work is cancelled or
 * enqueued after each step. The other checks that each reminder type is named in its row and that
 * the preview shows the type and the repeat as text. Rows are read through BaseReminderHolder
 * bindings, and items in the more menu are found by their titles.
 */
package com.telnora.tasks.reminder

import android.view.View
import android.widget.PopupMenu
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.telnora.tasks.R
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.data.models.ReminderTypes
import com.telnora.tasks.core.services.JobScheduler
import com.telnora.tasks.main.BottomNavActivity
import com.telnora.tasks.reminder.ReminderTestSupport.inAnHour
import com.telnora.tasks.reminder.ReminderTestSupport.save
import com.telnora.tasks.reminder.ReminderTestSupport.stored
import com.telnora.tasks.reminder.ReminderTestSupport.waitFor
import com.telnora.tasks.reminder.lists.ArchiveFragment
import com.telnora.tasks.reminder.lists.RemindersFragment
import com.telnora.tasks.reminder.lists.adapter.BaseReminderHolder
import com.telnora.tasks.reminder.preview.ReminderPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class RemindersListTest : ReminderTestBase() {

  /**
   * Gives the state of the first work item under the reminder's id, or null when no work was ever
   * enqueued under it.
   */
  private fun workState(id: String?) =
    WorkManager.getInstance(ApplicationProvider.getApplicationContext()).getWorkInfosForUniqueWork(id!!).get()
      .firstOrNull()?.state

  /**
   * Gives null instead of failing the cast while another destination is shown, so callers can wait
   * on it.
   */
  private fun current(main: BottomNavActivity) =
    (main.supportFragmentManager.findFragmentById(R.id.mainNavigationFragment) as NavHostFragment)
      .childFragmentManager.primaryNavigationFragment as? RemindersFragment

  private fun row(fragment: RemindersFragment): BaseReminderHolder {
    val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
    // Rows bind after the adapter gets its data; each call looks the holder up again because rows
    // are rebound when the list changes.
    waitFor("a row is shown") { list.findViewHolderForAdapterPosition(0) != null }
    return list.findViewHolderForAdapterPosition(0) as BaseReminderHolder
  }

  private fun chooseFromMore(holder: BaseReminderHolder, title: Int) {
    holder.binding.buttonMore.performClick()
    val menu = ShadowPopupMenu.getLatestPopupMenu().menu
    // first() takes the first item whose title matches the string and throws if none does.
    val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.title == holder.itemView.context.getString(title) }
    menu.performIdentifierAction(item.itemId, 0)
  }

  @Test
  fun savedReminderIsListedSwitchedOpenedArchivedAndRestored() {
    val reminder = save(Reminder(summary = "Call the plumber", eventTime = inAnHour(), isActive = true))
    GlobalContext.get().get<JobScheduler>().syncReminder(reminder)
    // The removed reminder stays out of the list but shows in the archive, which is why the
    // archive later holds two rows.
    save(Reminder(summary = "Old note", isRemoved = true))
    val main = Robolectric.buildActivity(BottomNavActivity::class.java).setup().get()
    main.findViewById<View>(R.id.firstButton)!!.performClick()
    waitFor("the reminders open") { current(main) != null }
    val list = current(main)!!
    assertEquals("Call the plumber", row(list).binding.taskText.text.toString())
    // One row only: the removed reminder is not counted.
    assertEquals(1, list.adapter.itemCount)

    // Unchecking switches the reminder off and cancels its work; the second click switches it on
    // and enqueues the work again.
    row(list).binding.itemCheck.performClick()
    waitFor("switched off, its work cancelled") {
      stored(reminder.uuId)?.isActive == false && workState(reminder.uuId) == WorkInfo.State.CANCELLED
    }
    // Both the adapter's data and the rebound check box must show the reminder as off.
    waitFor("the list shows it off") { !list.adapter.currentList.first().isActive && !row(list).binding.itemCheck.isChecked }
    row(list).binding.itemCheck.performClick()
    waitFor("switched on, its work enqueued") {
      stored(reminder.uuId)?.isActive == true && workState(reminder.uuId) == WorkInfo.State.ENQUEUED
    }

    row(list).binding.itemCard.performClick()
    val opened = shadowOf(main).nextStartedActivity
    assertEquals(ReminderPreviewActivity::class.java.name, opened.component?.className)
    val preview = Robolectric.buildActivity(ReminderPreviewActivity::class.java, opened).setup().get()
    waitFor("the preview shows the reminder") { preview.binding.label1Text.text.toString() == "Call the plumber" }

    // Archiving sets isRemoved and cancels the work, leaving the list to show its empty text.
    chooseFromMore(row(list), R.string.reminder_move_to_archive)
    waitFor("archived, its work cancelled") {
      stored(reminder.uuId)?.isRemoved == true && workState(reminder.uuId) == WorkInfo.State.CANCELLED
    }
    waitFor("the list is empty") { main.findViewById<View>(R.id.emptyText)!!.visibility == View.VISIBLE }

    // Selecting this menu item on the main activity opens the archive destination.
    shadowOf(main).clickMenuItem(1)
    waitFor("the archive opens") { current(main) is ArchiveFragment }
    val archive = current(main)!!
    waitFor("both archived reminders are listed") { archive.adapter.itemCount == 2 }
    // Order in the archive is not relied on: both holders are read and the one with the summary is
    // picked.
    val archived = (0..1).map { archive.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.findViewHolderForAdapterPosition(it) as BaseReminderHolder }
      .first { it.binding.taskText.text.toString() == "Call the plumber" }
    // Archived rows hide their on/off switch.
    assertEquals(View.GONE, archived.binding.switchWrapper.visibility)
    chooseFromMore(archived, R.string.reminder_restore)
    waitFor("restored, its work enqueued") {
      stored(reminder.uuId)?.isRemoved == false && workState(reminder.uuId) == WorkInfo.State.ENQUEUED
    }
  }

  @Test
  fun eachKindIsNamedInItsRowAndPreviewWithItsRepeat() {
    // The week mask starts with Sunday, so flags at index 3 and 6 mean Wednesday and Saturday, as
    // the expected text below shows.
    save(Reminder(summary = "Tea", type = ReminderTypes.BY_TIMER, after = 750_000, eventTime = inAnHour(), isActive = true))
    save(Reminder(summary = "Run", type = ReminderTypes.BY_WEEK, weekdays = listOf(0, 0, 0, 1, 0, 0, 1),
      eventTime = inAnHour(), isActive = true))
    save(Reminder(summary = "Review", type = ReminderTypes.BY_RECUR, eventTime = inAnHour(), isActive = true,
      recurDataObject = "DTSTART:20300107T090000\nRRULE:FREQ=WEEKLY;BYDAY=MO,FR"))
    val main = Robolectric.buildActivity(BottomNavActivity::class.java).setup().get()
    main.findViewById<View>(R.id.firstButton)!!.performClick()
    waitFor("the reminders open") { current(main) != null }
    val list = current(main)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
    waitFor("all three are listed") { list.adapter!!.itemCount == 3 }
    // Keyed by summary because the list's order is not asserted: the first text is the type name
    // in the row and the preview, and the second is the repeat text. The timer does not repeat.
    val expected = mapOf("Tea" to listOf("Timer", "Does not repeat"), "Run" to listOf("Days of the week", "On Wednesday, Saturday"),
      "Review" to listOf("Recurring", "Weekly, On Monday, Friday"))
    for (position in 0..2) {
      // Scrolling makes the row bind, so its holder exists before it is read.
      list.scrollToPosition(position)
      waitFor("row $position shows") { list.findViewHolderForAdapterPosition(position) != null }
      val row = list.findViewHolderForAdapterPosition(position) as BaseReminderHolder
      val summary = row.binding.taskText.text.toString()
      val texts = expected.getValue(summary)
      assertEquals(texts[0], row.binding.reminderTypeGroup.text.toString())
      row.binding.itemCard.performClick()
      val preview = Robolectric.buildActivity(ReminderPreviewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
      waitFor("the preview of $summary shows") { preview.binding.label1Text.text.toString() == summary }
      assertEquals(texts, listOf(preview.binding.label5Text.text.toString(), preview.binding.label7Text.text.toString()))
    }
    // BY_LOCATION_CALL has no listed reminder, so its type name is checked directly: it shares the
    // location name.
    assertEquals(R.string.reminder_type_location, BaseReminderHolder.typeName(ReminderTypes.BY_LOCATION_CALL))
  }
}
