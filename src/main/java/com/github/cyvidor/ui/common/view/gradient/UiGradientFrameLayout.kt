/*
 * Reads gradient settings from XML attributes when inflated and, if they yield colors, sets a
 * drawable built by UiGradientHelper as the layout's background. Everything happens in the
 * constructor, and this class offers no way to change the gradient afterwards.
 */
package com.github.cyvidor.ui.common.view.gradient

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import com.github.cyvidor.logging.Logger
import com.github.cyvidor.ui.common.R

@Suppress("unused")
class UiGradientFrameLayout : FrameLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // No default style attribute or resource is passed, so unset attributes fall through to
        // the defaults given in the getters below.
        val ta: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.UiGradientFrameLayout, 0, 0
        )

        try {
            val animated = ta.getBoolean(R.styleable.UiGradientFrameLayout_ug_animate, false)
            // Passed to the helper as an index into GradientDrawable.Orientation.values(); an
            // index outside that enum throws there and lands in the catch below.
            val orientation = ta.getInt(R.styleable.UiGradientFrameLayout_ug_orientation, 6)
            val fadeDuration = ta.getInt(R.styleable.UiGradientFrameLayout_ug_animateFadeDuration, 10)
            val frameDuration = ta.getInt(R.styleable.UiGradientFrameLayout_ug_animateFrameDuration, 5000)
            val startColor = ta.getColor(R.styleable.UiGradientFrameLayout_ug_startColor, -1)
            val centerColor = ta.getColor(R.styleable.UiGradientFrameLayout_ug_centerColor, -1)
            val endColor = ta.getColor(R.styleable.UiGradientFrameLayout_ug_endColor, -1)
            val gradientColorsId = ta.getResourceId(R.styleable.UiGradientFrameLayout_ug_colors, -1)
            val radius = ta.getDimension(R.styleable.UiGradientFrameLayout_ug_cornerRadius, 0f)

            // Explicit start and end colors take precedence over the ug_colors array. The
            // center color is used only when both are set. -1 means unset, so opaque white
            // (0xFFFFFFFF == -1) also counts as unset. An empty array gives null.
            val colors = when {
                startColor != -1 && endColor != -1 -> if (centerColor == -1) {
                    intArrayOf(startColor, endColor)
                } else {
                    intArrayOf(startColor, centerColor, endColor)
                }
                gradientColorsId != -1 -> resources.getIntArray(gradientColorsId).takeIf { it.isNotEmpty() }
                else -> null
            }

            if (colors != null) {
                UiGradientHelper(colors, radius, orientation, animated, fadeDuration, frameDuration)
                    .createDrawable {
                        background = it
                    }
            }
        } catch (e: Exception) {
            Logger.warning("init: ${e.message}")
        } finally {
            // Runs on success and on failure, so the TypedArray is returned in both cases.
            ta.recycle()
        }
    }

    companion object {
        private const val defaultStyleIndex = 0
    }

}
