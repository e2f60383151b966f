/*
 * Holds twenty final view references under a CoordinatorLayout root: app bar, toolbar, save
 * button, three Material Sliders, two ColorSliders, six radio buttons in two RadioGroups' worth of
 * fields, one image, a RecyclerView and a NestedScrollView. No inflate method exists here, so each
 * view must be found by the caller and passed to the constructor. getRoot returns the
 * CoordinatorLayout.
 */
package com.github.cyvidor.appwidgets.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.cyvidor.colorslider.ColorSlider;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.slider.Slider;

public final class ActivityWidgetSingleNoteBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ExtendedFloatingActionButton saveButton;

  /**
   * A Material Slider, a different type from the ColorSlider fields. firstSlider, secondSlider and
   * thirdSlider are all of this type.
   */
  @NonNull
  public final Slider firstSlider;

  @NonNull
  public final MaterialRadioButton firstRadio;

  @NonNull
  public final RadioGroup groupOrder;

  @NonNull
  public final MaterialRadioButton secondRadio;

  @NonNull
  public final MaterialRadioButton thirdRadio;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ColorSlider colorSlider;

  @NonNull
  public final Slider secondSlider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ColorSlider secondColorSlider;

  @NonNull
  public final Slider thirdSlider;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialRadioButton fourthRadio;

  @NonNull
  public final MaterialRadioButton fifthRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButton sixthRadio;

  /**
   * Parameters follow field order exactly, so an argument list can be checked against the field
   * list line by line. Six MaterialRadioButtons, three Sliders and two RadioGroups share types, so
   * swapping any of them still compiles and binds the wrong view.
   */
  public ActivityWidgetSingleNoteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ExtendedFloatingActionButton saveButton,
      @NonNull Slider firstSlider, @NonNull MaterialRadioButton firstRadio,
      @NonNull RadioGroup groupOrder, @NonNull MaterialRadioButton secondRadio,
      @NonNull MaterialRadioButton thirdRadio, @NonNull ImageView icon,
      @NonNull ColorSlider colorSlider, @NonNull Slider secondSlider,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull ColorSlider secondColorSlider, @NonNull Slider thirdSlider,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialRadioButton fourthRadio,
      @NonNull MaterialRadioButton fifthRadio, @NonNull RadioGroup radioGroup,
      @NonNull MaterialRadioButton sixthRadio) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.saveButton = saveButton;
    this.firstSlider = firstSlider;
    this.firstRadio = firstRadio;
    this.groupOrder = groupOrder;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.icon = icon;
    this.colorSlider = colorSlider;
    this.secondSlider = secondSlider;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.secondColorSlider = secondColorSlider;
    this.thirdSlider = thirdSlider;
    this.toolbar = toolbar;
    this.fourthRadio = fourthRadio;
    this.fifthRadio = fifthRadio;
    this.radioGroup = radioGroup;
    this.sixthRadio = sixthRadio;
  }

  /**
   * Returns the same object as rootView, typed only as View. Callers that need CoordinatorLayout
   * methods can read rootView directly.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
