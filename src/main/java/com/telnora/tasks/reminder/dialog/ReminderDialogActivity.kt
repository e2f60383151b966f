/*
 * A reminder's alert screen. onCreate lets the screen show over the lock screen and turn the
 * display on, wires the two buttons, and observes the reminder whose id came in the intent. Each
 * loaded value goes to showReminder, which fills the texts and keeps the reminder for onDone and
 * close. Subclasses replace only observeReminder.
 */
package com.telnora.tasks.reminder.dialog

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ObserverDispatcher
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.data.repository.ReminderRepository
import com.telnora.tasks.core.services.JobScheduler
import com.telnora.tasks.core.utils.Notifier
import com.telnora.tasks.core.utils.ScreenLockHelper
import com.telnora.tasks.core.utils.datetime.DateTimeManager
import com.telnora.tasks.core.utils.datetime.RecurEventManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/**
 * A due reminder's alert, as the app opens it itself before Android 10, shown over the lock screen
 * with the screen turned on. Done turns the reminder off, or moves a repeating one on to its next
 * time (a recurring one to its rule's next date); cancel only closes the alert.
 */
open class ReminderDialogActivity : AppCompatActivity() {

  private val reminderRepository by inject<ReminderRepository>()
  private val jobScheduler by inject<JobScheduler>()
  private val notifier by inject<Notifier>()
  private val dateTimeManager by inject<DateTimeManager>()
  private val recurEventManager by inject<RecurEventManager>()
  /**
   * Null until the first value arrives; until then Done only closes and no notification is hidden.
   */
  private var reminder: Reminder? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // From Android 8.1 the helper's activity-level calls stand in for the deprecated window flags
    // set in the else branch.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
      ScreenLockHelper.enableShowWhenLocked(this)
      ScreenLockHelper.enableTurnScreenOn(this)
    } else {
      @Suppress("DEPRECATION")
      window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
    }
    setContentView(R.layout.activity_reminder_dialog)
    ActivityCompat.requireViewById<Button>(this, R.id.buttonDone).setOnClickListener { onDone() }
    ActivityCompat.requireViewById<Button>(this, R.id.buttonCancel).setOnClickListener { close() }
    // A missing id becomes an empty string, which is passed to observeById like any other id.
    observeReminder(reminderRepository.observeById(intent.getStringExtra(ARG_ID) ?: ""))
  }

  /** Observes the reminder and hands each value to the screen's displayReminder. */
  protected open fun observeReminder(data: LiveData<Reminder>) {
    data.observe(this, ObserverDispatcher(this, 9))
  }

  fun showReminder(reminder: Reminder?) {
    this.reminder = reminder
    ActivityCompat.requireViewById<TextView>(this, R.id.summaryText).text = reminder?.summary
    ActivityCompat.requireViewById<TextView>(this, R.id.timeText).text = dateTimeManager.getFullDateTime(reminder?.eventTime)
  }

  private fun onDone() {
    // If Done is tapped before any reminder has loaded, the alert just closes.
    val reminder = reminder ?: return close()
    val now = dateTimeManager.getCurrentDateTime()
    val nextRecur = reminder.recurDataObject?.let {
      // The next date is searched from the later of the stored event time and now, so an overdue
      // reminder moves to a future date. Example: stored 09:00, now 09:30, search starts at 09:30.
      // A time that cannot be parsed falls back to now.
      recurEventManager.getNextEvent(it, maxOf(dateTimeManager.fromString(reminder.eventTime) ?: now, now))
    }
    // The recurrence rule takes precedence over the fixed repeat interval; only when neither
    // yields a time is the reminder switched off.
    if (nextRecur != null) {
      reminder.eventTime = dateTimeManager.toStoredString(nextRecur)
    } else if (reminder.repeatInterval > 0) {
      reminder.eventTime = dateTimeManager.nextEventTime(reminder.eventTime, reminder.repeatInterval)
    } else {
      reminder.isActive = false
    }
    // The save finishes on IO before the schedule is synced, and only then does the alert close,
    // so the scheduler sees the updated reminder.
    lifecycleScope.launch {
      withContext(Dispatchers.IO) { reminderRepository.save(reminder) }
      jobScheduler.syncReminder(reminder)
      close()
    }
  }

  private fun close() {
    // Hides the reminder's notification by its uniqueId.
    reminder?.let { notifier.hideNotification(it.uniqueId) }
    // Clears the lock-screen settings only on the versions where the helper set them.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
      ScreenLockHelper.disableShowWhenLocked(this)
      ScreenLockHelper.disableTurnScreenOn(this)
    }
    finish()
  }

  companion object {
    const val ARG_ID = "item_id"

    @JvmStatic
    fun displayReminder(reminder: Reminder?, activity: ReminderDialogActivity) = activity.showReminder(reminder)

    /**
     * The type parameter lets callers start a subclass, such as the Android 10 alert, with the
     * same id extra.
     */
    fun getLaunchIntent(
      context: Context,
      id: String,
      type: Class<out ReminderDialogActivity> = ReminderDialogActivity::class.java
    ): Intent = Intent(context, type).putExtra(ARG_ID, id)
  }
}
