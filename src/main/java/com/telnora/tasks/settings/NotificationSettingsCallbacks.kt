/*
 * Small function objects and dialog listeners that the notification settings screen hands to
 * permission requests, list dialogs and slider dialogs. Each one writes the chosen value into the
 * fragment's prefs or calls back into the fragment. List callbacks receive the picked row's index,
 * which they store as is or map to a stream, a number of seconds, a locale tag or a sound source.
 * The slider dialogs share one OK listener, and its mode picks the key.
 */
package com.telnora.tasks.settings

import android.app.Activity
import android.content.DialogInterface
import android.media.AudioManager
import com.google.android.material.slider.Slider
import com.telnora.tasks.R
import com.telnora.tasks.core.appwidgets.singlenote.SliderChangeListener
import com.telnora.tasks.core.utils.ReminderUtils
import com.telnora.tasks.core.utils.ui.Dialogues
import com.telnora.tasks.databinding.DialogWithSeekAndTitleBinding

// The answers that the notification settings' rows hand to permissions, lists and dialogs.

class ChangeAutoCallPrefsCallback(private val fragment: NotificationSettingsFragment) : (String) -> Unit {
  /**
   * Ignores the permission string; it checks the row and stores true for auto calls.
   */
  override fun invoke(permission: String) {
    fragment.binding.autoCall.isChecked = true
    fragment.prefs.putBoolean("auto_calls", true)
  }
}

class TryChangeSbPrefsCallback(private val fragment: NotificationSettingsFragment) : (String) -> Unit {
  /**
   * The fragment flips the silent switch and stores the new value.
   */
  override fun invoke(permission: String) = fragment.changeSbPrefs()
}

class InitMelodyPrefsCallback(
  private val fragment: NotificationSettingsFragment,
  private val melody: ReminderUtils.Melody
) : (String) -> Unit {
  override fun invoke(permission: String) {
    // Sound.play stops any melody already playing first. Nothing plays while sound is still null,
    // which is the case before the fragment's view is created.
    fragment.soundHolder.sound?.play(melody.uri)
  }
}

/** Bluetooth is only asked for; the sound setting was stored before. */
object ChangeSoundPrefsCallback : (String) -> Unit {
  override fun invoke(permission: String) = Unit
}

class ShowMelodyDurationDialogCallback(private val fragment: NotificationSettingsFragment) : (Int) -> Unit {
  override fun invoke(position: Int) {
    // position indexes PLAYBACK_SECONDS: row 0 stores 0, row 4 stores 20.
    fragment.prefs.playbackDuration = NotificationSettingsFragment.PLAYBACK_SECONDS[position]
  }
}

class ShowReminderTypeDialogCallback(private val fragment: NotificationSettingsFragment) : (Int) -> Unit {
  /**
   * Prefs.putInt takes the value first and the key second. The row index itself is stored, so the
   * order of the dialog's rows defines what the number means.
   */
  override fun invoke(position: Int) = fragment.prefs.putInt(position, "notification_type")
}

class ShowLedColorDialogCallback(private val fragment: NotificationSettingsFragment) : (Int) -> Unit {
  override fun invoke(position: Int) = fragment.prefs.putInt(position, "led_color")
}

/** The rows are music, alarm and notification: audio streams 3 (STREAM_MUSIC), 4 and 5. */
class ShowStreamDialogCallback(private val fragment: NotificationSettingsFragment) : (Int) -> Unit {
  override fun invoke(position: Int) = fragment.prefs.putInt(position + AudioManager.STREAM_MUSIC, "sound_stream")
}

class ShowPriorityDialogCallback(private val fragment: NotificationSettingsFragment) : (Int) -> Unit {
  override fun invoke(position: Int) = fragment.prefs.putInt(position, "unlock_screen_priority")
}

class ShowTtsLocaleDialogCallback(private val fragment: NotificationSettingsFragment) : (Int) -> Unit {
  /**
   * The tag comes from Language for that row, so the dialog's rows must be in the order
   * getLocaleTag expects.
   */
  override fun invoke(position: Int) = fragment.prefs.putString("tts_locale", fragment.language.getLocaleTag(position))
}

/** Rows: ringtone, default sound, alarm, then a file or a system ringtone that the user picks. */
class ShowSoundDialogCallback(private val fragment: NotificationSettingsFragment) : (Int) -> Unit {
  override fun invoke(position: Int) {
    // Rows 0 to 2 store a fixed name in melodyFile. Row 3, and any row past it, opens a picker,
    // and the fragment's result callbacks store the picked Uri.
    when (position) {
      0 -> fragment.prefs.melodyFile = "sound_ringtone"
      1 -> fragment.prefs.melodyFile = "defaut"
      2 -> fragment.prefs.melodyFile = "sound_alarm"
      3 -> fragment.pickMelodyFile()
      else -> fragment.pickRingtone()
    }
  }
}

/** The repeat time, in minutes, on a slider dialog like the snooze time's. */
class ShowRepeatTimeDialogCallback(private val fragment: NotificationSettingsFragment) : (Activity) -> Unit {
  override fun invoke(activity: Activity) {
    val binding = DialogWithSeekAndTitleBinding.inflate(fragment.layoutInflater)
    binding.seekBar.addOnChangeListener(SliderValueListener(0, binding, fragment))
    binding.seekBar.stepSize = 1f
    // The range is 1 to 60 with step 1. The stored value must be a whole number inside it, because
    // the Material Slider checks value against these bounds and the step.
    binding.seekBar.valueFrom = 1f
    binding.seekBar.valueTo = 60f
    // 5 is passed alongside the key, value-first like putInt.
    binding.seekBar.value = fragment.prefs.getInt(5, REPEAT_KEY).toFloat()
    val dialog = fragment.dialogues.builder(activity).setTitle(R.string.prefs_repeat_time).setView(binding.root)
      .setPositiveButton(R.string.ok, SliderDialogClickListener(0, binding, fragment))
      .setNegativeButton(R.string.cancel, DialogCancelListener(12)).create()
    dialog.show()
    // Called after show, once the dialog has a window whose width can be set.
    Dialogues.setFullWidthDialog(dialog, activity)
  }

  companion object {
    const val REPEAT_KEY = "notification_repeat_time"
  }
}

/** A slider dialog's OK: mode 2 stores the snooze time, 1 the loudness, 0 the repeat time. */
class SliderDialogClickListener(
  private val mode: Int,
  private val binding: DialogWithSeekAndTitleBinding,
  private val fragment: NotificationSettingsFragment
) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, which: Int) {
    // The slider's float is truncated; with step 1 it is already whole, so 15.0 stores 15.
    val value = binding.seekBar.value.toInt()
    when (mode) {
      2 -> fragment.prefs.snoozeTime = value
      1 -> fragment.prefs.putInt(value, "reminder_volume")
      else -> fragment.prefs.putInt(value, ShowRepeatTimeDialogCallback.REPEAT_KEY)
    }
    dialog.dismiss()
  }
}

/** A dialog's Cancel button. */
class DialogCancelListener(private val kind: Int) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}

/** Shows the slider's whole number as the dialog's title while it moves. */
class SliderTextListener(binding: DialogWithSeekAndTitleBinding, private val kind: Int) :
  Slider.OnChangeListener by SliderChangeListener(binding, 1)
