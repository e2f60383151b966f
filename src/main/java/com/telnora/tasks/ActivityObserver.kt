/*
 * Stores each newly created activity and its application context in the context switcher's
 * provider, so other code can reach the most recent one. All other lifecycle callbacks do nothing.
 */
package com.telnora.tasks

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.telnora.tasks.core.os.ContextSwitcher

class ActivityObserver(
  private val contextSwitcher: ContextSwitcher
) : Application.ActivityLifecycleCallbacks {

  /**
   * The provider keeps whichever activity was created last, because no callback here ever clears
   * it.
   */
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    contextSwitcher.contextProvider.apply {
      currentContext = activity.applicationContext
      currentActivity = activity
    }
  }

  override fun onActivityStarted(activity: Activity) {
    // No implementation.
  }

  override fun onActivityResumed(activity: Activity) {
    // No implementation.
  }

  override fun onActivityPaused(activity: Activity) {
    // No implementation.
  }

  override fun onActivityStopped(activity: Activity) {
    // No implementation.
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    // No implementation.
  }

  override fun onActivityDestroyed(activity: Activity) {
    // No implementation.
  }
}
