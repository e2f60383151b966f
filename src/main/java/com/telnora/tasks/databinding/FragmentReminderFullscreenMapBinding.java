/*
 * Pairs a RelativeLayout root with an extended floating action button, both held in final fields
 * set once by the constructor; getRoot returns the RelativeLayout so a host can attach the whole
 * screen.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentReminderFullscreenMapBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  public FragmentReminderFullscreenMapBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtendedFloatingActionButton fab) {
    this.rootView = rootView;
    this.fab = fab;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
