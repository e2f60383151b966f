/*
 * The bindings that look up views do so in property initializers, which run in declaration order
 * during construction. Such a binding therefore either holds every view or throws before it is
 * returned. bindView throws NullPointerException carrying the missing id's resource name. The root
 * helper inflates without attaching, while the PIN bindings pass the attach flag through. The map
 * style and theme preview bindings have no inflate.
 */
package com.telnora.tasks.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.telnora.tasks.R
import com.telnora.tasks.core.views.PrefsView

// The view bindings of the settings screens, each over its layout of the same name.

private fun LayoutInflater.root(layout: Int, parent: ViewGroup?): View = inflate(layout, parent, false)

/** The view of [id] under this one, which the layout must hold. */
fun <T : View> View.bindView(id: Int): T = findViewById<T>(id) ?: throw NullPointerException(
  "Missing required view with ID: " + resources.getResourceName(id))

/**
 * Seven preference rows, each looked up once when the binding is built.
 */
class FragmentSettingsGeneralBinding(private val rootView: NestedScrollView) : ViewBinding {
  val uiPreviewPrefs: PrefsView = rootView.bindView(R.id.uiPreviewPrefs)
  val dynamicColorsPrefs: PrefsView = rootView.bindView(R.id.dynamicColorsPrefs)
  val metricSystemPrefs: PrefsView = rootView.bindView(R.id.metricSystemPrefs)
  val themePrefs: PrefsView = rootView.bindView(R.id.themePrefs)
  val timeFormatPrefs: PrefsView = rootView.bindView(R.id.timeFormatPrefs)
  val languagePrefs: PrefsView = rootView.bindView(R.id.languagePrefs)
  val analyticsPrefs: PrefsView = rootView.bindView(R.id.analyticsPrefs)
  override fun getRoot(): View = rootView

  companion object {
    /**
     * The layout's root must be a NestedScrollView, or the cast throws ClassCastException.
     */
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
      FragmentSettingsGeneralBinding(inflater.root(R.layout.fragment_settings_general, parent) as NestedScrollView)
  }
}

class FragmentSettingsNotificationBinding(private val rootView: NestedScrollView) : ViewBinding {
  /**
   * rootView is a constructor property, assigned before the initializers below run, so row can
   * read it. Its declared PrefsView type lets the properties leave theirs out.
   */
  private fun row(id: Int): PrefsView = rootView.bindView(id)
  /**
   * Each row's id must exist in the notification layout; the first one missing stops construction
   * with the exception from bindView.
   */
  val autoCall = row(R.id.autoCall)
  val silentSwitch = row(R.id.silentSwitch)
  val notificationRemove = row(R.id.notificationRemove)
  val ignoreAttachemnts = row(R.id.ignoreAttachemnts)
  val statusIcon = row(R.id.statusIcon)
  val increaseVolume = row(R.id.increaseVolume)
  val systemVolume = row(R.id.systemVolume)
  val unlockDevice = row(R.id.unlockDevice)
  val wearNotification = row(R.id.wearNotification)
  val infiniteVibration = row(R.id.infiniteVibration)
  val soundStatus = row(R.id.soundStatus)
  val ttsSwitch = row(R.id.ttsSwitch)
  val infoniteSound = row(R.id.infoniteSound)
  val notificationRepeat = row(R.id.notificationRepeat)
  val vibrateStatus = row(R.id.vibrateStatus)
  val ledStatus = row(R.id.ledStatus)
  val smartFold = row(R.id.smartFold)
  val autoLaunch = row(R.id.autoLaunch)
  override fun getRoot(): View = rootView

  companion object {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
      FragmentSettingsNotificationBinding(inflater.root(R.layout.fragment_settings_notification, parent) as NestedScrollView)
  }
}

class FragmentSettingsLocationBinding(private val rootView: NestedScrollView) : ViewBinding {
  private fun row(id: Int): PrefsView = rootView.bindView(id)
  /**
   * Same pattern as the notification binding: eight rows found through row as the binding is
   * built.
   */
  val placesPrefs = row(R.id.placesPrefs)
  val mapStylePrefs = row(R.id.mapStylePrefs)
  val trackerPrefs = row(R.id.trackerPrefs)
  val trackingNotificationPrefs = row(R.id.trackingNotificationPrefs)
  val mapTypePrefs = row(R.id.mapTypePrefs)
  val markerStylePrefs = row(R.id.markerStylePrefs)
  val radiusPrefs = row(R.id.radiusPrefs)
  val systemLocationPrefs = row(R.id.systemLocationPrefs)
  override fun getRoot(): View = rootView

  companion object {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
      FragmentSettingsLocationBinding(inflater.root(R.layout.fragment_settings_location, parent) as NestedScrollView)
  }
}

/**
 * This binding looks up nothing itself: the seven radio buttons arrive through the constructor, so
 * whoever builds it must find them in the layout.
 */
class FragmentSettingsMapStyleBinding(
  private val rootView: NestedScrollView,
  val styleAubergine: MaterialRadioButton,
  val styleAuto: MaterialRadioButton,
  val styleDark: MaterialRadioButton,
  val styleDay: MaterialRadioButton,
  val styleNight: MaterialRadioButton,
  val styleRetro: MaterialRadioButton,
  val styleSilver: MaterialRadioButton
) : ViewBinding {
  override fun getRoot(): View = rootView
}

/**
 * Only wraps the root and exposes no child views.
 */
class FragmentSettingsThemePreviewBinding(private val rootView: NestedScrollView) : ViewBinding {
  override fun getRoot(): View = rootView
}

class DialogTrackingSettingsLayoutBinding(private val rootView: LinearLayout) : ViewBinding {
  val trackingTimeSlider: Slider = rootView.bindView(R.id.trackingTimeSlider)
  val trackingTimeText: TextView = rootView.bindView(R.id.trackingTimeText)
  override fun getRoot(): View = rootView

  companion object {
    /**
     * Inflates with no parent and requires a LinearLayout root.
     */
    fun inflate(inflater: LayoutInflater) =
      DialogTrackingSettingsLayoutBinding(inflater.root(R.layout.dialog_tracking_settings_layout, null) as LinearLayout)
  }
}

/** The new PIN and its confirmation, shared by the add and change PIN screens. */
open class PinFieldsBinding(protected val rootView: LinearLayout) : ViewBinding {
  /**
   * Base-class initializers run before a subclass's own, so in the change PIN binding these five
   * lookups finish before pinOldField and pinOldLayout are found.
   */
  val submitButton: MaterialButton = rootView.bindView(R.id.submitButton)
  val pinField: TextInputEditText = rootView.bindView(R.id.pinField)
  val pinConfirmField: TextInputEditText = rootView.bindView(R.id.pinConfirmField)
  val pinLayout: TextInputLayout = rootView.bindView(R.id.pinLayout)
  val pinConfirmLayout: TextInputLayout = rootView.bindView(R.id.pinConfirmLayout)
  override fun getRoot(): View = rootView
}

class FragmentAddPinBinding(rootView: LinearLayout) : PinFieldsBinding(rootView) {
  companion object {
    /**
     * With attach true, LayoutInflater.inflate returns parent instead of the layout's root, so the
     * cast and every lookup then act on parent. With false they act on the layout root.
     */
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
      FragmentAddPinBinding(inflater.inflate(R.layout.fragment_add_pin, parent, attach) as LinearLayout)
  }
}

class FragmentChangePinBinding(rootView: LinearLayout) : PinFieldsBinding(rootView) {
  /**
   * rootView here is the constructor parameter, the same view the base class stores.
   */
  val pinOldField: TextInputEditText = rootView.bindView(R.id.pinOldField)
  val pinOldLayout: TextInputLayout = rootView.bindView(R.id.pinOldLayout)

  companion object {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
      FragmentChangePinBinding(inflater.inflate(R.layout.fragment_change_pin, parent, attach) as LinearLayout)
  }
}
