package com.telnora.tasks.core.os

import android.app.NotificationManager
import android.content.Context
import androidx.core.content.ContextCompat

/** Hands out the system services that the app's helpers use. */
class SystemServiceProvider(private val context: Context) {

  fun provideNotificationManager(): NotificationManager? =
    ContextCompat.getSystemService(context, NotificationManager::class.java)
}
