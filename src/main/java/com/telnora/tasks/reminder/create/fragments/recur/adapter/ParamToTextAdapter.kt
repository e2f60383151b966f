package com.telnora.tasks.reminder.create.fragments.recur.adapter

import com.telnora.tasks.R
import com.telnora.tasks.core.utils.TextProvider
import com.telnora.tasks.core.utils.datetime.recurrence.DayValue
import com.telnora.tasks.core.utils.datetime.recurrence.FreqType
import com.telnora.tasks.core.utils.datetime.recurrence.RecurParam
import com.telnora.tasks.core.utils.datetime.recurrence.parser.TagParser
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.format.TextStyle
import java.util.Locale

/** Turns a rule's parts into the texts that the builder and the preset list show. */
class ParamToTextAdapter(
  private val textProvider: TextProvider,
  private val tagParser: TagParser
) {

  /** The text of [param]; an interval reads in the units of the rule's frequency [freq]. */
  fun getText(param: RecurParam, freq: FreqType?): String = when (param) {
    is RecurParam.Freq -> textProvider.getText(FREQ_TEXTS[param.value.ordinal])
    is RecurParam.Interval -> textProvider.getQuantityText(INTERVAL_TEXTS[(freq ?: FreqType.DAILY).ordinal], param.value)
    is RecurParam.Count -> textProvider.getQuantityText(R.plurals.recur_x_times, param.value)
    is RecurParam.Until ->
      textProvider.getText(R.string.recur_until, param.value.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)))
    is RecurParam.ByDay -> textProvider.getText(R.string.recur_on_days, param.value.joinToString(", ") { dayText(it) })
  }

  /** The whole rule, bare or with its start, on one line; a rule it cannot read shows as it is written. */
  fun getRuleText(rule: String): String = try {
    val params = tagParser.parseObject(rule).params
    val freq = params.firstNotNullOfOrNull { (it as? RecurParam.Freq)?.value }
    params.joinToString(", ") { getText(it, freq) }
  } catch (e: IllegalArgumentException) {
    rule
  }

  private fun dayText(day: DayValue): String {
    val name = day.day.getDisplayName(TextStyle.FULL, Locale.getDefault())
    return when (day.ordinal) {
      0 -> name
      -1 -> textProvider.getText(R.string.recur_day_last, name)
      else -> textProvider.getText(R.string.recur_day_number, name, day.ordinal)
    }
  }

  private companion object {
    val FREQ_TEXTS = listOf(R.string.recur_daily, R.string.recur_weekly, R.string.recur_monthly, R.string.recur_yearly)
    val INTERVAL_TEXTS = listOf(R.plurals.recur_every_days, R.plurals.recur_every_weeks,
      R.plurals.recur_every_months, R.plurals.recur_every_years)
  }
}
