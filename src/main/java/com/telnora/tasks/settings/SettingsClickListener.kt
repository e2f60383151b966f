/*
 * Handles a click on one row of the notification settings screen, with the fixed `action` number
 * choosing the row. Each branch does one of three things: flips a switch in the fragment's binding
 * and stores the same boolean under a pref key, opens a list or slider dialog whose result goes to
 * a callback or listener class, or passes through the fragment's permission flow with a callback
 * that receives the result. All state is read from and written to the fragment (binding, prefs,
 * dialogues, permissionFlow, soundHolder, language), so the fragment's view binding must exist
 * when a click arrives. Any action number not matched by a branch falls to the last branch.
 */
package com.telnora.tasks.settings

import android.Manifest
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.view.View
import com.telnora.tasks.R
import com.telnora.tasks.core.appwidgets.events.GrantClickListener
import com.telnora.tasks.core.services.PermanentReminderReceiver
import com.telnora.tasks.core.utils.LED
import com.telnora.tasks.core.utils.ReminderUtils
import com.telnora.tasks.core.utils.SuperUtil
import com.telnora.tasks.core.utils.ui.Dialogues
import com.telnora.tasks.core.utils.ui.SelectionList
import com.telnora.tasks.databinding.DialogWithSeekAndTitleBinding
import timber.log.Timber
import java.io.File

/**
 * Click handler for the rows of the notification settings screen; [action] selects the row.
 */
class SettingsClickListener(
  val fragment: NotificationSettingsFragment,
  val action: Int
) : View.OnClickListener {

  /**
   * The clicked view `v` is ignored, because the row is fixed by `action` when the listener is
   * built.
   */
  override fun onClick(v: View?) {
    when (action) {
      0 -> {
        // Turning auto call on needs CALL_PHONE, and ChangeAutoCallPrefsCallback handles the
        // permission result. Turning it off needs no permission, so the switch and "auto_calls"
        // are cleared here.
        if (!fragment.binding.autoCall.isChecked) {
          fragment.permissionFlow.askPermission(Manifest.permission.CALL_PHONE, ChangeAutoCallPrefsCallback(fragment))
        } else {
          fragment.binding.autoCall.isChecked = false
          fragment.prefs.putBoolean("auto_calls", false)
        }
      }
      1 -> {
        fragment.dialogues.elevateList(fragment.requireContext(),
          // Stored duration in seconds mapped to its position in the list
          SelectionList(when (fragment.prefs.playbackDuration) {
            5 -> 1
            10 -> 2
            15 -> 3
            20 -> 4
            30 -> 5
            // A stored duration that is not one of the six listed values, for example 45, falls to
            // index 0. That entry of melodyDurationList is then preselected.
            60 -> 6
            else -> 0
          },
            fragment.getString(R.string.melody_playback_duration),
            fragment.getString(R.string.ok),
            fragment.getString(R.string.cancel),
            fragment.melodyDurationList()),
          ShowMelodyDurationDialogCallback(fragment)
        )
      }
      2 -> {
        // If the fragment has no context, the click returns without showing anything.
        val builder = fragment.context?.let { fragment.dialogues.builder(it) } ?: return
        builder.setTitle(R.string.snooze_time)
        val binding = DialogWithSeekAndTitleBinding.inflate(fragment.layoutInflater)
        binding.seekBar.addOnChangeListener(SliderValueListener(1, binding, fragment))
        binding.seekBar.stepSize = 1f
        binding.seekBar.valueFrom = 0f
        // Range and step are set before the stored snoozeTime is applied, so the value is placed
        // on a 0 to 60 scale in steps of 1.
        binding.seekBar.valueTo = 60f
        val time = fragment.prefs.snoozeTime
        binding.seekBar.value = time.toFloat()
        binding.titleView.text = fragment.snoozeLabel(time)
        builder.setView(binding.root)
        // The chosen value is saved only through SliderDialogClickListener on OK. Cancel leaves
        // snoozeTime unchanged.
        builder.setPositiveButton(R.string.ok, SliderDialogClickListener(2, binding, fragment))
        builder.setNegativeButton(R.string.cancel, DialogCancelListener(11))
        val alertDialog = builder.create()
        alertDialog.show()
        // Width is adjusted after show().
        Dialogues.setFullWidthDialog(alertDialog, fragment.activity)
      }
      3 -> {
        Timber.d("tryChangeSbPrefs: ${fragment.binding.silentSwitch.isChecked}")
        // Enabling asks for POST_NOTIFICATIONS only on Android 13 (TIRAMISU) and later. Older
        // versions, and disabling on any version, call changeSbPrefs directly.
        if (!fragment.binding.silentSwitch.isChecked) {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            fragment.permissionFlow.askPermission(Manifest.permission.POST_NOTIFICATIONS, TryChangeSbPrefsCallback(fragment))
          } else {
            fragment.changeSbPrefs()
          }
        } else {
          fragment.changeSbPrefs()
        }
      }
      4 -> {
        // This is the toggle pattern used by many rows: negate the switch's current state, show
        // it, and store that same value under the row's pref key.
        val value = !fragment.binding.notificationRemove.isChecked
        fragment.binding.notificationRemove.isChecked = value
        fragment.prefs.putBoolean("notification_remove", value)
      }
      5 -> {
        val value = !fragment.binding.ignoreAttachemnts.isChecked
        fragment.binding.ignoreAttachemnts.isChecked = value
        fragment.prefs.putBoolean("ignore_window_type", value)
      }
      6 -> {
        val value = !fragment.binding.statusIcon.isChecked
        fragment.binding.statusIcon.isChecked = value
        fragment.prefs.putBoolean("status_icon", value)
        // The permanent reminder is refreshed after "status_icon" has already been written.
        PermanentReminderReceiver.refresh(fragment.requireContext())
      }
      7 -> {
        // Without volume permission, neither the switch nor the pref changes, and the user is sent
        // to askVolumePermission instead.
        if (SuperUtil.hasVolumePermission(fragment.requireContext())) {
          val value = !fragment.binding.increaseVolume.isChecked
          fragment.binding.increaseVolume.isChecked = value
          fragment.prefs.putBoolean("increasing_volume", value)
        } else {
          fragment.askVolumePermission()
        }
      }
      8 -> {
        // The stored "notification_type" (default 0) is used directly as the preselected index in
        // a two-entry list: full screen, then simple.
        fragment.dialogues.elevateList(fragment.requireContext(),
          SelectionList(fragment.prefs.getInt(0, "notification_type"),
            fragment.getString(R.string.notification_type),
            fragment.getString(R.string.ok),
            fragment.getString(R.string.cancel),
            listOf(fragment.getString(R.string.full_screen), fragment.getString(R.string.simple))),
          ShowReminderTypeDialogCallback(fragment)
        )
      }
      9 -> {
        // This branch passes the nullable fragment.context, while action 7 passes
        // requireContext().
        if (SuperUtil.hasVolumePermission(fragment.context)) {
          val value = !fragment.binding.systemVolume.isChecked
          fragment.binding.systemVolume.isChecked = value
          fragment.prefs.putBoolean("system_volume", value)
        } else {
          fragment.askVolumePermission()
        }
      }
      10 -> {
        val value = !fragment.binding.unlockDevice.isChecked
        fragment.binding.unlockDevice.isChecked = value
        fragment.prefs.putBoolean("unlock_device", value)
      }
      11 -> {
        val value = !fragment.binding.wearNotification.isChecked
        // The pref is written before the switch is updated, but both receive the same value.
        fragment.prefs.putBoolean("wear_notification", value)
        fragment.binding.wearNotification.isChecked = value
      }
      12 -> {
        // Showing the repeat time dialog is deferred to the fragment through withActivity.
        fragment.withActivity(ShowRepeatTimeDialogCallback(fragment))
      }
      13 -> {
        fragment.dialogues.elevateList(fragment.requireContext(),
          SelectionList(fragment.prefs.getInt(0, "led_color"),
            fragment.getString(R.string.led_color),
            fragment.getString(R.string.ok),
            fragment.getString(R.string.cancel),
            ArrayList<String>().apply {
              // Indices 0 to 6 give seven LED titles, and the stored "led_color" selects among
              // them by position.
              for (i in 0..6) {
                add(LED.getTitle(fragment.requireContext(), i))
              }
            }),
          ShowLedColorDialogCallback(fragment)
        )
      }
      14 -> {
        val value = !fragment.binding.infiniteVibration.isChecked
        fragment.binding.infiniteVibration.isChecked = value
        fragment.prefs.putBoolean("infinite_vibration", value)
      }
      15 -> {
        val value = !fragment.binding.soundStatus.isChecked
        fragment.binding.soundStatus.isChecked = value
        fragment.prefs.putBoolean("sound_status", value)
        // The switch and "sound_status" are flipped before the access check. If notification
        // access is missing, the grant dialog appears and the method returns without requesting
        // BLUETOOTH, leaving the new value stored.
        if (!SuperUtil.hasNotificationAccess(fragment.requireActivity())) {
          fragment.dialogues.builder(fragment.requireActivity())
            .setMessage(R.string.for_correct_work_of_application)
            .setPositiveButton(R.string.grant, GrantClickListener(fragment.requireActivity(), 3))
            .setNegativeButton(R.string.cancel) { d, _ -> d.dismiss() }
            .create().show()
          return
        }
        fragment.permissionFlow.askPermission(Manifest.permission.BLUETOOTH, ChangeSoundPrefsCallback)
      }
      16 -> {
        // The stream constant is shifted by STREAM_MUSIC to get the index. Music (3) gives 0,
        // alarm (4) gives 1 and notification (5) gives 2, matching the order of the list below.
        fragment.dialogues.elevateList(fragment.requireContext(),
          SelectionList(fragment.prefs.defaultSound() - AudioManager.STREAM_MUSIC,
            fragment.getString(R.string.sound_stream),
            fragment.getString(R.string.ok),
            fragment.getString(R.string.cancel),
            listOf(
              fragment.getString(R.string.music),
              fragment.getString(R.string.alarm),
              fragment.getString(R.string.notification),
            )),
          ShowStreamDialogCallback(fragment)
        )
      }
      17 -> {
        // The stored "unlock_screen_priority" (default 0) is used directly as the index into
        // priorityList.
        fragment.dialogues.elevateList(fragment.requireContext(),
          SelectionList(fragment.prefs.getInt(0, "unlock_screen_priority"),
            fragment.getString(R.string.priority),
            fragment.getString(R.string.ok),
            fragment.getString(R.string.cancel),
            fragment.priorityList()),
          ShowPriorityDialogCallback(fragment)
        )
      }
      18 -> {
        val value = !fragment.binding.ttsSwitch.isChecked
        fragment.binding.ttsSwitch.isChecked = value
        fragment.prefs.putBoolean("tts_enabled", value)
      }
      19 -> {
        // The loudness slider runs from 0 to 25. Its title shows the plain number, both initially
        // and through SliderTextListener while dragging. Only OK saves, through
        // SliderDialogClickListener mode 1.
        if (SuperUtil.hasVolumePermission(fragment.requireContext())) {
          val builder = fragment.context?.let { fragment.dialogues.builder(it) } ?: return
          builder.setTitle(R.string.loudness)
          val binding = DialogWithSeekAndTitleBinding.inflate(fragment.layoutInflater)
          binding.seekBar.addOnChangeListener(SliderTextListener(binding, 2))
          binding.seekBar.stepSize = 1f
          binding.seekBar.valueFrom = 0f
          binding.seekBar.valueTo = 25f
          val volume = fragment.prefs.getInt(0, "reminder_volume")
          binding.seekBar.value = volume.toFloat()
          binding.titleView.text = volume.toString()
          builder.setView(binding.root)
          builder.setPositiveButton(R.string.ok, SliderDialogClickListener(1, binding, fragment))
          builder.setNegativeButton(R.string.cancel, DialogCancelListener(10))
          val alertDialog = builder.create()
          alertDialog.show()
          Dialogues.setFullWidthDialog(alertDialog, fragment.activity)
        } else {
          fragment.askVolumePermission()
        }
      }
      20 -> {
        // The preselected row is the language helper's position for the stored "tts_locale". The
        // list entries come from the same helper.
        fragment.dialogues.elevateList(fragment.requireContext(),
          SelectionList(
            fragment.language.getLocalePosition(fragment.prefs.getString("tts_locale", "")),
            fragment.getString(R.string.language),
            fragment.getString(R.string.ok),
            fragment.getString(R.string.cancel),
            fragment.language.getLanguages(fragment.context)),
          ShowTtsLocaleDialogCallback(fragment)
        )
      }
      21 -> {
        // Named melody values map to fixed rows, with "defaut" and "sound_notification" both
        // mapping to 1. Any other string is tested first as a file path that exists (3), then as a
        // URI RingtoneManager can open (4), and otherwise gets 1. For example, an existing file
        // path selects 3.
        fragment.dialogues.elevateList(fragment.requireContext(),
          SelectionList(when (fragment.prefs.melodyFile) {
            "sound_alarm" -> 2
            "sound_ringtone" -> 0
            "defaut" -> 1
            "sound_notification" -> 1
            else -> if (File(fragment.prefs.melodyFile).exists()) 3 else
              if (RingtoneManager.getRingtone(fragment.context,
                  Uri.parse(fragment.prefs.melodyFile)) != null) 4 else 1
          },
            fragment.getString(R.string.melody),
            fragment.getString(R.string.ok),
            fragment.getString(R.string.cancel),
            fragment.soundList()),
          ShowSoundDialogCallback(fragment)
        )
      }
      22 -> {
        Timber.d("Play Click: ${fragment.soundHolder.sound?.isPlaying()}")
        // The button acts as a toggle: a playing sound is stopped. If soundHolder.sound is null,
        // the check is false, and the later play() call through `?.` does nothing.
        if (fragment.soundHolder.sound?.isPlaying() == true) {
          fragment.soundHolder.sound?.stop(true)
        } else {
          val melody = ReminderUtils.getMelody(
            fragment.requireContext(), fragment.prefs, fragment.prefs.melodyFile
          )
          // Ringtone melodies play at once. Any other melody type first needs
          // READ_EXTERNAL_STORAGE, and the resolved melody is handed to InitMelodyPrefsCallback.
          if (melody.type == ReminderUtils.MelodyType.RINGTONE) {
            fragment.soundHolder.sound?.play(melody.uri)
          } else {
            fragment.permissionFlow.askPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
              InitMelodyPrefsCallback(fragment, melody))
          }
        }
      }
      23 -> {
        val value = !fragment.binding.infoniteSound.isChecked
        fragment.binding.infoniteSound.isChecked = value
        fragment.prefs.putBoolean("infinite_sound", value)
      }
      24 -> {
        val value = !fragment.binding.notificationRepeat.isChecked
        fragment.binding.notificationRepeat.isChecked = value
        fragment.prefs.putBoolean("notification_repeat", value)
      }
      25 -> {
        val value = !fragment.binding.vibrateStatus.isChecked
        fragment.binding.vibrateStatus.isChecked = value
        fragment.prefs.putBoolean("vibration_status", value)
      }
      26 -> {
        val value = !fragment.binding.ledStatus.isChecked
        fragment.binding.ledStatus.isChecked = value
        fragment.prefs.putBoolean("led_status", value)
      }
      27 -> {
        val value = !fragment.binding.smartFold.isChecked
        // As with action 11, the pref is written before the switch is updated.
        fragment.prefs.putBoolean("smart_fold", value)
        fragment.binding.smartFold.isChecked = value
      }
      else -> {
        // This branch runs for action 28 and for every other number not matched above.
        val value = !fragment.binding.autoLaunch.isChecked
        fragment.binding.autoLaunch.isChecked = value
        fragment.prefs.putBoolean("application_auto_launch", value)
      }
    }
  }
}
