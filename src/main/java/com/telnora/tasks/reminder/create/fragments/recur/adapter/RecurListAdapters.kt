/*
 * Two RecyclerView adapters for the recurrence builder. One shows the rule's parts as cards that
 * report edits and removals through callbacks. The other shows preview dates as plain text. Both
 * build their view bindings by hand from views looked up by id, and both diff with SameItem. Taps
 * resolve their item when they happen, through the holder's current adapter position.
 */
package com.telnora.tasks.reminder.create.fragments.recur.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat.requireViewById
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.telnora.tasks.R
import com.telnora.tasks.databinding.ListItemRecurBuilderBinding
import com.telnora.tasks.databinding.ListItemRecurPreviewBinding
import com.telnora.tasks.reminder.create.fragments.recur.UiRecurParam

/** The rule's parts as cards: a tap on a card edits the part, a tap on its icon removes it. */
class RecurParamsAdapter(
  private val onEdit: (UiRecurParam) -> Unit,
  private val onRemove: (UiRecurParam) -> Unit
) : ListAdapter<UiRecurParam, RecurParamsAdapter.ViewHolder>(SameItem()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val root = LayoutInflater.from(parent.context).inflate(R.layout.list_item_recur_builder, parent, false)
    val removeIcon = requireViewById<AppCompatImageView>(root, R.id.imageView)
    val binding = ListItemRecurBuilderBinding(requireViewById(root, R.id.textView), removeIcon,
      root as MaterialCardView, requireViewById(root, R.id.secondCard))
    // Listeners are set once for each holder and look the item up at tap time, so a recycled
    // holder reports whatever item it is bound to at that moment.
    return ViewHolder(binding).also { holder ->
      binding.rootView.setOnClickListener { holder.item()?.let(onEdit) }
      removeIcon.setOnClickListener { holder.item()?.let(onRemove) }
    }
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.binding.textView.text = getItem(position).text
  }

  inner class ViewHolder(val binding: ListItemRecurBuilderBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null while the holder has no adapter position, for instance just after its item left the
     * list, so a tap then does nothing.
     */
    fun item(): UiRecurParam? = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }
  }
}

/** The rule's next dates. */
class RecurPreviewAdapter : ListAdapter<String, RecurPreviewAdapter.ViewHolder>(SameItem()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    // The preview layout's root must itself be a TextView, because the cast throws otherwise; the
    // binding gets that one view as both its root and its text.
    val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_recur_preview, parent, false) as TextView
    return ViewHolder(ListItemRecurPreviewBinding(view, view))
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.binding.textView.text = getItem(position)
  }

  class ViewHolder(val binding: ListItemRecurPreviewBinding) : RecyclerView.ViewHolder(binding.root)
}

/**
 * Identity and contents are both plain equality, so a part whose value changes counts as one item
 * removed and another inserted, not as one item changed.
 */
private class SameItem<T : Any> : DiffUtil.ItemCallback<T>() {
  override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
  override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
