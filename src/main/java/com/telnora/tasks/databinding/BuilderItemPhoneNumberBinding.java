/*
 * Typed holder for a LinearLayout root with a PhoneAutoCompleteView from the app's view package
 * and a Button.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telnora.tasks.core.views.PhoneAutoCompleteView;

public final class BuilderItemPhoneNumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PhoneAutoCompleteView phoneInput;

  @NonNull
  public final Button contactButton;

  /**
   * Stores the three views as passed, with no checks; getRoot returns the LinearLayout root as a
   * View.
   */
  public BuilderItemPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull PhoneAutoCompleteView phoneInput, @NonNull Button contactButton) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.contactButton = contactButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
