/*
 * Looks up a reminder by its uuId and skips it when it is off or archived. It then either posts a
 * notification or starts the dialog activity directly, depending on the platform version. The
 * notification is posted under the reminder's uniqueId, and the pending intent uses the same
 * number as its request code, so hideNotification with that number removes the alert.
 */
package com.telnora.tasks.core.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.telnora.tasks.R
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.data.repository.ReminderRepository
import com.telnora.tasks.core.os.SystemServiceProvider
import com.telnora.tasks.core.utils.datetime.DateTimeManager
import com.telnora.tasks.core.utils.params.Prefs
import com.telnora.tasks.reminder.dialog.ReminderDialog29Activity
import com.telnora.tasks.reminder.dialog.ReminderDialogActivity

/**
 * Raises a due reminder's alert: from Android 10 on, where an app in the background may not start
 * an activity, through a full-screen notification that opens ReminderDialog29Activity; before
 * that, by opening ReminderDialogActivity itself.
 */
class Notifier(
  private val context: Context,
  private val prefs: Prefs,
  private val dateTimeManager: DateTimeManager,
  private val systemServiceProvider: SystemServiceProvider,
  private val reminderRepository: ReminderRepository
) {

  /** Shows the alert of the saved reminder with this uuId if it is on and not archived. */
  fun showReminder(id: String) {
    // A missing reminder, or one that is off or removed, ends the call with nothing shown.
    val reminder = reminderRepository.getById(id)?.takeIf { it.isActive && !it.isRemoved } ?: return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      showFullScreen(reminder, ReminderDialogActivity.getLaunchIntent(context, id, ReminderDialog29Activity::class.java))
    } else {
      // Starting an activity from a context that is not an activity throws without
      // FLAG_ACTIVITY_NEW_TASK, and this context is whatever was injected.
      context.startActivity(ReminderDialogActivity.getLaunchIntent(context, id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
  }

  /**
   * Takes the notification id, which for an alert is the reminder's uniqueId, not its uuId; with
   * no notification manager the call does nothing.
   */
  fun hideNotification(id: Int) {
    systemServiceProvider.provideNotificationManager()?.cancel(id)
  }

  private fun showFullScreen(reminder: Reminder, intent: Intent) {
    // With no notification manager there is no alert at all.
    val manager = systemServiceProvider.provideNotificationManager() ?: return
    // Creating the channel on each alert is harmless, because re-creating an existing channel
    // keeps the importance the user set for it.
    manager.createNotificationChannel(
      NotificationChannel(CHANNEL_ID, context.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_HIGH)
    )
    // Using uniqueId as the request code keeps one pending intent per reminder, and
    // FLAG_UPDATE_CURRENT makes a repeat alert for the same reminder replace the old intent's
    // extras.
    val pendingIntent = PendingIntent.getActivity(
      context, reminder.uniqueId, intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    // One pending intent serves both as the tap action and as the full-screen intent; the alarm
    // category and high priority go with the full-screen request.
    val notification = NotificationCompat.Builder(context, CHANNEL_ID)
      .setSmallIcon(R.drawable.ic_reminder)
      .setContentTitle(reminder.summary)
      .setContentText(dateTimeManager.getFullDateTime(reminder.eventTime))
      .setCategory(NotificationCompat.CATEGORY_ALARM)
      .setPriority(NotificationCompat.PRIORITY_HIGH)
      .setContentIntent(pendingIntent)
      .setFullScreenIntent(pendingIntent, true)
      .build()
    // Posted under uniqueId, so a second alert for the same reminder replaces the first.
    manager.notify(reminder.uniqueId, notification)
  }

  companion object {
    private const val CHANNEL_ID = "reminders"
  }
}
