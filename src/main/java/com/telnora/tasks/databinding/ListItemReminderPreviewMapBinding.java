/*
 * Bundles the views of a map preview row: a LinearLayout root, a FrameLayout container that can
 * host other views, and a caption text view. The constructor only stores the views it is given,
 * and getRoot exposes the root for attaching.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ListItemReminderPreviewMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final AppCompatTextView text;

  public ListItemReminderPreviewMapBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mapContainer, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
