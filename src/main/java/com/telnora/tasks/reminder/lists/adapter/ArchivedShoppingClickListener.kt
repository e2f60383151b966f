/*
 * Routes clicks on an archived shopping row to the holder's actionCallback. It passes the position
 * read at click time, and actionType 0 opens the row while any other value asks for MORE.
 */
package com.telnora.tasks.reminder.lists.adapter

import android.view.View
import com.telnora.tasks.core.utils.ListActions

class ArchivedShoppingClickListener(private val holder: ArchivedShoppingViewHolder, private val actionType: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> holder.actionCallback?.invoke(v!!, holder.bindingAdapterPosition, ListActions.OPEN)
            else -> holder.actionCallback?.invoke(v!!, holder.bindingAdapterPosition, ListActions.MORE)
        }
    }
}
