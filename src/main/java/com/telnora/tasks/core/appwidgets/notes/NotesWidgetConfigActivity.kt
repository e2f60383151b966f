package com.telnora.tasks.core.appwidgets.notes

import com.github.cyvidor.appwidgets.databinding.ActivityWidgetNoteConfigBinding
import com.telnora.tasks.core.appwidgets.BackgroundWidgetConfigActivity

/** The notes widget's settings: its background colour. */
class NotesWidgetConfigActivity : BackgroundWidgetConfigActivity<ActivityWidgetNoteConfigBinding>(
  ActivityWidgetNoteConfigBinding::inflate,
  { Parts(it.toolbar, it.colorSlider, it.widgetBackground, it.saveButton) },
  { context, ids -> NotesWidget.update(context, ids) },
  0
)
