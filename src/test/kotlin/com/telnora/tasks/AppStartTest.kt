/*
 * Checks app start under Robolectric. The launcher hands off to BottomNavActivity and finishes,
 * and the activity built from that intent shows the home screen with the app's name in the
 * toolbar.
 */
package com.telnora.tasks

import androidx.navigation.fragment.NavHostFragment
import com.telnora.tasks.home.HomeFragment
import com.telnora.tasks.main.BottomNavActivity
import com.telnora.tasks.splash.SplashScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

  @After
  fun tearDown() {
    // Koin's global context outlives each test; stopping it lets the next test's Application start
    // it again.
    stopKoin()
  }

  @Test
  fun launcherOpensTheHomeScreen() {
    val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
    // Robolectric only records the started intent, so the next activity is built by hand from it.
    val next = shadowOf(splash).nextStartedActivity
    assertEquals(BottomNavActivity::class.java.name, next.component?.className)
    assertTrue(splash.isFinishing)

    val main = Robolectric.buildActivity(BottomNavActivity::class.java, next).setup().get()
    val host = main.supportFragmentManager.findFragmentById(R.id.mainNavigationFragment) as NavHostFragment
    val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
    assertTrue(home.binding.searchBar.isShown)
    assertEquals(main.getString(R.string.app_name), main.binding.toolbar.title)
  }
}
