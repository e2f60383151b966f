/*
 * Holds the views of a NestedScrollView-rooted form: a title, a name input with its
 * TextInputLayout, a ContactPickerView and a MaterialSwitch. The binding does no inflation, so the
 * caller must find every view before construction; getRoot returns the scroll view for placing in
 * a parent.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telnora.tasks.core.views.ContactPickerView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEditBirthdayBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final ContactPickerView contactPicker;

  @NonNull
  public final MaterialSwitch enabledSwitch;

  /**
   * Each argument is stored in its same-named field unchanged; nameInput and nameLayout are
   * separate views, so both must be passed even though they come from one text field.
   */
  public FragmentEditBirthdayBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView title, @NonNull TextInputEditText nameInput,
      @NonNull TextInputLayout nameLayout, @NonNull ContactPickerView contactPicker,
      @NonNull MaterialSwitch enabledSwitch) {
    this.rootView = rootView;
    this.title = title;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.contactPicker = contactPicker;
    this.enabledSwitch = enabledSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
