package com.telnora.tasks.core.appwidgets.events

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent

/** A grant dialog's button: opens the system screen where the user lets the app read notifications. */
class GrantClickListener(private val activity: Activity, private val kind: Int) : DialogInterface.OnClickListener {

  override fun onClick(dialog: DialogInterface, which: Int) {
    dialog.dismiss()
    activity.startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
  }
}
