/*
 * Holds typed references to the views of one layout: a LinearLayout root holding two
 * AppCompatImageViews, a RecyclerView, a TextInputEditText and a Material TabLayout. Callers build
 * it from views already found and then read the public final fields directly.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class BottomSheetBuilderSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView clearImage;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TabLayout tabLayout;

  public BottomSheetBuilderSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backImage, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageView clearImage, @NonNull TextInputEditText searchInput,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.clearImage = clearImage;
    this.searchInput = searchInput;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
