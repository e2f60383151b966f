/*
 * Shows a shopping reminder's items as check boxes. setData swaps the whole list and redraws every
 * row. Each holder gets its checked-change listener once, when it is created. onBindViewHolder
 * raises suppressListener while it writes, so the listener can tell a box set from data apart from
 * a user's tap.
 */
package com.telnora.tasks.reminder.lists.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.telnora.tasks.R
import com.telnora.tasks.core.data.models.ShopItem

/**
 * A shopping reminder's items, each with its check box; a check the user makes reaches
 * actionListener, one set while binding does not.
 */
class ShopListRecyclerAdapter : RecyclerView.Adapter<ShopListRecyclerAdapter.ViewHolder>() {

  var suppressListener = false
  var actionListener: ActionListener? = null
  private var items: List<ShopItem> = listOf()

  /**
   * There is no diffing: any new list, even an equal one, rebinds every row.
   */
  fun setData(list: List<ShopItem>) {
    items = list
    notifyDataSetChanged()
  }

  override fun getItemCount() = items.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_shop_check, parent, false) as CheckBox)

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // Setting isChecked fires a CompoundButton's checked-change listener, so the flag is up only
    // for these two writes and must be lowered afterwards.
    suppressListener = true
    holder.checkBox.text = items[position].summary
    holder.checkBox.isChecked = items[position].isChecked
    suppressListener = false
  }

  inner class ViewHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox) {
    init {
      checkBox.setOnCheckedChangeListener(CheckedChangeListener(0, this@ShopListRecyclerAdapter, this))
    }
  }

  interface ActionListener {
    fun onItemCheck(position: Int)
  }
}
