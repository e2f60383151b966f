/*
 * Inflates the birthday dialog layout and binds its three buttons, contact photo and three text
 * fields. inflate checks each required child in a fixed order. If any is missing, it throws an
 * exception that names the first missing id. The root itself serves as the gradient layout, so
 * rootView and gradientLayout are filled with the same object. getRoot returns that root.
 */
package com.telnora.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnora.tasks.R;
import com.github.cyvidor.ui.common.view.gradient.UiGradientLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDialogBirthdayBinding implements ViewBinding {
    @NonNull
    public final UiGradientLinearLayout rootView;

    @NonNull
    public final Button buttonCall;

    @NonNull
    public final Button buttonOk;

    @NonNull
    public final Button buttonSms;

    @NonNull
    public final CircleImageView contactPhoto;

    /**
     * Always the same object as rootView, because inflate passes the root for both.
     */
    @NonNull
    public final UiGradientLinearLayout gradientLayout;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userNumber;

    @NonNull
    public final TextView userYears;

    public ActivityDialogBirthdayBinding(@NonNull UiGradientLinearLayout rootView,
            @NonNull Button buttonCall, @NonNull Button buttonOk, @NonNull Button buttonSms,
            @NonNull CircleImageView contactPhoto, @NonNull UiGradientLinearLayout gradientLayout,
            @NonNull TextView userName, @NonNull TextView userNumber, @NonNull TextView userYears) {
        this.rootView = rootView;
        this.buttonCall = buttonCall;
        this.buttonOk = buttonOk;
        this.buttonSms = buttonSms;
        this.contactPhoto = contactPhoto;
        this.gradientLayout = gradientLayout;
        this.userName = userName;
        this.userNumber = userNumber;
        this.userYears = userYears;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDialogBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller places the root.
        View rootView = inflater.inflate(R.layout.activity_dialog_birthday, null, false);
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Any break jumps past the return to the throw below, with id still holding the lookup
        // that failed. Checks run in the order written, so if both buttonOk and userName are
        // missing, the message names buttonOk.
        missingId: {
            id = R.id.buttonCall;
            // findChildViewById searches only below the root, never the root itself.
            Button buttonCall = ViewBindings.findChildViewById(rootView, id);
            if (buttonCall == null) {
                break missingId;
            }

            id = R.id.buttonOk;
            Button buttonOk = ViewBindings.findChildViewById(rootView, id);
            if (buttonOk == null) {
                break missingId;
            }

            id = R.id.buttonSms;
            Button buttonSms = ViewBindings.findChildViewById(rootView, id);
            if (buttonSms == null) {
                break missingId;
            }

            id = R.id.contactPhoto;
            CircleImageView contactPhoto = ViewBindings.findChildViewById(rootView, id);
            if (contactPhoto == null) {
                break missingId;
            }

            // The root is the gradient layout, so it is cast rather than looked up, since a child
            // search would not match it. A root of another type throws ClassCastException here,
            // not the missing-view exception.
            UiGradientLinearLayout gradientLayout = (UiGradientLinearLayout) rootView;

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.userNumber;
            TextView userNumber = ViewBindings.findChildViewById(rootView, id);
            if (userNumber == null) {
                break missingId;
            }

            id = R.id.userYears;
            TextView userYears = ViewBindings.findChildViewById(rootView, id);
            if (userYears == null) {
                break missingId;
            }

            // gradientLayout fills both the rootView and gradientLayout parameters.
            return new ActivityDialogBirthdayBinding(gradientLayout, buttonCall,
                    buttonOk, buttonSms, contactPhoto, gradientLayout, userName, userNumber, userYears);
        }
        // getResourceName gives the full package:type/entry name of the id, for example the entry
        // buttonOk with its package and id type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
