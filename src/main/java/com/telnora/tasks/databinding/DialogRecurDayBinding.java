/*
 * Keeps a root LinearLayout and seven MaterialCheckBox views for a dialog. There is no inflate
 * method, so callers construct the binding from views they have already found, and getRoot returns
 * the stored root.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class DialogRecurDayBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox1;

  @NonNull
  public final MaterialCheckBox checkBox2;

  @NonNull
  public final MaterialCheckBox checkBox3;

  @NonNull
  public final MaterialCheckBox checkBox4;

  @NonNull
  public final MaterialCheckBox checkBox5;

  @NonNull
  public final MaterialCheckBox checkBox6;

  @NonNull
  public final MaterialCheckBox checkBox7;

  /**
   * checkBox1 through checkBox7 are filled strictly by argument position. All seven share a type,
   * so a caller that passes them out of order still compiles and maps each field to the wrong box.
   */
  public DialogRecurDayBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox checkBox1, @NonNull MaterialCheckBox checkBox2,
      @NonNull MaterialCheckBox checkBox3, @NonNull MaterialCheckBox checkBox4,
      @NonNull MaterialCheckBox checkBox5, @NonNull MaterialCheckBox checkBox6,
      @NonNull MaterialCheckBox checkBox7) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.checkBox6 = checkBox6;
    this.checkBox7 = checkBox7;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
