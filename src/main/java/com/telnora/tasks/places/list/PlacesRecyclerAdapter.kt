/*
 * Shows the saved places as rows with a name and a details line, driven by ListAdapter and diffed
 * by id. Each row reports clicks on itself and on its delete button to the callbacks the owner
 * passes in, and it resolves the place at click time.
 */
package com.telnora.tasks.places.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnora.tasks.R
import com.telnora.tasks.core.data.models.Place

/** The saved places: a click opens one, its delete button deletes it. */
class PlacesRecyclerAdapter(
  private val onOpen: (Place) -> Unit,
  private val onDelete: (Place) -> Unit
) : ListAdapter<Place, PlacesRecyclerAdapter.ViewHolder>(PlaceDiff) {

  /**
   * Inflated into the parent without attaching, as RecyclerView requires.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_place, parent, false))

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val place = getItem(position)
    holder.name.text = place.name
    // Radius, latitude and longitude fill place_details in that order, so the string's
    // placeholders must match that order.
    holder.details.text = holder.itemView.context.getString(
      R.string.place_details, place.radius, place.latitude, place.longitude
    )
  }

  /**
   * Inner, so that its listeners can reach getItem and the adapter's callbacks.
   */
  inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val name: TextView = view.findViewById(R.id.placeName)!!
    val details: TextView = view.findViewById(R.id.placeDetails)!!

    init {
      // Listeners are set once per holder. The position is read at click time, so a recycled
      // holder reports the place it shows now.
      view.setOnClickListener { onOpen(getItem(bindingAdapterPosition)) }
      view.findViewById<View>(R.id.deleteButton)!!.setOnClickListener { onDelete(getItem(bindingAdapterPosition)) }
    }
  }

  private object PlaceDiff : DiffUtil.ItemCallback<Place>() {
    /**
     * A row counts as the same item when the ids match and as unchanged when Place's equals holds,
     * so edits to any compared field rebind the row.
     */
    override fun areItemsTheSame(oldItem: Place, newItem: Place) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Place, newItem: Place) = oldItem == newItem
  }
}
