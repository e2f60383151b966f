/*
 * Declares the language-specific text operations a command parser relies on. These are predicates
 * that classify a word or phrase, extractors that return a matched fragment or null, and
 * normalizers that rewrite text. Further parsers yield an Action, an Ampm, a time of day or a
 * duration in milliseconds. The interface fixes only signatures and prescribes no call order, so
 * how these steps combine is up to the caller.
 */
package com.briveno.engine.lang

import com.briveno.engine.misc.Action
import com.briveno.engine.misc.Ampm
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

interface WorkerInterface {
    /**
     * Receives the raw input, an optional Ampm and a word list together, so an implementation can
     * consult already split words; the nullable result allows for text with no time.
     */
    fun parseTimeOfDay(input: String, ampm: Ampm?, words: List<String>): LocalTime?
    fun isCallWord(input: String): Boolean
    fun normalizeText(input: String): String
    fun normalizeInput(input: String): String
    fun isCalendarWord(input: String): Boolean
    fun parseCallAction(input: String): Action?
    fun cleanText(input: String): String
    fun extractDate(input: String): String?
    fun isSetWord(input: String): Boolean
    fun extractTime(input: String): String?
    fun removeFillerWords(input: String): String
    /**
     * Has two outputs: a found LocalDate goes to onDate, while the String? return is separate from
     * it.
     */
    fun findDate(input: String, onDate: (LocalDate) -> Unit): String?
    fun isCancelWord(input: String): Boolean
    fun containsDateWord(input: String): Boolean
    fun isTimeWord(input: String): Boolean
    fun isMorningWord(input: String): Boolean
    fun parseSmsAction(input: String): Action?
    fun parseReminderAction(input: String): Action?
    fun isAfternoonWord(input: String): Boolean
    fun extractWeekdays(input: String): String?
    fun extractTargetName(input: String): String?
    fun isWeekdayWord(input: String): Boolean
    fun extractContact(input: String): String?
    fun extractMessageBody(input: String): String?
    fun parseAmpm(input: String): Ampm?
    fun isWeekdayPhrase(input: String): Boolean
    fun isRepeatWord(input: String): Boolean
    fun extractAfterText(input: String): String?
    fun extractSummary(input: String): String?
    fun stripFiller(input: String?): String
    fun isAfterPhrase(input: String): Boolean
    fun isPlaceholder(input: String): Boolean
    fun isTodayWord(input: String): Boolean
    fun isTomorrowWord(input: String): Boolean
    fun replaceNumberWords(input: String): String
    fun extractDateText(input: String): String?
    fun parseAlarmAction(input: String): Action?
    fun parseAction(input: String): Action?
    fun isNightWord(input: String): Boolean
    fun isRelativeDay(input: String): Boolean
    fun isDurationPhrase(input: String): Boolean
    /**
     * The Long return is non-nullable, so an implementation must choose a value for text it cannot
     * parse.
     */
    fun parseDurationMillis(input: String): Long
    fun expandAbbreviation(input: String?): String?
    fun extractRepeatText(input: String): String?
    fun extractAction(input: String): String
}
