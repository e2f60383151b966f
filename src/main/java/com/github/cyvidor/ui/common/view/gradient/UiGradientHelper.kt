/*
 * Turns a color list into a background drawable: a plain GradientDrawable, or, when animation is
 * requested, an AnimationDrawable with one rotated gradient frame per color. The result is passed
 * to a callback rather than returned.
 */
package com.github.cyvidor.ui.common.view.gradient

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class UiGradientHelper(
    private val colors: IntArray,
    private val cornerRadius: Float,
    private val orientation: Int,
    private val animated: Boolean,
    private val fadeDuration: Int,
    private val frameDuration: Int
) {

    /**
     * Fewer than two colors passes null. The drawable is handed to onCreated before any animation
     * starts, so it is already attached when start() runs.
     */
    fun createDrawable(onCreated: (Drawable?) -> Unit) {
        var drawable: Drawable? = null

        if (colors.size >= 2) {
            // orientation must index GradientDrawable.Orientation.values(); otherwise this throws
            // ArrayIndexOutOfBoundsException to the caller.
            val gradientOrientation = GradientDrawable.Orientation.values()[orientation]
            if (animated && colors.size > 1) {
                val animationDrawable = AnimationDrawable()
                for (i in colors.indices) {
                    // Each frame uses the colors rotated by i positions
                    val colorsCopy = colors.toMutableList()
                    // For colors [A, B, C] and i = 1, this loop writes A and B into slots 1 and 2,
                    // and the next loop writes C into slot 0, giving [C, A, B].
                    for (j in i until colors.size) {
                        colorsCopy[j] = colors[j - i]
                    }
                    for (j in 0 until i) {
                        colorsCopy[j] = colors[colors.size - i + j]
                    }
                    val frame = GradientDrawable(gradientOrientation, colorsCopy.toIntArray())
                    frame.cornerRadius = cornerRadius
                    animationDrawable.addFrame(frame, frameDuration)
                }
                // Entering frames fade over fadeDuration, while exiting frames fade over
                // frameDuration, the same length as each frame is shown.
                animationDrawable.setEnterFadeDuration(fadeDuration)
                animationDrawable.setExitFadeDuration(frameDuration)
                drawable = animationDrawable
            }
            if (drawable == null) {
                drawable = GradientDrawable(gradientOrientation, colors)
                drawable.cornerRadius = cornerRadius
            }
        }
        onCreated(drawable)
        (drawable as? AnimationDrawable)?.start()
    }

    companion object

}
