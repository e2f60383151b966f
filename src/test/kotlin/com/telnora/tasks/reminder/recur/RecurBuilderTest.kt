/*
 * Drives the reminder creation screen under Robolectric to build recurrence rules part by part,
 * then checks the saved reminder's rule text, first event time and queued work, and how the alert
 * screen moves the reminder on; the last two tests cover the presets screen. Each builder test
 * starts from openRecurScreen, which switches the type spinner to the recurring page and fills a
 * title and start time. The dialog helpers act on whatever AlertDialog ShadowDialog reports as
 * latest, so each must follow the click that opened its dialog. List checks go through texts,
 * which forces a layout so RecyclerView rows exist before they are read.
 */
package com.telnora.tasks.reminder.recur

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.checkbox.MaterialCheckBox
import com.telnora.tasks.R
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.utils.datetime.DateTimeManager
import com.telnora.tasks.core.utils.datetime.recurrence.ICAL_DATE_TIME
import com.telnora.tasks.core.views.common.ValueSliderView
import com.telnora.tasks.reminder.ReminderTestBase
import com.telnora.tasks.reminder.ReminderTestSupport.stored
import com.telnora.tasks.reminder.ReminderTestSupport.waitFor
import com.telnora.tasks.reminder.create.CreateReminderActivity
import com.telnora.tasks.reminder.create.fragments.recur.RecurFragment
import com.telnora.tasks.reminder.create.fragments.recur.preset.PresetSelectionActivity
import com.telnora.tasks.reminder.dialog.ReminderDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.TemporalAdjusters

/** The recurring reminder built through the builder's screen, saved and moved on by its alert; the presets screen. */
@RunWith(RobolectricTestRunner::class)
class RecurBuilderTest : ReminderTestBase() {

  /** A Monday at 9:00 a week or more ahead. */
  private val start = LocalDateTime.now().plusWeeks(1).with(TemporalAdjusters.next(DayOfWeek.MONDAY))
    .withHour(9).withMinute(0).withSecond(0).withNano(0)
  /**
   * Looked up in Koin's global context on every read rather than stored, so it always gives the
   * instance registered at that moment; expected dates are formatted through it so they match the
   * screen's text.
   */
  private val dateTimeManager get() = GlobalContext.get().get<DateTimeManager>()

  /**
   * Builds and sets up the create activity, selects the recurring type and waits until the hosted
   * fragment is a RecurFragment, because the cast below would fail before the swap. Both are
   * returned so tests can save through the activity and edit through the fragment.
   */
  private fun openRecurScreen(): Pair<CreateReminderActivity, RecurFragment> {
    val activity = Robolectric.buildActivity(CreateReminderActivity::class.java).setup().get()
    activity.binding.typeSpinner.setSelection(RECUR_POSITION)
    waitFor("the recurring screen") { activity.typeFragment is RecurFragment }
    val fragment = activity.typeFragment as RecurFragment
    fragment.binding.titleEditText.setText("Water the plants")
    // Every expected DTSTART and event time in the tests is derived from the start set here.
    fragment.binding.dateTimeView.setSelectedDateTime(start)
    return activity to fragment
  }

  /**
   * Always the most recently shown dialog, so callers depend on the click just before it having
   * opened the dialog they mean.
   */
  private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

  private fun ok() = dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

  /** Adds a part from the add button's list: 0 interval, 1 days, 2 number of times, 3 end date. */
  private fun addPart(fragment: RecurFragment, index: Int) {
    fragment.binding.addButton.performClick()
    val list = dialog().listView
    // The row view is built from the adapter, so performItemClick has a view to pass without the
    // dialog's list being laid out.
    list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
  }

  private fun setNumber(value: Int) {
    // The !! fails the test at once if the latest dialog has no valueSlider, for example when the
    // wrong part index was opened.
    dialog().findViewById<ValueSliderView>(R.id.valueSlider)!!.value = value.toFloat()
    ok()
  }

  private fun texts(list: RecyclerView, id: Int): List<String> {
    // A measure and layout pass at a large fixed size makes the RecyclerView create its row views
    // so that childCount counts them. A row without a view of that id reads as an empty string, so
    // positions still match rows.
    list.measure(0, 0)
    list.layout(0, 0, 2000, 4000)
    return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() ?: "" }
  }

  private fun parts(fragment: RecurFragment) = texts(fragment.binding.rv, R.id.textView)

  /**
   * Polls until the shown part texts equal the expected list in order, so an extra, missing or
   * reordered part fails as well as a wrong text.
   */
  private fun assertParts(fragment: RecurFragment, vararg expected: String) =
    waitFor("the parts ${expected.toList()}") { parts(fragment) == expected.toList() }

  /**
   * The id is taken from the activity's state before the save action. The wait needs both the
   * stored row and the activity finishing before the reminder is read back.
   */
  private fun saveAndRead(activity: CreateReminderActivity): Reminder {
    val id = activity.state.reminder.uuId
    activity.binding.toolbar.menu.performIdentifierAction(R.id.action_save, 0)
    waitFor("the reminder is saved") { stored(id) != null && activity.isFinishing }
    return stored(id)!!
  }

  @Test
  fun everyTwoDaysIsSavedWithItsRuleAndFirstTime() {
    val (activity, fragment) = openRecurScreen()
    addPart(fragment, 0)
    setNumber(2)
    assertParts(fragment, "Every 2 days")
    // With the start on a Monday at 9:00 and an interval of 2, the second upcoming date is the
    // Wednesday at 9:00, formatted the way the screen formats it.
    val second = dateTimeManager.getFullDateTime(start.plusDays(2))
    waitFor("the next dates") { texts(fragment.binding.secondRecyclerView, android.R.id.text1).size > 1 &&
      (fragment.binding.secondRecyclerView.getChildAt(1) as TextView).text == second }

    val saved = saveAndRead(activity)
    // The rule is stored as a DTSTART line and an RRULE line joined by a newline. A daily rule
    // with no day filter fires on its start day, so the first event time equals start.
    assertEquals("DTSTART:${start.format(ICAL_DATE_TIME)}\nRRULE:FREQ=DAILY;INTERVAL=2", saved.recurDataObject)
    assertEquals(start, dateTimeManager.fromString(saved.eventTime))
    // Work is looked up as unique work named by the reminder's uuId; single() also fails if more
    // than one job was queued under that name.
    val work = WorkManager.getInstance(activity).getWorkInfosForUniqueWork(saved.uuId!!).get()
    assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
  }

  @Test
  fun weeklyOnTwoDaysWithACountMovesOnByItsRuleUntilItEnds() {
    val (activity, fragment) = openRecurScreen()
    // Tab 1 is selected before any part is added; the saved rule below shows FREQ=WEEKLY, so this
    // tab sets the weekly frequency.
    fragment.binding.tabLayout.getTabAt(1)!!.select()
    addPart(fragment, 1)
    // Given the saved BYDAY=TU,TH, checkBox2 and checkBox4 stand for Tuesday and Thursday.
    dialog().findViewById<MaterialCheckBox>(R.id.checkBox2)!!.isChecked = true
    dialog().findViewById<MaterialCheckBox>(R.id.checkBox4)!!.isChecked = true
    ok()
    addPart(fragment, 2)
    setNumber(3)
    assertParts(fragment, "On Tuesday, Thursday", "3 times")
    // An end date takes the place of the count: a rule ends one way only.
    addPart(fragment, 3)
    (ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).apply {
      // Two days after the Monday start, the end date is a Wednesday; the month is passed
      // zero-based, as DatePickerDialog.updateDate expects.
      val end = start.plusDays(2)
      updateDate(end.year, end.monthValue - 1, end.dayOfMonth)
      getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
    // Still two parts: the Until part took the count's place rather than being appended.
    waitFor("the end date in place of the count") { parts(fragment).let { it.size == 2 && it[1].startsWith("Until ") } }
    // Adding the count again puts it back in place of the end date, so the saved rule carries
    // COUNT and no UNTIL.
    addPart(fragment, 2)
    setNumber(3)
    assertParts(fragment, "On Tuesday, Thursday", "3 times")

    val saved = saveAndRead(activity)
    assertEquals("DTSTART:${start.format(ICAL_DATE_TIME)}\nRRULE:FREQ=WEEKLY;BYDAY=TU,TH;COUNT=3", saved.recurDataObject)
    // The Monday start is not in BYDAY, so the first event is the Tuesday, start plus one day.
    assertEquals(start.plusDays(1), dateTimeManager.fromString(saved.eventTime))

    // Each pass opens the alert and presses done. The first moves the event from Tuesday to
    // Thursday (start plus 3 days), and the second moves it to the next Tuesday (start plus 8
    // days). The third uses up COUNT=3, so the reminder turns inactive instead of moving.
    listOf(start.plusDays(3), start.plusDays(8), null).forEach { next ->
      val intent = ReminderDialogActivity.getLaunchIntent(activity, saved.uuId!!)
      val alert = Robolectric.buildActivity(ReminderDialogActivity::class.java, intent).setup().get()
      // Waiting for the summary text ensures the reminder is loaded before done is pressed.
      waitFor("the alert shows the reminder") { alert.findViewById<TextView>(R.id.summaryText)!!.text.isNotEmpty() }
      alert.findViewById<TextView>(R.id.buttonDone)!!.performClick()
      waitFor("done saves the reminder") { alert.isFinishing }
      // Read only after the alert finishes, so the stored row reflects this press of done.
      val after = stored(saved.uuId)!!
      if (next == null) assertFalse(after.isActive) else assertEquals(next, dateTimeManager.fromString(after.eventTime))
    }
  }

  @Test
  fun monthlyDaysTypedAsCodesAreCheckedBeforeTheyAreTaken() {
    val (_, fragment) = openRecurScreen()
    // Tab 2 is the monthly page, where the days part is typed as codes into a text field instead
    // of ticked in checkboxes.
    fragment.binding.tabLayout.getTabAt(2)!!.select()
    addPart(fragment, 1)
    val input = dialog().findViewById<TextView>(R.id.inputText)!!
    // 2XX is refused, so OK leaves the dialog open; -1FR is accepted, closes the dialog and shows
    // as last Friday.
    input.text = "2XX"
    ok()
    assertTrue(dialog().isShowing)
    input.text = "-1FR"
    ok()
    assertFalse(dialog().isShowing)
    assertParts(fragment, "On last Friday")
  }

  @Test
  fun ruleSavedAsPresetIsListedAndPickedIntoTheBuilder() {
    val (activity, fragment) = openRecurScreen()
    fragment.binding.tabLayout.getTabAt(1)!!.select()
    addPart(fragment, 0)
    setNumber(2)
    // The map button opens a name dialog, and the current rule is stored as a preset under the
    // name typed there.
    fragment.binding.mapButton.performClick()
    dialog().findViewById<TextView>(R.id.inputText)!!.text = "Fortnightly"
    ok()

    // A second create screen reads the preset back; its secondButton starts the presets screen for
    // a result.
    val (next, fresh) = openRecurScreen()
    fresh.binding.secondButton.performClick()
    val request = shadowOf(next).nextStartedActivityForResult
    // Robolectric records started activities without launching them, so the presets activity is
    // built by hand from the captured intent.
    val presets = Robolectric.buildActivity(PresetSelectionActivity::class.java, request.intent).setup().get()
    waitFor("the saved preset is listed") { presets.adapter.currentList.any { it.name == "Fortnightly" } }
    val row = presets.adapter.currentList.indexOfFirst { it.name == "Fortnightly" }
    // The description gives the frequency, then each part, separated by commas.
    assertEquals("Weekly, Every 2 weeks", presets.adapter.currentList[row].description)
    // Called only for its layout pass, so the row at index row exists as a child that can be
    // clicked.
    texts(presets.binding.presetList, R.id.firstTextView)
    presets.binding.presetList.getChildAt(row).performClick()
    assertEquals(Activity.RESULT_OK, shadowOf(presets).resultCode)
    // The picked result is handed back to the create screen by hand, and that is how the fragment
    // receives the chosen rule.
    shadowOf(next).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(presets).resultIntent)
    assertParts(fresh, "Every 2 weeks")
    // Picking the weekly preset also switched the builder to tab 1.
    assertEquals(1, fresh.binding.tabLayout.selectedTabPosition)
  }

  @Test
  fun startingPresetsAreListedOnceAndDeletingThemAllShowsTheEmptyList() {
    // Built with no intent, unlike the presets screen above, which was started for a result.
    val screen = Robolectric.buildActivity(PresetSelectionActivity::class.java).setup().get()
    val names = { texts(screen.binding.presetList, R.id.firstTextView) }
    // An unused store is seeded with four starting presets.
    waitFor("the starting presets") { names().size == 4 }
    // The description is read at the index of the name, so the test does not depend on the order
    // of the rows.
    assertEquals("Weekly, On Saturday, Sunday", texts(screen.binding.presetList, R.id.secondTextView)[names().indexOf("Weekends")])
    // Each pass deletes the first row through its delete icon and waits for the count to drop by
    // one before the next pass, so no click lands on a row that is still being removed.
    while (screen.adapter.itemCount > 0) {
      val count = screen.adapter.itemCount
      screen.binding.presetList.getChildAt(0).findViewById<View>(R.id.imageView)!!.performClick()
      waitFor("a row is deleted") { names().size == count - 1 }
    }
    // With no presets left, the empty layout shows and the list is made INVISIBLE, not GONE.
    assertEquals(View.VISIBLE, screen.binding.emptyLayout.visibility)
    assertEquals(View.INVISIBLE, screen.binding.presetList.visibility)
    // The starting presets come only once: the emptied list stays empty.
    val again = Robolectric.buildActivity(PresetSelectionActivity::class.java).setup().get()
    waitFor("the empty list") { again.binding.emptyLayout.visibility == View.VISIBLE }
    assertEquals(0, again.adapter.itemCount)
  }

  private companion object {
    /**
     * Position of the recurring reminder type in the create screen's type spinner.
     */
    const val RECUR_POSITION = 6
  }
}
