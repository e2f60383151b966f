/*
 * Runs the location settings screen. Each row's click listener gets the row's position as a mode
 * number, and the map type, marker colour, tracker interval and radius open dialogs built through
 * the injected Dialogues. The map type is stored from 1 under new_map_type but shown through
 * 0-based array rows. The map style row is refreshed on creation and on every resume, and it is
 * enabled only for map type 1. The Cancel buttons built here have no listener, so only OK stores a
 * choice.
 */
package com.telnora.tasks.settings.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ClickDispatcher
import com.telnora.tasks.core.utils.ui.Dialogues
import com.telnora.tasks.core.utils.ui.SelectionList
import com.telnora.tasks.databinding.DialogTrackingSettingsLayoutBinding
import com.telnora.tasks.databinding.DialogWithSeekAndTitleBinding
import com.telnora.tasks.databinding.FragmentSettingsLocationBinding
import com.telnora.tasks.settings.BaseSettingsFragment
import org.koin.android.ext.android.inject

/** Places, map type and style, the marker's colour, the tracker's interval and the radius. */
class LocationSettingsFragment : BaseSettingsFragment<FragmentSettingsLocationBinding>() {

  private val dialogues by inject<Dialogues>()

  /** The map type row checked in the open dialog; its OK button stores it. */
  var selectedPosition = 0

  override fun getTitle(): String = getString(R.string.prefs_location)

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
    FragmentSettingsLocationBinding.inflate(inflater, container)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding) {
      // Modes follow list order: placesPrefs is 0, trackerPrefs 2, mapTypePrefs 4 and radiusPrefs
      // 6.
      listOf(placesPrefs, mapStylePrefs, trackerPrefs, trackingNotificationPrefs, mapTypePrefs, markerStylePrefs,
        radiusPrefs).forEachIndexed { mode, row -> row.setOnClickListener(LocationSettingsClickListener(this@LocationSettingsFragment, mode)) }
      trackingNotificationPrefs.isChecked = prefs.getBoolean("tracking_notification", false)
      // This row is not in the list above; its ClickDispatcher takes a number of its own, apart
      // from the mode numbers.
      systemLocationPrefs.setOnClickListener(ClickDispatcher(requireContext(), 6))
    }
    showMapType()
    showMapStyle()
  }

  override fun onResume() {
    super.onResume()
    // Reading the style again on each resume lets the row show a style stored while another screen
    // was on top.
    showMapStyle()
  }

  fun openPlacesScreen() = safeNavigation { ActionOnlyNavDirections(R.id.action_locationSettingsFragment_to_placesFragment) }

  fun openMapStylesFragment() = safeNavigation { ActionOnlyNavDirections(R.id.action_locationSettingsFragment_to_mapStyleFragment) }

  /**
   * Type 1 is assumed when nothing is stored.
   */
  private fun mapType() = prefs.getInt(1, "new_map_type")

  fun showMapType() {
    // Stored types start at 1 and array rows at 0, so type 3 shows the entry at index 2.
    binding.mapTypePrefs.setDetailText(resources.getStringArray(R.array.map_types)[mapType() - 1])
  }

  /** Styles colour the normal map only (type 1), so the row works with that type alone. */
  fun showMapStyle() {
    binding.mapStylePrefs.setDetailText(resources.getStringArray(R.array.map_styles)[prefs.getInt(0, "new_map_style")])
    binding.mapStylePrefs.isEnabled = mapType() == 1
  }

  fun showMapTypeDialog() {
    // The dialog's rows are 0-based, so stored type 1 checks row 0.
    selectedPosition = mapType() - 1
    dialogues.builder(requireContext())
      .setTitle(R.string.prefs_map_type)
      .setSingleChoiceItems(resources.getStringArray(R.array.map_types), selectedPosition, MapTypeDialogListener(this, 0))
      .setPositiveButton(R.string.ok, MapTypeDialogListener(this, 1))
      .setNegativeButton(R.string.cancel, null)
      .show()
  }

  /** The colour of the places' markers. */
  fun showStyleDialog() {
    // The value handed to the callback is stored as the new marker_style.
    dialogues.elevateList(requireContext(),
      SelectionList(prefs.getInt(0, "marker_style"), getString(R.string.prefs_marker_style), getString(R.string.ok),
        getString(R.string.cancel), resources.getStringArray(R.array.marker_styles).toList())
    ) { prefs.putInt(it, "marker_style") }
  }

  fun showTrackerOptionsDialog() {
    val dialogBinding = DialogTrackingSettingsLayoutBinding.inflate(layoutInflater)
    dialogBinding.trackingTimeSlider.addOnChangeListener(TrackingTimeSliderListener(dialogBinding, this))
    // The stored interval defaults to 5 and is clamped to 1..60, so a stored 0 opens at 1 and a
    // stored 90 opens at 60.
    dialogBinding.trackingTimeSlider.value = prefs.getInt(5, "tracking_time").toFloat().coerceIn(1f, 60f)
    // The label is written from the slider's clamped value, not from the stored one.
    dialogBinding.trackingTimeText.text = getString(R.string.x_seconds, dialogBinding.trackingTimeSlider.value.toInt().toString())
    dialogues.builder(requireContext()).setTitle(R.string.prefs_tracking_time).setView(dialogBinding.root)
      .setPositiveButton(R.string.ok, TrackingTimeDialogListener(dialogBinding, this))
      .setNegativeButton(R.string.cancel, null)
      .show()
  }

  /** The radius of a place's area, in metres. */
  fun showRadiusPickerDialog(radius: Int) {
    val dialogBinding = DialogWithSeekAndTitleBinding.inflate(layoutInflater)
    // The range and step are set before the value, so the clamped radius falls inside them; a
    // radius of 20000 opens at 5000.
    dialogBinding.seekBar.valueFrom = 10f
    dialogBinding.seekBar.valueTo = 5000f
    dialogBinding.seekBar.stepSize = 1f
    dialogBinding.seekBar.addOnChangeListener { _, value, _ -> dialogBinding.titleView.text = getString(R.string.prefs_x_meters, value.toInt().toString()) }
    dialogBinding.seekBar.value = radius.toFloat().coerceIn(10f, 5000f)
    dialogBinding.titleView.text = getString(R.string.prefs_x_meters, radius.toString())
    // OK stores the slider's position, cut to whole metres, as prefs.radius.
    dialogues.builder(requireContext()).setTitle(R.string.prefs_radius).setView(dialogBinding.root)
      .setPositiveButton(R.string.ok) { _, _ -> prefs.radius = dialogBinding.seekBar.value.toInt() }
      .setNegativeButton(R.string.cancel, null)
      .show()
  }
}
