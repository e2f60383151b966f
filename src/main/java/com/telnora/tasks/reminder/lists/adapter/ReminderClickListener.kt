/*
 * Forwards clicks on a reminder row to the holder's actionCallback, together with the clicked view
 * and the row's bindingAdapterPosition.
 */
package com.telnora.tasks.reminder.lists.adapter

import android.view.View
import com.telnora.tasks.core.utils.ListActions

class ReminderClickListener(private val holder: ReminderViewHolder, private val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The action comes from actionType: 0 is OPEN, 1 is SWITCH, anything else is MORE.
        // Position is read at click time and can be RecyclerView.NO_POSITION if the holder is
        // unbound.
        when (actionType) {
            0 -> holder.actionCallback?.invoke(v!!, holder.bindingAdapterPosition, ListActions.OPEN)
            1 -> holder.actionCallback?.invoke(v!!, holder.bindingAdapterPosition, ListActions.SWITCH)
            else -> holder.actionCallback?.invoke(v!!, holder.bindingAdapterPosition, ListActions.MORE)
        }
    }
}
