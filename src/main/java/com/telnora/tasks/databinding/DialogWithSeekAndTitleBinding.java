/*
 * Inflates a dialog layout rooted at a LinearLayout and binds its Slider and MaterialTextView. It
 * checks that both exist before building the binding, and a missing view ends in an exception
 * naming its resource id.
 */
package com.telnora.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnora.tasks.R;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

public final class DialogWithSeekAndTitleBinding implements ViewBinding {

  @NonNull
  public final Slider seekBar;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static DialogWithSeekAndTitleBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_with_seek_and_title, null, false);
    int id;
    // The labeled block lets every failed lookup jump to one error path. id always holds the id of
    // the lookup in progress, so the message names the first view not found, checking seekBar
    // before titleView.
    missingId: {
      id = R.id.seekBar;
      Slider seekBar = ViewBindings.findChildViewById(root, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.titleView;
      MaterialTextView titleView = ViewBindings.findChildViewById(root, id);
      if (titleView == null) {
        break missingId;
      }

      return new DialogWithSeekAndTitleBinding((LinearLayout) root, seekBar, titleView);
    }
    // getResourceName gives the full name in package:type/entry form, so the message shows a
    // readable id rather than a bare integer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public DialogWithSeekAndTitleBinding(@NonNull LinearLayout rootView,
      @NonNull Slider seekBar, @NonNull MaterialTextView titleView) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
