package com.telnora.tasks.core.cloud.converters

import com.google.gson.Gson
import com.telnora.tasks.core.data.models.Place

/** A place's cloud file is the place as JSON. */
class PlaceConverter : Convertible<Place> {
  override val type = IndexTypes.TYPE_PLACE
  override fun convert(item: Place): String = Gson().toJson(item)
}
