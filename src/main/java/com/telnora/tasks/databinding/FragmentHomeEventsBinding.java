/*
 * Holds direct references to a tab strip and a frame container beneath a vertical LinearLayout
 * root, so callers reach these views through fields instead of repeated id lookups; all three are
 * set once by the constructor.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeEventsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TabLayout tabLayout;

  public FragmentHomeEventsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same LinearLayout passed to the constructor, which is the view a host attaches.
    return rootView;
  }
}
