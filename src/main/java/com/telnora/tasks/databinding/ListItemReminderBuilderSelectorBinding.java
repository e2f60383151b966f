/*
 * Holds a row made of a LinearLayout root, a second LinearLayout, three TextViews and one image,
 * each stored once by the constructor. Both layouts are LinearLayout, so rootView and
 * contentLayout are told apart only by argument position; getRoot returns rootView.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ListItemReminderBuilderSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  public ListItemReminderBuilderSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView textView1,
      @NonNull AppCompatImageView imageView, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.textView1 = textView1;
    this.imageView = imageView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
