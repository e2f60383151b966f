/*
 * The two kinds of RecentQuery, stored in its type field.
 */
package com.telnora.tasks.core.data.models

enum class RecentQueryType {
    TEXT,
    OBJECT
}
