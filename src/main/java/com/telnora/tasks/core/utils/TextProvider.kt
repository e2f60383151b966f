package com.telnora.tasks.core.utils

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/** The app's texts, for classes that hold no context. */
class TextProvider(private val context: Context) {

  fun getText(@StringRes id: Int, vararg args: Any): String = context.getString(id, *args)

  fun getQuantityText(@PluralsRes id: Int, quantity: Int): String =
    context.resources.getQuantityString(id, quantity, quantity)
}
