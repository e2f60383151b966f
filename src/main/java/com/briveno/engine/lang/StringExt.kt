package com.briveno.engine.lang

import kotlin.collections.joinToString

fun String.splitWords(): List<String> {
    return Worker.wordSplitter.split(this)
}

fun String.matchesRegex(pattern: String): Boolean {
    // The receiver is the input and pattern the regular expression; the whole string must match,
    // not just a part of it.
    return Regex(pattern).matches(this)
}

fun matchesNullable(input: String?, pattern: String): Boolean {
    return if (input != null) SerializerUtils.regexMatches(pattern, input) else false
}

// Converts a day count to milliseconds; text that is not a number counts as one day.
fun daysToMillis(days: String): Long {
    var count = 0L
    try {
        count = days.toLong()
    } catch (e: NumberFormatException) {
        count = 1
    } catch (e: ArrayIndexOutOfBoundsException) {
    }
    // For example, "3" gives 259200000; negative counts pass through unchanged and very large
    // counts overflow Long.
    return count * 86400000L
}

val ArrayList<String>.joinAndCollapse: String
    get() {
        val joined = joinToString(" ")
        // Trimming first keeps the ends clean, then any run of two or more whitespace characters
        // becomes one space, so "a  b " gives "a b".
        return Regex("\\s{2,}").replace(joined.trimWhitespace(), " ")
    }

// Removes characters up to and including the space character from both ends.
fun String.trimWhitespace(): String {
    // Empty or all-blank input leaves start past end and yields an empty string.
    var start = 0
    var end = length - 1
    var startFound = false
    while (start <= end) {
        val index = if (!startFound) start else end
        val isWhitespace = this[index] <= ' '
        if (!startFound) {
            if (!isWhitespace) {
                startFound = true
            } else {
                start++
            }
        } else {
            if (!isWhitespace) {
                break
            }
            end--
        }
    }
    return subSequence(start, end + 1).toString()
}
