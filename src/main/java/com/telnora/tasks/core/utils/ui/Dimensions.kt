/*
 * Converts dp to whole pixels, rounding to nearest: 3 dp at density 1.5 gives 5.
 */
package com.telnora.tasks.core.utils.ui

import android.content.Context

fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
