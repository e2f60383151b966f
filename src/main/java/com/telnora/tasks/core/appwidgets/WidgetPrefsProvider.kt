/*
 * Keeps per-widget settings in one shared preferences file by appending the widget id to each key,
 * so "widget_background" for widget 12 is stored as "widget_background_12". Each put uses apply,
 * which writes to disk in the background while later reads see the new value at once.
 */
package com.telnora.tasks.core.appwidgets

import android.content.Context

/** The settings of one placed widget: each key is kept apart per widget id. */
class WidgetPrefsProvider(context: Context, private val widgetId: Int) {

  private val prefs = context.getSharedPreferences("widget_prefs", Context.MODE_PRIVATE)

  private fun key(key: String) = "${key}_$widgetId"

  fun getString(key: String, def: String?): String? = prefs.getString(key(key), def)

  fun putString(key: String, value: String?) = prefs.edit().putString(key(key), value).apply()

  fun getInt(key: String, def: Int): Int = prefs.getInt(key(key), def)

  fun putInt(key: String, value: Int) = prefs.edit().putInt(key(key), value).apply()

  fun getFloat(key: String, def: Float): Float = prefs.getFloat(key(key), def)

  fun putFloat(key: String, value: Float) = prefs.edit().putFloat(key(key), value).apply()
}
