/*
 * Feeds the single-note widget setup screen. Kind 0 takes a note list, fills the adapter and
 * reselects the saved note once. Any other kind takes a rendered widget and shows its bitmap.
 */
package com.telnora.tasks.core.appwidgets.singlenote

import androidx.lifecycle.Observer

import com.telnora.tasks.core.data.ui.note.UiNoteListSelectable
import com.telnora.tasks.core.data.ui.note.UiNoteWidget

class SingleNoteObserver(
    private val activity: SingleNoteWidgetConfigActivity,
    private val kind: Int
) : Observer<Any> {

    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                val items = value as List<UiNoteListSelectable>
                val adapter = activity.notesAdapter
                adapter.submitList(items)
                // A null stored id means there is nothing to restore.
                val noteId = activity.prefsProvider.getString(SingleNoteWidget.KEY_NOTE, null)
                if (noteId != null) {
                    // Restoring runs on the first emission only, so later updates keep the user's
                    // choice; a saved id that is not in the list still sets the flag.
                    if (!adapter.selectionRestored) {
                        adapter.selectionRestored = true
                        val index = adapter.currentList.indexOfFirst { it.id == noteId }
                        if (index != -1) {
                            adapter.selectItem(index)
                        }
                    }
                }
            }
            else -> {
                val widget = value as UiNoteWidget
                activity.binding()
                    .imageView.setImageBitmap(widget.bitmap)
            }
        }
    }
}
