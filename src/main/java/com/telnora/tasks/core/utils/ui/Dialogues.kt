package com.telnora.tasks.core.utils.ui

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Builds the app's dialogs. */
class Dialogues {

  fun builder(context: Context): MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(context)

  /**
   * Shows [list] as a single-choice dialog; the positive button hands the checked row to
   * [onSelected], the negative one only closes it.
   */
  fun elevateList(context: Context, list: SelectionList, onSelected: (Int) -> Unit) {
    var selected = list.position
    builder(context)
      .setTitle(list.title)
      .setSingleChoiceItems(list.items.toTypedArray(), list.position) { _, which -> selected = which }
      .setPositiveButton(list.positive) { dialog, _ ->
        dialog.dismiss()
        onSelected(selected)
      }
      .setNegativeButton(list.negative) { dialog, _ -> dialog.dismiss() }
      .create()
      .show()
  }

  companion object {
    /** Stretches a shown dialog over the screen's width. */
    @JvmStatic
    fun setFullWidthDialog(dialog: AlertDialog, activity: Activity?) {
      if (activity == null) return
      dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
  }
}
