/*
 * Shows one note in the single-note widget's picker: its text, a swatch of its colour, and a check
 * card visible only while it is the selected note.
 */
package com.telnora.tasks.core.appwidgets.singlenote

import androidx.recyclerview.widget.RecyclerView
import com.github.cyvidor.appwidgets.databinding.ListItemWidgetNoteSelectableBinding
import com.telnora.tasks.birthdays.list.ClickDispatcher
import com.telnora.tasks.core.appwidgets.WidgetUtils
import com.telnora.tasks.core.data.ui.note.UiNoteListSelectable
import com.telnora.tasks.core.utils.visible

/** A note of the single-note widget's list; a tap hands its position to [clickListener]. */
class SelectableNoteViewHolder(
  private val binding: ListItemWidgetNoteSelectableBinding,
  val clickListener: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  init {
    // Set once per holder rather than on each bind, built from the holder itself.
    binding.root.setOnClickListener(ClickDispatcher(this, 4))
  }

  /**
   * selected comes from the adapter on every bind; the holder keeps no selection state of its own.
   */
  fun bind(item: UiNoteListSelectable, selected: Boolean) {
    binding.titleText.text = item.text
    binding.icon.setBackgroundResource(WidgetUtils.getBackgroundResource(item.color))
    binding.checkCard.visible(selected)
  }
}
