/*
 * Hosts a PlacesMapFragment in its own frame and passes places to it; the reference is kept only
 * while the view exists.
 */
package com.telnora.tasks.navigation.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.inputmethod.CallbackDispatcher
import androidx.fragment.app.Fragment
import com.telnora.tasks.R
import com.telnora.tasks.core.data.models.Place
import com.telnora.tasks.core.fragments.PlacesMapFragment

/** The saved places on a map; a click on a marker brings it to the middle above the list below. */
class MapFragment : Fragment(R.layout.fragment_map) {

  var advancedMapFragment: PlacesMapFragment? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // After recreation the child manager already holds the map fragment, so it is reused;
    // otherwise commitNow adds one at once so the next lines can set it up.
    val fragment = childFragmentManager.findFragmentById(R.id.mapFrame) as? PlacesMapFragment
      ?: PlacesMapFragment().also { childFragmentManager.beginTransaction().replace(R.id.mapFrame, it).commitNow() }
    fragment.markerClickListener = CallbackDispatcher(this, 0)
    advancedMapFragment = fragment
  }

  fun showPlaces(places: List<Place>) {
    // Does nothing while no map fragment is held, before the view is created or after it is
    // destroyed.
    advancedMapFragment?.showPlaces(places)
  }

  override fun onDestroyView() {
    advancedMapFragment = null
    super.onDestroyView()
  }
}
