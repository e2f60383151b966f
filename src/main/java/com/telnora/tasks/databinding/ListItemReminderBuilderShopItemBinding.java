/*
 * Holds an input row: a LinearLayout root, two AppCompatImageViews and a TextInputEditText, set
 * once by the constructor. Entered text is read from inputField; the two images share a type, so
 * imageView1 and imageView2 are told apart only by argument order.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class ListItemReminderBuilderShopItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final TextInputEditText inputField;

  public ListItemReminderBuilderShopItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageView2,
      @NonNull TextInputEditText inputField) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.inputField = inputField;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
