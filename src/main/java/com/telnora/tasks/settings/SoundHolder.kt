package com.telnora.tasks.settings

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import timber.log.Timber

/** Holds the melody preview's player while its screen lives. */
class SoundHolder {
  var sound: Sound? = null
}

/** Plays one melody at a time through the platform's media player. */
class Sound(private val context: Context) {

  private var player: MediaPlayer? = null

  fun isPlaying(): Boolean = player?.isPlaying == true

  fun play(uri: Uri) {
    stop(true)
    try {
      player = MediaPlayer().apply {
        setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build())
        setDataSource(context, uri)
        setOnCompletionListener { stop(true) }
        prepare()
        start()
      }
    } catch (e: Exception) {
      Timber.d("play: ${e.message}")
      stop(true)
    }
  }

  /** Stops the melody; [release] also frees the player, which a later [play] makes again. */
  fun stop(release: Boolean) {
    player?.run {
      if (isPlaying) stop()
      if (release) release()
    }
    if (release) player = null
  }
}
