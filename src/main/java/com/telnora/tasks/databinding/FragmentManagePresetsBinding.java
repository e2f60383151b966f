/*
 * Groups a FrameLayout root with a LinearLayout and a RecyclerView, all passed in at construction
 * and kept in final fields.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentManagePresetsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentManagePresetsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Hands back the FrameLayout, not the LinearLayout field, so the outermost container is what
    // gets attached.
    return rootView;
  }
}
