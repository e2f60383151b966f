/*
 * Holds the root NestedScrollView and three views inside the layout, so callers reach them by
 * field. getRoot returns the scroll view.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class FragmentSettingsTroubleshootingBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialCardView notificationCardView;

  /**
   * The parameter order differs from the field order: notificationCardView comes second, before
   * actionButton and contentLayout. Callers must follow this parameter list.
   */
  public FragmentSettingsTroubleshootingBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView notificationCardView, @NonNull Button actionButton,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.notificationCardView = notificationCardView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
