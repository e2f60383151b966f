/*
 * Groups the views of a status preview row: a LinearLayout root holding a MaterialSwitch and a
 * text view. Nothing is inflated or looked up here. The caller builds the views and passes them
 * in, and getRoot returns the root unchanged.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;

public final class ListItemReminderPreviewStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialSwitch statusSwitch;

  @NonNull
  public final AppCompatTextView text;

  public ListItemReminderPreviewStatusBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialSwitch statusSwitch, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.statusSwitch = statusSwitch;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
