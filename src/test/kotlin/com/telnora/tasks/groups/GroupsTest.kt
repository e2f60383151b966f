/*
 * Checks adding a reminder group from the groups tab. When a pin is stored in Prefs under
 * pin_code, the add button first opens PinLoginActivity, and the gate starts the group form only
 * after the right pin. Without a pin the form opens at once. The form refuses an empty title, and
 * a saved group appears in the list with the colour index that was picked. Koin is stopped after
 * each test.
 */
package com.telnora.tasks.groups

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.telnora.tasks.R
import com.telnora.tasks.core.utils.params.Prefs
import com.telnora.tasks.groups.create.CreateGroupActivity
import com.telnora.tasks.groups.list.GroupsFragment
import com.telnora.tasks.main.BottomNavActivity
import com.telnora.tasks.other.Steps
import com.telnora.tasks.other.clickUp
import com.telnora.tasks.other.find
import com.telnora.tasks.pin.PinLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GroupsTest {

  @After
  fun tearDown() {
    stopKoin()
  }

  private fun openGroups(): Pair<BottomNavActivity, GroupsFragment> {
    val (main, home) = Steps.home()
    home.binding.fifthButton.performClick()
    // The fifth home button leads to GroupsFragment.
    return main to Steps.current(main) as GroupsFragment
  }

  private fun enterPin(gate: PinLoginActivity, pin: String) {
    gate.find<TextView>(R.id.pinField).text = pin
    gate.find<View>(R.id.submitButton).performClick()
  }

  @Test
  fun groupCreatedThroughThePinGateIsListed() {
    // The pin is stored before the tab opens, so the very first add tap meets the gate.
    GlobalContext.get().get<Prefs>().putString("pin_code", "1234")
    val (main, groups) = openGroups()
    val empty = groups.requireView().find<View>(R.id.emptyText)
    Steps.waitUntil { empty.visibility == View.VISIBLE }

    groups.requireView().find<View>(R.id.addButton).performClick()
    val gate = Steps.follow(main, PinLoginActivity::class.java)
    // A wrong pin shows the error on the pin layout, keeps the gate open and starts nothing.
    enterPin(gate, "0000")
    assertEquals(gate.getString(R.string.pin_login_wrong), gate.find<TextInputLayout>(R.id.pinLayout).error)
    assertFalse(gate.isFinishing)
    assertNull(shadowOf(gate).nextStartedActivity)

    enterPin(gate, "1234")
    // The right pin finishes the gate and starts the form from it, which is why the form is
    // followed from gate.
    assertTrue(gate.isFinishing)
    val form = Steps.follow(gate, CreateGroupActivity::class.java)
    form.find<View>(R.id.saveButton).performClick()
    assertEquals(form.getString(R.string.groups_title_needed), form.binding.titleLayout.error)
    form.binding.titleInput.setText("Work")
    // Child 3 of the slider becomes groupColor 3 below.
    form.binding.colorSlider.getChildAt(3).performClick()
    form.find<View>(R.id.saveButton).performClick()
    Steps.waitUntil { form.isFinishing }

    Steps.waitUntil { groups.adapter.currentList.map { it.groupTitle } == listOf("Work") }
    assertEquals(3, groups.adapter.currentList[0].groupColor)
    // The empty text is hidden once a group is listed.
    assertEquals(View.GONE, empty.visibility)
  }

  @Test
  fun withoutAPinTheFormOpensAtOnceAndBackLeavesTheGate() {
    val (main, groups) = openGroups()
    groups.requireView().find<View>(R.id.addButton).performClick()
    val form = Steps.follow(main, CreateGroupActivity::class.java)
    clickUp(form)
    assertTrue(form.isFinishing)

    // The pin is set after the first tap, and the next tap goes to the gate, so the pin is read on
    // each tap rather than once.
    GlobalContext.get().get<Prefs>().putString("pin_code", "1234")
    groups.requireView().find<View>(R.id.addButton).performClick()
    val gate = Steps.follow(main, PinLoginActivity::class.java)
    // The gate's back button finishes it without opening the form.
    gate.find<View>(R.id.backButton).performClick()
    assertTrue(gate.isFinishing)
  }
}
