/*
 * Holds the create-reminder screen's views: a RelativeLayout root, app bar, coordinator, content
 * frame, type spinner and toolbar. inflate inflates the layout, finds each child by id and passes
 * the results to the constructor, and getRoot returns the root.
 */
package com.telnora.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telnora.tasks.R;

public final class ActivityCreateReminderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * The spinner is the AppCompat variant, so code using it must expect AppCompatSpinner rather
     * than the plain framework Spinner.
     */
    @NonNull
    public final AppCompatSpinner typeSpinner;

    @NonNull
    public final Toolbar toolbar;

    public ActivityCreateReminderBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull FrameLayout contentFrame, @NonNull AppCompatSpinner typeSpinner,
            @NonNull Toolbar toolbar) {
        // Each parameter has a distinct type, so a misordered argument fails to
        // compile rather than mis-wiring.
        this.rootView = rootView;
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.contentFrame = contentFrame;
        this.typeSpinner = typeSpinner;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


  @NonNull
  public static ActivityCreateReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, with no parent, so the caller decides where the root is added.
    View root = inflater.inflate(R.layout.activity_create_reminder, null, false);
    // findViewById is generic, so each result is inferred as its parameter's type. A view of
    // another type fails with ClassCastException at this call. The root must be a RelativeLayout
    // for the first cast to succeed.
    return new ActivityCreateReminderBinding((RelativeLayout) root, root.findViewById(R.id.appBar),
        root.findViewById(R.id.coordinatorLayout), root.findViewById(R.id.contentFrame),
        root.findViewById(R.id.typeSpinner), root.findViewById(R.id.toolbar));
  }
}
