package com.telnora.tasks.birthdays

import android.view.MenuItem

/** Runs the action paired with the clicked item's id; false when no action is paired with it. */
internal fun runMenuAction(item: MenuItem, vararg actions: Pair<Int, () -> Unit>): Boolean =
  actions.firstOrNull { it.first == item.itemId }?.second?.invoke() != null
