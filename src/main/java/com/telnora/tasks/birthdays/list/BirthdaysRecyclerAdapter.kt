/*
 * Shows birthdays as cards through ListAdapter, which diffs each submitted list away from the main
 * thread and updates only the rows that changed. Rows count as the same item when their uuId
 * matches and as unchanged when the whole UiBirthdayList is equal. Each bind sets the name, number
 * and date text and a click listener that passes the row's uuId to onOpen.
 */
package com.telnora.tasks.birthdays.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.core.view.ViewCompat.requireViewById
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.telnora.tasks.R
import com.telnora.tasks.core.data.ui.birthday.UiBirthdayList
import com.telnora.tasks.core.utils.visibleGone
import com.telnora.tasks.databinding.ListItemScheduleBirthdayBinding

/** The birthdays list's rows; a click on a row hands its birthday's id to [onOpen]. */
class BirthdaysRecyclerAdapter(
  private val onOpen: (String) -> Unit
) : ListAdapter<UiBirthdayList, BirthdaysRecyclerAdapter.ViewHolder>(Diff) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val card = LayoutInflater.from(parent.context)
      .inflate(R.layout.list_item_schedule_birthday, parent, false) as MaterialCardView
    return ViewHolder(
      ListItemScheduleBirthdayBinding(card, requireViewById(card, R.id.container), requireViewById(card, R.id.date),
        card, requireViewById(card, R.id.subtitle), requireViewById(card, R.id.title))
    )
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = getItem(position)
    with(holder.binding) {
      title.text = item.name
      subtitle.text = item.number
      // Visibility follows whether the number is non-empty.
      subtitle.visibleGone(item.number.isNotEmpty())
      date.text = item.date
      // Set on every bind, so a recycled card opens the birthday it now shows.
      card.setOnClickListener { onOpen(item.uuId) }
    }
  }

  class ViewHolder(val binding: ListItemScheduleBirthdayBinding) : RecyclerView.ViewHolder(binding.root)

  private object Diff : DiffUtil.ItemCallback<UiBirthdayList>() {
    override fun areItemsTheSame(oldItem: UiBirthdayList, newItem: UiBirthdayList) = oldItem.uuId == newItem.uuId
    override fun areContentsTheSame(oldItem: UiBirthdayList, newItem: UiBirthdayList) = oldItem == newItem
  }
}
