/*
 * Holds the root LinearLayout and a TextInputLayout of a dialog layout. There is no inflate method
 * here, so a binding exists only when a caller builds it from views it has already found.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogRecurDayAdvancedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout inputLayout;

  public DialogRecurDayAdvancedBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText inputText, @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
