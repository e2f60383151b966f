package com.telnora.tasks.core.utils.ui

import android.app.Activity

/**
 * Shared by the screens whose toolbar buttons act app-wide, such as the home screen's voice button:
 * the screen that answers a button observes it, the screen that shows the button fires it.
 */
class GlobalButtonObservable {

  private val voiceObservers = mutableListOf<(Activity) -> Unit>()

  fun addVoiceObserver(observer: (Activity) -> Unit) {
    voiceObservers += observer
  }

  fun removeVoiceObserver(observer: (Activity) -> Unit) {
    voiceObservers -= observer
  }

  fun fireVoiceAction(activity: Activity) = voiceObservers.toList().forEach { it(activity) }
}
