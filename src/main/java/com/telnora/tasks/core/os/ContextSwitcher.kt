package com.telnora.tasks.core.os

import android.app.Activity
import android.content.Context

/**
 * Lets app code reach the application context and the most recently created activity.
 */
class ContextSwitcher {

  val contextProvider = ContextProvider()

  class ContextProvider {
    var currentContext: Context? = null
    var currentActivity: Activity? = null
  }
}
