package com.telnora.tasks.core.utils

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat

object SuperUtil {

  /** Changing the volume while Do Not Disturb is on needs the notification policy access. */
  @JvmStatic
  fun hasVolumePermission(context: Context?): Boolean {
    val manager = context?.getSystemService(NotificationManager::class.java) ?: return false
    return manager.isNotificationPolicyAccessGranted
  }

  /** Whether the user let the app read the notifications (granted in the system's settings). */
  @JvmStatic
  fun hasNotificationAccess(activity: Activity): Boolean =
    NotificationManagerCompat.getEnabledListenerPackages(activity).contains(activity.packageName)
}
