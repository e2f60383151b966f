/*
 * Checks on Robolectric that two small screens close themselves: the voice help closes from its
 * close button, and the privacy policy, reached from the settings' terms row, shows its title and
 * finishes from the toolbar's up arrow.
 */
package com.telnora.tasks.other

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.telnora.tasks.R
import com.telnora.tasks.core.dialogs.VoiceHelpActivity
import com.telnora.tasks.main.BottomNavActivity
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
class SmallScreensTest {

  @After
  fun tearDown() {
    // Koin's context is global to the JVM, so stopping it after each test leaves none behind for
    // the next test's activities.
    stopKoin()
  }

  @Test
  fun voiceHelpAndPrivacyPolicyOpenAndClose() {
    val help = Robolectric.buildActivity(VoiceHelpActivity::class.java).setup().get()
    help.find<View>(R.id.closeButton).performClick()
    assertTrue(help.isFinishing)

    // The privacy page opens from the settings' row.
    val main = Robolectric.buildActivity(BottomNavActivity::class.java).setup().get()
    val host = main.supportFragmentManager.findFragmentById(R.id.mainNavigationFragment) as NavHostFragment
    host.navController.navigate(R.id.action_actionHome_to_settingsFragment)
    // Navigation commits the settings fragment through posted work, so the looper is idled before
    // the terms row is looked up.
    shadowOf(Looper.getMainLooper()).idle()
    main.find<View>(R.id.termsView).performClick()
    // Robolectric only records started activities, so the intent is taken and built by hand,
    // keeping whatever extras the settings screen sent.
    val opened = shadowOf(main).nextStartedActivity
    val policy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, opened).setup().get()
    assertEquals(policy.getString(R.string.privacy_policy), policy.binding.toolbar.title)
    clickUp(policy)
    assertTrue(policy.isFinishing)
  }
}
