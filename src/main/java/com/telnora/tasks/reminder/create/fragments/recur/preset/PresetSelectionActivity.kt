/*
 * Lists the stored recurrence presets and hands the chosen one's id back to the caller as the
 * activity result. The view model supplies the rows. The adapter's pick callback sets RESULT_OK
 * with the id and finishes. Its delete callback asks the view model to remove the preset, and the
 * view model then publishes a reloaded list.
 */
package com.telnora.tasks.reminder.create.fragments.recur.preset

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat.requireViewById
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ObserverDispatcher
import com.telnora.tasks.databinding.ActivityRecurPresetListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Lists the recurrence presets; picking one returns its id ([ARG_PRESET_ID]) to the builder. */
class PresetSelectionActivity : AppCompatActivity() {

  private val viewModel by viewModel<PresetViewModel>()
  lateinit var binding: ActivityRecurPresetListBinding
  /**
   * Created along with the activity, but its callbacks only fire once onCreate has attached it to
   * the list.
   */
  val adapter = PresetsAdapter(
    onPick = { setResult(RESULT_OK, Intent().putExtra(ARG_PRESET_ID, it.id)); finish() },
    onDelete = { viewModel.deletePreset(it.id) }
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Inflated with no parent because it becomes the whole content view; the layout's root must be
    // a LinearLayout, or the cast throws.
    val root = layoutInflater.inflate(R.layout.activity_recur_preset_list, null) as LinearLayout
    binding = ActivityRecurPresetListBinding(root, requireViewById(root, R.id.emptyLayout),
      requireViewById(root, R.id.presetList), requireViewById(root, R.id.toolbar))
    setContentView(root)
    binding.toolbar.setNavigationOnClickListener { finish() }
    binding.presetList.layoutManager = LinearLayoutManager(this)
    binding.presetList.adapter = adapter
    viewModel.data.observe(this, ObserverDispatcher(this, 7))
  }

  companion object {
    const val ARG_PRESET_ID = "arg_preset_id"
  }
}
