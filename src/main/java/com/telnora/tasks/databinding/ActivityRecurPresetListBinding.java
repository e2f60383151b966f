/*
 * Holds the recurrence-preset list screen's views: a LinearLayout root, an empty-state layout, the
 * preset RecyclerView and a toolbar. The two accessor methods return the empty-state layout and
 * the list as plain View values, and getRoot returns the root. The class has no inflate method, so
 * the views arrive already resolved.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityRecurPresetListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * emptyLayout shares the LinearLayout type with rootView, so swapping them in the constructor
     * still compiles.
     */
    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView presetList;

    @NonNull
    public final MaterialToolbar toolbar;

    public ActivityRecurPresetListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout emptyLayout, @NonNull RecyclerView presetList,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.presetList = presetList;
        this.toolbar = toolbar;
    }

    /** The empty state, as the screen's observer names it. */
    @NonNull
    public View getEmptyView() {
        // Returns the same object as emptyLayout, typed as View so callers can use it only through
        // View methods such as visibility.
        return emptyLayout;
    }

    /** The list, as the screen's observer names it. */
    @NonNull
    public View getPresetListView() {
        // Returns the same object as presetList, typed as View.
        return presetList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
