/*
 * Static wrappers around window-insets calls added at API level 30 (Android R). They cover the SDK
 * extension version, insets-animation bounds and animation objects, the insets builder and system
 * bar appearance. Each wrapper that touches these APIs carries @RequiresApi(30), so callers must
 * check the running API level before calling it.
 */
package app.compat;

import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class InsetsCompat {

    @RequiresApi(api = 30)
    public static int getExtensionVersion30() {
        // Build.VERSION_CODES.R is 30, so this returns the extension level reported for that
        // platform release.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    @RequiresApi(api = 30)
    @NonNull
    public static WindowInsetsAnimation.Bounds createBounds(@NonNull Insets lowerBound, @NonNull Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    @RequiresApi(api = 30)
    @NonNull
    public static WindowInsetsAnimation createAnimation(int typeMask, @Nullable Interpolator interpolator,
            long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    // Intentionally empty.
    public static void noOp() {
    }

    @RequiresApi(api = 30)
    public static void setBuilderInsets(@NonNull WindowInsets.Builder builder, int typeMask, @NonNull Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    @RequiresApi(api = 30)
    public static void setSystemBarsAppearanceCompat(
            @NonNull WindowInsetsController controller, int appearance) {
        // The mask limits the change to the light status bar and light navigation bar flags. Bits
        // of appearance outside the mask are ignored, and mask flags not set in appearance are
        // cleared.
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
