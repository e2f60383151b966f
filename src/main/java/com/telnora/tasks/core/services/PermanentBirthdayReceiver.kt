/*
 * The database read runs on a plain thread that goAsync keeps alive, so it stays off the main
 * thread. show then either cancels the notification or builds it again under one fixed id, so
 * repeated broadcasts replace it rather than stack.
 */
package com.telnora.tasks.core.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.telnora.tasks.R
import com.telnora.tasks.core.data.repository.BirthdayRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.threeten.bp.LocalDate

/**
 * The permanent notification of today's birthdays. On [ACTION_SHOW], sent whenever a birthday is
 * saved or deleted, it shows the names of those born on this day, or removes the notification
 * when there are none.
 */
class PermanentBirthdayReceiver : BroadcastReceiver(), KoinComponent {

  override fun onReceive(context: Context, intent: Intent) {
    // Broadcasts with any other action are ignored.
    if (intent.action != ACTION_SHOW) return
    val repository = get<BirthdayRepository>()
    // The broadcast stays pending until finish is called, after show.
    val pending = goAsync()
    Thread {
      // mapNotNull drops birthdays with no name; if every match lacks one, the list is empty and
      // the notification is cancelled.
      val names = repository.getByDate(LocalDate.now()).mapNotNull { it.name }
      // The application context is used because the thread outlives this onReceive call.
      show(context.applicationContext, names)
      pending.finish()
    }.start()
  }

  private fun show(context: Context, names: List<String>) {
    val manager = NotificationManagerCompat.from(context)
    if (names.isEmpty()) {
      manager.cancel(NOTIFICATION_ID)
      return
    }
    // The channel is created before each notify, so the notify never targets a missing channel.
    manager.createNotificationChannel(
      NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
        .setName(context.getString(R.string.birthdays_today)).build()
    )
    val notification = NotificationCompat.Builder(context, CHANNEL_ID)
      .setSmallIcon(android.R.drawable.ic_popup_reminder)
      .setContentTitle(context.getString(R.string.birthdays_today))
      .setContentText(names.joinToString(", "))
      .setOngoing(true)
      .build()
    manager.notify(NOTIFICATION_ID, notification)
  }

  companion object {
    const val ACTION_SHOW = "com.telnora.tasks.birthday.SHOW"
    private const val CHANNEL_ID = "birthdays.permanent"
    private const val NOTIFICATION_ID = 1101
  }
}
