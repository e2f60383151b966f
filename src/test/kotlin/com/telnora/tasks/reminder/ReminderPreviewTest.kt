/*
 * Tests the reminder preview screen: checking a shopping item there is written back to the stored
 * reminder and shown on screen, and the ads row is dropped when no ad loads.
 */
package com.telnora.tasks.reminder

import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.telnora.tasks.R
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.data.models.ReminderTypes
import com.telnora.tasks.core.data.models.ShopItem
import com.telnora.tasks.reminder.ReminderTestSupport.save
import com.telnora.tasks.reminder.ReminderTestSupport.stored
import com.telnora.tasks.reminder.ReminderTestSupport.waitFor
import com.telnora.tasks.reminder.preview.ReminderPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReminderPreviewTest : ReminderTestBase() {

  @Test
  fun shoppingItemCheckedInThePreviewIsSaved() {
    // Milk starts unchecked and Bread checked, so one click on the first row should leave both
    // checked.
    val reminder = save(Reminder(summary = "Groceries", type = ReminderTypes.SHOPPING,
      shoppings = listOf(ShopItem("Milk"), ShopItem("Bread", isChecked = true))))
    val intent = ReminderPreviewActivity.getLaunchIntent(ApplicationProvider.getApplicationContext(), reminder.uuId!!)
    val preview = Robolectric.buildActivity(ReminderPreviewActivity::class.java, intent).setup().get()
    waitFor("the preview shows the reminder") { preview.binding.label1Text.text.toString() == "Groceries" }
    val items = preview.binding.itemsRecyclerView
    // Waiting for the second holder makes sure both rows are bound before the first one is
    // clicked.
    waitFor("both items are shown") { items.findViewHolderForAdapterPosition(1) != null }
    val milk = items.findViewHolderForAdapterPosition(0)!!.itemView as CheckBox
    assertEquals("Milk", milk.text.toString())
    milk.performClick()
    // The stored list is compared in order with its checked states, so the click must change Milk
    // and nothing else.
    waitFor("the check is saved") { stored(reminder.uuId)?.shoppings == listOf(ShopItem("Milk", true), ShopItem("Bread", true)) }
    waitFor("the screen shows it") { (items.findViewHolderForAdapterPosition(0)?.itemView as? CheckBox)?.isChecked == true }
    assertEquals(true, (items.findViewHolderForAdapterPosition(1)!!.itemView as CheckBox).isChecked)
  }

  @Test
  fun adsRowIsHiddenWhenNoAdLoads() {
    val intent = ReminderPreviewActivity.getLaunchIntent(ApplicationProvider.getApplicationContext(), save(Reminder()).uuId!!)
    // Only created, not started: the list then holds a single row, the ads row, which is what the
    // wait below expects to disappear.
    val controller = Robolectric.buildActivity(ReminderPreviewActivity::class.java, intent).create()
    val rows = controller.get().binding.contentFrame.findViewById<RecyclerView>(R.id.recyclerView)!!
    assertEquals(1, rows.adapter!!.itemCount)
    // Starting and showing the activity lets the ad load run; no ad fills here, so the list must
    // end with neither items nor child views.
    controller.start().resume().visible()
    waitFor("the ads row is dropped after no fill") { rows.adapter!!.itemCount == 0 && rows.childCount == 0 }
  }
}
