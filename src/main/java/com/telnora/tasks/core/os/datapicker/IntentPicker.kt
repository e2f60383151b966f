package com.telnora.tasks.core.os.datapicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.inputmethod.CallbackDispatcher
import androidx.fragment.app.Fragment

/**
 * Starts a screen that picks something (a file, an application) and hands the answer of a
 * successful pick to [onPicked]; the shared [CallbackDispatcher] hands the result back. Create it
 * while the fragment is being built.
 */
class IntentPicker(private val fragment: Fragment, private val onPicked: (Intent) -> Unit) {

  @Suppress("UNCHECKED_CAST")
  private val launcher = fragment.registerForActivityResult(
    ActivityResultContracts.StartActivityForResult(),
    CallbackDispatcher(this, 0) as ActivityResultCallback<ActivityResult>
  )

  fun context(): Context = fragment.requireContext()

  fun launchIntent(intent: Intent) = launcher.launch(intent)

  fun dispatchResult(result: Any?) {
    val answer = result as ActivityResult
    if (answer.resultCode == Activity.RESULT_OK) answer.data?.let(onPicked)
  }
}
