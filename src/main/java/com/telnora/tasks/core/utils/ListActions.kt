package com.telnora.tasks.core.utils

/** What a list row asks its screen to do. */
enum class ListActions {
  OPEN,
  SWITCH,
  MORE
}
