/*
 * Drives the places feature on Robolectric: the main screen's fourth bottom button opens the
 * places list, its button opens the create screen, and each saved place is checked in the
 * database, in the list and as backup files under the app's cloud_drive folder. WorkManager uses
 * Koin's worker factory with a synchronous executor, so any work the app enqueues runs on the
 * thread that enqueues it. Saves, deletes and list updates finish on other threads, so the helpers
 * idle the main looper and poll until a condition holds. Database reads go through a separate
 * thread.
 */
package com.telnora.tasks.places

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import com.telnora.tasks.R
import com.telnora.tasks.core.data.dao.PlacesDao
import com.telnora.tasks.core.data.models.Place
import com.telnora.tasks.main.BottomNavActivity
import com.telnora.tasks.places.create.CreatePlaceActivity
import com.telnora.tasks.places.list.PlacesFragment
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlacesTest {

  private val context = ApplicationProvider.getApplicationContext<Context>()
  /**
   * Backups are expected here as one "<id>.place" file per place plus an index.json that names the
   * ids.
   */
  private val drive = File(context.filesDir, "cloud_drive")
  private lateinit var main: ActivityController<BottomNavActivity>
  private lateinit var places: PlacesFragment

  @Before
  fun setUp() {
    // SynchronousExecutor runs enqueued work at once instead of on a pool, and the Koin factory
    // builds the app's workers with their dependencies from the Koin context.
    val config = Configuration.Builder().setWorkerFactory(KoinWorkerFactory()).setExecutor(SynchronousExecutor()).build()
    WorkManagerTestInitHelper.initializeTestWorkManager(context, config)
    main = Robolectric.buildActivity(BottomNavActivity::class.java).setup()
    val host = main.get().supportFragmentManager.findFragmentById(R.id.mainNavigationFragment) as NavHostFragment
    // The destination commits through posted work; after idling, the cast to PlacesFragment fails
    // the setup if the fourth button led anywhere else.
    main.get().findViewById<View>(R.id.fourthButton)!!.performClick()
    idle()
    places = host.childFragmentManager.primaryNavigationFragment as PlacesFragment
  }

  @After
  fun tearDown() {
    stopKoin()
  }

  @Test
  fun placeCreatedOnTheMapIsListedAndBackedUp() {
    val place = createPlace("Home", LatLng(50.45, 30.52), 300)

    assertEquals(300, place.radius)
    assertEquals(50.45, place.latitude, 1e-9)
    // The backup is checked as text for a JSON name field, so the file must hold the place's name
    // in that form.
    assertTrue(File(drive, "${place.id}.place").readText().contains("\"name\":\"Home\""))
    // After returning from the create screen, the toolbar must show the places title again.
    assertEquals(main.get().getString(R.string.home_places), main.get().binding.toolbar.title)
    assertEquals("Home", row(0).findViewById<TextView>(R.id.placeName)!!.text.toString())
  }

  @Test
  fun placeDeletedFromTheListLosesItsRowAndBackup() {
    val place = createPlace("Office", LatLng(48.0, 11.0), 150)
    val backup = File(drive, "${place.id}.place")

    row(0).findViewById<View>(R.id.deleteButton)!!.performClick()
    // Deleting runs off the main thread: both the row and the backup file must be gone before the
    // database and the index are checked.
    waitFor("row and backup removed") { places.adapter.itemCount == 0 && !backup.exists() }
    assertNull(db { it.getById(place.id) })
    assertTrue(main.get().findViewById<View>(R.id.emptyItem)!!.isShown)
    // The index file must no longer mention the id, so deleting also updates the index, not only
    // the place's own file.
    assertFalse(File(drive, "index.json").readText().contains(place.id))
  }

  @Test
  fun savingNeedsANameAndAPosition() {
    val screen = openCreateScreen()
    val activity = screen.get()
    // The first save has an empty name, so the error appears on the name field's layout and no
    // toast is involved.
    activity.toolbar.menu.performIdentifierAction(R.id.action_add, 0)
    assertEquals(activity.getString(R.string.place_name_empty), activity.findViewById<TextInputLayout>(R.id.nameLayout)!!.error)

    activity.findViewById<EditText>(R.id.placeName)!!.setText("Park")
    // With a name but no picked position, save shows a toast instead, keeps the screen open and
    // stores nothing.
    activity.toolbar.menu.performIdentifierAction(R.id.action_add, 0)
    idle()
    assertEquals(activity.getString(R.string.place_pick_position), ShadowToast.getTextOfLatestToast())
    assertFalse(activity.isFinishing)
    assertTrue(db { it.getAll() }.isEmpty())
  }

  @Test
  fun radiusSliderRangeGrowsNearItsEndAndShrinksNearItsStart() {
    val activity = openCreateScreen().get()
    val slider = activity.radiusBehaviour!!.slider
    // The range starts at 5000 m. Setting a value near the top grows it by a fifth, setting one
    // near the start shrinks it by a fifth, and no shrinking happens once the range is 5000 or
    // less.
    assertEquals(5000f, slider.valueTo, 0.01f)

    // Worked: 4900 near 5000 gives 6000, 5900 gives 7200, then 500 gives 7200 × 0.8 = 5760, 400
    // gives 4608, and 300 leaves 4608 because it is already below 5000.
    slider.value = 4900f
    assertEquals(6000f, slider.valueTo, 0.01f)
    assertEquals(activity.getString(R.string.place_radius, 4900), activity.findViewById<TextView>(R.id.radiusText)!!.text)
    slider.value = 5900f
    assertEquals(7200f, slider.valueTo, 0.01f)
    slider.value = 500f
    assertEquals(5760f, slider.valueTo, 0.01f)
    slider.value = 400f
    assertEquals(4608f, slider.valueTo, 0.01f)
    slider.value = 300f
    assertEquals("no shrinking at or below 5000", 4608f, slider.valueTo, 0.01f)
  }

  /** Creates a place through the screens as a user does: the list's button, the map, name and radius, save. */
  private fun createPlace(name: String, position: LatLng, radius: Int): Place {
    val screen = openCreateScreen()
    val activity = screen.get()
    // No tiles draw here: the map's long-press listener hands its point on like this.
    activity.mapFragment.pickPosition(position)
    activity.findViewById<EditText>(R.id.placeName)!!.setText(name)
    activity.radiusBehaviour!!.slider.value = radius.toFloat()
    activity.toolbar.menu.performIdentifierAction(R.id.action_add, 0)
    // Finishing is the sign that the save went through; only then is the row read, matched by
    // name, so names must differ within a test.
    waitFor("place saved") { activity.isFinishing }
    val place = db { it.getAll() }.single { it.name == name }
    waitFor("backup written") { File(drive, "${place.id}.place").exists() }
    // The create screen is torn down and the main screen paused and resumed, as on a real return,
    // before the new place is expected in the list.
    screen.pause().stop().destroy()
    main.pause().resume()
    waitFor("place listed") { places.adapter.currentList.any { it.id == place.id } }
    return place
  }

  private fun openCreateScreen(): ActivityController<CreatePlaceActivity> {
    places.requireView().findViewById<View>(R.id.fab)!!.performClick()
    // The intent is read from the shadow and must be a new-place request: CreatePlaceActivity with
    // an empty item_id.
    val intent: Intent = shadowOf(main.get()).nextStartedActivity
    assertEquals(CreatePlaceActivity::class.java.name, intent.component?.className)
    assertEquals("", intent.getStringExtra("item_id"))
    val screen = Robolectric.buildActivity(CreatePlaceActivity::class.java, intent).setup()
    idle()
    return screen
  }

  private fun row(position: Int): View {
    val list = places.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
    // The list has no window here; measuring and laying it out at 1080 by 1920 makes the adapter
    // bind rows so holders exist.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
  }

  /** Room refuses the main thread; the test reads the rows from another one. */
  private fun <T> db(read: (PlacesDao) -> T): T =
    Executors.newSingleThreadExecutor().submit(Callable { read(GlobalContext.get().get()) }).get()

  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  /**
   * Polls up to 300 times with a 10 ms sleep, about three seconds plus idling time, then fails
   * with what was awaited.
   */
  private fun waitFor(what: String, done: () -> Boolean) {
    repeat(300) {
      idle()
      if (done()) return
      Thread.sleep(10)
    }
    fail("timed out waiting for: $what")
  }
}
