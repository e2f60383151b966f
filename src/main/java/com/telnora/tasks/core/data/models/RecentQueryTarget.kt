/*
 * Kinds of item that a RecentQuery can point at through its targetType.
 */
package com.telnora.tasks.core.data.models

enum class RecentQueryTarget {
    SCREEN,
    NONE,
    NOTE,
    GROUP,
    PLACE,
    REMINDER,
    GOOGLE_TASK,
    BIRTHDAY
}
