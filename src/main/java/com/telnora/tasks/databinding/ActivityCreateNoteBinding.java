/*
 * Holds the views of the note editor layout so callers reach them as typed fields. inflate builds
 * the layout without a parent and hands the root to the private constructor, which looks up each
 * child by id once.
 */
package com.telnora.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.cyvidor.colorslider.ColorSlider;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.telnora.tasks.R;

/** Binds the note editor: its text, colour, images and the add-image and save buttons. */
public final class ActivityCreateNoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText noteInput;

  @NonNull
  public final ColorSlider colorSlider;

  @NonNull
  public final RecyclerView imagesList;

  @NonNull
  public final Button addImageButton;

  @NonNull
  public final Button saveButton;

  private ActivityCreateNoteBinding(@NonNull View root) {
    // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
    this.rootView = (LinearLayout) root;
    // findViewById searches the whole tree under root, so each id is looked up across the entire
    // layout, not just the root's direct children.
    this.toolbar = root.findViewById(R.id.toolbar);
    this.noteInput = root.findViewById(R.id.noteInput);
    this.colorSlider = root.findViewById(R.id.colorSlider);
    this.imagesList = root.findViewById(R.id.imagesList);
    this.addImageButton = root.findViewById(R.id.addImageButton);
    this.saveButton = root.findViewById(R.id.saveButton);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root unattached; putting getRoot() on
    // screen is up to the caller.
    return new ActivityCreateNoteBinding(inflater.inflate(R.layout.activity_create_note, null, false));
  }
}
