/*
 * Wraps a MapView whose lifecycle is driven by this fragment's own callbacks, and draws the stored
 * places on the GoogleMap once getMapAsync delivers it. The map is reached only through the
 * nullable map field. Camera, type and style calls made before the map is ready, or after the view
 * is destroyed, leave the map untouched, while showPlaces still keeps the list for the first draw.
 * A long press and a successful address search both end in pickPosition, which hands the point to
 * onPositionPicked. Opening either panel hides the other.
 */
package com.telnora.tasks.core.fragments

import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.inputmethod.CallbackDispatcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.telnora.tasks.R
import com.telnora.tasks.core.data.models.Place
import com.telnora.tasks.core.utils.isVisible
import com.telnora.tasks.core.utils.params.Prefs
import com.telnora.tasks.core.utils.visibleGone
import com.telnora.tasks.databinding.FragmentSimpleMapBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/**
 * A map that shows places, each a marker with its radius, with panels for the map's layers and
 * styles and an address search. A long press on the map picks a position for onPositionPicked.
 */
class PlacesMapFragment : Fragment() {

  private val prefs by inject<Prefs>()
  private var _binding: FragmentSimpleMapBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that span throws, since
   * _binding is null there.
   */
  val binding get() = _binding!!
  private var map: GoogleMap? = null
  private var places: List<Place> = listOf()
  var onPositionPicked: ((LatLng) -> Unit)? = null
  /**
   * Read once, in onMapReady, so a listener set after the map is ready never reaches the map.
   */
  var markerClickListener: GoogleMap.OnMarkerClickListener? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentSimpleMapBinding.inflate(inflater, container)
    // Restores the map from the bundle that onSaveInstanceState stored under MAP_STATE; this is
    // null on a first creation.
    binding.mapView.onCreate(savedInstanceState?.getBundle(MAP_STATE))
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.cardView2.setOnClickListener { togglePanel(binding.cardView3) }
    binding.cardView4.setOnClickListener { togglePanel(binding.cardView5) }
    // Recentres on the first place with no bottom padding; does nothing while the list is empty.
    binding.cardView6.setOnClickListener { places.firstOrNull()?.let { moveCamera(LatLng(it.latitude, it.longitude), 0) } }
    MAP_TYPES.forEach { (id, type) -> view.findViewById<View>(id)!!.setOnClickListener { setMapType(type) } }
    view.findViewById<View>(R.id.styleDay)!!.setOnClickListener { setStyle(null) }
    view.findViewById<View>(R.id.styleNight)!!.setOnClickListener {
      setStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_night))
    }
    binding.addressInput.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) searchAddress(binding.addressInput.text.toString())
      // Returns true only for the search action, so the text field keeps its default handling of
      // any other action.
      actionId == EditorInfo.IME_ACTION_SEARCH
    }
    binding.mapView.getMapAsync { onMapReady(it) }
  }

  private fun onMapReady(googleMap: GoogleMap) {
    map = googleMap
    // The type comes from Prefs under "new_map_type"; setMapType later changes only the live map
    // and never writes back to Prefs.
    googleMap.mapType = prefs.getInt(GoogleMap.MAP_TYPE_NORMAL, "new_map_type")
    googleMap.setOnMapClickListener(CallbackDispatcher(this, 0))
    googleMap.setOnMapLongClickListener { pickPosition(it) }
    googleMap.setOnMarkerClickListener(markerClickListener)
    // Draws any list that showPlaces stored before the map existed.
    drawPlaces()
  }

  /** The position picked on the map, handed to the screen that asked for one. */
  fun pickPosition(point: LatLng) {
    onPositionPicked?.invoke(point)
  }

  fun showPlaces(list: List<Place>) {
    places = list
    drawPlaces()
  }

  /** Centres the map on position, leaving bottomPadding pixels free below for what covers the map. */
  fun moveCamera(position: LatLng, bottomPadding: Int) {
    // The padding stays on the map for later moves; with bottomPadding 300, position is centred in
    // the area above the bottom 300 pixels.
    map?.setPadding(0, 0, 0, bottomPadding)
    map?.animateCamera(CameraUpdateFactory.newLatLngZoom(position, ZOOM))
  }

  fun hideLayers() {
    binding.cardView3.visibleGone(false)
  }

  fun hideStyles() {
    binding.cardView5.visibleGone(false)
  }

  private fun togglePanel(panel: View) {
    // Read before both panels are hidden, so clicking an open panel's card closes it and clicking
    // a closed one opens it alone.
    val show = !panel.isVisible()
    hideLayers()
    hideStyles()
    panel.visibleGone(show)
  }

  private fun setMapType(type: Int) {
    map?.mapType = type
    hideLayers()
  }

  private fun setStyle(style: MapStyleOptions?) {
    map?.setMapStyle(style)
    hideStyles()
  }

  private fun drawPlaces() {
    val googleMap = map ?: return
    // clear removes every marker and circle, so each call redraws the whole list instead of adding
    // to it.
    googleMap.clear()
    places.forEach {
      val position = LatLng(it.latitude, it.longitude)
      googleMap.addMarker(MarkerOptions().position(position).title(it.name))
      googleMap.addCircle(CircleOptions().center(position).radius(it.radius.toDouble()))
    }
  }

  private fun searchAddress(text: String) {
    val geocoder = Geocoder(requireContext())
    viewLifecycleOwner.lifecycleScope.launch {
      @Suppress("DEPRECATION")
      val found = withContext(Dispatchers.IO) { runCatching { geocoder.getFromLocationName(text, 1) }.getOrNull() }
      val address = found?.firstOrNull() ?: return@launch
      val position = LatLng(address.latitude, address.longitude)
      moveCamera(position, 0)
      pickPosition(position)
    }
  }

  override fun onStart() {
    super.onStart()
    binding.mapView.onStart()
  }

  override fun onResume() {
    super.onResume()
    binding.mapView.onResume()
  }

  override fun onPause() {
    binding.mapView.onPause()
    super.onPause()
  }

  override fun onStop() {
    binding.mapView.onStop()
    super.onStop()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Skipped when the view is gone, so no map state is saved then.
    _binding?.let { outState.putBundle(MAP_STATE, Bundle().also { state -> it.mapView.onSaveInstanceState(state) }) }
  }

  override fun onLowMemory() {
    super.onLowMemory()
    _binding?.mapView?.onLowMemory()
  }

  override fun onDestroyView() {
    binding.mapView.onDestroy()
    map = null
    _binding = null
    super.onDestroyView()
  }

  companion object {
    private const val MAP_STATE = "map_state"
    private const val ZOOM = 15f
    private val MAP_TYPES = listOf(
      R.id.typeNormal to GoogleMap.MAP_TYPE_NORMAL,
      R.id.typeSatellite to GoogleMap.MAP_TYPE_SATELLITE,
      R.id.typeTerrain to GoogleMap.MAP_TYPE_TERRAIN,
      R.id.typeHybrid to GoogleMap.MAP_TYPE_HYBRID
    )
  }
}
