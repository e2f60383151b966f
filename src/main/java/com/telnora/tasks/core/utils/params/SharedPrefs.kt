package com.telnora.tasks.core.utils.params

import android.content.Context
import android.content.SharedPreferences

/** The app's settings store. The int accessors take the value or default first and the key second. */
open class SharedPrefs(context: Context) {

  protected val prefs: SharedPreferences =
    context.getSharedPreferences("tasks_prefs", Context.MODE_PRIVATE)

  fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

  fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)

  fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

  fun getString(key: String, def: String?): String? = prefs.getString(key, def)

  fun putInt(value: Int, key: String) = prefs.edit().putInt(key, value).apply()

  fun getInt(def: Int, key: String): Int = prefs.getInt(key, def)
}
