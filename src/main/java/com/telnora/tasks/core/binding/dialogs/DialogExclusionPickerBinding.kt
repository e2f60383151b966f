package com.telnora.tasks.core.binding.dialogs

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.telnora.tasks.R

/** The views of the quiet-hours dialog: the start and the end of the quiet hours. */
class DialogExclusionPickerBinding(val root: View, val fromButton: Button, val toButton: Button) {
  companion object {
    fun inflate(inflater: LayoutInflater): DialogExclusionPickerBinding {
      val root = inflater.inflate(R.layout.dialog_exclusion_picker, null)
      return DialogExclusionPickerBinding(root, root.findViewById(R.id.fromButton)!!, root.findViewById(R.id.toButton)!!)
    }
  }
}
