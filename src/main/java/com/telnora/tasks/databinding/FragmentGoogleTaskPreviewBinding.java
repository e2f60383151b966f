/*
 * Builds and holds the eighteen views of a FrameLayout-rooted preview screen: paired text and
 * LinearLayout rows, an image, a progress indicator, an extended floating action button and a
 * metadata container. inflate inflates the layout and passes every looked-up child straight to the
 * constructor, so one call yields a complete binding. Callers then read and fill the fields
 * directly and attach getRoot to their own container. The field order matches both the constructor
 * and the lookup sequence in inflate, and those three lists must be kept in step when views are
 * added or removed.
 */
package com.telnora.tasks.databinding;

import com.telnora.tasks.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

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
   * Stores each argument in its same-named field, in order. Nine AppCompatTextView values and
   * seven LinearLayout values appear among the parameters, so a misplaced argument of a shared
   * type would compile silently; for example, passing dueLayout where countLayout is expected
   * would bind the wrong row.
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
    // Returns the FrameLayout given to the constructor, the top of the view tree whose descendants
    // fill the other fields.
    return rootView;
  }

  /**
   * Inflates fragment_google_task_preview with attachToRoot false, so the caller must add getRoot
   * to a container; a non-null parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentGoogleTaskPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_google_task_preview, parent, false);
    // Each findViewById call takes its return type from the constructor parameter in the same
    // position, so this list must follow the constructor's order exactly: seventeen lookups for
    // the seventeen parameters after the root. Swapping two ids of the same view type, such as
    // dueText and listText, would compile but bind the wrong views, and the cast requires the root
    // element to be a FrameLayout.
    return new FragmentGoogleTaskPreviewBinding((FrameLayout) root,
        root.findViewById(R.id.bottomLayout),
        root.findViewById(R.id.infoButton),
        root.findViewById(R.id.countText),
        root.findViewById(R.id.countLayout),
        root.findViewById(R.id.dueText),
        root.findViewById(R.id.dueLayout),
        root.findViewById(R.id.listText),
        root.findViewById(R.id.listLayout),
        root.findViewById(R.id.icon),
        root.findViewById(R.id.noteText),
        root.findViewById(R.id.noteLayout),
        root.findViewById(R.id.progress),
        root.findViewById(R.id.percentText),
        root.findViewById(R.id.statusText),
        root.findViewById(R.id.statusLayout),
        root.findViewById(R.id.titleText),
        root.findViewById(R.id.metadataContainer));
  }
}
