package com.telnora.tasks.other

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.telnora.tasks.R
import com.telnora.tasks.home.HomeFragment
import com.telnora.tasks.main.BottomNavActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Steps shared by the tests of the calendar, groups, Google Tasks and small screens. */
object Steps {

  /** Idles the main looper until [done] holds; the database answers on other threads. */
  fun waitUntil(done: () -> Boolean) {
    repeat(500) {
      shadowOf(Looper.getMainLooper()).idle()
      if (done()) return
      Thread.sleep(10)
    }
    fail("timed out")
  }

  /** The main screen with home shown, and home itself. */
  fun home(): Pair<BottomNavActivity, HomeFragment> {
    val main = Robolectric.buildActivity(BottomNavActivity::class.java).setup().get()
    return main to current(main) as HomeFragment
  }

  /** The destination that the main screen's navigation shows now. */
  fun current(main: BottomNavActivity): Fragment {
    shadowOf(Looper.getMainLooper()).idle()
    val host = main.supportFragmentManager.findFragmentById(R.id.mainNavigationFragment) as NavHostFragment
    return host.childFragmentManager.primaryNavigationFragment!!
  }

  /** Builds the activity that [from] started last, checking that it is a [type]. */
  fun <T : Activity> follow(from: Activity, type: Class<T>): T {
    val next = shadowOf(from).nextStartedActivity
    assertEquals(type.name, next?.component?.className)
    return Robolectric.buildActivity(type, next).setup().get()
  }
}

fun <T : View> View.find(id: Int): T = ViewCompat.requireViewById(this, id)

fun <T : View> Activity.find(id: Int): T = ActivityCompat.requireViewById(this, id)

/** Clicks the back arrow of the toolbar [id] of [activity]. */
fun clickUp(activity: Activity, id: Int = R.id.toolbar) {
  val toolbar = activity.find<Toolbar>(id)
  (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
    .first { it is ImageButton && it.contentDescription == toolbar.navigationContentDescription }.performClick()
}
