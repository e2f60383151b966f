/*
 * Holds typed references to the views of a builder screen: a CoordinatorLayout root, a floating
 * save button, a list, an input field, a switch and a scroll view. The constructor takes ten views
 * plus the root and stores each in the final field of the same name, so the object does not change
 * after construction. The caller must locate every view before calling it. getRoot exposes the
 * CoordinatorLayout as the view to attach.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentReminderBuilderBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton saveButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final MaterialSwitch switchView;

  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Parameters are assigned by position, and several share a type; containerLayout and
   * sectionLayout are both LinearLayout, so a caller that swaps them still compiles but points
   * each field at the other view.
   */
  public FragmentReminderBuilderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton saveButton, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView imageView,
      @NonNull TextView textView, @NonNull LinearLayout containerLayout,
      @NonNull TextInputEditText inputField, @NonNull MaterialSwitch switchView,
      @NonNull LinearLayout sectionLayout, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.recyclerView = recyclerView;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.textView = textView;
    this.containerLayout = containerLayout;
    this.inputField = inputField;
    this.switchView = switchView;
    this.sectionLayout = sectionLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the CoordinatorLayout given as rootView; scrollView is a separate field and is not
    // the root.
    return rootView;
  }
}
