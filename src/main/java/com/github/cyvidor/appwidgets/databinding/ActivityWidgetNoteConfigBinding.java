/*
 * Binds nine views of a screen rooted at a LinearLayout: app bar, toolbar, title text, one colour
 * slider, two icons, a save button and an inner LinearLayout. The static inflate creates the tree
 * from one layout resource and resolves each child by id. The resolved views go into the
 * constructor, which stores them unchanged.
 */
package com.github.cyvidor.appwidgets.databinding;

import android.view.LayoutInflater;
import com.telnora.tasks.R;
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

public final class ActivityWidgetNoteConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ColorSlider colorSlider;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ExtendedFloatingActionButton saveButton;

  @NonNull
  public final LinearLayout widgetBackground;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  public ActivityWidgetNoteConfigBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ColorSlider colorSlider,
      @NonNull ImageView iconEnd, @NonNull ImageView iconStart,
      @NonNull ExtendedFloatingActionButton saveButton, @NonNull LinearLayout widgetBackground,
      @NonNull MaterialToolbar toolbar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.colorSlider = colorSlider;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.saveButton = saveButton;
    this.widgetBackground = widgetBackground;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * Returns the outer LinearLayout passed as rootView, not widgetBackground.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose tree is not attached to any parent. Showing it is left to the caller,
   * through getRoot.
   */
  @NonNull
  public static ActivityWidgetNoteConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container is consulted, so the root's layout_ attributes are not
    // applied as LayoutParams. attachToRoot false makes inflate return the layout root itself.
    View root = inflater.inflate(R.layout.activity_widget_note_config, null, false);
    // The root must be a LinearLayout for the cast to succeed. Every id must be present and refer
    // to a view matching its parameter type, since findViewById's result is cast at this call. The
    // ids must also be listed in constructor order.
    return new ActivityWidgetNoteConfigBinding((LinearLayout) root,
      root.findViewById(R.id.appBar),
      root.findViewById(R.id.colorSlider),
      root.findViewById(R.id.iconEnd),
      root.findViewById(R.id.iconStart),
      root.findViewById(R.id.saveButton),
      root.findViewById(R.id.widgetBackground),
      root.findViewById(R.id.toolbar),
      root.findViewById(R.id.titleText));
  }
}
