/*
 * Keeps references to a schedule section header: a LinearLayout root, an image button and a title
 * text view. The caller supplies these views already built, and getRoot returns the root for
 * attaching.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

public final class ListItemScheduleHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton button;

  @NonNull
  public final TextView title;

  public ListItemScheduleHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton button, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
