/*
 * Binds notes to card rows. Each row takes its background and text colour from the note's colour
 * index through WidgetUtils, and shows its first image, if any, in a second card. Rows are matched
 * across updates by note key and redrawn when the whole item differs.
 */
package com.telnora.tasks.notes.list

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnora.tasks.core.appwidgets.WidgetUtils
import com.telnora.tasks.core.data.models.NoteWithImages
import com.telnora.tasks.core.utils.visibleGone
import com.telnora.tasks.databinding.ListItemNoteSelectableBinding

/** The notes list: each row shows the note's text on its colour, with its first image. */
class NotesAdapter(
  private val onOpen: (NoteWithImages) -> Unit
) : ListAdapter<NoteWithImages, NotesAdapter.NoteViewHolder>(NoteDiff) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    NoteViewHolder(ListItemNoteSelectableBinding.inflate(LayoutInflater.from(parent.context), parent))

  override fun onBindViewHolder(holder: NoteViewHolder, position: Int) = holder.bind(getItem(position))

  inner class NoteViewHolder(private val binding: ListItemNoteSelectableBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
      // Set once per holder; the position is read at click time, so a reused holder opens the item
      // it now shows.
      binding.root.setOnClickListener { onOpen(getItem(bindingAdapterPosition)) }
    }

    fun bind(item: NoteWithImages) {
      binding.textView.text = item.note?.summary
      // A row with no note uses colour index 0.
      val color = item.note?.color ?: 0
      binding.rootView.setCardBackgroundColor(itemView.context.getColor(WidgetUtils.getBackgroundResource(color)))
      binding.textView.setTextColor(WidgetUtils.textColor(itemView.context, color))
      val image = item.images.firstOrNull()?.image
      // The image card is hidden when the note has no images or its first image has no bytes.
      binding.secondCard.visibleGone(image != null)
      binding.imageView.setImageBitmap(image?.let { BitmapFactory.decodeByteArray(it, 0, it.size) })
    }
  }

  private object NoteDiff : DiffUtil.ItemCallback<NoteWithImages>() {
    override fun areItemsTheSame(oldItem: NoteWithImages, newItem: NoteWithImages) =
      oldItem.note?.key == newItem.note?.key

    override fun areContentsTheSame(oldItem: NoteWithImages, newItem: NoteWithImages) = oldItem == newItem
  }
}
