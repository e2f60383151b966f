/*
 * Holds the bottom-nav screen's root CoordinatorLayout, app bar and toolbar. inflate builds the
 * layout and looks up the two child views by id before passing them to the constructor, and
 * getRoot hands the root back.
 */
package com.telnora.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.telnora.tasks.R;

public final class ActivityBottomNavBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialToolbar toolbar;

    public ActivityBottomNavBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a detached view tree whose layout params are
        // applied only once a caller adds it to a parent.
        View root = inflater.inflate(R.layout.activity_bottom_nav, null, false);
        // The cast requires the layout's top element to be a CoordinatorLayout; any other type
        // throws ClassCastException here.
        return new ActivityBottomNavBinding((CoordinatorLayout) root, root.findViewById(R.id.appBar),
                root.findViewById(R.id.toolbar));
    }
}
