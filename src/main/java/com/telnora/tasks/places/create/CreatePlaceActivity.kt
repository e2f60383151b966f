/*
 * Edits a single place: the map sets its position, a text field sets its name and a slider sets
 * its radius. With an item_id the place is loaded from the DAO. Without one, it starts new with
 * the radius from prefs. Save and delete write to the DAO on the IO dispatcher first, then enqueue
 * the matching backup worker with the place id, then finish. The flag hasPosition gates the map
 * drawing and the save check.
 */
package com.telnora.tasks.places.create

import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.inputmethod.CallbackDispatcher
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputLayout
import com.telnora.tasks.R
import com.telnora.tasks.birthdays.list.ClickDispatcher
import com.telnora.tasks.core.data.dao.PlacesDao
import com.telnora.tasks.core.data.models.Place
import com.telnora.tasks.core.fragments.PlacesMapFragment
import com.telnora.tasks.core.utils.params.Prefs
import com.telnora.tasks.core.utils.ui.radius.RadiusSliderBehaviour
import com.telnora.tasks.places.work.PlaceDeleteBackupWorker
import com.telnora.tasks.places.work.PlaceSingleBackupWorker
import com.telnora.tasks.places.work.startPlaceWork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/**
 * Creates a place, or edits the one whose id comes as item_id: its position picked on the map, a
 * name and a radius. The toolbar's menu saves it or deletes it; each reaches the cloud through a
 * backup worker.
 */
class CreatePlaceActivity : AppCompatActivity() {

  private val placesDao by inject<PlacesDao>()
  private val prefs by inject<Prefs>()
  /**
   * Replaced by the loaded place when editing. Position, radius and name are written into this
   * object before it is saved.
   */
  private var place = Place()
  /**
   * Set by a map pick or by loading a stored place. showPlace also reads it as the editing flag,
   * since only a loaded place has it set before the first showPlace.
   */
  private var hasPosition = false
  lateinit var toolbar: MaterialToolbar
  lateinit var mapFragment: PlacesMapFragment
  private lateinit var nameLayout: TextInputLayout
  private lateinit var nameField: EditText
  private lateinit var radiusText: TextView
  /**
   * Rebuilt on each showPlace, starting from the radius the place has at that moment.
   */
  var radiusBehaviour: RadiusSliderBehaviour? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_create_place)
    // Each !! makes a missing view fail right away in onCreate.
    toolbar = findViewById(R.id.toolbar)!!
    nameLayout = findViewById(R.id.nameLayout)!!
    nameField = findViewById(R.id.placeName)!!
    radiusText = findViewById(R.id.radiusText)!!
    toolbar.setNavigationOnClickListener(ClickDispatcher(this, 22))
    toolbar.setOnMenuItemClickListener(CallbackDispatcher(this, 0))
    mapFragment = supportFragmentManager.findFragmentById(R.id.mapContainer) as PlacesMapFragment
    // Each pick overwrites the coordinates and redraws the place with its current radius.
    mapFragment.onPositionPicked = { setPosition(it) }
    // A missing extra and an empty one both mean a new place.
    val id = intent.getStringExtra("item_id").orEmpty()
    if (id.isEmpty()) {
      // A new place starts from the radius in prefs. It has no position until the map is tapped,
      // so the map shows nothing yet.
      place.radius = prefs.radius
      showPlace()
    } else {
      lifecycleScope.launch {
        // The read runs on IO and the result comes back on the main thread. A null result stops
        // the coroutine before any field, title or slider is set up.
        place = withContext(Dispatchers.IO) { placesDao.getById(id) } ?: return@launch
        hasPosition = true
        nameField.setText(place.name)
        showPlace()
      }
    }
  }

  private fun showPlace() {
    val editing = hasPosition
    // Title and the delete item follow the editing flag, so a new place cannot be deleted from the
    // menu.
    toolbar.setTitle(if (editing) R.string.edit_place else R.string.add_place)
    toolbar.menu.findItem(R.id.action_delete).isVisible = editing
    // Each slider change goes into place.radius and re-renders the label and the map.
    radiusBehaviour = RadiusSliderBehaviour(findViewById<Slider>(R.id.radiusSlider)!!, place.radius) {
      place.radius = it
      showRadius()
    }
    showRadius()
  }

  private fun showRadius() {
    radiusText.text = getString(R.string.place_radius, place.radius)
    // Without a position there is nothing to draw, so only the label updates.
    if (hasPosition) mapFragment.showPlaces(listOf(place))
  }

  private fun setPosition(position: LatLng) {
    place.latitude = position.latitude
    place.longitude = position.longitude
    hasPosition = true
    showRadius()
  }

  private fun savePlace() {
    val name = nameField.text.toString().trim()
    // The error is set or cleared on every save attempt, so a corrected name drops a stale error.
    nameLayout.error = if (name.isEmpty()) getString(R.string.place_name_empty) else null
    if (name.isEmpty()) return
    // The name is checked before the position. A blank name with no position therefore shows only
    // the name error.
    if (!hasPosition) {
      Toast.makeText(this, R.string.place_pick_position, Toast.LENGTH_SHORT).show()
      return
    }
    place.name = name
    lifecycleScope.launch {
      // The worker starts only after the insert returns, so the stored row exists by the time the
      // backup runs.
      withContext(Dispatchers.IO) { placesDao.insert(place) }
      startPlaceWork(applicationContext, PlaceSingleBackupWorker::class.java, place.id)
      finish()
    }
  }

  private fun deletePlace() {
    lifecycleScope.launch {
      // Same order as saving: the row is removed first, then the delete worker gets the id.
      withContext(Dispatchers.IO) { placesDao.delete(place) }
      startPlaceWork(applicationContext, PlaceDeleteBackupWorker::class.java, place.id)
      finish()
    }
  }

  companion object {
    @JvmStatic
    fun onMenuItemClicked(activity: CreatePlaceActivity, item: MenuItem): Boolean {
      // Save and delete are handled and return true. Any other item returns false.
      when (item.itemId) {
        R.id.action_add -> activity.savePlace()
        R.id.action_delete -> activity.deletePlace()
        else -> return false
      }
      return true
    }
  }
}
