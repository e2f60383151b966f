/*
 * Binds preset rows to cards that show the preset's name and its rule in words. A tap on the row
 * goes to the pick callback and a tap on the icon goes to the delete callback. Each callback gets
 * the row's current item, not the item the holder was created for. The diff matches rows by id and
 * compares their contents by full equality, so a preset that keeps its id but changes its name or
 * description is redrawn in place rather than removed and added.
 */
package com.telnora.tasks.reminder.create.fragments.recur.preset

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat.requireViewById
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.telnora.tasks.R
import com.telnora.tasks.databinding.ListItemRecurPresetBinding

/** The preset rows: a tap on the row picks the preset, a tap on its icon deletes it. */
class PresetsAdapter(
  private val onPick: (UiPresetList) -> Unit,
  private val onDelete: (UiPresetList) -> Unit
) : ListAdapter<UiPresetList, PresetsAdapter.ViewHolder>(Diff) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val root = LayoutInflater.from(parent.context).inflate(R.layout.list_item_recur_preset, parent, false)
    val deleteIcon = requireViewById<AppCompatImageView>(root, R.id.imageView)
    // The root must be a MaterialCardView. The found views are passed in the order the binding's
    // constructor takes them.
    val binding = ListItemRecurPresetBinding(root as MaterialCardView, deleteIcon,
      requireViewById(root, R.id.secondCard), requireViewById(root, R.id.firstTextView),
      requireViewById(root, R.id.secondTextView))
    // Listeners are attached once for each holder; recycling reuses them with whatever item is
    // then bound.
    return ViewHolder(binding).also { holder ->
      binding.rootView.setOnClickListener { holder.item()?.let(onPick) }
      deleteIcon.setOnClickListener { holder.item()?.let(onDelete) }
    }
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = getItem(position)
    holder.binding.firstTextView.text = item.name
    holder.binding.secondTextView.text = item.description
  }

  inner class ViewHolder(val binding: ListItemRecurPresetBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null when the holder has no adapter position, so a tap on a row that is leaving the list is
     * ignored.
     */
    fun item(): UiPresetList? = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }
  }

  private object Diff : DiffUtil.ItemCallback<UiPresetList>() {
    /**
     * Identity is the id alone, while contents use data-class equality of id, name and
     * description.
     */
    override fun areItemsTheSame(oldItem: UiPresetList, newItem: UiPresetList) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: UiPresetList, newItem: UiPresetList) = oldItem == newItem
  }
}
