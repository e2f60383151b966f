package com.telnora.tasks.core.appwidgets.buttons

import com.github.cyvidor.appwidgets.databinding.ActivityWidgetCombinedConfigBinding
import com.telnora.tasks.core.appwidgets.BackgroundWidgetConfigActivity

/** The buttons widget's settings: its background colour. */
class CombinedWidgetConfigActivity : BackgroundWidgetConfigActivity<ActivityWidgetCombinedConfigBinding>(
  ActivityWidgetCombinedConfigBinding::inflate,
  { Parts(it.toolbar, it.colorSlider, it.widgetBackground, it.saveButton) },
  { context, ids -> CombinedWidget.update(context, ids) },
  4
)
