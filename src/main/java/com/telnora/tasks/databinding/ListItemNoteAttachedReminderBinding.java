/*
 * Wraps a MaterialCardView row and two AppCompatTextView children. The constructor copies the root
 * and both text views into final fields, and getRoot returns the card.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ListItemNoteAttachedReminderBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * textView1 and textView2 share one type, so only their position in the call decides which field
   * holds which view.
   */
  public ListItemNoteAttachedReminderBinding(@NonNull MaterialCardView rootView,
      @NonNull Button button, @NonNull Button button1, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
