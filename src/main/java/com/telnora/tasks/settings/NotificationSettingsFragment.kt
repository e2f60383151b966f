/*
 * The notification settings screen. onViewCreated gives each row in ROWS a SettingsClickListener
 * carrying the row's index as its action, then sets every switch from its stored boolean. The
 * callbacks and SettingsClickListener reach back into this fragment for prefs, dialogues,
 * language, soundHolder and the list and picker helpers. A melody picked from a file or from the
 * system ringtone picker is stored as a Uri string in melodyFile. The preview Sound is made with
 * the view and stopped and released in onDestroy.
 */
package com.telnora.tasks.settings

import android.app.Activity
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.telnora.tasks.R
import com.telnora.tasks.core.os.PermissionFlow
import com.telnora.tasks.core.utils.Language
import com.telnora.tasks.core.utils.ui.Dialogues
import com.telnora.tasks.databinding.FragmentSettingsNotificationBinding
import com.telnora.tasks.databinding.bindView
import org.koin.android.ext.android.inject

/** The notification settings: the rows' clicks go to [SettingsClickListener] by their number. */
class NotificationSettingsFragment : BaseSettingsFragment<FragmentSettingsNotificationBinding>() {

  val permissionFlow = PermissionFlow(this)
  val dialogues by inject<Dialogues>()
  val language by inject<Language>()
  val soundHolder = SoundHolder()

  /**
   * registerForActivityResult must run before the fragment is created, so both launchers are
   * fields. A cancelled pick gives null and leaves melodyFile unchanged.
   */
  private val pickFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
    uri?.let { prefs.melodyFile = it.toString() }
  }
  /**
   * If there is no result data or no picked Uri, nothing is stored.
   */
  private val pickRingtone = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    @Suppress("DEPRECATION")
    result.data?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)?.let {
      prefs.melodyFile = it.toString()
    }
  }

  override fun getTitle(): String = getString(R.string.notification)

  /**
   * Overrides the two-argument factory, which the base's saved-state factory falls back to.
   */
  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsNotificationBinding =
    FragmentSettingsNotificationBinding.inflate(inflater, container)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Callbacks that use soundHolder.sound before this point find null.
    soundHolder.sound = Sound(requireContext())
    // A row's index in ROWS becomes its action number, so inserting a row shifts every action
    // after it.
    ROWS.forEachIndexed { action, id -> view.bindView<View>(id).setOnClickListener(SettingsClickListener(this, action)) }
    with(binding) {
      // These switches only show stored values; unset keys show as off. Each key must match the
      // one the click handling writes, e.g. silentSwitch and changeSbPrefs both use SB_KEY.
      listOf(
        autoCall to "auto_calls", silentSwitch to SB_KEY, notificationRemove to "notification_remove",
        ignoreAttachemnts to "ignore_window_type", statusIcon to "status_icon", increaseVolume to "increasing_volume",
        systemVolume to "system_volume", unlockDevice to "unlock_device", wearNotification to "wear_notification",
        infiniteVibration to "infinite_vibration", soundStatus to "sound_status", ttsSwitch to "tts_enabled",
        infoniteSound to "infinite_sound", notificationRepeat to "notification_repeat",
        vibrateStatus to "vibration_status", ledStatus to "led_status", smartFold to "smart_fold",
        autoLaunch to "application_auto_launch"
      ).forEach { (row, key) -> row.isChecked = prefs.getBoolean(key, false) }
    }
  }

  override fun onDestroy() {
    // Passing true also releases the MediaPlayer.
    soundHolder.sound?.stop(true)
    super.onDestroy()
  }

  /** Positions follow the stored seconds that [SettingsClickListener] maps: 0 (the melody's own length), 5 .. 60. */
  fun melodyDurationList(): List<String> =
    PLAYBACK_SECONDS.map { if (it == 0) getString(R.string.prefs_melody_length) else getString(R.string.x_seconds, it.toString()) }

  fun snoozeLabel(minutes: Int): String = getString(R.string.x_minutes, minutes.toString())

  fun changeSbPrefs() {
    // Reads the switch rather than prefs and stores the flipped value: a checked switch becomes
    // unchecked and false is stored.
    val value = !binding.silentSwitch.isChecked
    binding.silentSwitch.isChecked = value
    prefs.putBoolean(SB_KEY, value)
  }

  /** Changing the volume needs the Do Not Disturb access, granted on the system's screen. */
  fun askVolumePermission() {
    startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
  }

  fun withActivity(action: (Activity) -> Unit) {
    // Does nothing while the fragment is detached.
    activity?.let(action)
  }

  fun priorityList(): List<String> = resources.getStringArray(R.array.priorities).toList()

  fun soundList(): List<String> = resources.getStringArray(R.array.melody_sources).toList()

  fun pickMelodyFile() = pickFile.launch("audio/*")

  /**
   * Opens the system ringtone picker without a preset type or current ringtone.
   */
  fun pickRingtone() = pickRingtone.launch(Intent(RingtoneManager.ACTION_RINGTONE_PICKER))

  companion object {
    const val SB_KEY = "silent_notification"
    // The duration list and ShowMelodyDurationDialogCallback both index this list, so reordering
    // it changes the labels and the stored values together.
    val PLAYBACK_SECONDS = listOf(0, 5, 10, 15, 20, 30, 60)

    /** Each row's id at the index of its [SettingsClickListener] action; the last one is the else branch. */
    private val ROWS = listOf(
      R.id.autoCall, R.id.melodyDurationPrefs, R.id.snoozePrefs, R.id.silentSwitch, R.id.notificationRemove,
      R.id.ignoreAttachemnts, R.id.statusIcon, R.id.increaseVolume, R.id.notificationTypePrefs, R.id.systemVolume,
      R.id.unlockDevice, R.id.wearNotification, R.id.repeatTimePrefs, R.id.ledColorPrefs, R.id.infiniteVibration,
      R.id.soundStatus, R.id.soundStreamPrefs, R.id.priorityPrefs, R.id.ttsSwitch, R.id.loudnessPrefs,
      R.id.ttsLocalePrefs, R.id.melodyPrefs, R.id.playMelodyPrefs, R.id.infoniteSound, R.id.notificationRepeat,
      R.id.vibrateStatus, R.id.ledStatus, R.id.smartFold, R.id.autoLaunch
    )
  }
}
