/*
 * Drives the voice action of the home screen's toolbar and answers the speech recognizer with a
 * chosen result. Recognized words lead to VoiceHelpActivity, while a cancelled recognition starts
 * nothing.
 */
package com.telnora.tasks.home

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import com.telnora.tasks.R
import com.telnora.tasks.core.dialogs.VoiceHelpActivity
import com.telnora.tasks.other.Steps
import com.telnora.tasks.other.find
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home's Voice item: the platform's speech input, then the voice engine (its stand-in). */
@RunWith(RobolectricTestRunner::class)
class HomeVoiceTest {

  @After
  fun tearDown() {
    stopKoin()
  }

  /** Taps Voice on home's menu and answers the speech input with [resultCode] and [words]. */
  private fun speak(resultCode: Int, words: String?): Activity {
    val (main, _) = Steps.home()
    assertTrue(main.binding.toolbar.menu.performIdentifierAction(R.id.action_voice, 0))
    // The recognizer is started for a result; the request is also recorded as a plain start and
    // taken off here, so the later nextStartedActivity sees only what the result handler starts.
    val request = shadowOf(main).nextStartedActivityForResult
    assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
    assertEquals(request.intent, shadowOf(main).nextStartedActivity)
    // With null words the answer carries no EXTRA_RESULTS at all.
    val answer = Intent().apply { words?.let { putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(it)) } }
    // Delivers the answer to main as if the recognizer had returned.
    shadowOf(main).receiveResult(request.intent, resultCode, answer)
    return main
  }

  @Test
  fun wordsTheEngineDoesNotUnderstandOpenTheVoiceHelp() {
    val main = speak(Activity.RESULT_OK, "remind me to call Ann tomorrow")
    val help = Steps.follow(main, VoiceHelpActivity::class.java)
    help.find<View>(R.id.closeButton).performClick()
    assertTrue(help.isFinishing)
  }

  @Test
  fun aCancelledSpeechInputOpensNothing() {
    val main = speak(Activity.RESULT_CANCELED, null)
    assertNull(shadowOf(main).nextStartedActivity)
  }
}
