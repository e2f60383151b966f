package com.telnora.tasks.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds the task preview views: title, status, note, list, due date and count rows, a percent
 * text, an icon, a progress bar and an info button.
 */
public final class FragmentGoogleTaskPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ExtendedFloatingActionButton infoButton;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final AppCompatTextView dueText;

  @NonNull
  public final LinearLayout dueLayout;

  @NonNull
  public final AppCompatTextView listText;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final AppCompatTextView percentText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout metadataContainer;

  /**
   * Arguments are stored in the order given. Seven AppCompatTextView and seven LinearLayout
   * parameters share types, so a misordered call still compiles and binds the wrong views.
   */
  public FragmentGoogleTaskPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ExtendedFloatingActionButton infoButton,
      @NonNull AppCompatTextView countText, @NonNull LinearLayout countLayout,
      @NonNull AppCompatTextView dueText, @NonNull LinearLayout dueLayout,
      @NonNull AppCompatTextView listText, @NonNull LinearLayout listLayout,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView noteText,
      @NonNull LinearLayout noteLayout, @NonNull LinearProgressIndicator progress,
      @NonNull AppCompatTextView percentText, @NonNull AppCompatTextView statusText,
      @NonNull LinearLayout statusLayout, @NonNull AppCompatTextView titleText,
      @NonNull LinearLayout metadataContainer) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.infoButton = infoButton;
    this.countText = countText;
    this.countLayout = countLayout;
    this.dueText = dueText;
    this.dueLayout = dueLayout;
    this.listText = listText;
    this.listLayout = listLayout;
    this.icon = icon;
    this.noteText = noteText;
    this.noteLayout = noteLayout;
    this.progress = progress;
    this.percentText = percentText;
    this.statusText = statusText;
    this.statusLayout = statusLayout;
    this.titleText = titleText;
    this.metadataContainer = metadataContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
