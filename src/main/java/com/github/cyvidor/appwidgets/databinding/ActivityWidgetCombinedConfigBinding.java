/*
 * Holds nine final view references for a screen whose root is a LinearLayout: app bar, toolbar,
 * one colour slider, three icons, a save button and an inner LinearLayout. inflate builds the view
 * tree from a single layout resource and looks up each child by id. It then passes the views to
 * the constructor, whose argument order it must follow.
 */
package com.github.cyvidor.appwidgets.databinding;

import android.view.LayoutInflater;
import com.telnora.tasks.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.cyvidor.colorslider.ColorSlider;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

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
  public final LinearLayout widgetBackground;

  public ActivityWidgetCombinedConfigBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ColorSlider colorSlider,
      @NonNull ImageView iconCenter, @NonNull ImageView iconEnd, @NonNull ImageView iconStart,
      @NonNull ExtendedFloatingActionButton saveButton, @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout widgetBackground) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.colorSlider = colorSlider;
    this.iconCenter = iconCenter;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.widgetBackground = widgetBackground;
  }

  /**
   * Returns the outer LinearLayout. widgetBackground is a separate field.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Builds a detached view tree and binds it. The result is not attached anywhere, so the caller
   * must display getRoot itself.
   */
  @NonNull
  public static ActivityWidgetCombinedConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, unattached. Without a
    // parent, the root's layout_ attributes are not turned into LayoutParams until the view is
    // added to a container.
    View root = inflater.inflate(R.layout.activity_widget_combined_config, null, false);
    // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is thrown.
    // Each findViewById result is cast to its parameter's type, so every id must exist and name a
    // view of that type. The ids are listed in the constructor's order.
    return new ActivityWidgetCombinedConfigBinding((LinearLayout) root,
      root.findViewById(R.id.appBar),
      root.findViewById(R.id.colorSlider),
      root.findViewById(R.id.iconCenter),
      root.findViewById(R.id.iconEnd),
      root.findViewById(R.id.iconStart),
      root.findViewById(R.id.saveButton),
      root.findViewById(R.id.toolbar),
      root.findViewById(R.id.widgetBackground));
  }
}
