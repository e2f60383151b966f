package com.telnora.tasks.core.utils

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import com.telnora.tasks.core.utils.params.Prefs
import java.io.File

object ReminderUtils {

  enum class MelodyType { RINGTONE, FILE }

  data class Melody(val type: MelodyType, val uri: Uri)

  /**
   * Resolves a stored melody: the system's ringtone, alarm and notification sounds by their
   * names, anything else as a file path or a content address, which needs storage access.
   */
  @JvmStatic
  fun getMelody(context: Context, prefs: Prefs, file: String): Melody {
    val system = when (file) {
      "sound_ringtone" -> RingtoneManager.TYPE_RINGTONE
      "sound_alarm" -> RingtoneManager.TYPE_ALARM
      "defaut", "sound_notification", "" -> RingtoneManager.TYPE_NOTIFICATION
      else -> null
    }
    if (system != null) {
      val uri = RingtoneManager.getActualDefaultRingtoneUri(context, system)
        ?: RingtoneManager.getDefaultUri(system)
      return Melody(MelodyType.RINGTONE, uri)
    }
    val path = File(file)
    return Melody(MelodyType.FILE, if (path.exists()) Uri.fromFile(path) else Uri.parse(file))
  }
}
