package com.telnora.tasks.core.utils.ui

/**
 * Shared by the screens whose toolbar buttons act app-wide, such as the home screen's voice button.
 */
class GlobalButtonObservable
