package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telnora.tasks.core.views.ContactPickerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAddBirthdayBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final MaterialSwitch birthdaySwitch;

    @NonNull
    public final ContactPickerView contactPicker;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialSwitch reminderSwitch;

    public ActivityAddBirthdayBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull TextView titleText,
            @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameLayout,
            @NonNull MaterialSwitch birthdaySwitch, @NonNull ContactPickerView contactPicker,
            @NonNull NestedScrollView contentScroll, @NonNull MaterialToolbar toolbar,
            @NonNull MaterialSwitch reminderSwitch) {
        // birthdaySwitch and reminderSwitch share a type, so swapping them in the argument list
        // still compiles and silently wires the wrong switch.
        this.rootView = rootView;
        this.appBar = appBar;
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.birthdaySwitch = birthdaySwitch;
        this.contactPicker = contactPicker;
        this.contentScroll = contentScroll;
        this.toolbar = toolbar;
        this.reminderSwitch = reminderSwitch;
    }

    /**
     * Returns the same CoordinatorLayout held in rootView.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
