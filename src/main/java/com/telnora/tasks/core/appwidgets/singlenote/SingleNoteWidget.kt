/*
 * Updates single-note widgets in a coroutine on the IO dispatcher, holding the broadcast open with
 * goAsync until the job completes. For each id it reads the saved note key, alignments and text
 * size. It then renders the note into a bitmap and makes a tap open the note's preview. The
 * settings screen calls update directly after saving.
 */
package com.telnora.tasks.core.appwidgets.singlenote

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.view.Gravity
import android.widget.RemoteViews
import com.telnora.tasks.R
import com.telnora.tasks.core.appwidgets.WidgetPrefsProvider
import com.telnora.tasks.core.appwidgets.WidgetUtils
import com.telnora.tasks.core.data.repository.NoteRepository
import com.telnora.tasks.notes.preview.NotePreviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/** A widget that shows one note, drawn with the settings its settings screen saved; a tap opens it. */
class SingleNoteWidget : AppWidgetProvider() {

  override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
    // goAsync keeps the receiver alive after onUpdate returns; finish runs when the job ends,
    // whether it completes, fails or is cancelled.
    val pending: PendingResult? = goAsync()
    update(context, appWidgetIds).invokeOnCompletion { pending?.finish() }
  }

  companion object {
    const val KEY_NOTE = "widget_note_id"
    const val KEY_TEXT_SIZE = "widget_text_size"
    const val KEY_VERTICAL = "widget_vertical"
    const val KEY_HORIZONTAL = "widget_horizontal"

    /**
     * Each call starts a new scope tied to no lifecycle; the returned Job is what onUpdate waits
     * on.
     */
    fun update(context: Context, widgetIds: IntArray): Job = CoroutineScope(Dispatchers.IO).launch {
      val repository = GlobalContext.get().get<NoteRepository>()
      val manager = AppWidgetManager.getInstance(context)
      for (widgetId in widgetIds) {
        val prefs = WidgetPrefsProvider(context, widgetId)
        val key = prefs.getString(KEY_NOTE, null)
        val views = RemoteViews(context.packageName, R.layout.widget_single_note)
        // When no note comes back, the layout is pushed with no bitmap and no click target.
        repository.getNote(key)?.let {
          // The defaults are top, start and 16 sp; the settings screen also starts its radio
          // buttons at top and start.
          views.setImageViewBitmap(R.id.noteImage, NoteWidgetRenderer.render(context, it,
            prefs.getInt(KEY_VERTICAL, Gravity.TOP), prefs.getInt(KEY_HORIZONTAL, Gravity.START),
            prefs.getFloat(KEY_TEXT_SIZE, 16f)))
          views.setOnClickPendingIntent(R.id.noteImage,
            WidgetUtils.activityIntent(context, widgetId, NotePreviewActivity.intent(context, key)))
        }
        manager.updateAppWidget(widgetId, views)
      }
    }
  }
}
