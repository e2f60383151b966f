package com.telnora.tasks.core.utils

import android.content.Context
import java.util.Locale

/** The languages the reminders can be read out in, stored by their locale's tag. */
class Language {

  private val locales = listOf(
    Locale.ENGLISH, Locale("uk"), Locale("ru"), Locale.GERMAN, Locale.FRENCH,
    Locale("es"), Locale.ITALIAN, Locale("pl"), Locale("pt")
  )

  fun getLanguages(context: Context?): List<String> = locales.map { it.getDisplayLanguage(it) }

  /** The row of a stored tag; an unknown or empty one falls on the first, English. */
  fun getLocalePosition(tag: String?): Int =
    locales.indexOfFirst { it.toLanguageTag() == tag }.coerceAtLeast(0)

  fun getLocaleTag(position: Int): String = locales[position].toLanguageTag()

  companion object {
    /** The language code of a stored tag for the voice engine; an empty tag falls on English. */
    fun getTextLanguage(tag: String): String = Locale.forLanguageTag(tag).language.ifEmpty { "en" }
  }
}
