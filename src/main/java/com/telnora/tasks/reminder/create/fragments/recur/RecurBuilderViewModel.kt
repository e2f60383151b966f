package com.telnora.tasks.reminder.create.fragments.recur

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnora.tasks.core.data.models.RecurPreset
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.data.repository.RecurPresetRepository
import com.telnora.tasks.core.utils.datetime.DateTimeManager
import com.telnora.tasks.core.utils.datetime.RecurEventManager
import com.telnora.tasks.core.utils.datetime.recurrence.DayValue
import com.telnora.tasks.core.utils.datetime.recurrence.FreqType
import com.telnora.tasks.core.utils.datetime.recurrence.RECUR_TAGS
import com.telnora.tasks.core.utils.datetime.recurrence.RecurParam
import com.telnora.tasks.core.utils.datetime.recurrence.RecurrenceManager
import com.telnora.tasks.core.utils.datetime.recurrence.builder.RuleBuilder
import com.telnora.tasks.core.utils.datetime.recurrence.parser.TagParser
import com.telnora.tasks.core.utils.params.Prefs
import com.telnora.tasks.reminder.create.fragments.recur.adapter.ParamToTextAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit
import java.util.UUID

/** A part of the rule as the builder lists it. */
data class UiRecurParam(val param: RecurParam, val text: String)

/**
 * The recurrence builder's state: the rule's start and parts, the texts of the parts and the rule's
 * next dates; it saves the rule into a reminder and as a preset, and fills itself from a preset.
 */
class RecurBuilderViewModel(
  private val dateTimeManager: DateTimeManager,
  private val recurEventManager: RecurEventManager,
  private val recurrenceManager: RecurrenceManager,
  private val ruleBuilder: RuleBuilder,
  private val tagParser: TagParser,
  private val recurPresetRepository: RecurPresetRepository,
  private val prefs: Prefs,
  private val paramToTextAdapter: ParamToTextAdapter
) : ViewModel() {

  private val _startDateTime = MutableLiveData<LocalDateTime>()
  val startDateTime: LiveData<LocalDateTime> = _startDateTime
  private val _frequency = MutableLiveData<FreqType>()
  val frequency: LiveData<FreqType> = _frequency
  private val _params = MutableLiveData<List<UiRecurParam>>()
  val params: LiveData<List<UiRecurParam>> = _params
  private val _preview = MutableLiveData<List<String>>()
  val preview: LiveData<List<String>> = _preview

  var rule: List<RecurParam> = listOf(RecurParam.Freq(FreqType.DAILY))
    private set
  val freq: FreqType get() = rule.firstNotNullOf { (it as? RecurParam.Freq)?.value }

  init {
    _startDateTime.value = dateTimeManager.getCurrentDateTime().truncatedTo(ChronoUnit.HOURS).plusHours(1)
    publish()
  }

  fun setStartDateTime(dateTime: LocalDateTime) {
    if (dateTime == _startDateTime.value) return
    _startDateTime.value = dateTime
    publish()
  }

  /** A new frequency keeps the days where they still mean something: numbered days only in a month. */
  fun setFrequency(freq: FreqType) {
    if (freq == this.freq) return
    val days = rule.firstNotNullOfOrNull { (it as? RecurParam.ByDay)?.value }
    rule = rule.filter { it !is RecurParam.Freq && it !is RecurParam.ByDay } + RecurParam.Freq(freq)
    if (days != null && freq != FreqType.YEARLY) {
      rule = rule + RecurParam.ByDay(if (freq == FreqType.MONTHLY) days else days.map { it.copy(ordinal = 0) }.distinct())
    }
    setRule(rule)
  }

  /** Sets a part, replacing one of its kind; a rule ends either by COUNT or by UNTIL, never both. */
  fun setParam(param: RecurParam) {
    val replaced = when (param) {
      is RecurParam.Count, is RecurParam.Until -> listOf(RecurParam.Count::class, RecurParam.Until::class)
      else -> listOf(param::class)
    }
    setRule(rule.filter { it::class !in replaced } + param)
  }

  fun removeParam(param: RecurParam) {
    if (param !is RecurParam.Freq) setRule(rule - param)
  }

  /** The rule's days as codes ("1MO,-1FR"), as the advanced form shows them. */
  fun daysText(): String = ruleBuilder.buildRule(rule.filterIsInstance<RecurParam.ByDay>()).substringAfter('=')

  /** The days typed in the advanced form ("1MO,-1FR"), or null when they don't read as days. */
  fun parseDays(text: String): List<DayValue>? = try {
    tagParser.parseDays(text)
  } catch (e: IllegalArgumentException) {
    null
  }

  /** Fills the builder from a reminder's saved rule. */
  fun editRule(recurObject: String?) {
    val saved = recurObject?.let { runCatching { tagParser.parseObject(it) }.getOrNull() } ?: return
    saved.start?.let { _startDateTime.value = it }
    setRule(saved.params)
  }

  fun applyPreset(id: String) {
    viewModelScope.launch(Dispatchers.IO) {
      val params = recurPresetRepository.getById(id)?.recurObject
        ?.let { runCatching { tagParser.parseRule(it) }.getOrNull() } ?: return@launch
      withContext(Dispatchers.Main) { setRule(params) }
    }
  }

  fun savePreset(name: String) {
    val preset = RecurPreset(UUID.randomUUID().toString(), ruleBuilder.buildRule(rule), name)
    viewModelScope.launch(Dispatchers.IO) { recurPresetRepository.save(preset) }
  }

  /** Writes the rule and its next event into [reminder]; false when the rule has no date left. */
  fun fillReminder(reminder: Reminder): Boolean {
    val start = _startDateTime.value ?: return false
    val recurObject = recurrenceManager.buildObject(start, rule)
    val next = recurEventManager.getNextEvent(recurObject) ?: return false
    reminder.recurDataObject = recurObject
    reminder.startTime = dateTimeManager.toStoredString(start)
    reminder.eventTime = dateTimeManager.toStoredString(next)
    return true
  }

  fun isTooltipShown(): Boolean = !prefs.getBoolean(PREF_TOOLTIP_CLOSED, false)

  fun onTooltipClosed() = prefs.putBoolean(PREF_TOOLTIP_CLOSED, true)

  private fun setRule(params: List<RecurParam>) {
    rule = params.sortedBy { RECUR_TAGS.indexOf(it.tag) }
    publish()
  }

  private fun publish() {
    val freq = freq
    _frequency.value = freq
    _params.value = rule.filter { it !is RecurParam.Freq }.map { UiRecurParam(it, paramToTextAdapter.getText(it, freq)) }
    val start = _startDateTime.value ?: return
    _preview.value = recurrenceManager.generate(start, rule, dateTimeManager.getCurrentDateTime(), PREVIEW_SIZE)
      .map { dateTimeManager.getFullDateTime(it) }
  }

  private companion object {
    const val PREVIEW_SIZE = 10
    const val PREF_TOOLTIP_CLOSED = "recur_tooltip_closed"
  }
}
