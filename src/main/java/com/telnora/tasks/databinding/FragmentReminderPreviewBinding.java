/*
 * Inflates the reminder preview layout and exposes its LinearLayout root and a single
 * RecyclerView; inflate does the lookup, and the constructor only stores the two references.
 */
package com.telnora.tasks.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.telnora.tasks.R;

public final class FragmentReminderPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentReminderPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing the container lets LayoutInflater build layout params for the root from its XML
    // attributes, while attachToRoot false leaves adding the view to the caller.
    View root = inflater.inflate(R.layout.fragment_reminder_preview, parent, false);
    // Throws a ClassCastException if the layout root is not a LinearLayout. A missing recyclerView
    // id yields null, which is stored in the field as is.
    return new FragmentReminderPreviewBinding((LinearLayout) root, root.findViewById(R.id.recyclerView));
  }
}
