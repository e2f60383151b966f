/*
 * Holds the eleven views of the note preview screen, all passed already resolved to the
 * constructor and stored unchanged. getRoot returns the RelativeLayout given as rootView. There is
 * no inflate method here, so the views must be found before construction.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityNotePreviewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MaterialCardView titleCard;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * cancelButton and saveButton share the Button type, so only argument order tells them apart.
     */
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final RecyclerView checkList;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final MaterialCardView noteCard;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * footerLayout shares the RelativeLayout type with rootView, so the two could be swapped
     * without a compile error.
     */
    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * Several arguments share a type: titleCard and noteCard, titleText and noteText, and the two
     * buttons. A misordered pair compiles and silently wires the wrong view.
     */
    public ActivityNotePreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialCardView titleCard, @NonNull LinearLayout contentLayout,
            @NonNull Button cancelButton, @NonNull Button saveButton,
            @NonNull RecyclerView checkList, @NonNull AppCompatTextView titleText,
            @NonNull MaterialCardView noteCard, @NonNull AppCompatTextView noteText,
            @NonNull Toolbar toolbar, @NonNull RelativeLayout footerLayout) {
        this.rootView = rootView;
        this.titleCard = titleCard;
        this.contentLayout = contentLayout;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.checkList = checkList;
        this.titleText = titleText;
        this.noteCard = noteCard;
        this.noteText = noteText;
        this.toolbar = toolbar;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
