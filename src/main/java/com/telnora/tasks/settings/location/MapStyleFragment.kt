/*
 * Shows the map style settings as seven radio buttons and keeps the chosen style in prefs under
 * new_map_style. onViewCreated attaches a MapStyleCheckListener to each button and checks the
 * button for the stored style. Checking any button unchecks the other six through uncheckOthers.
 * onPause maps the checked button back to an int and saves it. The number for each style must
 * agree between onViewCreated and onPause; for example, 5 is aubergine in both.
 */
package com.telnora.tasks.settings.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.telnora.tasks.R
import com.telnora.tasks.databinding.FragmentSettingsMapStyleBinding
import com.telnora.tasks.settings.BaseSettingsFragment
import com.google.android.material.radiobutton.MaterialRadioButton

class MapStyleFragment : BaseSettingsFragment<FragmentSettingsMapStyleBinding>() {

  /**
   * The RadioGroup is only checked for presence and is not passed to the binding. The root is cast
   * to NestedScrollView, so a different root type fails with a ClassCastException rather than the
   * missing-view error.
   */
  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsMapStyleBinding {
    val rootView = inflater.inflate(R.layout.fragment_settings_map_style, container, false)
    // Views are looked up in turn; the id of the first missing one is reported
    var missingId = R.id.styleAubergine
    val styleAubergine = ViewBindings.findChildViewById<MaterialRadioButton>(rootView, R.id.styleAubergine)
    if (styleAubergine != null) {
      missingId = R.id.styleAuto
      val styleAuto = ViewBindings.findChildViewById<MaterialRadioButton>(rootView, R.id.styleAuto)
      if (styleAuto != null) {
        missingId = R.id.styleDark
        val styleDark = ViewBindings.findChildViewById<MaterialRadioButton>(rootView, R.id.styleDark)
        if (styleDark != null) {
          missingId = R.id.styleDay
          val styleDay = ViewBindings.findChildViewById<MaterialRadioButton>(rootView, R.id.styleDay)
          if (styleDay != null) {
            missingId = R.id.styleGroup
            if (ViewBindings.findChildViewById<RadioGroup>(rootView, R.id.styleGroup) != null) {
              missingId = R.id.styleNight
              val styleNight = ViewBindings.findChildViewById<MaterialRadioButton>(rootView, R.id.styleNight)
              if (styleNight != null) {
                missingId = R.id.styleRetro
                val styleRetro = ViewBindings.findChildViewById<MaterialRadioButton>(rootView, R.id.styleRetro)
                if (styleRetro != null) {
                  missingId = R.id.styleSilver
                  val styleSilver = ViewBindings.findChildViewById<MaterialRadioButton>(rootView, R.id.styleSilver)
                  if (styleSilver != null) {
                    return FragmentSettingsMapStyleBinding(
                      rootView as NestedScrollView,
                      styleAubergine,
                      styleAuto,
                      styleDark,
                      styleDay,
                      styleNight,
                      styleRetro,
                      styleSilver
                    )
                  }
                }
              }
            }
          }
        }
      }
    }
    // missingId is set just before each lookup, so it names the view that failed. For example, if
    // styleDark is absent it holds R.id.styleDark.
    val resourceName = rootView.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun getTitle(): String {
    return getString(R.string.map_style)
  }

  /**
   * An uncheck returns at once, so the unchecks made here re-enter through the listeners and stop
   * there. A check clears every button whose id differs from the current one, leaving at most one
   * style checked.
   */
  fun uncheckOthers(currentButton: View, isChecked: Boolean) {
    if (!isChecked) return
    listOf(
      binding.styleDay, binding.styleAuto, binding.styleDark, binding.styleNight,
      binding.styleAubergine, binding.styleSilver, binding.styleRetro
    ).forEach {
      if (currentButton.id != it.id) {
        it.isChecked = false
      }
    }
  }

  override fun onPause() {
    super.onPause()
    // The first checked button in this order wins, with auto (6) tested first. If none is checked,
    // day style 0 is saved.
    val newStyle = when {
      binding.styleAuto.isChecked -> 6
      binding.styleDay.isChecked -> 0
      binding.styleRetro.isChecked -> 1
      binding.styleSilver.isChecked -> 2
      binding.styleNight.isChecked -> 3
      binding.styleDark.isChecked -> 4
      binding.styleAubergine.isChecked -> 5
      else -> 0
    }
    prefs.putInt(newStyle, "new_map_style")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The mode numbers passed here need not match the stored style numbers, because the listener
    // calls uncheckOthers whatever its mode.
    binding.styleDay.setOnCheckedChangeListener(MapStyleCheckListener(this, 0))
    binding.styleNight.setOnCheckedChangeListener(MapStyleCheckListener(this, 4))
    binding.styleAuto.setOnCheckedChangeListener(MapStyleCheckListener(this, 2))
    binding.styleDark.setOnCheckedChangeListener(MapStyleCheckListener(this, 3))
    binding.styleAubergine.setOnCheckedChangeListener(MapStyleCheckListener(this, 1))
    binding.styleSilver.setOnCheckedChangeListener(MapStyleCheckListener(this, 6))
    binding.styleRetro.setOnCheckedChangeListener(MapStyleCheckListener(this, 5))

    // Setting isChecked here fires the listeners just attached, so uncheckOthers clears the other
    // buttons. A stored 0, a missing value or any unknown number selects day.
    when (prefs.getInt(0, "new_map_style")) {
      3 -> binding.styleNight.isChecked = true
      4 -> binding.styleDark.isChecked = true
      6 -> binding.styleAuto.isChecked = true
      5 -> binding.styleAubergine.isChecked = true
      2 -> binding.styleSilver.isChecked = true
      1 -> binding.styleRetro.isChecked = true
      else -> binding.styleDay.isChecked = true
    }
  }
}
