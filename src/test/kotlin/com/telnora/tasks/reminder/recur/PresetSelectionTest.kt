package com.telnora.tasks.reminder.recur

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telnora.tasks.R
import com.telnora.tasks.core.utils.datetime.recurrence.DayValue
import com.telnora.tasks.core.utils.datetime.recurrence.FreqType
import com.telnora.tasks.core.utils.datetime.recurrence.RecurParam
import com.telnora.tasks.reminder.create.fragments.recur.RecurBuilderViewModel
import com.telnora.tasks.reminder.create.fragments.recur.preset.PresetSelectionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.DayOfWeek

/** The presets screen: the starting presets, a saved one listed and picked, deleting down to the empty list. */
@RunWith(RobolectricTestRunner::class)
class PresetSelectionTest {

  @After
  fun tearDown() {
    stopKoin()
  }

  private fun waitUntil(what: String, condition: () -> Boolean) {
    repeat(300) {
      shadowOf(Looper.getMainLooper()).idle()
      if (condition()) return
      Thread.sleep(10)
    }
    fail("Timed out waiting for $what")
  }

  private fun open() = Robolectric.buildActivity(PresetSelectionActivity::class.java).setup().get()

  private fun rows(activity: PresetSelectionActivity): List<Pair<String, String>> {
    val list = activity.binding.presetList
    list.measure(0, 0)
    list.layout(0, 0, 1000, 4000)
    return (0 until list.childCount).map { list.getChildAt(it) }.map {
      it.findViewById<android.widget.TextView>(R.id.firstTextView)!!.text.toString() to
        it.findViewById<android.widget.TextView>(R.id.secondTextView)!!.text.toString()
    }
  }

  @Test
  fun savedPresetIsListedPickedAndAllDeletedLeavesTheListEmpty() {
    val first = open()
    waitUntil("the starting presets") { first.adapter.itemCount == 4 }
    assertTrue(rows(first).contains("Weekends" to "Weekly, On Saturday, Sunday"))
    assertTrue(rows(first).contains("Last Friday of the month" to "Monthly, On last Friday"))
    first.finish()

    val builder = GlobalContext.get().get<RecurBuilderViewModel>()
    builder.setFrequency(FreqType.WEEKLY)
    builder.setParam(RecurParam.ByDay(listOf(DayValue(DayOfWeek.TUESDAY), DayValue(DayOfWeek.THURSDAY))))
    builder.setParam(RecurParam.Count(6))
    builder.savePreset("Gym")
    val presets = open()
    waitUntil("the saved preset") { presets.adapter.itemCount == 5 }
    assertTrue(rows(presets).contains("Gym" to "Weekly, On Tuesday, Thursday, 6 times"))

    val gym = rows(presets).indexOfFirst { it.first == "Gym" }
    presets.binding.presetList.getChildAt(gym).performClick()
    val result = shadowOf(presets)
    assertEquals(Activity.RESULT_OK, result.resultCode)
    val picked = GlobalContext.get().get<RecurBuilderViewModel>()
    picked.applyPreset(result.resultIntent.getStringExtra(PresetSelectionActivity.ARG_PRESET_ID)!!)
    waitUntil("the preset in the builder") { picked.freq == FreqType.WEEKLY }
    assertEquals(listOf("On Tuesday, Thursday", "6 times"), picked.params.value!!.map { it.text })

    val screen = open()
    waitUntil("the list") { screen.adapter.itemCount == 5 }
    while (screen.adapter.itemCount > 0) {
      val count = screen.adapter.itemCount
      rows(screen)
      screen.binding.presetList.getChildAt(0).findViewById<View>(R.id.imageView)!!.performClick()
      waitUntil("a deleted row") { screen.adapter.itemCount == count - 1 }
    }
    assertEquals(View.VISIBLE, screen.binding.emptyLayout.visibility)
    assertEquals(View.INVISIBLE, screen.binding.presetList.visibility)
    // The starting presets come only once: the emptied list stays empty.
    val again = open()
    waitUntil("the empty list") { again.binding.emptyLayout.visibility == View.VISIBLE }
    assertEquals(0, again.adapter.itemCount)
  }
}
