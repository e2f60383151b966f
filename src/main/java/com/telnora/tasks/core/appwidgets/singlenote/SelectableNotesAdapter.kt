/*
 * Holds the pickable notes in a ListAdapter that matches items by id and compares their contents
 * by equality. It keeps a single selected position. A tap reaches selectItem, which redraws the
 * old and new rows and reports the note to onSelected; getSelectedId reads the id back for saving.
 */
package com.telnora.tasks.core.appwidgets.singlenote

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.github.cyvidor.appwidgets.databinding.ListItemWidgetNoteSelectableBinding
import com.telnora.tasks.core.data.ui.note.UiNoteListSelectable

/** The notes to pick for a single-note widget; one of them is selected at a time. */
class SelectableNotesAdapter(
  private val onSelected: (UiNoteListSelectable) -> Unit
) : ListAdapter<UiNoteListSelectable, SelectableNoteViewHolder>(Diff) {

  /** Whether the widget's saved note was already selected once. */
  var selectionRestored = false
  /**
   * -1 means nothing is selected; getSelectedId then returns null because getOrNull finds no item
   * there.
   */
  private var selectedPosition = -1

  /**
   * Only the two affected rows are rebound; tapping the selected row again rebinds it twice and
   * still reports it.
   */
  fun selectItem(position: Int) {
    val old = selectedPosition
    selectedPosition = position
    if (old != -1) notifyItemChanged(old)
    notifyItemChanged(position)
    onSelected(getItem(position))
  }

  /**
   * The selection is a position, not an id, so after the list changes it names whatever item now
   * sits there.
   */
  fun getSelectedId(): String? = currentList.getOrNull(selectedPosition)?.id

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SelectableNoteViewHolder(
    ListItemWidgetNoteSelectableBinding.inflate(LayoutInflater.from(parent.context), parent)
  ) { selectItem(it) }

  override fun onBindViewHolder(holder: SelectableNoteViewHolder, position: Int) =
    holder.bind(getItem(position), position == selectedPosition)

  private object Diff : DiffUtil.ItemCallback<UiNoteListSelectable>() {
    override fun areItemsTheSame(oldItem: UiNoteListSelectable, newItem: UiNoteListSelectable) =
      oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: UiNoteListSelectable, newItem: UiNoteListSelectable) =
      oldItem == newItem
  }
}
