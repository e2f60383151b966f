/*
 * Lets the user pick a note, its vertical and horizontal alignment and its text size for one
 * widget, previewed through SingleNoteWidgetViewModel. The controls start from the widget's saved
 * values. Picking a note or changing a radio group requests a preview of the selected note;
 * nothing is requested while no note is selected. Saving needs a selected note: it stores all four
 * values under the widget's keys, redraws the widget and returns the id with RESULT_OK. Leaving
 * any other way keeps the RESULT_CANCELED set first.
 */
package com.telnora.tasks.core.appwidgets.singlenote

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnora.tasks.core.appwidgets.WidgetPrefsProvider
import com.telnora.tasks.core.appwidgets.WidgetUtils
import com.telnora.tasks.databinding.ActivityWidgetSingleNoteBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The single-note widget's settings: the note, the text's alignments and size, with a preview.
 * Saving stores them for the widget and updates it.
 */
class SingleNoteWidgetConfigActivity : AppCompatActivity() {

  private val viewModel by viewModel<SingleNoteWidgetViewModel>()
  private lateinit var binding: ActivityWidgetSingleNoteBinding
  private var widgetId = 0
  lateinit var prefsProvider: WidgetPrefsProvider
  /**
   * Each selection calls updatePreview and ignores the note passed in, since updatePreview reads
   * the selection back from the adapter.
   */
  val notesAdapter = SelectableNotesAdapter { updatePreview() }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Set first so that leaving without saving tells the home screen not to add the widget.
    setResult(Activity.RESULT_CANCELED)
    widgetId = WidgetUtils.widgetId(intent)
    prefsProvider = WidgetPrefsProvider(this, widgetId)
    binding = ActivityWidgetSingleNoteBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.toolbar.setNavigationOnClickListener { finish() }
    binding.recyclerView.layoutManager = LinearLayoutManager(this)
    binding.recyclerView.adapter = notesAdapter
    // With nothing saved, the slider keeps the value from its layout.
    binding.slider.value = prefsProvider.getFloat(SingleNoteWidget.KEY_TEXT_SIZE, binding.slider.value)
    // Checks the radio button whose gravity equals the saved one, TOP when none is saved; first
    // throws if no button maps to that value.
    binding.radioGroup1.check(VERTICAL.keys.first {
      VERTICAL[it] == prefsProvider.getInt(SingleNoteWidget.KEY_VERTICAL, Gravity.TOP) })
    binding.radioGroup2.check(HORIZONTAL.keys.first {
      HORIZONTAL[it] == prefsProvider.getInt(SingleNoteWidget.KEY_HORIZONTAL, Gravity.START) })
    binding.slider.addOnChangeListener(SliderChangeListener(this, 0))
    // These listeners are added after the saved state is restored, so restoring the radio groups
    // requests no preview.
    binding.radioGroup1.setOnCheckedChangeListener { _, _ -> updatePreview() }
    binding.radioGroup2.setOnCheckedChangeListener { _, _ -> updatePreview() }
    binding.fab.setOnClickListener { save() }
    viewModel.notes.observe(this, SingleNoteObserver(this, 0))
    viewModel.preview.observe(this, SingleNoteObserver(this, 1))
  }

  /**
   * binding() and viewModel() make the private fields reachable from code outside this class.
   */
  fun binding(): ActivityWidgetSingleNoteBinding = binding

  fun viewModel(): SingleNoteWidgetViewModel = viewModel

  /**
   * Maps the checked button id back to a gravity; getValue throws if the checked id has no entry
   * in the map.
   */
  fun verticalAlignment(): Int = VERTICAL.getValue(binding.radioGroup1.checkedRadioButtonId)

  fun horizontalAlignment(): Int = HORIZONTAL.getValue(binding.radioGroup2.checkedRadioButtonId)

  private fun updatePreview() {
    // Returns without a preview while no note is selected.
    val id = notesAdapter.getSelectedId() ?: return
    viewModel.loadPreview(id, verticalAlignment(), horizontalAlignment(), binding.slider.value)
  }

  private fun save() {
    // Without a selected note the save button does nothing and the screen stays open.
    val id = notesAdapter.getSelectedId() ?: return
    prefsProvider.putString(SingleNoteWidget.KEY_NOTE, id)
    prefsProvider.putFloat(SingleNoteWidget.KEY_TEXT_SIZE, binding.slider.value)
    prefsProvider.putInt(SingleNoteWidget.KEY_VERTICAL, verticalAlignment())
    prefsProvider.putInt(SingleNoteWidget.KEY_HORIZONTAL, horizontalAlignment())
    // update runs in its own coroutine, so the screen finishes without waiting for the widget to
    // be redrawn.
    SingleNoteWidget.update(this, intArrayOf(widgetId))
    setResult(Activity.RESULT_OK, WidgetUtils.resultFor(widgetId))
    finish()
  }

  /**
   * Lazy because binding is only set in onCreate; each map pairs a radio button's id with the
   * Gravity it stands for.
   */
  private val VERTICAL by lazy {
    mapOf(binding.radioButton1.id to Gravity.TOP, binding.radioButton2.id to Gravity.CENTER_VERTICAL,
      binding.radioButton3.id to Gravity.BOTTOM)
  }

  private val HORIZONTAL by lazy {
    mapOf(binding.radioButton4.id to Gravity.START, binding.radioButton5.id to Gravity.CENTER_HORIZONTAL,
      binding.radioButton6.id to Gravity.END)
  }
}
