/*
 * Draws each notes widget on its saved background, colours the title to contrast with that
 * background and wires the + icon to CreateNoteActivity. The note list is a remote collection
 * served by NotesWidgetService, with an empty-state text and a pending intent template to
 * NotePreviewActivity that each row fills in. Each update ends by marking the list's data changed,
 * so the service's factory reloads the notes.
 */
package com.telnora.tasks.core.appwidgets.notes

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.telnora.tasks.R
import com.telnora.tasks.core.appwidgets.WidgetUtils
import com.telnora.tasks.notes.create.CreateNoteActivity
import com.telnora.tasks.notes.preview.NotePreviewActivity

/** A widget listing the notes on the saved background; a note opens its preview, + writes a new one. */
class NotesWidget : WidgetUtils.Provider({ context, ids -> update(context, ids) }) {

  companion object {
    fun update(context: Context, widgetIds: IntArray) =
      WidgetUtils.updateEach(context, widgetIds, R.layout.widget_notes) { views, widgetId, background ->
        views.setTextColor(R.id.titleText, WidgetUtils.textColor(context, background))
        views.setOnClickPendingIntent(R.id.iconEnd, WidgetUtils.activityIntent(context, widgetId,
          CreateNoteActivity.intent(context, null)))
        val service = Intent(context, NotesWidgetService::class.java)
          .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // Putting the intent's own URI into its data makes the intent differ per widget id; extras
        // are ignored when intents are compared, so without this every widget would share one
        // adapter.
        service.data = Uri.parse(service.toUri(Intent.URI_INTENT_SCHEME))
        views.setRemoteAdapter(R.id.notesList, service)
        views.setEmptyView(R.id.notesList, R.id.emptyText)
        // The template must be mutable so that each row's fill-in intent can add its note id.
        views.setPendingIntentTemplate(R.id.notesList, WidgetUtils.activityIntent(context, widgetId,
          NotePreviewActivity.intent(context, null), mutable = true))
        AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(widgetId, R.id.notesList)
      }
  }
}
