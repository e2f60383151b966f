package com.telnora.tasks.core.utils.params

import android.content.Context
import android.media.AudioManager

class Prefs(context: Context) : SharedPrefs(context) {

  var playbackDuration: Int
    get() = getInt(0, "playback_duration")
    set(value) = putInt(value, "playback_duration")

  var snoozeTime: Int
    get() = getInt(15, "snooze_time")
    set(value) = putInt(value, "snooze_time")

  var melodyFile: String
    get() = getString("melody_file", "defaut") ?: "defaut"
    set(value) = putString("melody_file", value)

  var radius: Int
    get() = getInt(25, "radius")
    set(value) = putInt(value, "radius")

  var contactPermission: Boolean
    get() = getBoolean("contact_permission", true)
    set(value) = putBoolean("contact_permission", value)

  /** The language that the voice is read in (the notification settings' locale tag). */
  val translationLanguage: String
    get() = getString("tts_locale", "") ?: ""

  fun isMetricSystem(): Boolean = getBoolean("metric_system", true)

  /** The audio stream of the reminder's sound: one of 3 (music), 4 (alarm), 5 (notification). */
  fun defaultSound(): Int = getInt(AudioManager.STREAM_MUSIC, "sound_stream")
}
