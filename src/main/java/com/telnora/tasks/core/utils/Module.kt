package com.telnora.tasks.core.utils

import android.os.Build

/** The platform versions the code branches on. */
object Module {
  @JvmStatic
  val isQ: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
