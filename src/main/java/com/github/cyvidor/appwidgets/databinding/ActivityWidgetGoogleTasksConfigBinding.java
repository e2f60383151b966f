/*
 * Holds final references to fifteen views: a LinearLayout root, app bar, toolbar, two colour
 * sliders, three image views, four text views, two inner LinearLayouts and an extended floating
 * save button. No inflate method is present, so the caller finds each view and hands it to the
 * constructor. getRoot exposes the outer LinearLayout for display.
 */
package com.github.cyvidor.appwidgets.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.cyvidor.colorslider.ColorSlider;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityWidgetGoogleTasksConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ColorSlider colorSlider;

  @NonNull
  public final ImageView iconCenter;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ExtendedFloatingActionButton saveButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ColorSlider secondSlider;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final ImageView thirdLabelIcon;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView summaryText;

  /**
   * Arguments are ordered by type, not by field: ImageViews iconCenter, iconStart and
   * thirdLabelIcon; LinearLayouts with rootView first; TextViews secondLabel, thirdLabel,
   * titleText and summaryText; then the two ColorSliders, app bar, toolbar and button. Same-typed
   * views compile in any order, so a swap silently binds the wrong view. The fourth argument is
   * the root.
   */
  public ActivityWidgetGoogleTasksConfigBinding(@NonNull ImageView iconCenter,
      @NonNull ImageView iconStart, @NonNull ImageView thirdLabelIcon,
      @NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout bottomLayout, @NonNull TextView secondLabel,
      @NonNull TextView thirdLabel, @NonNull TextView titleText, @NonNull TextView summaryText,
      @NonNull ColorSlider colorSlider, @NonNull ColorSlider secondSlider,
      @NonNull AppBarLayout appBar, @NonNull MaterialToolbar toolbar,
      @NonNull ExtendedFloatingActionButton saveButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.colorSlider = colorSlider;
    this.iconCenter = iconCenter;
    this.iconStart = iconStart;
    this.saveButton = saveButton;
    this.contentLayout = contentLayout;
    this.secondSlider = secondSlider;
    this.bottomLayout = bottomLayout;
    this.secondLabel = secondLabel;
    this.thirdLabelIcon = thirdLabelIcon;
    this.thirdLabel = thirdLabel;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
