package com.github.cyvidor.logging

import timber.log.Timber

/**
 * The app's log: hands each line to Timber, with the caller's tag where it gives one.
 */
object Logger {

  fun debug(tag: String, message: String) {
    Timber.tag(tag).d(message)
  }

  fun warning(tag: String, message: String) {
    Timber.tag(tag).w(message)
  }

  fun warning(message: String) {
    Timber.w(message)
  }

  fun error(message: String) {
    Timber.e(message)
  }
}
