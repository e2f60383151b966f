/*
 * Holds final references to fifteen views: a LinearLayout root, an app bar and toolbar, a title
 * and three labels, three icons, two colour sliders, two inner LinearLayouts and an extended
 * floating save button. There is no inflate method here, so a caller must find each view itself
 * and pass it to the constructor. getRoot then returns the outer LinearLayout, which is the view
 * the caller places on screen.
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

public final class ActivityWidgetBirthdaysConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ColorSlider colorSliderPrimary;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconCenter;

  @NonNull
  public final ExtendedFloatingActionButton saveButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final ColorSlider colorSliderSecondary;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters are grouped by view type rather than in field order: three ImageViews, three
   * LinearLayouts (root first), four TextViews, two ColorSliders, then app bar, toolbar and save
   * button. Views of the same type can be swapped without a compile error, so match each argument
   * to its parameter name. The fourth argument becomes rootView and so is what getRoot returns.
   */
  public ActivityWidgetBirthdaysConfigBinding(@NonNull ImageView iconStart,
      @NonNull ImageView iconCenter, @NonNull ImageView iconEnd, @NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout bottomLayout,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
      @NonNull TextView titleText, @NonNull ColorSlider colorSliderPrimary,
      @NonNull ColorSlider colorSliderSecondary, @NonNull AppBarLayout appBar,
      @NonNull MaterialToolbar toolbar, @NonNull ExtendedFloatingActionButton saveButton) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.appBar = appBar;
    this.colorSliderPrimary = colorSliderPrimary;
    this.iconStart = iconStart;
    this.iconCenter = iconCenter;
    this.saveButton = saveButton;
    this.contentLayout = contentLayout;
    this.secondLabel = secondLabel;
    this.colorSliderSecondary = colorSliderSecondary;
    this.bottomLayout = bottomLayout;
    this.thirdLabel = thirdLabel;
    this.iconEnd = iconEnd;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
