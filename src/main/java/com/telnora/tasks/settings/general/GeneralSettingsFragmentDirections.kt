/*
 * Gives the general settings screen its one navigation action, to the UI preview screen, with no
 * arguments; the private constructor leaves only the companion's factory.
 */
package com.telnora.tasks.settings.general

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnora.tasks.R

/** The general settings' actions in the navigation graph. */
class GeneralSettingsFragmentDirections private constructor() {
  companion object {
    fun actionGeneralSettingsFragmentToUiPreviewFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_generalSettingsFragment_to_uiPreviewFragment)
  }
}
