package com.telnora.tasks.settings

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.telnora.tasks.core.utils.params.Prefs
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * The base of the settings screens. A screen overrides one of the binding factories: the one with
 * the saved state, the one without, or [inflateBinding], which each of the others falls back to.
 */
abstract class BaseSettingsFragment<B : ViewBinding> : Fragment() {

  val prefs by inject<Prefs>()
  val presenter by lazy { SettingsPresenter(prefs) }
  private var _binding: B? = null
  val binding: B get() = _binding!!

  open fun getTitle(): String = ""

  open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
    throw IllegalStateException("${javaClass.simpleName} makes no binding")

  @Suppress("UNCHECKED_CAST")
  open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B =
    inflateBinding(inflater, container) as B

  open fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): B =
    createBinding(inflater, container)

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = createBinding(inflater, container, savedInstanceState)
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    getTitle().takeIf { it.isNotEmpty() }?.let { activity?.title = it }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  /** Navigates unless the screen has already left this destination (a second quick tap). */
  fun safeNavigation(directions: () -> NavDirections) {
    try {
      findNavController().navigate(directions())
    } catch (e: IllegalArgumentException) {
      Timber.d("safeNavigation: ${e.message}")
    }
  }

  fun close() {
    findNavController().popBackStack()
  }

  fun getCallback(): Callback? = activity?.let { Callback(it) }

  class Callback(private val activity: Activity) {
    fun hideKeyboard() {
      val focus = activity.currentFocus ?: return
      activity.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(focus.windowToken, 0)
    }
  }
}

/** Keeps the PIN that the groups' PIN gate checks. */
class SettingsPresenter(private val prefs: Prefs) {
  fun savePin(pin: String) = prefs.putString(PIN_KEY, pin)

  fun getSavedPin(): String = prefs.getString(PIN_KEY, "") ?: ""

  companion object {
    const val PIN_KEY = "pin_code"
  }
}
