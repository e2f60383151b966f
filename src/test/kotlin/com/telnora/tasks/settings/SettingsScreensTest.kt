/*
 * Walks the settings screens inside the main bottom-nav activity under Robolectric, checking that
 * each control writes the expected Prefs key and shows it again after the screen is left and
 * reopened. Setup builds the activity and opens the settings from the toolbar. Each test then
 * navigates by clicking rows and popping the nav back stack, and finds the current screen as the
 * nav host's primary fragment. The main looper is drained after each interaction so queued
 * navigation and UI work finishes before the next read. The dialog helpers act on the latest
 * AlertDialog, and Koin is stopped after each test.
 */
package com.telnora.tasks.settings

import android.app.NotificationManager
import android.media.AudioManager
import android.net.Uri
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.slider.Slider
import com.telnora.tasks.R
import com.telnora.tasks.core.utils.ReminderUtils
import com.telnora.tasks.core.utils.params.Prefs
import com.telnora.tasks.databinding.bindView
import com.telnora.tasks.main.BottomNavActivity
import com.telnora.tasks.settings.general.GeneralSettingsFragment
import com.telnora.tasks.settings.general.UiPreviewFragment
import com.telnora.tasks.settings.location.LocationSettingsFragment
import com.telnora.tasks.settings.location.MapStyleFragment
import com.telnora.tasks.settings.security.AddPinFragment
import com.telnora.tasks.settings.security.ChangePinFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/** Each settings screen as a user goes through it, from the main screen's way to the settings. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

  private lateinit var activity: BottomNavActivity
  private lateinit var host: NavHostFragment
  /**
   * Looked up in Koin's global context on each use rather than kept, because Koin is stopped after
   * every test.
   */
  private val prefs get() = GlobalContext.get().get<Prefs>()

  @Before
  fun start() {
    // Earlier tests' activities stay registered with AppCompat, and a night-mode change would
    // recreate them too.
    AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
      .apply { isAccessible = true }.let { (it.get(null) as MutableCollection<*>).clear() }
    activity = Robolectric.buildActivity(BottomNavActivity::class.java).setup().get()
    // Kept so tests can reach its NavController for going back and its child fragment manager for
    // the current screen.
    host = activity.supportFragmentManager.findFragmentById(R.id.mainNavigationFragment) as NavHostFragment
    // Home's menu item opens the settings.
    shadowOf(Looper.getMainLooper()).idle()
    // assertTrue checks that the settings item was found and handled.
    assertTrue(activity.binding.toolbar.menu.performIdentifierAction(R.id.action_settings, 0))
  }

  @After
  fun tearDown() {
    stopKoin()
  }

  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  /**
   * Drains the looper first so navigation from the last click has taken effect. The reified cast
   * throws ClassCastException if a different screen is current.
   */
  private inline fun <reified F> screen(): F {
    idle()
    return host.childFragmentManager.primaryNavigationFragment as F
  }

  private fun click(view: View) {
    view.performClick()
    idle()
  }

  private fun back() {
    host.navController.popBackStack()
    idle()
  }

  private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

  /** Checks a row of the open list dialog and presses OK. */
  private fun choose(position: Int) {
    val list = dialog().listView
    // The row view is built from the adapter so the click works without laying out the list, and
    // the choice is then confirmed with OK.
    list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
    ok()
  }

  private fun ok() {
    dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
  }

  private fun slide(value: Float) {
    dialog().findViewById<Slider>(R.id.seekBar)!!.value = value
    ok()
  }

  /** Types into the PIN screen's fields and presses its button. */
  private fun submit(root: View, vararg fields: Pair<Int, String>) {
    // Only the listed fields are set; the others keep their text, so the PIN test can resubmit by
    // changing one field.
    fields.forEach { (id, text) -> root.bindView<TextView>(id).setText(text) }
    click(root.bindView<View>(R.id.submitButton))
  }

  private fun error(root: View, id: Int) =
    root.bindView<com.google.android.material.textfield.TextInputLayout>(id).error?.toString()

  @Test
  fun generalSettingsStoreTogglesAndChoices() {
    click(screen<SettingsFragment>().binding.themeView)
    var general = screen<GeneralSettingsFragment>()
    // Metric is on by default. Clicking flips the switch and the stored value, and leaving and
    // reopening the screen checks that the switch is read back from Prefs.
    assertTrue(general.binding.metricSystemPrefs.isChecked)
    click(general.binding.metricSystemPrefs)
    assertFalse(prefs.isMetricSystem())
    back()
    click(screen<SettingsFragment>().binding.themeView)
    general = screen()
    assertFalse(general.binding.metricSystemPrefs.isChecked)

    click(general.binding.timeFormatPrefs)
    // Row 1 of the time format list is stored as 1 under new_hour_format.
    choose(1)
    assertEquals(1, prefs.getInt(0, "new_hour_format"))

    click(general.binding.uiPreviewPrefs)
    screen<UiPreviewFragment>()
    back()

    // Fetched again after returning from the preview instead of reusing general.
    click(screen<GeneralSettingsFragment>().binding.themePrefs)
    choose(1)
    // Row 1 of the theme list is stored as MODE_NIGHT_YES. The clearing done in start keeps this
    // night-mode change from recreating earlier tests' activities.
    assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES, prefs.getInt(0, "night_mode"))
  }

  @Test
  fun notificationSettingsStoreToggleListAndSliders() {
    click(screen<SettingsFragment>().binding.screenView)
    var notifications = screen<NotificationSettingsFragment>()
    click(notifications.binding.vibrateStatus)
    assertTrue(prefs.getBoolean("vibration_status", false))
    back()
    click(screen<SettingsFragment>().binding.screenView)
    notifications = screen()
    assertTrue(notifications.binding.vibrateStatus.isChecked)

    click(notifications.requireView().bindView<View>(R.id.ledColorPrefs))
    // led_color stores the picked list position unchanged.
    choose(2)
    assertEquals(2, prefs.getInt(0, "led_color"))

    click(notifications.requireView().bindView<View>(R.id.snoozePrefs))
    // The slider's float 30 is stored as the int 30 in snoozeTime.
    slide(30f)
    assertEquals(30, prefs.snoozeTime)

    // Loudness needs the Do Not Disturb access: without it the system's grant screen opens.
    val loudness = notifications.requireView().bindView<View>(R.id.loudnessPrefs)
    // The first click comes before policy access is granted, so it starts the system's access
    // screen instead of opening a dialog.
    click(loudness)
    assertEquals(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS,
      shadowOf(activity).nextStartedActivity.action)
    // Granting access through the shadow makes the second click open the slider dialog.
    shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
    click(loudness)
    dialog().findViewById<Slider>(R.id.seekBar)!!.value = 20f
    // The dialog's title follows the slider value before OK is pressed.
    assertEquals("20", dialog().findViewById<TextView>(R.id.titleView)!!.text.toString())
    ok()
    assertEquals(20, prefs.getInt(0, "reminder_volume"))
  }

  @Test
  fun statusIconShowsAndRemovesTheLastingNotification() {
    click(screen<SettingsFragment>().binding.screenView)
    val statusIcon = screen<NotificationSettingsFragment>().binding.statusIcon
    val manager = shadowOf(activity.getSystemService(NotificationManager::class.java))
    // Each click toggles the status icon: the first posts one notification and the second removes
    // it, so the count goes 1 then 0.
    click(statusIcon)
    assertEquals(1, manager.allNotifications.size)
    click(statusIcon)
    assertEquals(0, manager.allNotifications.size)
  }

  @Test
  fun locationSettingsStoreMapTypeTrackerAndMapStyle() {
    click(screen<SettingsFragment>().binding.rootPrefsView)
    val location = screen<LocationSettingsFragment>()
    click(location.binding.mapTypePrefs)
    choose(1)
    // Choosing row 1 stores 2 under new_map_type, so the stored value is the position plus one; 1
    // is the default read here.
    assertEquals(2, prefs.getInt(1, "new_map_type"))
    // Styles only colour the normal map.
    assertFalse(location.binding.mapStylePrefs.isEnabled)

    click(location.binding.trackerPrefs)
    // The tracking time is stored as the slider's value, 12.
    dialog().findViewById<Slider>(R.id.trackingTimeSlider)!!.value = 12f
    ok()
    assertEquals(12, prefs.getInt(0, "tracking_time"))

    click(location.binding.mapStylePrefs)
    var styles = screen<MapStyleFragment>()
    // Day is the checked style by default; picking night unchecks it, and after leaving the screen
    // new_map_style holds 3.
    assertTrue(styles.binding.styleDay.isChecked)
    click(styles.binding.styleNight)
    assertFalse(styles.binding.styleDay.isChecked)
    back()
    assertEquals(3, prefs.getInt(0, "new_map_style"))
    click(screen<LocationSettingsFragment>().binding.mapStylePrefs)
    styles = screen()
    assertTrue(styles.binding.styleNight.isChecked)

    back()
    click(screen<LocationSettingsFragment>().binding.systemLocationPrefs)
    // The system location row starts the platform's location source settings screen.
    assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(activity).nextStartedActivity.action)
  }

  @Test
  fun pinIsAddedThenChangedWithEachRefusal() {
    val root = screen<SettingsFragment>()
    click(root.binding.recoveryView)
    val add = screen<AddPinFragment>().requireView()
    // A three-digit PIN is refused with wrong_pin on the PIN field only; the confirm field shows
    // no error even though the two do not match.
    submit(add, R.id.pinField to "123", R.id.pinConfirmField to "123456")
    assertEquals(activity.getString(R.string.wrong_pin), error(add, R.id.pinLayout))
    assertNull(error(add, R.id.pinConfirmLayout))
    // With six digits, 654321 against the confirm 123456 gives pin_not_match on the confirm field.
    submit(add, R.id.pinField to "654321")
    assertEquals(activity.getString(R.string.pin_not_match), error(add, R.id.pinConfirmLayout))
    // Matching fields store the PIN under pin_code.
    submit(add, R.id.pinField to "123456")
    assertEquals("123456", prefs.getString("pin_code", null))

    // With a PIN stored, the same row opens the change screen instead of the add screen.
    click(screen<SettingsFragment>().binding.recoveryView)
    val change = screen<ChangePinFragment>().requireView()
    // A wrong old PIN is flagged on the old field with pin_not_match.
    submit(change, R.id.pinOldField to "111111", R.id.pinField to "222222", R.id.pinConfirmField to "222222")
    assertEquals(activity.getString(R.string.pin_not_match), error(change, R.id.pinOldLayout))
    // A correct old PIN with a new 222222 against a confirm of 333333 fails on the confirm field;
    // the final submit changes only the confirm field.
    submit(change, R.id.pinOldField to "123456", R.id.pinConfirmField to "333333")
    assertEquals(activity.getString(R.string.pin_not_match), error(change, R.id.pinConfirmLayout))
    submit(change, R.id.pinConfirmField to "222222")
    assertEquals("222222", prefs.getString("pin_code", null))
    // After a successful change, navigation returns to the settings root; screen() throws if
    // another screen is current.
    screen<SettingsFragment>()
  }

  @Test
  fun helpShowsTheHelpPage() {
    click(screen<SettingsFragment>().binding.tipsView)
    val web = screen<com.telnora.tasks.settings.other.HelpFragment>().requireView() as WebView
    // The help screen's root view is the WebView, and only the ending of the last loaded URL is
    // checked.
    assertTrue(shadowOf(web).lastLoadedUrl.endsWith("reminder-help-english"))
  }

  private fun notifications(): NotificationSettingsFragment {
    click(screen<SettingsFragment>().binding.screenView)
    return screen()
  }

  @Test
  fun melodyPreviewPlaysAndStops() {
    val melody = ReminderUtils.getMelody(activity, prefs, prefs.melodyFile)
    // Registers a 5000 ms media entry for the melody's URI so ShadowMediaPlayer can prepare and
    // play it.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, melody.uri), ShadowMediaPlayer.MediaInfo(5000, 0))
    val fragment = notifications()
    val play = fragment.requireView().bindView<View>(R.id.playMelodyPrefs)
    // The play row toggles: the first click starts the sound and the second stops it.
    click(play)
    assertTrue(fragment.soundHolder.sound!!.isPlaying())
    click(play)
    assertFalse(fragment.soundHolder.sound!!.isPlaying())
  }

  @Test
  fun listDialogsOpenOnTheStoredChoice() {
    // Stored values are set before the dialogs open, so the checked rows can be compared: a
    // duration of 15 is row 3 and sound_alarm is row 2.
    prefs.playbackDuration = 15
    prefs.melodyFile = "sound_alarm"
    val root = notifications().requireView()
    click(root.bindView(R.id.melodyDurationPrefs))
    assertEquals(3, dialog().listView.checkedItemPosition)
    choose(6)
    // Row 6 of the duration list stores 60.
    assertEquals(60, prefs.playbackDuration)
    click(root.bindView(R.id.melodyPrefs))
    assertEquals(2, dialog().listView.checkedItemPosition)
    choose(0)
    assertEquals("sound_ringtone", prefs.melodyFile)
    click(root.bindView(R.id.soundStreamPrefs))
    choose(1)
    // Row 1 of the sound stream list stores STREAM_ALARM.
    assertEquals(AudioManager.STREAM_ALARM, prefs.defaultSound())
  }

  @Test
  fun autoCallTurnsOnOnlyWhenThePhonePermissionIsGranted() {
    val fragment = notifications()
    // A denial leaves both the switch and auto_calls off. A grant turns both on, and a later
    // click, with the permission held, turns them off.
    answerPhonePermission(fragment, PackageManager.PERMISSION_DENIED)
    assertFalse(fragment.binding.autoCall.isChecked)
    assertFalse(prefs.getBoolean("auto_calls", false))
    answerPhonePermission(fragment, PackageManager.PERMISSION_GRANTED)
    assertTrue(fragment.binding.autoCall.isChecked)
    assertTrue(prefs.getBoolean("auto_calls", false))
    click(fragment.binding.autoCall)
    assertFalse(prefs.getBoolean("auto_calls", true))
  }

  /** Taps the auto-call row and gives [answer] to the system's question for the phone permission. */
  private fun answerPhonePermission(fragment: NotificationSettingsFragment, answer: Int) {
    click(fragment.binding.autoCall)
    // The permission request shows up as an activity started for a result. The answer is fed back
    // through receiveResult under the standard request-permissions result extras.
    val question = shadowOf(activity).nextStartedActivityForResult.intent
    val permissions = arrayOf(android.Manifest.permission.CALL_PHONE)
    // Checks that CALL_PHONE is the only permission requested.
    assertEquals(permissions.toList(), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    shadowOf(activity).receiveResult(question, android.app.Activity.RESULT_OK, android.content.Intent()
      .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
      .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(answer)))
    idle()
  }

  @Test
  fun melodiesResolveToSystemSoundsOrFiles() {
    assertEquals(ReminderUtils.MelodyType.RINGTONE, ReminderUtils.getMelody(activity, prefs, "defaut").type)
    val file = File.createTempFile("melody", ".mp3")
    // A path to an existing file resolves to FILE with a file URI, and a content URI string is
    // used unchanged as the melody's URI.
    val fromFile = ReminderUtils.getMelody(activity, prefs, file.path)
    assertEquals(ReminderUtils.MelodyType.FILE, fromFile.type)
    assertEquals(Uri.fromFile(file), fromFile.uri)
    assertEquals(Uri.parse("content://media/1"), ReminderUtils.getMelody(activity, prefs, "content://media/1").uri)
  }
}
