package com.telnora.tasks.core.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.materialswitch.MaterialSwitch
import com.telnora.tasks.R

/** Whether the reminder is also added to Google Tasks (its exportToTasks). */
class ExportToGoogleTasksView(context: Context, attrs: AttributeSet?) : MaterialSwitch(context, attrs) {
  init {
    setText(R.string.builder_export_tasks)
  }
}
