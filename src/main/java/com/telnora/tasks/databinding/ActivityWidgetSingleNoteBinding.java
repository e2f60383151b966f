/*
 * Gives typed access to a layout rooted at a CoordinatorLayout that holds an extended FAB, a
 * Material slider, six radio buttons, two radio groups, an image, a RecyclerView and a toolbar.
 * inflate reads the layout with no parent, looks up each child by id and passes them to the
 * constructor, which keeps them in final fields. getRoot returns the coordinator so the caller can
 * attach it.
 */
package com.telnora.tasks.databinding;

import android.view.LayoutInflater;
import com.telnora.tasks.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.slider.Slider;

/**
 * All fields are public and final, so a binding is fixed to the one tree it was created from and
 * holds no other state.
 */
public final class ActivityWidgetSingleNoteBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final Slider slider;

  @NonNull
  public final MaterialRadioButton radioButton1;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final MaterialRadioButton radioButton2;

  @NonNull
  public final MaterialRadioButton radioButton3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialRadioButton radioButton4;

  @NonNull
  public final MaterialRadioButton radioButton5;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final MaterialRadioButton radioButton6;

  /**
   * Arguments are stored as given. Six parameters are MaterialRadioButton and two are RadioGroup,
   * so a swapped pair compiles but points the fields at the wrong buttons or groups.
   */
  public ActivityWidgetSingleNoteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton fab, @NonNull Slider slider,
      @NonNull MaterialRadioButton radioButton1, @NonNull RadioGroup radioGroup1,
      @NonNull MaterialRadioButton radioButton2, @NonNull MaterialRadioButton radioButton3,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialRadioButton radioButton4,
      @NonNull MaterialRadioButton radioButton5, @NonNull RadioGroup radioGroup2,
      @NonNull MaterialRadioButton radioButton6) {
    this.rootView = rootView;
    this.fab = fab;
    this.slider = slider;
    this.radioButton1 = radioButton1;
    this.radioGroup1 = radioGroup1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioGroup2 = radioGroup2;
    this.radioButton6 = radioButton6;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so layout_ attributes on the root element are not applied and the caller
   * must attach the returned root itself.
   */
  @NonNull
  public static ActivityWidgetSingleNoteBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_widget_single_note, null, false);
    // The root cast throws ClassCastException unless the layout's top element is a
    // CoordinatorLayout. Each findViewById result is cast to its parameter type, so the lookups
    // must stay in constructor order.
    return new ActivityWidgetSingleNoteBinding((CoordinatorLayout) root,
      root.findViewById(R.id.fab),
      root.findViewById(R.id.slider),
      root.findViewById(R.id.radioButton1),
      root.findViewById(R.id.radioGroup1),
      root.findViewById(R.id.radioButton2),
      root.findViewById(R.id.radioButton3),
      root.findViewById(R.id.imageView),
      root.findViewById(R.id.recyclerView),
      root.findViewById(R.id.toolbar),
      root.findViewById(R.id.radioButton4),
      root.findViewById(R.id.radioButton5),
      root.findViewById(R.id.radioGroup2),
      root.findViewById(R.id.radioButton6));
  }
}
