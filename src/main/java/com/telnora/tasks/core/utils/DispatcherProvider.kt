package com.telnora.tasks.core.utils

/** Handed to the workers; they pick their dispatcher themselves. */
class DispatcherProvider
