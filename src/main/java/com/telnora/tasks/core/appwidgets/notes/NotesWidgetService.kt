/*
 * Serves the notes widget's list rows. Its factory reloads the notes from the NoteRepository in
 * the Koin global context on each onDataSetChanged, keeping only entries whose note is not null.
 * It builds one row per note, showing the note's summary on the note's own colour. Row ids are
 * positions and are not stable, so the host matches rows by place.
 */
package com.telnora.tasks.core.appwidgets.notes

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.telnora.tasks.R
import com.telnora.tasks.core.appwidgets.WidgetUtils
import com.telnora.tasks.core.data.models.Note
import com.telnora.tasks.core.data.repository.NoteRepository
import com.telnora.tasks.notes.create.CreateNoteActivity
import org.koin.core.context.GlobalContext

/** Hands the notes widget its rows: one a note, on the note's colour. */
class NotesWidgetService : RemoteViewsService() {

  override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = Factory(applicationContext)

  private class Factory(private val context: Context) : RemoteViewsFactory {
    private var notes = listOf<Note>()

    override fun onCreate() = Unit

    override fun onDataSetChanged() {
      // Runs when the widget's data is marked changed, on a binder thread rather than the main
      // thread, so the repository call can block here.
      notes = GlobalContext.get().get<NoteRepository>().getNotes().mapNotNull { it.note }
    }

    override fun onDestroy() = Unit

    override fun getCount() = notes.size

    override fun getViewAt(position: Int) = RemoteViews(context.packageName, R.layout.list_item_widget_note).apply {
      val note = notes[position]
      setTextViewText(R.id.noteText, note.summary)
      // White text on dark note colours and black otherwise, by the same luminance test as the
      // widget title.
      setTextColor(R.id.noteText, WidgetUtils.textColor(context, note.color))
      setInt(R.id.noteText, "setBackgroundResource", WidgetUtils.getBackgroundResource(note.color))
      // Only the note id is filled in; the target activity comes from the widget's pending intent
      // template.
      setOnClickFillInIntent(R.id.noteText, Intent().putExtra(CreateNoteActivity.EXTRA_NOTE_ID, note.key))
    }

    // null lets the host use its default loading row.
    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount() = 1

    override fun getItemId(position: Int) = position.toLong()

    override fun hasStableIds() = false
  }
}
