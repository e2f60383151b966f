/*
 * Seeds four recurrence presets on the first run, each with a fresh random uuId and a localized
 * name. It then sets a flag in Prefs so that later runs return at once.
 */
package com.telnora.tasks.core.utils

import com.telnora.tasks.R
import com.telnora.tasks.core.data.models.RecurPreset
import com.telnora.tasks.core.data.repository.RecurPresetRepository
import com.telnora.tasks.core.utils.params.Prefs
import java.util.UUID

/** Adds the starting recurrence presets once, so that the ones a user deletes stay deleted. */
class PresetInitProcessor(
  private val repository: RecurPresetRepository,
  private val prefs: Prefs,
  private val textProvider: TextProvider
) {

  fun run() {
    if (prefs.getBoolean(PREF_PRESETS_ADDED, false)) return
    DEFAULT_PRESETS.forEach { (name, rule) ->
      repository.save(RecurPreset(UUID.randomUUID().toString(), rule, textProvider.getText(name)))
    }
    // Set only after the loop, so on the next run the check above returns before anything is
    // saved.
    prefs.putBoolean(PREF_PRESETS_ADDED, true)
  }

  private companion object {
    const val PREF_PRESETS_ADDED = "recur_presets_added"
    /**
     * Each pair holds a name's string id and a bare RRULE without DTSTART, a form that
     * TagParser.parseObject also accepts.
     */
    val DEFAULT_PRESETS = listOf(
      R.string.recur_preset_weekdays to "FREQ=WEEKLY;BYDAY=MO,TU,WE,TH,FR",
      R.string.recur_preset_weekends to "FREQ=WEEKLY;BYDAY=SA,SU",
      R.string.recur_preset_every_other_day to "FREQ=DAILY;INTERVAL=2",
      R.string.recur_preset_last_friday to "FREQ=MONTHLY;BYDAY=-1FR"
    )
  }
}
