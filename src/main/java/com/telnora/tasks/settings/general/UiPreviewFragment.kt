/*
 * Shows a theme preview screen titled "Theme Preview" and builds its view binding by hand.
 * inflateBinding checks, in a fixed order, that each of six required child views exists. Only when
 * every one is found is the root cast to NestedScrollView and wrapped in the binding. The first
 * missing view ends the checks, and its resource name goes into a NullPointerException.
 */
package com.telnora.tasks.settings.general

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.telnora.tasks.R
import com.telnora.tasks.databinding.FragmentSettingsThemePreviewBinding
import com.telnora.tasks.settings.BaseSettingsFragment
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton

class UiPreviewFragment : BaseSettingsFragment<FragmentSettingsThemePreviewBinding>() {

  override fun getTitle(): String = "Theme Preview"

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): ViewBinding {
    // Inflated without attaching to the container, which only supplies layout params.
    val view: View = inflater.inflate(R.layout.fragment_settings_theme_preview, container, false)
    // Every required child view must be present, otherwise the missing one is reported
    var id = R.id.buttonSend
    if (ViewBindings.findChildViewById<ExtendedFloatingActionButton>(view, R.id.buttonSend) != null) {
      // id is set before each lookup, so on failure it names the view whose lookup just failed.
      id = R.id.fab
      if (ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.fab) != null) {
        id = R.id.progressMessageView
        if (ViewBindings.findChildViewById<TextView>(view, R.id.progressMessageView) != null) {
          id = R.id.progressView
          if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.progressView) != null) {
            id = R.id.replyNo
            if (ViewBindings.findChildViewById<Button>(view, R.id.replyNo) != null) {
              id = R.id.selectableGroup
              if (ViewBindings.findChildViewById<MaterialButtonToggleGroup>(view, R.id.selectableGroup) != null) {
                // The cast requires the layout root to be a NestedScrollView; any other root type
                // throws ClassCastException.
                return FragmentSettingsThemePreviewBinding(view as NestedScrollView)
              }
            }
          }
        }
      }
    }
    // Example: if fab is absent, id still holds R.id.fab here, so the message names the fab
    // resource.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
}
