/*
 * Any action other than ACTION_SHOW, ACTION_HIDE included, cancels the notification. ACTION_SHOW
 * builds it afresh under the same id, so repeated shows replace it rather than stack. refresh
 * reads the setting and sends an explicit broadcast to this receiver, so the icon always follows
 * the stored value through onReceive.
 */
package com.telnora.tasks.core.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.telnora.tasks.R
import com.telnora.tasks.core.utils.params.Prefs
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Keeps the app's icon in the status bar while the "status_icon" setting is on: a lasting
 * notification that opens the app, removed when the setting is turned off.
 */
class PermanentReminderReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent) {
    // Without the service there is nothing to show or cancel, so the broadcast is dropped.
    val manager = context.getSystemService(NotificationManager::class.java) ?: return
    if (intent.action != ACTION_SHOW) {
      manager.cancel(NOTIFICATION_ID)
      return
    }
    // Channels exist only from API 26; older systems ignore the channel id given to the builder.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      manager.createNotificationChannel(
        NotificationChannel(CHANNEL, context.getString(R.string.prefs_status_icon), NotificationManager.IMPORTANCE_LOW)
      )
    }
    // This can be null, and then the notification has no content intent, so tapping it opens
    // nothing.
    val open = context.packageManager.getLaunchIntentForPackage(context.packageName)
    val notification = NotificationCompat.Builder(context, CHANNEL)
      .setSmallIcon(R.drawable.ic_status)
      .setContentTitle(context.getString(R.string.app_name))
      .setOngoing(true)
      .setContentIntent(open?.let {
        // Recent Android versions require the mutability flag on a PendingIntent; this uses
        // request code 0.
        android.app.PendingIntent.getActivity(context, 0, it, android.app.PendingIntent.FLAG_IMMUTABLE)
      })
      .build()
    manager.notify(NOTIFICATION_ID, notification)
  }

  companion object {
    const val ACTION_SHOW = "com.telnora.tasks.permanent.SHOW"
    const val ACTION_HIDE = "com.telnora.tasks.permanent.HIDE"
    private const val CHANNEL = "permanent"
    private const val NOTIFICATION_ID = 356

    /** Shows or removes the status bar icon to match the stored setting. */
    @JvmStatic
    fun refresh(context: Context) {
      // The companion is not itself a KoinComponent, so an anonymous one resolves Prefs from the
      // running Koin instance.
      val show = object : KoinComponent {}.get<Prefs>().getBoolean("status_icon", false)
      // The explicit class means only this receiver gets the broadcast.
      context.sendBroadcast(
        Intent(context, PermanentReminderReceiver::class.java).setAction(if (show) ACTION_SHOW else ACTION_HIDE)
      )
    }
  }
}
