/*
 * Typed holder for a LinearLayout root that contains a RecyclerView and a Button. Callers reach
 * both through public final fields, and getRoot returns the root as a View.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BuilderItemAttachmentFilesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView filesRecyclerView;

  @NonNull
  public final Button addButton;

  public BuilderItemAttachmentFilesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView filesRecyclerView, @NonNull Button addButton) {
    this.rootView = rootView;
    this.filesRecyclerView = filesRecyclerView;
    this.addButton = addButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
