/*
 * Confirms the language dialog by storing selectedItem as app_language and closing the dialog. The
 * app restarts from the splash screen only when the stored value differs from the language the
 * dialog opened with.
 */
package com.telnora.tasks.settings.general

import android.content.DialogInterface
import com.telnora.tasks.core.utils.openActivity
import com.telnora.tasks.splash.SplashScreenActivity

class LanguageDialogListener(private val fragment: GeneralSettingsFragment, private val initialLanguage: Int) :
  DialogInterface.OnClickListener {

  override fun onClick(dialog: DialogInterface, which: Int) {
    fragment.prefs.putInt(fragment.selectedItem, "app_language")
    dialog.dismiss()
    if (initialLanguage != fragment.selectedItem) {
      fragment.activity?.also { it.openActivity(SplashScreenActivity::class.java) }
    }
  }
}
