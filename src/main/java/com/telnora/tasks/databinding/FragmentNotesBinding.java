/*
 * Inflates the notes fragment layout under an optional parent and binds a FrameLayout root plus
 * six children: two LinearLayouts, two text views, a FloatingActionButton and a RecyclerView.
 * inflate checks every lookup and throws before any binding is made if a required view is absent,
 * so a binding returned by inflate holds a found view in every field. The constructor only stores
 * the references, and getRoot returns the root for the caller to attach.
 */
package com.telnora.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnora.tasks.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentNotesBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyItem;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final MaterialTextView progressMessageView;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the views as given without checks. Only inflate verifies that they exist, so a caller
   * building a binding directly must pass real views itself.
   */
  public FragmentNotesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyItem, @NonNull TextView emptyText,
      @NonNull FloatingActionButton fab, @NonNull MaterialTextView progressMessageView,
      @NonNull LinearLayout progressView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyItem = emptyItem;
    this.emptyText = emptyText;
    this.fab = fab;
    this.progressMessageView = progressMessageView;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_notes, parent, false);
    int id;
    // Lookups run top to bottom, and the first null breaks out of the block with id still set to
    // that lookup. For example, if both emptyText and fab were missing, the message would name
    // emptyText.
    missingId: {
      // The animation view is required in the layout but not kept in the binding.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.emptyItem;
      LinearLayout emptyItem = ViewBindings.findChildViewById(rootView, id);
      if (emptyItem == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.progressMessageView;
      MaterialTextView progressMessageView = ViewBindings.findChildViewById(rootView, id);
      if (progressMessageView == null) {
        break missingId;
      }

      id = R.id.progressView;
      LinearLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a FrameLayout,
      // and it runs only after all seven lookups have succeeded.
      return new FragmentNotesBinding((FrameLayout) rootView, emptyItem, emptyText, fab,
          progressMessageView, progressView, recyclerView);
    }
    // getResourceName turns the integer id into its full resource name, so the
    // NullPointerException message points to the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
