/*
 * Static wrappers for calls available from API level 33. They build typed PackageManager flag
 * objects, read Intent extras through the class-checked overloads, and register back-invoked
 * callbacks at overlay or default priority. Every method is @RequiresApi(33), so callers must
 * branch on the API level first.
 */
package app.compat;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.ApplicationInfoFlags;
import android.content.pm.PackageManager.PackageInfoFlags;
import android.media.RingtoneManager;
import android.net.Uri;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.telnora.tasks.core.arch.ArchBackCallback;

import java.io.Serializable;

import org.threeten.bp.LocalDate;

public final class SdkCompat {

    @NonNull
    @RequiresApi(api = 33)
    public static ApplicationInfoFlags getApplicationInfoFlagsNone() {
        // A flag value of 0 asks for no optional application data.
        return ApplicationInfoFlags.of(0L);
    }

    @NonNull
    @RequiresApi(api = 33)
    public static PackageInfoFlags getPackageInfoFlagsNone() {
        return PackageInfoFlags.of(0L);
    }

    @Nullable
    @RequiresApi(api = 33)
    public static Serializable getItemDate(@NonNull Intent intent) {
        // The class-typed overload returns null when the "item_date" extra is missing or is not a
        // LocalDate. The sender must use the same key.
        return intent.getSerializableExtra("item_date", LocalDate.class);
    }

    @Nullable
    @RequiresApi(api = 33)
    public static Object getPickedUri(@NonNull Intent intent) {
        // Returns null when the intent carries no Uri under the picked-ringtone key.
        return intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri.class);
    }

    @Nullable
    @RequiresApi(api = 33)
    public static Object getItemExtra(@NonNull Intent intent, @NonNull Class type) {
        // Because the Class is raw, the caller must cast the result. It is null when "item_item"
        // is absent or not of that type.
        return intent.getParcelableExtra("item_item", type);
    }

    @RequiresApi(api = 33)
    public static void registerOverlayBackCallback(
            @NonNull OnBackInvokedDispatcher dispatcher, @NonNull OnBackInvokedCallback callback) {
        // Overlay priority is higher than default, so this callback is offered the back event
        // before default-priority ones.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    @RequiresApi(api = 33)
    public static void registerDefaultBackCallback(
            @NonNull OnBackInvokedDispatcher dispatcher, @NonNull ArchBackCallback callback) {
        // Passing ArchBackCallback here requires that it implement OnBackInvokedCallback.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    @RequiresApi(api = 33)
    @NonNull
    public static ApplicationInfoFlags getApplicationInfoFlagsMetaData() {
        // GET_META_DATA makes the returned ApplicationInfo carry its metaData bundle.
        return ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }
}
