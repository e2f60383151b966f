/*
 * Inflates the day view fragment layout under an optional parent and binds its FrameLayout root, a
 * FloatingActionButton, an InfiniteViewPager and a RecyclerView. The fields are final and set once
 * by the constructor, and getRoot hands back the root for the caller to attach.
 */
package com.telnora.tasks.databinding;

import com.telnora.tasks.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnora.tasks.core.calendar.InfiniteViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentDayViewBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final InfiniteViewPager viewPager;

  /**
   * The constructor takes viewPager before recyclerView, unlike the order the fields are declared
   * in. inflate follows the parameter order, and that order is the one that matters.
   */
  public FragmentDayViewBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull InfiniteViewPager viewPager,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fab = fab;
    this.viewPager = viewPager;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only shapes the root's layout params, and the caller must
    // add getRoot to the container.
    View root = inflater.inflate(R.layout.fragment_day_view, parent, false);
    return new FragmentDayViewBinding((FrameLayout) root,
        root.findViewById(R.id.fab),
        root.findViewById(R.id.viewPager),
        root.findViewById(R.id.recyclerView));
  }
}
