/*
 * Holds two helpers shared by this package's tests, and one test in which a note with two picked
 * images is written, listed, previewed with its images and deleted from the preview. waitUntil
 * polls the condition, idling the main looper before each check, and tapNavigation finds the
 * toolbar's navigation button by its content description. Each child activity is built by hand
 * from the intent the previous screen started, and the notes list is paused and resumed before its
 * adapter is checked.
 */
package com.telnora.tasks.notes

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.telnora.tasks.R
import com.telnora.tasks.home.HomeFragment
import com.telnora.tasks.main.BottomNavActivity
import com.telnora.tasks.notes.create.CreateNoteActivity
import com.telnora.tasks.notes.list.NotesFragment
import com.telnora.tasks.notes.preview.ImagePreviewActivity
import com.telnora.tasks.notes.preview.NotePreviewActivity
import java.io.ByteArrayInputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Idles the main thread until [done] holds; the screens load and save off the main thread. */
fun waitUntil(done: () -> Boolean) {
  // 500 rounds with a 10 ms sleep give at least about five seconds before the timeout.
  repeat(500) {
    shadowOf(Looper.getMainLooper()).idle()
    // Checked after idling, so results posted to the main thread are delivered first; a condition
    // already true returns without sleeping.
    if (done()) return
    Thread.sleep(10)
  }
  throw AssertionError("timed out")
}

/** Taps the toolbar's back arrow, which is labelled Cancel. */
fun tapNavigation(toolbar: Toolbar) {
  val found = ArrayList<View>()
  // single() fails unless exactly one view has the Cancel content description.
  toolbar.findViewsWithText(found, toolbar.context.getString(R.string.cancel), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
  found.single().performClick()
}

@RunWith(RobolectricTestRunner::class)
class NotesTest {

  @After
  fun tearDown() {
    stopKoin()
  }

  @Test
  fun noteWithImagesIsWrittenListedPreviewedAndDeleted() {
    val main = Robolectric.buildActivity(BottomNavActivity::class.java).setup()
    val host = main.get().supportFragmentManager.findFragmentById(R.id.mainNavigationFragment) as NavHostFragment
    (host.childFragmentManager.primaryNavigationFragment as HomeFragment).binding.secondButton.performClick()
    // Idles so the navigation completes before the primary fragment is read.
    shadowOf(Looper.getMainLooper()).idle()
    val notes = host.childFragmentManager.primaryNavigationFragment as NotesFragment
    waitUntil { notes.binding.emptyItem.isShown }

    notes.binding.fab.performClick()
    val create = Robolectric.buildActivity(CreateNoteActivity::class.java,
      shadowOf(main.get()).nextStartedActivity).setup().get()
    create.binding.noteInput.setText("Shopping")
    create.binding.colorSlider.getChildAt(4).performClick()
    for (i in 1..2) {
      val uri = Uri.parse("content://test.images/photo$i.png")
      // Each uri gets its own stream, bytes i and 7, for the resolver to open once the pick result
      // arrives.
      shadowOf(create.contentResolver).registerInputStream(uri, ByteArrayInputStream(byteArrayOf(i.toByte(), 7)))
      create.binding.addImageButton.performClick()
      val pick = shadowOf(create).nextStartedActivityForResult
      assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
      // The picked image comes back as the data uri of a RESULT_OK answer.
      shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
    }
    waitUntil { create.imagesAdapter.itemCount == 2 }
    create.binding.saveButton.performClick()
    waitUntil { create.isFinishing }

    // Pausing and resuming the main activity makes the notes list show the saved note.
    main.pause().resume()
    waitUntil { notes.adapter.itemCount == 1 && !notes.binding.emptyItem.isShown }
    notes.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    val preview = Robolectric.buildActivity(NotePreviewActivity::class.java,
      shadowOf(main.get()).nextStartedActivity).setup().get()
    waitUntil { preview.imagesAdapter.itemCount == 2 }
    assertEquals("Shopping", preview.binding.noteText.text.toString())
    // The second image keeps its bytes: byte 1 is the 7 registered above.
    assertEquals(7, preview.imagesAdapter.currentList[1].image!![1].toInt())

    preview.binding.attachmentsList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
    val image = Robolectric.buildActivity(ImagePreviewActivity::class.java,
      shadowOf(preview).nextStartedActivity).setup().get()
    assertEquals(2, image.binding.imagePager.adapter!!.count)
    // Tapping row 1 opens the pager at item 1 of the two images.
    assertEquals(1, image.binding.imagePager.currentItem)
    tapNavigation(image.binding.toolbar)
    assertTrue(image.isFinishing)

    // Delete finishes the preview; after a pause and resume the list is empty again.
    assertTrue(preview.binding.toolbar.menu.performIdentifierAction(R.id.action_delete, 0))
    waitUntil { preview.isFinishing }
    main.pause().resume()
    waitUntil { notes.adapter.itemCount == 0 && notes.binding.emptyItem.isShown }
  }
}
