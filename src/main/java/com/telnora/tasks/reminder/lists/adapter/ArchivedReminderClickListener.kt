/*
 * Sends a click on an archived reminder row to the holder's actionCallback with the row's current
 * position: actionType 0 means OPEN, anything else MORE.
 */
package com.telnora.tasks.reminder.lists.adapter

import android.view.View
import com.telnora.tasks.core.utils.ListActions

class ArchivedReminderClickListener(private val holder: ArchivedReminderViewHolder, private val actionType: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing happens when actionCallback is null.
        when (actionType) {
            0 ->
                holder.actionCallback?.invoke(v!!, holder.bindingAdapterPosition, ListActions.OPEN)
            else -> holder.actionCallback?.invoke(v!!, holder.bindingAdapterPosition, ListActions.MORE)
        }
    }
}
