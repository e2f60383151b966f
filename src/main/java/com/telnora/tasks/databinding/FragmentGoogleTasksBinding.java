/*
 * Inflates the Google Tasks fragment layout, whose root is a RelativeLayout, and binds eleven
 * child views. These are a Play services SignInButton, two RecyclerViews, a SwipeRefreshLayout, a
 * NestedScrollView, two MaterialTextViews, three LinearLayouts and an extended FAB. inflate finds
 * each child by id and hands it to the constructor, which stores it in a public final field.
 * Callers then attach getRoot and reach the children through the fields, and the binding keeps no
 * state beyond these references.
 */
package com.telnora.tasks.databinding;

import com.telnora.tasks.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentGoogleTasksBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final LinearLayout emptyItem;

  @NonNull
  public final MaterialTextView emptyText;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final NestedScrollView listView;

  @NonNull
  public final RecyclerView taskListView;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Several parameters share a type: taskListView and recyclerView, emptyText and statusText, and
   * the three LinearLayouts. Arguments must keep this exact order, or fields end up pointing at
   * the wrong views without a compile error.
   */
  public FragmentGoogleTasksBinding(@NonNull RelativeLayout rootView,
      @NonNull SignInButton signInButton, @NonNull LinearLayout emptyItem,
      @NonNull MaterialTextView emptyText, @NonNull ExtendedFloatingActionButton fab,
      @NonNull NestedScrollView listView, @NonNull RecyclerView taskListView,
      @NonNull LinearLayout listLayout, @NonNull MaterialTextView statusText,
      @NonNull LinearLayout statusLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.signInButton = signInButton;
    this.emptyItem = emptyItem;
    this.emptyText = emptyText;
    this.fab = fab;
    this.listView = listView;
    this.taskListView = taskListView;
    this.listLayout = listLayout;
    this.statusText = statusText;
    this.statusLayout = statusLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With attachToRoot false, parent only supplies layout params for the root. The cast to
   * RelativeLayout fails unless the layout's top element is one.
   */
  @NonNull
  public static FragmentGoogleTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_google_tasks, parent, false);
    return new FragmentGoogleTasksBinding((RelativeLayout) root,
        root.findViewById(R.id.signInButton),
        root.findViewById(R.id.emptyItem),
        root.findViewById(R.id.emptyText),
        root.findViewById(R.id.fab),
        root.findViewById(R.id.listView),
        root.findViewById(R.id.taskListView),
        root.findViewById(R.id.listLayout),
        root.findViewById(R.id.statusText),
        root.findViewById(R.id.statusLayout),
        root.findViewById(R.id.recyclerView),
        root.findViewById(R.id.refreshLayout));
  }
}
