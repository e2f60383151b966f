package com.telnora.tasks.core.interfaces

import android.view.View
import com.telnora.tasks.core.utils.ListActions

/** What a list row reports to its screen: the view, its position, the item if known and the action. */
fun interface ActionsListener<T> {
  fun onAction(view: View, position: Int, item: T?, actions: ListActions)
}
