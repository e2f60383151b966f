package com.github.cyvidor.appwidgets.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.cyvidor.colorslider.ColorSlider;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Final view references for the combined widget settings screen, each assigned exactly once in the
 * constructor.
 */
public final class ActivityWidgetCombinedConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ColorSlider colorSlider;

  @NonNull
  public final ImageView iconCenter;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ExtendedFloatingActionButton saveButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Parameters follow the field order. The three icons arrive as center, end, start rather than
   * start, center, end. They share a type, so a mix-up compiles silently.
   */
  public ActivityWidgetCombinedConfigBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ColorSlider colorSlider,
      @NonNull ImageView iconCenter, @NonNull ImageView iconEnd, @NonNull ImageView iconStart,
      @NonNull ExtendedFloatingActionButton saveButton, @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.colorSlider = colorSlider;
    this.iconCenter = iconCenter;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
  }

  /**
   * Returns the outer LinearLayout. contentLayout is a separate field.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
