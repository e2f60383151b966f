/*
 * Holds the image preview screen's views: a ConstraintLayout root, an inner content layout, a
 * ViewPager for the images and a toolbar. inflate builds the layout and finds the three children
 * by id, and getRoot returns the root.
 */
package com.telnora.tasks.databinding;

import android.view.LayoutInflater;
import com.telnora.tasks.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityImagePreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * contentLayout has the same type as rootView but is a separate child found by id.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ViewPager imagePager;

    @NonNull
    public final MaterialToolbar toolbar;

    public ActivityImagePreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull ViewPager imagePager,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imagePager = imagePager;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated detached, with a null parent, so the caller decides where the tree is added.
        View root = inflater.inflate(R.layout.activity_image_preview, null, false);
        // The root must be a ConstraintLayout for this cast to succeed. Each findViewById result
        // is inferred as its constructor parameter's type and checked when passed.
        return new ActivityImagePreviewBinding((ConstraintLayout) root,
            root.findViewById(R.id.contentLayout),
            root.findViewById(R.id.imagePager),
            root.findViewById(R.id.toolbar));
    }
}
