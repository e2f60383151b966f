/*
 * Holds direct references to every view of the add-birthday screen so callers can reach them
 * without lookups. This class has no inflate method: the constructor receives each view already
 * resolved and stores it as given, and getRoot returns the CoordinatorLayout passed in as
 * rootView.
 */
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
    public final TextView birthDate;

    @NonNull
    public final TextInputEditText birthName;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final MaterialSwitch contactCheck;

    /**
     * The app's own picker view type, stored like the framework widgets.
     */
    @NonNull
    public final ContactPickerView pickContactView;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialSwitch whatsAppCheck;

    public ActivityAddBirthdayBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull TextView birthDate,
            @NonNull TextInputEditText birthName, @NonNull TextInputLayout nameLayout,
            @NonNull MaterialSwitch contactCheck, @NonNull ContactPickerView pickContactView,
            @NonNull NestedScrollView contentScroll, @NonNull MaterialToolbar toolbar,
            @NonNull MaterialSwitch whatsAppCheck) {
        // contactCheck and whatsAppCheck share a type, so swapping them in the argument list
        // still compiles and silently wires the wrong switch.
        this.rootView = rootView;
        this.appBar = appBar;
        this.birthDate = birthDate;
        this.birthName = birthName;
        this.nameLayout = nameLayout;
        this.contactCheck = contactCheck;
        this.pickContactView = pickContactView;
        this.contentScroll = contentScroll;
        this.toolbar = toolbar;
        this.whatsAppCheck = whatsAppCheck;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the layout's top view, which ViewBinding callers attach or set as content.
        return rootView;
    }

}
