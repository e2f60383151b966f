/*
 * Static helpers that switch an Activity's turn-screen-on and show-when-locked flags on or off,
 * plus a factory for a DelegateLastClassLoader over a given dex path. The class holds no state, so
 * reset has nothing to do and each helper acts only on its arguments.
 */
package com.telnora.tasks.core.utils;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

/**
 * Wraps lock screen related Activity calls and class loader creation.
 */
public final class ScreenLockHelper {

    /**
     * Creates a DelegateLastClassLoader.
     */
    public static DelegateLastClassLoader createClassLoader(String dexPath, ClassLoader parent) {
        // A DelegateLastClassLoader searches its own dexPath before asking parent, except for
        // platform classes.
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void enableTurnScreenOn(Activity activity) {
        // Activity.setTurnScreenOn and setShowWhenLocked exist from API level 27.
        activity.setTurnScreenOn(true);
    }

    public static void disableTurnScreenOn(Activity activity) {
        activity.setTurnScreenOn(false);
    }

    public static void enableShowWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void disableShowWhenLocked(Activity activity) {
        activity.setShowWhenLocked(false);
    }

    public static void reset() {
        // No state to reset
    }
}
