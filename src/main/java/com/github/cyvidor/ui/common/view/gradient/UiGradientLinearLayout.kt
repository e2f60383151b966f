/*
 * A LinearLayout that reads the ug_ gradient attributes in its constructor, chooses colors from
 * them and has UiGradientHelper build the background drawable. The callback assigns the drawable
 * synchronously, so the background is in place when the constructor returns.
 */
package com.github.cyvidor.ui.common.view.gradient

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.LinearLayout
import com.github.cyvidor.logging.Logger
import com.github.cyvidor.ui.common.R

@Suppress("unused")
class UiGradientLinearLayout : LinearLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // defStyleAttr and defStyleRes are both 0, so attributes missing from the element resolve
        // to the fallback values passed to each getter.
        val ta: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.UiGradientLinearLayout, 0, 0
        )

        try {
            val animated = ta.getBoolean(R.styleable.UiGradientLinearLayout_ug_animate, false)
            // Used inside the helper as an index into GradientDrawable.Orientation.values(); a
            // value beyond the enum throws and is caught below.
            val orientation = ta.getInt(R.styleable.UiGradientLinearLayout_ug_orientation, 6)
            val fadeDuration = ta.getInt(R.styleable.UiGradientLinearLayout_ug_animateFadeDuration, 10)
            val frameDuration = ta.getInt(R.styleable.UiGradientLinearLayout_ug_animateFrameDuration, 5000)
            val startColor = ta.getColor(R.styleable.UiGradientLinearLayout_ug_startColor, -1)
            val centerColor = ta.getColor(R.styleable.UiGradientLinearLayout_ug_centerColor, -1)
            val endColor = ta.getColor(R.styleable.UiGradientLinearLayout_ug_endColor, -1)
            val gradientColorsId = ta.getResourceId(R.styleable.UiGradientLinearLayout_ug_colors, -1)
            val radius = ta.getDimension(R.styleable.UiGradientLinearLayout_ug_cornerRadius, 0f)

            // Start and end colors win over the ug_colors array, and the center color applies
            // only with both. -1 is the unset marker, which opaque white also equals. An empty
            // resource array becomes null, so no background is set.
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
            // Recycling in finally returns the TypedArray whether or not an exception was thrown.
            ta.recycle()
        }
    }

    companion object {
        private const val defaultStyleIndex = 0
    }

}
