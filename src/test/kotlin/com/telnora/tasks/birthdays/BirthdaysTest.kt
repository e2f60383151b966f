/*
 * Drives the birthdays screens under Robolectric with the app's own Koin graph and database. The
 * list is reached from home, and the form and preview are built from the intents each screen
 * records. Dialogs are found through ShadowDialog. Database work answers on background threads, so
 * checks go through waitUntil, and direct repository reads go through a single-thread executor.
 */
package com.telnora.tasks.birthdays

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.create.AddBirthdayActivity
import com.telnora.tasks.birthdays.create.ContactSwitchListener
import com.telnora.tasks.birthdays.list.BirthdaysFragment
import com.telnora.tasks.birthdays.list.BirthdaysRecyclerAdapter
import com.telnora.tasks.birthdays.preview.BirthdayPreviewActivity
import com.telnora.tasks.core.data.models.Birthday
import com.telnora.tasks.core.data.repository.BirthdayRepository
import com.telnora.tasks.home.HomeFragment
import com.telnora.tasks.main.BottomNavActivity
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate

/** The birthdays screens, driven as a user does: from home to the list, the form and the preview. */
@RunWith(RobolectricTestRunner::class)
class BirthdaysTest {

  /**
   * Room refuses queries on the main thread, which is the test's thread, so repository reads are
   * sent here.
   */
  private val worker = Executors.newSingleThreadExecutor()

  @After
  fun tearDown() {
    // The Koin context started by this test's Application would otherwise stay global and block
    // the next test's start.
    stopKoin()
    worker.shutdown()
  }

  /** Runs the main looper until [done] holds; the database answers on its own threads. */
  private fun waitUntil(done: () -> Boolean) {
    // The wait lasts at most about 5000 ms. done is checked after each idle pass, so a condition
    // that is already true returns after one pass. Running out of time fails the test through the
    // assertion.
    val end = System.currentTimeMillis() + 5000
    while (true) {
      shadowOf(Looper.getMainLooper()).idle()
      if (done()) return
      assertTrue("timed out", System.currentTimeMillis() < end)
      Thread.sleep(10)
    }
  }

  /**
   * The repository comes from the app's running Koin graph, so it sees the same data as the
   * screens.
   */
  private fun repository(): BirthdayRepository = GlobalContext.get().get()

  /**
   * Blocks until the worker's read returns; the tests expect null once a birthday is deleted.
   */
  private fun stored(id: String): Birthday? = worker.submit<Birthday?> { repository().getById(id) }.get()

  private fun openList(): Pair<BottomNavActivity, BirthdaysFragment> {
    val main = Robolectric.buildActivity(BottomNavActivity::class.java).setup().get()
    val host = main.supportFragmentManager.findFragmentById(R.id.mainNavigationFragment) as NavHostFragment
    (host.childFragmentManager.primaryNavigationFragment as HomeFragment).binding.thirdButton.performClick()
    // Idling runs the navigation queued by the click, so the primary fragment is the birthdays
    // list afterwards.
    shadowOf(Looper.getMainLooper()).idle()
    return main to host.childFragmentManager.primaryNavigationFragment as BirthdaysFragment
  }

  private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
    // nextStartedActivity takes the oldest start recorded on the given activity and removes it, so
    // each call claims one launch.
    val next = shadowOf(from).nextStartedActivity
    assertEquals(type.name, next.component?.className)
    // Building with the recorded intent carries its extras, such as an id, into the new activity.
    return Robolectric.buildActivity(type, next).setup().get()
  }

  private fun addBirthday(): AddBirthdayActivity =
    Robolectric.buildActivity(AddBirthdayActivity::class.java).setup().get()

  private fun editBirthday(id: String): AddBirthdayActivity {
    // Launches the form as an edit of the given id, passed through ARG_ID.
    val intent = Intent(RuntimeEnvironment.getApplication(), AddBirthdayActivity::class.java)
      .putExtra(AddBirthdayActivity.ARG_ID, id)
    return Robolectric.buildActivity(AddBirthdayActivity::class.java, intent).setup().get()
  }

  private fun saveAnn(): Birthday {
    // day and month repeat the date's parts: day 4 and month 3 give dayMonth "4|3".
    val ann = Birthday(name = "Ann", date = "1990-03-04", dayMonth = "4|3", day = 4, month = 3, uuId = "ann")
    // save runs inside runBlocking, so it has finished before the test opens or reads the
    // birthday.
    runBlocking { repository().save(ann) }
    return ann
  }

  @Test
  fun addOpenEditAndDeleteFromTheList() {
    val (main, list) = openList()
    assertEquals(main.getString(R.string.home_birthdays), main.binding.toolbar.title)
    // The empty-state view must show before anything is added, which confirms the list started
    // with no birthdays.
    waitUntil { list.binding.emptyItem.visibility == View.VISIBLE }

    list.binding.fab.performClick()
    val add = follow(main, AddBirthdayActivity::class.java)
    add.binding.birthName.setText("Ann")
    add.binding.birthDate.performClick()
    val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
    // DatePicker months start at 0, so 2 means March, matching month 3 in the expected date.
    picker.updateDate(1990, 2, 4)
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(BirthdayRepository.format(LocalDate.of(1990, 3, 4)), add.binding.birthDate.text.toString())
    add.binding.toolbar.menu.performIdentifierAction(R.id.action_save, 0)
    waitUntil { add.isFinishing }
    assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)

    // The list picks up the new row from the database by itself; nothing reloads it here.
    waitUntil { list.adapter.itemCount == 1 }
    assertEquals(View.INVISIBLE, list.binding.emptyItem.visibility)
    val row = list.binding.recyclerView.findViewHolderForAdapterPosition(0) as BirthdaysRecyclerAdapter.ViewHolder
    assertEquals("Ann", row.binding.title.text.toString())
    val id = list.adapter.currentList[0].uuId
    // The stored record's day-month key comes from the picked date: day 4 of month 3 gives "4|3".
    assertEquals("4|3", stored(id)!!.dayMonth)

    row.itemView.performClick()
    // The preview is started through the main activity, so its intent is recorded there.
    val preview = follow(main, BirthdayPreviewActivity::class.java)
    waitUntil { preview.binding.nameText.text.toString() == "Ann" }

    preview.binding.toolbar.menu.performIdentifierAction(R.id.action_edit, 0)
    // Editing starts from the preview, so this intent is recorded on the preview activity.
    val edit = follow(preview, AddBirthdayActivity::class.java)
    waitUntil { edit.binding.birthName.text.toString() == "Ann" }
    assertEquals(edit.getString(R.string.edit_birthday), edit.binding.toolbar.title)
    edit.binding.birthName.setText("Anna")
    edit.binding.toolbar.menu.performIdentifierAction(R.id.action_save, 0)
    waitUntil { edit.isFinishing }
    waitUntil { list.adapter.currentList.map { it.name } == listOf("Anna") }
    assertEquals("1990-03-04", stored(id)!!.date)

    // The preview is still open after the edit form closes, so the delete goes through its menu.
    preview.binding.toolbar.menu.performIdentifierAction(R.id.action_delete, 0)
    waitUntil { preview.isFinishing }
    waitUntil { list.adapter.itemCount == 0 && list.binding.emptyItem.visibility == View.VISIBLE }
    assertNull(stored(id))
  }

  @Test
  fun aNameIsNeededToSave() {
    val add = addBirthday()
    add.binding.toolbar.menu.performIdentifierAction(R.id.action_save, 0)
    // Saving with an empty name puts an error on the name layout and leaves the form open.
    assertEquals(add.getString(R.string.birthday_name_required), add.binding.nameLayout.error)
    assertFalse(add.isFinishing)
  }

  @Test
  fun todaysBirthdayShowsInThePermanentNotification() {
    val add = addBirthday()
    add.binding.birthName.setText("Bob")
    // No date is picked here; the test expects the save to produce exactly one notification whose
    // text is the name.
    add.binding.toolbar.menu.performIdentifierAction(R.id.action_save, 0)
    val notifications = shadowOf(add.getSystemService(NotificationManager::class.java))
    waitUntil { notifications.allNotifications.size == 1 }
    assertEquals("Bob", shadowOf(notifications.allNotifications[0]).contentText)
  }

  @Test
  fun theContactSwitchShowsThePickerOnceReadingContactsIsGranted() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
    val add = addBirthday()
    // Setting isChecked fires the switch's listener as a tap would, and idling lets that
    // listener's work finish.
    add.binding.contactCheck.isChecked = true
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(View.VISIBLE, add.binding.pickContactView.visibility)
    add.binding.contactCheck.isChecked = false
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(View.GONE, add.binding.pickContactView.visibility)
    // A fresh listener called directly with true shows the picker even though the switch is now
    // off, so the picker follows the listener's checked argument.
    ContactSwitchListener(add, 0).onCheckedChanged(add.binding.contactCheck, true)
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(View.VISIBLE, add.binding.pickContactView.visibility)
  }

  @Test
  fun theContactSwitchKeepsThePickerHiddenWhenReadingContactsIsRefused() {
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS)
    val add = addBirthday()
    add.binding.contactCheck.isChecked = true
    // Robolectric shows no system prompt; it records the request, whose code and permissions are
    // replayed below with a denial.
    val request = shadowOf(add).lastRequestedPermission
    assertEquals(listOf(Manifest.permission.READ_CONTACTS), request.requestedPermissions.toList())
    add.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
      intArrayOf(PackageManager.PERMISSION_DENIED))
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(View.GONE, add.binding.pickContactView.visibility)
  }

  @Test
  fun theDeleteQuestionKeepsTheBirthdayOnCancelAndDeletesItOnDelete() {
    val ann = saveAnn()
    val edit = editBirthday(ann.uuId!!)
    // The test waits for the delete item to show, which it expects once the edited birthday has
    // loaded.
    waitUntil { edit.binding.toolbar.menu.findItem(R.id.action_delete).isVisible }

    edit.binding.toolbar.menu.performIdentifierAction(R.id.action_delete, 0)
    (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
      .getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    assertFalse(edit.isFinishing)
    // After Cancel, the stored record still equals the saved one in every field.
    assertEquals(ann, stored(ann.uuId!!))

    edit.binding.toolbar.menu.performIdentifierAction(R.id.action_delete, 0)
    (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
      .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    waitUntil { edit.isFinishing }
    assertNull(stored(ann.uuId!!))
  }
}
