/*
 * Inflates a row whose only exposed view is its LinearLayout root; inflate casts the inflated view
 * and passes it as both constructor arguments.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telnora.tasks.R;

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

  @NonNull
  public static ListItemReminderPreviewAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The cast fails with a ClassCastException unless the layout's top element is a LinearLayout.
    // With attachToRoot false, the parent only supplies layout params, and the caller adds the row
    // itself.
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.list_item_reminder_preview_ads, parent, false);
    return new ListItemReminderPreviewAdsBinding(root, root);
  }
}
