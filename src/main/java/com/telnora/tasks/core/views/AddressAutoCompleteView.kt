package com.telnora.tasks.core.views

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.telnora.tasks.core.utils.onTextChanged
import java.util.concurrent.Executors

/** A field that offers the addresses matching what is typed; a chosen one goes to [onAddressSelected]. */
class AddressAutoCompleteView(context: Context, attrs: AttributeSet?) : AppCompatAutoCompleteTextView(context, attrs) {

  var onAddressSelected: ((Address) -> Unit)? = null
  private var found: List<Address> = listOf()
  private val worker = Executors.newSingleThreadExecutor()

  init {
    threshold = 3
    onTextChanged { text -> if (isPerformingCompletion.not() && (text?.length ?: 0) >= threshold) search(text!!) }
    setOnItemClickListener { _, _, position, _ -> found.getOrNull(position)?.let { onAddressSelected?.invoke(it) } }
  }

  @Suppress("DEPRECATION")
  private fun search(query: String) {
    if (!Geocoder.isPresent()) return
    worker.execute {
      val addresses = runCatching { Geocoder(context).getFromLocationName(query, 5) }.getOrNull().orEmpty()
      post {
        found = addresses
        setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, addresses.map { it.getAddressLine(0) ?: query }))
        if (addresses.isNotEmpty() && hasFocus()) showDropDown()
      }
    }
  }
}
