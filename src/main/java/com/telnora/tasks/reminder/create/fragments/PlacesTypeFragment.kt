/*
 * Lets the user pick one place for a location reminder by tapping a map, then saves it with the
 * radius picker's value and an optional call or message action. The picked point lives in place
 * and its pin in marker. showReminder runs inside the base class's onViewCreated, so place is
 * already set when the map callback draws it. prepare turns the form into the reminder's type,
 * target and single place. The map view gets its lifecycle calls from this fragment.
 */
package com.telnora.tasks.reminder.create.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ClickDispatcher
import com.telnora.tasks.core.data.models.Place
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.utils.params.Prefs
import com.telnora.tasks.databinding.FragmentReminderPlaceBinding
import com.telnora.tasks.core.data.models.ReminderTypes
import org.koin.android.ext.android.inject

/** A reminder that shows when the user comes within the radius of a place picked on the map. */
class PlacesTypeFragment : TypeFragment<FragmentReminderPlaceBinding>() {

  private val prefs by inject<Prefs>()
  /**
   * The place picked on the map or read from the reminder; it is null until one of those happens,
   * and prepare refuses to save while it is null.
   */
  private var place: Place? = null
  private var marker: Marker? = null
  private val mapView get() = binding.mapView as MapView

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
    FragmentReminderPlaceBinding.inflate(inflater, container)

  override fun summaryField() = binding.userTitle

  fun isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.mapButton.setOnClickListener(ClickDispatcher(this, 27))
    mapView.onCreate(savedInstanceState)
    mapView.getMapAsync { map ->
      place?.let { marker = map.addMarker(MarkerOptions().position(LatLng(it.latitude, it.longitude))) }
      // Each tap moves the single pin. The first tap creates a place with the picker's current
      // radius, and later taps keep that place and change only its coordinates.
      map.setOnMapClickListener { latLng ->
        place = (place ?: Place(radius = binding.radiusPickerView.radius)).copy(latitude = latLng.latitude, longitude = latLng.longitude)
        marker?.remove()
        marker = map.addMarker(MarkerOptions().position(latLng))
      }
    }
  }

  override fun showReminder(reminder: Reminder) {
    place = reminder.places.firstOrNull()
    binding.radiusPickerView.radius = place?.radius ?: prefs.radius
    binding.exportSwitchView.isChecked = reminder.exportToTasks
    // Only call and message location reminders carry an action, so a plain location reminder
    // leaves the action view as it is.
    if (reminder.type != ReminderTypes.BY_LOCATION && reminder.places.isNotEmpty()) {
      binding.actionView.setAction(reminder.type == ReminderTypes.BY_LOCATION_CALL, reminder.target ?: "")
    }
  }

  override fun prepare(reminder: Reminder): Boolean {
    val chosen = place ?: return false.also { toast(R.string.builder_place_empty) }
    val action = binding.actionView
    if (action.hasAction() && action.number.isEmpty()) return false.also { toast(R.string.builder_number_empty) }
    reminder.type = when {
      !action.hasAction() -> ReminderTypes.BY_LOCATION
      action.isCall() -> ReminderTypes.BY_LOCATION_CALL
      else -> ReminderTypes.BY_LOCATION_SMS
    }
    reminder.target = if (action.hasAction()) action.number else ""
    // The radius is read from the picker at save time and replaces the one stored when the map was
    // tapped; the place is named after the summary.
    reminder.places = listOf(chosen.copy(radius = binding.radiusPickerView.radius, name = reminder.summary ?: ""))
    reminder.exportToTasks = binding.exportSwitchView.isChecked
    reminder.startTime = reminder.eventTime
    return true
  }

  override fun onResume() {
    super.onResume()
    mapView.onResume()
  }

  override fun onPause() {
    mapView.onPause()
    super.onPause()
  }

  override fun onDestroyView() {
    // Destroyed before super, because the base class clears the binding there and mapView reads it
    // through binding.
    mapView.onDestroy()
    super.onDestroyView()
  }
}
