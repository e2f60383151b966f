/*
 * Inflates the note preview layout and keeps its root and eight child views in final fields,
 * giving a fragment typed access to the card, toolbar, text and the two lists. The static inflate
 * method is the entry point: it inflates once, looks each child up by id, and passes them to the
 * constructor in parameter order. getRoot returns the LinearLayout root for the host to attach.
 */
package com.telnora.tasks.databinding;

import android.view.LayoutInflater;
import com.telnora.tasks.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class FragmentNotePreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView attachmentsList;

  @NonNull
  public final RecyclerView remindersList;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout bottomLayout;

  public FragmentNotePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull LinearLayout contentLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView attachmentsList,
      @NonNull RecyclerView remindersList, @NonNull AppCompatTextView noteText,
      @NonNull MaterialToolbar toolbar, @NonNull LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.appBarLayout = appBarLayout;
    this.attachmentsList = attachmentsList;
    this.remindersList = remindersList;
    this.noteText = noteText;
    this.toolbar = toolbar;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view stays detached, and LayoutInflater has
    // no parent from which to build layout params. As a result, the root element's own layout
    // attributes are not applied until the caller adds the view to a container.
    View root = inflater.inflate(R.layout.fragment_note_preview, null, false);
    // The cast requires the layout's top element to be a LinearLayout, or a ClassCastException is
    // thrown. Each id must exist in that tree, since findViewById returns null for a missing id
    // and the value is stored as is. Argument order must match the constructor: swapping
    // attachmentsList and remindersList would compile, as both are RecyclerView, yet bind each
    // field to the wrong list.
    return new FragmentNotePreviewBinding((LinearLayout) root,
      root.findViewById(R.id.cardView),
      root.findViewById(R.id.contentLayout),
      root.findViewById(R.id.appBarLayout),
      root.findViewById(R.id.attachmentsList),
      root.findViewById(R.id.remindersList),
      root.findViewById(R.id.noteText),
      root.findViewById(R.id.toolbar),
      root.findViewById(R.id.bottomLayout));
  }
}
