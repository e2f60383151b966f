/*
 * Binds a LinearLayout-rooted edit form: two labels, two text inputs, a status text, a
 * LinearProgressIndicator and a MaterialCardView. inflate creates the layout and passes each child
 * it finds straight to the constructor, so the fields are filled in one step. getRoot returns the
 * LinearLayout, which the caller adds to its own parent.
 */
package com.telnora.tasks.databinding;

import com.telnora.tasks.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentGoogleTaskEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final TextInputEditText noteInput;

  @NonNull
  public final TextInputEditText titleInput;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView titleLabel;

  public FragmentGoogleTaskEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noteLabel, @NonNull TextInputEditText noteInput,
      @NonNull TextInputEditText titleInput, @NonNull TextView statusText,
      @NonNull LinearProgressIndicator progress, @NonNull MaterialCardView card,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.noteLabel = noteLabel;
    this.noteInput = noteInput;
    this.titleInput = titleInput;
    this.statusText = statusText;
    this.progress = progress;
    this.card = card;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_google_task_edit without attaching it to parent, which only supplies layout
   * parameters when non-null, so the caller still has to add the root.
   */
  @NonNull
  public static FragmentGoogleTaskEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_google_task_edit, parent, false);
    // The type of each findViewById result is inferred from the constructor parameter in the same
    // position. noteInput and titleInput are both TextInputEditText, and noteLabel, statusText and
    // titleLabel are all TextView, so swapping any of them would compile but store the wrong view.
    // The cast also requires the root to be a LinearLayout.
    return new FragmentGoogleTaskEditBinding((LinearLayout) root,
        root.findViewById(R.id.noteLabel),
        root.findViewById(R.id.noteInput),
        root.findViewById(R.id.titleInput),
        root.findViewById(R.id.statusText),
        root.findViewById(R.id.progress),
        root.findViewById(R.id.card),
        root.findViewById(R.id.titleLabel));
  }
}
