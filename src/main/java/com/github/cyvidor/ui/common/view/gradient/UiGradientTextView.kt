/*
 * An AppCompatTextView subclass with the XML-inflation constructor, plus private types describing
 * a gradient text span and strikethrough, bold and gradient text ranges.
 */
package com.github.cyvidor.ui.common.view.gradient

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

@Suppress("unused")
class UiGradientTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private class GradientSpan(
        private val value: String,
        private val startIndex: Int,
        private val endIndex: Int,
        private val startColor: Int,
        private val endColor: Int
    ) : CharacterStyle(), UpdateAppearance {

        // The gradient runs from the width of value[0, startIndex) to that width plus the width of
        // value[startIndex, endIndex), so for a span starting at 0 startX is 0; MIRROR tiling
        // reflects colors past either end.
        override fun updateDrawState(paint: TextPaint?) {
            if (paint == null) return
            val startX = paint.measureText(value, 0, startIndex)
            val endX = startX + paint.measureText(value, startIndex, endIndex)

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

    /**
     * Unlike the edit text's version, these sections declare no shared endIndex, so code must cast
     * to a subtype to read a range.
     */
    private sealed class Section
    private data class StrikeThroughSection(
        val value: String,
        val startIndex: Int,
        val endIndex: Int
    ) : Section()

    private data class BoldSection(
        val value: String,
        val startIndex: Int,
        val endIndex: Int
    ) : Section()

    private data class GradientSection(
        val value: String,
        val startColor: Int,
        val endColor: Int,
        val startIndex: Int,
        val endIndex: Int
    ) : Section()
}
