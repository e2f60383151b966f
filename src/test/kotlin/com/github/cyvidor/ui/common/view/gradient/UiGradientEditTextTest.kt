/*
 * Checks, under Robolectric with the app theme, that bold sections added to UiGradientEditText
 * survive the end of composing and a later, shorter text.
 */
package com.github.cyvidor.ui.common.view.gradient

import android.text.style.StyleSpan
import android.view.ContextThemeWrapper
import android.view.inputmethod.EditorInfo
import com.telnora.tasks.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UiGradientEditTextTest {

  /**
   * Lists the substring under each StyleSpan, so each bold section reads as one entry.
   */
  private fun boldText(view: UiGradientEditText) = view.text!!.let { text ->
    text.getSpans(0, text.length, StyleSpan::class.java).map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }
  }

  @Test
  fun boldSectionsStayWhenComposingEndsAndAfterTheTextShrinks() {
    val view = UiGradientEditText(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null)
    view.setText("hello world")
    view.addBoldSection(6, 11)
    // Ending composing through the editor's input connection must leave the span over characters
    // 6..11, "world".
    view.onCreateInputConnection(EditorInfo())!!.finishComposingText()
    assertEquals(listOf("world"), boldText(view))

    view.setText("hi there")
    view.addBoldSection(0, 2)
    assertEquals(listOf("hi"), boldText(view))
  }
}
