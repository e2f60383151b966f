package com.telnora.tasks.core.os

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.inputmethod.CallbackDispatcher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for one runtime permission at a time: a granted one answers at once, any other goes through
 * the system's request and its answer reaches [Launcher.onGranted] or [Launcher.onDenied] through
 * the shared [CallbackDispatcher] (kind 7 for an activity, 8 for a fragment).
 * Create it while the screen is being built, as the activity result API requires.
 */
class PermissionFlow private constructor(private val launcher: Launcher) {

  constructor(activity: FragmentActivity) : this(ActivityLauncher(activity))
  constructor(fragment: Fragment) : this(FragmentLauncher(fragment))

  fun askPermission(
    permission: String,
    onGranted: (String) -> Unit,
    onDenied: (String) -> Unit = {}
  ) {
    launcher.permission = permission
    launcher.onGranted = onGranted
    launcher.onDenied = onDenied
    if (launcher.isGranted(permission)) {
      onGranted(permission)
    } else {
      launcher.launch(permission)
    }
  }

  abstract class Launcher {
    var permission: String = ""
    var onGranted: (String) -> Unit = {}
    var onDenied: (String) -> Unit = {}
    protected abstract val resultLauncher: ActivityResultLauncher<String>
    abstract fun isGranted(permission: String): Boolean

    fun launch(permission: String) = resultLauncher.launch(permission)

    @Suppress("UNCHECKED_CAST")
    protected fun answer(kind: Int) = CallbackDispatcher(this, kind) as ActivityResultCallback<Boolean>
  }

  class ActivityLauncher(private val activity: FragmentActivity) : Launcher() {
    override val resultLauncher: ActivityResultLauncher<String> =
      activity.registerForActivityResult(ActivityResultContracts.RequestPermission(), answer(7))

    override fun isGranted(permission: String) =
      ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
  }

  class FragmentLauncher(private val fragment: Fragment) : Launcher() {
    override val resultLauncher: ActivityResultLauncher<String> =
      fragment.registerForActivityResult(ActivityResultContracts.RequestPermission(), answer(8))

    override fun isGranted(permission: String) =
      ContextCompat.checkSelfPermission(fragment.requireContext(), permission) ==
        PackageManager.PERMISSION_GRANTED
  }
}
