/*
 * Reports checkbox toggles in a shopping-list row to the adapter's actionListener as onItemCheck
 * with the row's position; any kind other than 0 does nothing.
 */
package com.telnora.tasks.reminder.lists.adapter

import android.widget.CompoundButton

class CheckedChangeListener(private val kind: Int, private val target: Any, private val owner: Any) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val adapter = target as ShopListRecyclerAdapter
                val holder = owner as ShopListRecyclerAdapter.ViewHolder
                // Toggles made while suppressListener is true go unreported, and isChecked itself
                // isn't passed on.
                if (!adapter.suppressListener) adapter.actionListener?.onItemCheck(holder.bindingAdapterPosition)
            }
        }
    }
}
