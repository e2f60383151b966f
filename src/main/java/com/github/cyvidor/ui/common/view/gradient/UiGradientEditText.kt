/*
 * Lets ranges of an edit field's text be bolded through addBoldSection, which validates the range,
 * records it in a list of sections and calls applySpans. applySpans drops sections that end past
 * the current text and sets one span per remaining section, so every earlier range is applied
 * again on each call.
 */
package com.github.cyvidor.ui.common.view.gradient

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UpdateAppearance
import android.util.AttributeSet
import com.github.cyvidor.ui.common.view.FixedTextInputEditText

@Suppress("unused")
class UiGradientEditText : FixedTextInputEditText {

    private val sections = ArrayList<Section>()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun addBoldSection(startIndex: Int, endIndex: Int) {
        val value = text.toString()
        val valueLength = value.length

        // Rejects ranges outside the text instead of throwing: with text "hello" (length 5), (1,
        // 5) is kept, while (5, 6), (3, 3) and (2, 6) all return without changes, and empty text
        // rejects every call.
        if (startIndex < 0 || startIndex >= valueLength) return
        if (endIndex <= startIndex) return
        if (endIndex > valueLength) return

        // The indices are fixed at this call. Each call re-applies every stored section that still
        // fits the text, not just the new one.
        sections.add(BoldSection(value.substring(startIndex, endIndex), startIndex, endIndex))
        applySpans()
    }

    private fun applySpans() {
        val value = text.toString()
        if (sections.isEmpty()) {
            sections.clear()
            text?.clearSpans()
            return
        }
        // Sections keep fixed indices, so if the text shrinks from 10 to 4 characters a section
        // ending at 6 is removed for good, while one ending at 4 stays.
        sections.removeAll { it.endIndex > value.length }
        sections.forEach {
            when (it) {
                is StrikeThroughSection -> {
                    text?.setSpan(
                        StrikethroughSpan(),
                        it.startIndex,
                        it.endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                is GradientSection -> {
                    text?.setSpan(
                        GradientSpan(
                            value,
                            it.startIndex,
                            it.endIndex,
                            it.startColor,
                            it.endColor
                        ),
                        it.startIndex,
                        it.endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                is BoldSection -> {
                    text?.setSpan(
                        StyleSpan(Typeface.BOLD),
                        it.startIndex,
                        it.endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    private class GradientSpan(
        private val value: String,
        private val startIndex: Int,
        private val endIndex: Int,
        private val startColor: Int,
        private val endColor: Int
    ) : CharacterStyle(), UpdateAppearance {

        override fun updateDrawState(paint: TextPaint?) {
            if (paint == null) return
            // The gradient's x range comes from text widths measured from index 0 of the stored
            // string: the width of value[0, startIndex) gives startX, and adding the width of
            // value[startIndex, endIndex) gives endX.
            val startX = paint.measureText(value, 0, startIndex)
            val endX = startX + paint.measureText(value, startIndex, endIndex)

            // MIRROR tiling reflects the gradient beyond either end, so glyph parts outside the
            // measured range get mirrored colors instead of a hard edge.
            paint.shader = LinearGradient(
                startX,
                0f,
                endX,
                0f,
                startColor,
                endColor,
                Shader.TileMode.MIRROR
            )
        }
    }

    private sealed class Section {
        /**
         * Abstract here so applySpans can prune any section type by its end without a type check.
         */
        abstract val endIndex: Int
    }
    private data class StrikeThroughSection(
        val value: String,
        val startIndex: Int,
        override val endIndex: Int
    ) : Section()

    private data class BoldSection(
        val value: String,
        val startIndex: Int,
        override val endIndex: Int
    ) : Section()

    private data class GradientSection(
        val value: String,
        val startColor: Int,
        val endColor: Int,
        val startIndex: Int,
        override val endIndex: Int
    ) : Section()
}
