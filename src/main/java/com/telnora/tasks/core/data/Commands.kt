package com.telnora.tasks.core.data

/**
 * What a view model reports back to its screen. An editing screen closes on SAVED and DELETED.
 */
enum class Commands {
  SAVED,
  FAILED,
  UPDATED,
  OUTDATED,
  IN_PROGRESS,
  NOT_FOUND,
  RESTORED,
  DELETED
}
