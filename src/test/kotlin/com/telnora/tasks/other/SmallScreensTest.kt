package com.telnora.tasks.other

import android.view.View
import com.telnora.tasks.R
import com.telnora.tasks.core.dialogs.VoiceHelpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmallScreensTest {

  @After
  fun tearDown() {
    stopKoin()
  }

  @Test
  fun voiceHelpAndPrivacyPolicyOpenAndClose() {
    val help = Robolectric.buildActivity(VoiceHelpActivity::class.java).setup().get()
    help.find<View>(R.id.closeButton).performClick()
    assertTrue(help.isFinishing)

    val policy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
    assertEquals(policy.getString(R.string.privacy_policy), policy.binding.toolbar.title)
    clickUp(policy)
    assertTrue(policy.isFinishing)
  }
}
