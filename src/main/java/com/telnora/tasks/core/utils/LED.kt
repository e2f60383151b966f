package com.telnora.tasks.core.utils

import android.content.Context
import com.telnora.tasks.R

/** The notification light's colours, stored by their position 0..6. */
object LED {
  @JvmStatic
  fun getTitle(context: Context, position: Int): String {
    val titles = context.resources.getStringArray(R.array.led_colors)
    return titles[position.coerceIn(0, titles.size - 1)]
  }
}
