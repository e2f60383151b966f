package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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

    /**
     * Returns the LinearLayout held in rootView.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
