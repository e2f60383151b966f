package com.telnora.tasks.core.appwidgets

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.inputmethod.CallbackDispatcher
import androidx.viewbinding.ViewBinding
import com.github.cyvidor.colorslider.ColorSlider

/**
 * The settings screen of a widget whose background colour is picked on a ColorSlider over a preview.
 * Saving stores the colour for the widget and updates it. A picked colour reaches the preview through
 * the shared CallbackDispatcher, by [colorKind] (4 for the buttons widget, any other for the notes one).
 */
abstract class BackgroundWidgetConfigActivity<B : ViewBinding>(
  private val inflate: (LayoutInflater) -> B,
  private val parts: (B) -> Parts,
  private val updateWidget: (Context, IntArray) -> Unit,
  private val colorKind: Int
) : AppCompatActivity() {

  /** The views every such screen has. */
  class Parts(val toolbar: Toolbar, val colorSlider: ColorSlider, val widgetBackground: View, val saveButton: View)

  lateinit var binding: B
  lateinit var prefsProvider: WidgetPrefsProvider
  private var widgetId = 0
  var selectedBackground = 0
    private set

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setResult(Activity.RESULT_CANCELED)
    widgetId = WidgetUtils.widgetId(intent)
    prefsProvider = WidgetPrefsProvider(this, widgetId)
    binding = inflate(layoutInflater)
    setContentView(binding.root)
    val parts = parts(binding)
    parts.toolbar.setNavigationOnClickListener { finish() }
    val saved = prefsProvider.getInt(KEY_BACKGROUND, 0)
    parts.colorSlider.setSelection(saved)
    parts.widgetBackground.setBackgroundResource(WidgetUtils.getBackgroundResource(saved))
    onBackgroundSelected(saved)
    parts.colorSlider.setListener(CallbackDispatcher(this, colorKind))
    parts.saveButton.setOnClickListener {
      prefsProvider.putInt(KEY_BACKGROUND, selectedBackground)
      updateWidget(this, intArrayOf(widgetId))
      setResult(Activity.RESULT_OK, WidgetUtils.resultFor(widgetId))
      finish()
    }
  }

  fun onBackgroundSelected(position: Int) {
    selectedBackground = position
  }

  companion object {
    const val KEY_BACKGROUND = "widget_background"
  }
}
