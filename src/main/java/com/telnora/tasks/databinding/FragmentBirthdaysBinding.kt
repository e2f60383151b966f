/*
 * Inflates the birthdays layout without attaching it and ties its three children to typed fields.
 * The root is cast to FrameLayout. Each child comes from ViewCompat.requireViewById, which throws
 * IllegalArgumentException when the id is not in the layout.
 */
package com.telnora.tasks.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat.requireViewById
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.telnora.tasks.R

/** The birthdays list: the list, the text shown when it is empty and the add button. */
class FragmentBirthdaysBinding(
  private val rootView: FrameLayout,
  val emptyItem: TextView,
  val fab: ExtendedFloatingActionButton,
  val recyclerView: RecyclerView
) : ViewBinding {

  /**
   * Returning FrameLayout rather than View spares callers a cast.
   */
  override fun getRoot(): FrameLayout = rootView

  companion object {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentBirthdaysBinding {
      val root = inflater.inflate(R.layout.fragment_birthdays, parent, false) as FrameLayout
      return FragmentBirthdaysBinding(root, requireViewById(root, R.id.emptyItem),
        requireViewById(root, R.id.fab), requireViewById(root, R.id.recyclerView))
    }
  }
}
