/*
 * Lists the saved places, in a recycler and on a child map fragment, and reloads them from the DAO
 * on each resume. Opening a row navigates to the place screen with its id. Deleting a row removes
 * it on IO, enqueues the delete backup worker and reloads. Coroutines run in the view's lifecycle
 * scope, and results are dropped once the view is gone.
 */
package com.telnora.tasks.places.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ClickDispatcher
import com.telnora.tasks.core.data.dao.PlacesDao
import com.telnora.tasks.core.data.models.Place
import com.telnora.tasks.core.utils.visibleGone
import com.telnora.tasks.navigation.fragments.MapFragment
import com.telnora.tasks.places.work.PlaceDeleteBackupWorker
import com.telnora.tasks.places.work.startPlaceWork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/** The saved places, on a map and in a list; the button adds one. */
class PlacesFragment : Fragment() {

  private val placesDao by inject<PlacesDao>()
  /**
   * Created with the fragment. The callbacks route to navigation with the place id and to
   * deletePlace.
   */
  val adapter = PlacesRecyclerAdapter(
    onOpen = { navigate(PlacesFragmentDirections.actionPlacesToCreatePlace(it.id)) },
    onDelete = { deletePlace(it) }
  )

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    inflater.inflate(R.layout.fragment_places, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = adapter
    // The add button gets no id of its own.
    view.findViewById<View>(R.id.fab)!!.setOnClickListener(ClickDispatcher(this, 23))
  }

  override fun onResume() {
    super.onResume()
    // Reloading on every resume shows places added or changed on the place screen.
    loadPlaces()
  }

  fun navigate(directions: NavDirections) {
    findNavController().navigate(directions)
  }

  private fun deletePlace(place: Place) {
    // Taken before the coroutine, so enqueuing the worker does not need the fragment's context
    // afterwards.
    val context = requireContext().applicationContext
    viewLifecycleOwner.lifecycleScope.launch {
      withContext(Dispatchers.IO) { placesDao.delete(place) }
      startPlaceWork(context, PlaceDeleteBackupWorker::class.java, place.id)
      // Reloads from the DAO after the delete instead of removing the row locally, so the list
      // matches storage.
      loadPlaces()
    }
  }

  private fun loadPlaces() {
    viewLifecycleOwner.lifecycleScope.launch {
      val places = withContext(Dispatchers.IO) { placesDao.getAll() }
      // The view may be gone by the time the IO read returns. Then the result is discarded.
      val view = view ?: return@launch
      adapter.submitList(places)
      // The empty item is shown only for an empty list. The map is updated only when a MapFragment
      // is in the container.
      view.findViewById<View>(R.id.emptyItem)!!.visibleGone(places.isEmpty())
      (childFragmentManager.findFragmentById(R.id.mapContainer) as? MapFragment)?.showPlaces(places)
    }
  }
}
