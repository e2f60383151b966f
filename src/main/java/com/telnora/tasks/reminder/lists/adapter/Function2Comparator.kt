/*
 * Turns a (T, T) -> Number function into a Comparator; both kind branches give the same result.
 */
package com.telnora.tasks.reminder.lists.adapter

import java.util.Comparator

class Function2Comparator<T>(
    private val function: (T, T) -> Number,
    private val kind: Int
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return when(kind) {
            // Truncates toward zero, so 0.7 becomes 0 and counts as equal.
            0 -> function(a, b).toInt()
            else -> function(a, b).toInt()
        }
    }
}
