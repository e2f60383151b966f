package com.telnora.tasks.places.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telnora.tasks.R

/** The places list's way to the place screen, with the id of the place ("" for a new one). */
class PlacesFragmentDirections private constructor() {

  private data class ActionPlacesToCreatePlace(val itemId: String) : NavDirections {
    override val actionId: Int = R.id.action_places_to_createPlace
    override val arguments: Bundle get() = Bundle().apply { putString("item_id", itemId) }
  }

  companion object {
    fun actionPlacesToCreatePlace(itemId: String): NavDirections = ActionPlacesToCreatePlace(itemId)
  }
}
