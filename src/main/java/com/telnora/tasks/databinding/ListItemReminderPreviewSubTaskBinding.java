/*
 * Stores the LinearLayout root, an arrow image and a text view of a sub-task preview row, all
 * handed in by the caller already built. getRoot returns the root so the row can be placed in its
 * parent.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ListItemReminderPreviewSubTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final TextView text;

  public ListItemReminderPreviewSubTaskBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
