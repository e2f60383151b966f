package com.telnora.tasks.core.utils.ui

import android.view.View

/** Folds a section of a screen away; its space goes to the sections beside it. */
fun View.collapse() {
  visibility = View.GONE
}

/** Unfolds a section that [collapse] folded away. */
fun View.expand() {
  visibility = View.VISIBLE
}
