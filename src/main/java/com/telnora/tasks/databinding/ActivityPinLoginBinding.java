/*
 * Holds the PIN login screen's LinearLayout root and the FrameLayout inside it that serves as the
 * PIN container. inflate builds the layout and finds the container by id, and getRoot returns the
 * root.
 */
package com.telnora.tasks.databinding;

import com.telnora.tasks.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityPinLoginBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout pinContainer;

    public ActivityPinLoginBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout pinContainer) {
        this.rootView = rootView;
        this.pinContainer = pinContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * parent may be null. When it is given, it only supplies layout params, because attachToRoot
     * is false and the root is not added to it.
     */
    @NonNull
    public static ActivityPinLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.activity_pin_login, parent, false);
        // The cast requires the layout's top element to be a LinearLayout.
        return new ActivityPinLoginBinding((LinearLayout) root,
                root.findViewById(R.id.pinContainer));
    }
}
