/*
 * Holds the fourteen views of the birthday preview screen, all passed already resolved to the
 * constructor and stored unchanged. getRoot returns the FrameLayout given as rootView. The class
 * has no inflate method, so whoever builds it must find each view first.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButtonToggleGroup;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityBirthdayPreviewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    /**
     * The animation view comes from the Lottie library and is stored like any other view.
     */
    @NonNull
    public final LottieAnimationView animationView;

    /**
     * cancelButton and saveButton share the Button type, so which is which depends only on the
     * order of the constructor arguments.
     */
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final MaterialButtonToggleGroup toggleGroup;

    @NonNull
    public final TextView subtitleText;

    /**
     * Contact photo view from the CircleImageView library.
     */
    @NonNull
    public final CircleImageView contactPhoto;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final TextView yearsText;

    /**
     * contentFrame has the same type as rootView, so only argument position tells the two apart.
     */
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * titleText, subtitleText, nameText, numberText and yearsText are all TextViews, so swapping
     * any two of them still compiles and wires the wrong text field.
     */
    public ActivityBirthdayPreviewBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
            @NonNull LottieAnimationView animationView, @NonNull Button cancelButton,
            @NonNull Button saveButton, @NonNull MaterialButtonToggleGroup toggleGroup,
            @NonNull TextView subtitleText, @NonNull CircleImageView contactPhoto,
            @NonNull TextView nameText, @NonNull TextView numberText, @NonNull TextView yearsText,
            @NonNull FrameLayout contentFrame, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.animationView = animationView;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.toggleGroup = toggleGroup;
        this.subtitleText = subtitleText;
        this.contactPhoto = contactPhoto;
        this.nameText = nameText;
        this.numberText = numberText;
        this.yearsText = yearsText;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the outer FrameLayout, not contentFrame.
        return rootView;
    }

}
