/*
 * Forwards a check change on a map style radio button to MapStyleFragment.uncheckOthers, passing
 * along the button and its new state. Every branch of the mode switch, including the fallback,
 * makes this same call, so any mode value leads to the same result.
 */
package com.telnora.tasks.settings.location

import android.widget.CompoundButton

class MapStyleCheckListener(private val fragment: MapStyleFragment, private val mode: Int) :
  CompoundButton.OnCheckedChangeListener {

  override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    when (mode) {
      0 -> {
        fragment.uncheckOthers(buttonView, isChecked)
      }
      1 -> {
        fragment.uncheckOthers(buttonView, isChecked)
      }
      2 -> {
        fragment.uncheckOthers(buttonView, isChecked)
      }
      3 -> {
        fragment.uncheckOthers(buttonView, isChecked)
      }
      4 -> {
        fragment.uncheckOthers(buttonView, isChecked)
      }
      5 -> {
        fragment.uncheckOthers(buttonView, isChecked)
      }
      else -> {
        fragment.uncheckOthers(buttonView, isChecked)
      }
    }
  }
}
