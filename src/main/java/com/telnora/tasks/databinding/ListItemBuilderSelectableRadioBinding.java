/*
 * Holds one row: a LinearLayout root with a TextView and a RadioButton, stored in final fields by
 * the constructor. Checked state is read through radioButton, which is a separate field from the
 * root that getRoot returns.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemBuilderSelectableRadioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RadioButton radioButton;

  public ListItemBuilderSelectableRadioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.textView = textView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
