package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root. Callers reach anything inside it through getRoot() and the view tree.
 */
public final class ListItemReminderPreviewAdsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ListItemReminderPreviewAdsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
