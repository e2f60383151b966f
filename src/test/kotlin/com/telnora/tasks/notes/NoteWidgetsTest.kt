/*
 * Configures the two notes home-screen widgets through their config activities, with widgets
 * created through Robolectric's AppWidgetManager shadow. The single-note test saves two notes
 * through NoteRepository and stores one note key in the widget's prefs. It then checks that the
 * config screen preselects that note and redraws the preview when the text-size slider changes,
 * and that the fab saves the newly picked note and size with RESULT_OK. The other test checks that
 * the picked colour index is stored as the background. Settings are read back through
 * WidgetPrefsProvider for the widget's id.
 */
package com.telnora.tasks.notes

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import androidx.test.core.app.ApplicationProvider
import com.telnora.tasks.R
import com.telnora.tasks.core.appwidgets.BackgroundWidgetConfigActivity
import com.telnora.tasks.core.appwidgets.WidgetPrefsProvider
import com.telnora.tasks.core.appwidgets.notes.NotesWidget
import com.telnora.tasks.core.appwidgets.notes.NotesWidgetConfigActivity
import com.telnora.tasks.core.appwidgets.singlenote.SingleNoteWidget
import com.telnora.tasks.core.appwidgets.singlenote.SingleNoteWidgetConfigActivity
import com.telnora.tasks.core.data.models.Note
import com.telnora.tasks.core.data.repository.NoteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoteWidgetsTest {

  private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

  @After
  fun tearDown() {
    stopKoin()
  }

  /**
   * Returns the id of the newly created widget.
   */
  private fun placeWidget(provider: Class<out android.appwidget.AppWidgetProvider>, layout: Int) =
    shadowOf(AppWidgetManager.getInstance(context)).createWidget(provider, layout)

  @Test
  fun singleNoteWidgetRestoresPreviewsAndSavesTheNote() {
    val first = Note(summary = "First")
    val second = Note(summary = "Second", color = 2)
    // Runs the repository saves on the IO dispatcher and blocks until both have finished.
    runBlocking(Dispatchers.IO) {
      val repository = GlobalContext.get().get<NoteRepository>()
      repository.saveNote(first, listOf())
      repository.saveNote(second, listOf())
    }
    val widgetId = placeWidget(SingleNoteWidget::class.java, R.layout.widget_single_note)
    val prefs = WidgetPrefsProvider(context, widgetId)
    // The second note is stored before the screen opens, so its preselection comes from these
    // prefs.
    prefs.putString(SingleNoteWidget.KEY_NOTE, second.key)

    val screen = Robolectric.buildActivity(SingleNoteWidgetConfigActivity::class.java,
      Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get()
    // waitUntil is the top-level helper from NotesTest.kt in this package.
    waitUntil { screen.notesAdapter.itemCount == 2 && screen.viewModel().preview.value != null }
    assertEquals(second.key, screen.notesAdapter.getSelectedId())
    val restored = screen.viewModel().preview.value!!

    screen.binding().slider.value = 24f
    // Waits for a new preview object, compared by identity, not just for any value.
    waitUntil { screen.viewModel().preview.value !== restored }
    val resized = screen.viewModel().preview.value!!
    assertEquals(second.key, resized.id)
    // The resized preview carries a new bitmap, and the image view shows that exact bitmap.
    assertNotSame(restored.bitmap, resized.bitmap)
    assertSame(resized.bitmap, (screen.binding().imageView.drawable as BitmapDrawable).bitmap)

    // The row is found by note id, so the adapter's order is not assumed.
    val firstRow = screen.notesAdapter.currentList.indexOfFirst { it.id == first.key }
    screen.binding().recyclerView.findViewHolderForAdapterPosition(firstRow)!!.itemView.performClick()
    screen.binding().fab.performClick()
    assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    assertEquals(first.key, prefs.getString(SingleNoteWidget.KEY_NOTE, null))
    // The size set on the slider is saved together with the picked note.
    assertEquals(24f, prefs.getFloat(SingleNoteWidget.KEY_TEXT_SIZE, 0f))
  }

  @Test
  fun notesWidgetStoresThePickedBackground() {
    val widgetId = placeWidget(NotesWidget::class.java, R.layout.widget_notes)
    val screen = Robolectric.buildActivity(NotesWidgetConfigActivity::class.java,
      Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get()
    // Child 6 of the slider is stored as 6 under KEY_BACKGROUND; the 0 default would show if
    // nothing had been saved.
    screen.binding.colorSlider.getChildAt(6).performClick()
    screen.binding.saveButton.performClick()
    assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    assertEquals(6, WidgetPrefsProvider(context, widgetId).getInt(BackgroundWidgetConfigActivity.KEY_BACKGROUND, 0))
  }
}
