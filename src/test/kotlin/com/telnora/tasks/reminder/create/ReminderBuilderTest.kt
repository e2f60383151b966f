/*
 * Drives CreateReminderActivity to build reminders of several types. The type spinner swaps in one
 * TypeFragment per type; its views fill the activity's shared state.reminder, and the toolbar's
 * save action checks the input, stores the reminder, schedules it and finishes. Tests read the
 * stored row back and check that exactly one work item is enqueued under its id. The date type is
 * shown first, and the spinner positions used are 1 for the timer, 2 for the week and 5 for
 * shopping. One test opens a saved reminder for editing and checks that its screen is filled in.
 */
package com.telnora.tasks.reminder.create

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.chip.Chip
import com.telnora.tasks.R
import com.telnora.tasks.core.data.dao.UsedTimeDao
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.data.models.ReminderTypes
import com.telnora.tasks.core.data.models.UsedTime
import com.telnora.tasks.core.views.DateTimeView
import com.telnora.tasks.reminder.ReminderTestBase
import com.telnora.tasks.reminder.ReminderTestSupport.save
import com.telnora.tasks.reminder.ReminderTestSupport.stored
import com.telnora.tasks.reminder.ReminderTestSupport.waitFor
import com.telnora.tasks.reminder.create.fragments.DateFragment
import com.telnora.tasks.reminder.create.fragments.ShopFragment
import com.telnora.tasks.reminder.create.fragments.TimerFragment
import com.telnora.tasks.reminder.create.fragments.TypeFragment
import com.telnora.tasks.reminder.create.fragments.WeekFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class ReminderBuilderTest : ReminderTestBase() {

  /**
   * The first type screen attaches after setup returns, so its view is awaited before tests use
   * it.
   */
  private fun open(intent: Intent? = null): CreateReminderActivity {
    val activity = Robolectric.buildActivity(CreateReminderActivity::class.java, intent).setup().get()
    waitFor("a type screen shows") { activity.typeFragment?.view != null }
    return activity
  }

  /**
   * Reified so the wait can test the fragment's class; the final cast fails the test if another
   * type is shown.
   */
  private inline fun <reified F : TypeFragment<*>> choose(activity: CreateReminderActivity, position: Int): F {
    activity.binding.typeSpinner.setSelection(position)
    waitFor("${F::class.simpleName} shows") { (activity.typeFragment as? F)?.view != null }
    return activity.typeFragment as F
  }

  private fun TypeFragment<*>.type(summary: String) = summaryField().setText(summary)

  /**
   * The id is read before saving. Waiting for both the stored row and finishing makes sure the
   * save has completed before the row is read back.
   */
  private fun saveAndRead(activity: CreateReminderActivity): Reminder {
    val id = activity.state.reminder.uuId
    activity.binding.toolbar.menu.performIdentifierAction(R.id.action_save, 0)
    waitFor("the reminder is saved") { stored(id) != null && activity.isFinishing }
    return stored(id)!!
  }

  private fun assertScheduled(reminder: Reminder) {
    val work = WorkManager.getInstance(ApplicationProvider.getApplicationContext()).getWorkInfosForUniqueWork(reminder.uuId!!).get()
    assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
  }

  /**
   * Seconds and nanos are cleared so the time prints without seconds. For example 10:30 prints as
   * "T10:30", and the stored text is then expected to be "T10:30:00".
   */
  private fun inAnHour() = LocalDateTime.now().plusHours(1).withSecond(0).withNano(0)

  @Test
  fun dateReminderWithItsMelodyClearedIsSavedAndScheduled() {
    val activity = open()
    val fragment = activity.typeFragment as DateFragment
    fragment.type("Buy flowers")
    val time = inAnHour()
    fragment.dateTimeView!!.setSelectedDateTime(time)
    fragment.view!!.findViewById<TextView>(R.id.fileView)!!.performClick()
    // The melody picker asks for an open-document result; the result is fed back by hand with a
    // content uri.
    val request = shadowOf(activity).nextStartedActivityForResult
    assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://music/song.mp3")))
    assertEquals("content://music/song.mp3", activity.state.reminder.melodyPath)
    // Clearing leaves an empty string rather than null, and that empty path is what gets saved.
    fragment.melodyView!!.clearButton.performClick()
    assertEquals("", activity.state.reminder.melodyPath)

    val saved = saveAndRead(activity)
    assertEquals("Buy flowers", saved.summary)
    assertEquals(ReminderTypes.BY_DATE, saved.type)
    assertEquals(time.toString() + ":00", saved.eventTime)
    assertEquals("", saved.melodyPath)
    // No priority was picked, so the stored value of 2 is the builder's default.
    assertEquals(2, saved.priority)
    assertScheduled(saved)
  }

  @Test
  fun incompleteOrPastReminderIsNotSaved() {
    val activity = open()
    val fragment = activity.typeFragment as DateFragment
    // With nothing filled, save shows the empty-summary toast. With a summary but a time five
    // minutes ago, it shows the time-passed toast; the screen stays open and nothing is stored.
    activity.binding.toolbar.menu.performIdentifierAction(R.id.action_save, 0)
    assertEquals(activity.getString(R.string.builder_summary_empty), ShadowToast.getTextOfLatestToast())
    fragment.type("Too late")
    fragment.dateTimeView!!.setSelectedDateTime(LocalDateTime.now().minusMinutes(5))
    activity.binding.toolbar.menu.performIdentifierAction(R.id.action_save, 0)
    assertEquals(activity.getString(R.string.builder_time_passed), ShadowToast.getTextOfLatestToast())
    assertTrue(!activity.isFinishing)
    assertNull(stored(activity.state.reminder.uuId))
  }

  @Test
  fun shoppingListWithTwoItemsIsSavedAndScheduled() {
    val activity = open()
    val fragment = choose<ShopFragment>(activity, 5)
    fragment.type("Groceries")
    // Each item is typed into the field and then added with the add button.
    for (item in listOf("Milk", "Bread")) {
      fragment.binding.shopEdit.setText(item)
      fragment.binding.addButton.performClick()
    }
    // The date switch gives the list a time, which hasReminder and the enqueued work then confirm.
    fragment.binding.dateSwitch.isChecked = true
    fragment.dateTimeView!!.setSelectedDateTime(inAnHour())

    val saved = saveAndRead(activity)
    assertEquals(ReminderTypes.SHOPPING, saved.type)
    // Items come back newest first: Milk was added before Bread, yet Bread is listed first.
    assertEquals(listOf("Bread", "Milk"), saved.shoppings.map { it.summary })
    assertTrue(saved.hasReminder)
    assertScheduled(saved)
  }

  @Test
  fun weekReminderOnTwoDaysIsSavedAndScheduled() {
    val activity = open()
    val fragment = choose<WeekFragment>(activity, 2)
    fragment.type("Gym")
    // Toggles 2 and 5 set the flags at index 1 and 4, Monday and Thursday, matching the
    // day-of-week check below.
    fragment.binding.days.dayToggle2.performClick()
    fragment.binding.days.dayToggle5.performClick()
    // showTime sets the time of day directly, without opening the picker.
    fragment.showTime(org.threeten.bp.LocalTime.of(7, 30))

    val saved = saveAndRead(activity)
    assertEquals(ReminderTypes.BY_WEEK, saved.type)
    assertEquals(listOf(0, 1, 0, 0, 1, 0, 0), saved.weekdays)
    val next = LocalDateTime.parse(saved.eventTime)
    // The next time must be one of those days, within the coming week, at 07:30.
    assertTrue(next.isAfter(LocalDateTime.now()) && next.isBefore(LocalDateTime.now().plusDays(7)))
    assertTrue(next.dayOfWeek.value == 1 || next.dayOfWeek.value == 4)
    assertEquals(org.threeten.bp.LocalTime.of(7, 30), next.toLocalTime())
    assertScheduled(saved)
  }

  @Test
  fun timerFromAUsedTimeIsSavedScheduledAndCounted() {
    val dao = GlobalContext.get().get<UsedTimeDao>()
    // Stores a used time of 600,000 ms, ten minutes. Picking it counts as one use, and afterwards
    // the count is expected to be 4.
    runBlocking(Dispatchers.IO) { dao.insert(UsedTime(3, 0, 600_000L, "00:10:00")) }
    val activity = open()
    val fragment = choose<TimerFragment>(activity, 1)
    fragment.type("Tea")
    waitFor("the used times show") { fragment.binding.mostUserTimes.isShown && fragment.adapter.itemCount == 1 }
    val list = fragment.binding.usedTimesList
    // Measuring and laying out the list binds its row so that the first holder can be clicked.
    list.measure(0, 0)
    list.layout(0, 0, 1000, 200)
    (list.findViewHolderForAdapterPosition(0) as RecyclerView.ViewHolder).itemView.performClick()

    val saved = saveAndRead(activity)
    assertEquals(ReminderTypes.BY_TIMER, saved.type)
    assertEquals(600_000L, saved.after)
    assertScheduled(saved)
    assertEquals(4, runBlocking(Dispatchers.IO) { dao.getByTimeMills(600_000L) }!!.useCount)
  }

  @Test
  fun editingASavedReminderFillsItsScreen() {
    // The flags at index 0 and 6 are Sunday and Saturday, which are toggles 1 and 7 below, with
    // priority 4 at 18:45.
    val reminder = save(Reminder(summary = "Call mum", type = ReminderTypes.BY_WEEK, weekdays = listOf(1, 0, 0, 0, 0, 0, 1),
      eventTime = "2030-01-05T18:45:00", priority = 4, isActive = true))
    val activity = open(Intent(ApplicationProvider.getApplicationContext(), CreateReminderActivity::class.java).putExtra("item_id", reminder.uuId))
    // With an item_id, the screen loads the reminder and shows the type screen for its type, with
    // the edit title.
    waitFor("the week screen shows") { (activity.typeFragment as? WeekFragment)?.view != null }
    val fragment = activity.typeFragment as WeekFragment
    assertEquals(activity.getString(R.string.builder_edit_reminder), activity.binding.toolbar.title)
    assertEquals("Call mum", fragment.view!!.findViewById<EditText>(R.id.summaryField)!!.text.toString())
    assertTrue(fragment.binding.days.dayToggle1.isChecked && fragment.binding.days.dayToggle7.isChecked)
    assertTrue(!fragment.binding.days.dayToggle2.isChecked)
    assertEquals("18:45", fragment.binding.timeField.text.toString())
    // Priority 4 is shown as the highest chip.
    assertTrue(fragment.view!!.findViewById<Chip>(R.id.chipHighest)!!.isChecked)
  }
}
