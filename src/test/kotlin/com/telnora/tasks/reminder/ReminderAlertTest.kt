/*
 * Checks what happens when reminders come due: each active reminder gets unique work named by its
 * uuId, the work posts a notification whose full-screen intent opens the alert dialog, and Done
 * either turns a one-off reminder off or moves a repeating one on. ReminderTestBase sets up the
 * test WorkManager, and the test driver marks delays as met so due work runs at once.
 */
package com.telnora.tasks.reminder

import android.app.Notification
import android.app.NotificationManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.telnora.tasks.R
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.services.JobScheduler
import com.telnora.tasks.core.utils.datetime.DateTimeManager
import com.telnora.tasks.reminder.ReminderTestSupport.inAnHour
import com.telnora.tasks.reminder.ReminderTestSupport.save
import com.telnora.tasks.reminder.ReminderTestSupport.stored
import com.telnora.tasks.reminder.ReminderTestSupport.waitFor
import com.telnora.tasks.reminder.dialog.ReminderDialog29Activity
import com.telnora.tasks.reminder.dialog.ReminderDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class ReminderAlertTest : ReminderTestBase() {

  /**
   * A getter, so each use fetches the application of the running test.
   */
  private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

  /**
   * Robolectric's shadow lists the notifications that are posted and not cancelled.
   */
  private fun notifications() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

  @Test
  fun dueRemindersRaiseTheirOwnAlertsAndDoneTurnsOneOff() {
    val reminders = listOf("Take the pills", "Water the plants").map { save(Reminder(summary = it, eventTime = inAnHour(), isActive = true)) }
    val works = reminders.map {
      GlobalContext.get().get<JobScheduler>().syncReminder(it)
      // syncReminder enqueues unique work named by the reminder's uuId, and exactly one work item
      // is expected under each name.
      WorkManager.getInstance(context).getWorkInfosForUniqueWork(it.uuId!!).get().single()
    }
    assertEquals(listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.ENQUEUED), works.map { it.state })
    assertTrue(notifications().isEmpty())

    // Marking the initial delay as met runs each worker now instead of in an hour.
    works.forEach { WorkManagerTestInitHelper.getTestDriver(context)!!.setInitialDelayMet(it.id) }
    waitFor("both alerts' notifications are posted") { notifications().size == 2 }
    val alerts = notifications().map { shadowOf(it.fullScreenIntent).savedIntent }
    // Both full-screen intents open ReminderDialog29Activity, and each carries its own reminder's
    // id under ARG_ID.
    assertEquals(setOf(ReminderDialog29Activity::class.java.name), alerts.map { it.component?.className }.toSet())
    assertEquals(reminders.map { it.uuId }.toSet(), alerts.map { it.getStringExtra(ReminderDialogActivity.ARG_ID) }.toSet())

    val alert = alerts.single { it.getStringExtra(ReminderDialogActivity.ARG_ID) == reminders[0].uuId }
    val dialog = Robolectric.buildActivity(ReminderDialog29Activity::class.java, alert).setup().get()
    val summary = dialog.findViewById<TextView>(R.id.summaryText)!!
    waitFor("the alert shows the summary") { summary.text.toString() == "Take the pills" }
    dialog.findViewById<TextView>(R.id.buttonDone)!!.performClick()
    // Done on the first alert must switch that one-off reminder off and close the dialog;
    // afterwards only the second reminder's notification remains.
    waitFor("done turns the reminder off") { stored(reminders[0].uuId)?.isActive == false && dialog.isFinishing }
    assertEquals(listOf("Water the plants"), notifications().map { it.extras.getString(Notification.EXTRA_TITLE) })
  }

  @Test
  fun doneMovesARepeatingReminderToItsNextTime() {
    val dateTimeManager = GlobalContext.get().get<DateTimeManager>()
    // Worked: due 90 minutes ago with an hourly repeat, due plus one hour has already passed, so
    // the next time is due plus two hours, 30 minutes from now.
    val due = LocalDateTime.now().minusMinutes(90).withNano(0)
    val reminder = save(Reminder(summary = "Stretch", eventTime = due.toString(), isActive = true, repeatInterval = 3_600_000))
    // This test opens the plain dialog directly through its launch intent, without going through
    // work or notifications.
    val intent = ReminderDialogActivity.getLaunchIntent(context, reminder.uuId!!)
    val dialog = Robolectric.buildActivity(ReminderDialogActivity::class.java, intent).setup().get()
    waitFor("the alert shows the summary") { dialog.findViewById<TextView>(R.id.summaryText)!!.text.toString() == "Stretch" }
    dialog.findViewById<TextView>(R.id.buttonDone)!!.performClick()
    waitFor("done moves it on") { stored(reminder.uuId)?.eventTime != reminder.eventTime }
    val moved = stored(reminder.uuId)!!
    assertTrue(moved.isActive)
    assertEquals(due.plusHours(2), dateTimeManager.fromString(moved.eventTime))
    // singleOrNull keeps the wait going rather than failing if there are no works or more than one
    // under the name.
    waitFor("its next work is enqueued") {
      WorkManager.getInstance(context).getWorkInfosForUniqueWork(reminder.uuId!!).get().singleOrNull()?.state == WorkInfo.State.ENQUEUED
    }
  }
}
