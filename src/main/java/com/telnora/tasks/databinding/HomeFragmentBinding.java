/*
 * Holds typed references to the views of the home_fragment layout, so a caller can reach them
 * without doing its own lookups. The static inflate method builds the view tree from
 * R.layout.home_fragment, finds each child by its id, and passes the root and the children to the
 * constructor, which stores them in public final fields. getRoot returns the CoordinatorLayout at
 * the top of that tree, which is the view a caller puts on screen. The fields are set once and
 * never reassigned, so a binding stays tied to the one tree it was built from, and inflating again
 * gives a new tree and a new binding.
 */
package com.telnora.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.telnora.tasks.R;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; inflate obtains it by casting the inflated root, and getRoot
   * hands it out.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final AppCompatImageView thirdImageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView fourthImageView;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView fifthImageView;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final MaterialCardView thirdCard;

  @NonNull
  public final AppCompatImageView sixthImageView;

  @NonNull
  public final AppCompatImageView seventhImageView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final MaterialCardView fourthCard;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final AppCompatImageView eighthImageView;

  @NonNull
  public final AppCompatImageView ninthImageView;

  @NonNull
  public final MaterialCardView fifthCard;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final AppCompatImageView tenthImageView;

  @NonNull
  public final MaterialCardView sixthCard;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialCardView seventhCard;

  @NonNull
  public final Button fifthButton;

  @NonNull
  public final Button sixthButton;

  /**
   * Takes 31 views in the same positional order that inflate supplies them: six Button, ten
   * AppCompatImageView, seven MaterialCardView and three RecyclerView parameters among them.
   * Because so many parameters share a type, swapping two of the same type still compiles but
   * binds the wrong view to a field.
   */
  public HomeFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull Button firstButton,
      @NonNull AppCompatImageView firstImageView, @NonNull AppCompatImageView secondImageView,
      @NonNull AppCompatImageView thirdImageView, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatImageView fourthImageView, @NonNull MaterialCardView firstCard,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView fifthImageView,
      @NonNull MaterialCardView secondCard, @NonNull MaterialCardView thirdCard,
      @NonNull AppCompatImageView sixthImageView, @NonNull AppCompatImageView seventhImageView,
      @NonNull HorizontalScrollView scrollView, @NonNull MaterialCardView fourthCard,
      @NonNull Button secondButton, @NonNull Button thirdButton,
      @NonNull AppCompatImageView eighthImageView, @NonNull AppCompatImageView ninthImageView,
      @NonNull MaterialCardView fifthCard, @NonNull Button fourthButton,
      @NonNull AppCompatImageView tenthImageView, @NonNull MaterialCardView sixthCard,
      @NonNull RecyclerView secondRecyclerView, @NonNull SearchBar searchBar,
      @NonNull RecyclerView thirdRecyclerView, @NonNull SearchView searchView,
      @NonNull MaterialCardView seventhCard, @NonNull Button fifthButton,
      @NonNull Button sixthButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.contentLayout = contentLayout;
    this.fourthImageView = fourthImageView;
    this.firstCard = firstCard;
    this.recyclerView = recyclerView;
    this.fifthImageView = fifthImageView;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.sixthImageView = sixthImageView;
    this.seventhImageView = seventhImageView;
    this.scrollView = scrollView;
    this.fourthCard = fourthCard;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.eighthImageView = eighthImageView;
    this.ninthImageView = ninthImageView;
    this.fifthCard = fifthCard;
    this.fourthButton = fourthButton;
    this.tenthImageView = tenthImageView;
    this.sixthCard = sixthCard;
    this.secondRecyclerView = secondRecyclerView;
    this.searchBar = searchBar;
    this.thirdRecyclerView = thirdRecyclerView;
    this.searchView = searchView;
    this.seventhCard = seventhCard;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored CoordinatorLayout typed as View, as the ViewBinding interface requires;
    // it is the same object that inflate cast from the inflated root.
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false, parent only supplies layout parameters for the root, and the root
    // is not added to it; the caller attaches it later. When parent is null, the root's layout_
    // attributes are not turned into layout parameters at this point.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // The cast requires the layout's top element to be a CoordinatorLayout, otherwise it throws
    // ClassCastException. Each findViewById result gets its type from the constructor parameter at
    // the same position, so the ids must be listed in exactly the constructor's order, and a view
    // of another type under an id throws ClassCastException when it is passed.
    return new HomeFragmentBinding((CoordinatorLayout) root,
        root.findViewById(R.id.firstButton),
        root.findViewById(R.id.firstImageView),
        root.findViewById(R.id.secondImageView),
        root.findViewById(R.id.thirdImageView),
        root.findViewById(R.id.contentLayout),
        root.findViewById(R.id.fourthImageView),
        root.findViewById(R.id.firstCard),
        root.findViewById(R.id.recyclerView),
        root.findViewById(R.id.fifthImageView),
        root.findViewById(R.id.secondCard),
        root.findViewById(R.id.thirdCard),
        root.findViewById(R.id.sixthImageView),
        root.findViewById(R.id.seventhImageView),
        root.findViewById(R.id.scrollView),
        root.findViewById(R.id.fourthCard),
        root.findViewById(R.id.secondButton),
        root.findViewById(R.id.thirdButton),
        root.findViewById(R.id.eighthImageView),
        root.findViewById(R.id.ninthImageView),
        root.findViewById(R.id.fifthCard),
        root.findViewById(R.id.fourthButton),
        root.findViewById(R.id.tenthImageView),
        root.findViewById(R.id.sixthCard),
        root.findViewById(R.id.secondRecyclerView),
        root.findViewById(R.id.searchBar),
        root.findViewById(R.id.thirdRecyclerView),
        root.findViewById(R.id.searchView),
        root.findViewById(R.id.seventhCard),
        root.findViewById(R.id.fifthButton),
        root.findViewById(R.id.sixthButton));
  }
}
