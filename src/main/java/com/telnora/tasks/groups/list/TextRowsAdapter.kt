/*
 * Shows any item type as a two-line platform list row. The caller's texts function turns an item
 * into a title and a subtitle, and onClick receives the item of a tapped row. Rows are diffed by
 * plain equality of the items.
 */
package com.telnora.tasks.groups.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** Rows of a title and a subtitle; [texts] gives both of an item, a click hands it to [onClick]. */
class TextRowsAdapter<T : Any>(
  private val texts: (T) -> Pair<String, String>,
  private val onClick: (T) -> Unit = {}
) : ListAdapter<T, TextRowsAdapter.ViewHolder>(Diff()) {

  // Inflates the platform's simple_list_item_2 layout, whose text1 and text2 views the holder
  // looks up.
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
    LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
  )

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = getItem(position)
    val (title, subtitle) = texts(item)
    holder.title.text = title
    holder.subtitle.text = subtitle
    // The listener is set again on each bind, so a reused row reports the item it was last bound
    // to.
    holder.itemView.setOnClickListener { onClick(item) }
  }

  class ViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
    val title: TextView = ViewCompat.requireViewById(view, android.R.id.text1)
    val subtitle: TextView = ViewCompat.requireViewById(view, android.R.id.text2)
  }

  private class Diff<T : Any> : DiffUtil.ItemCallback<T>() {
    /**
     * Identity is equality here, so an item whose content changed is treated as removed and
     * inserted, not updated in place.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
  }
}
