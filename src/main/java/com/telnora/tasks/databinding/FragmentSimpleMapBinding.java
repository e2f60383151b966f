/*
 * Inflates a map layout and exposes its RelativeLayout root, an address autocomplete input, a
 * MapView, an image and six cards, plus top and bottom LinearLayouts. The static inflate method
 * performs the inflation and eleven id lookups, then passes the results to the constructor, which
 * only stores them. The MapView is a Google Maps view, and its owner must forward lifecycle calls
 * to it for the map to render; this class does not do so itself.
 */
package com.telnora.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.telnora.tasks.R;

import com.telnora.tasks.core.views.AddressAutoCompleteView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;

public final class FragmentSimpleMapBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final AddressAutoCompleteView addressInput;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialCardView cardView1;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialCardView cardView3;

  @NonNull
  public final MaterialCardView cardView4;

  @NonNull
  public final MaterialCardView cardView5;

  @NonNull
  public final MaterialCardView cardView6;

  public FragmentSimpleMapBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout topLayout, @NonNull AddressAutoCompleteView addressInput,
      @NonNull LinearLayout bottomLayout, @NonNull MaterialCardView cardView1,
      @NonNull MapView mapView, @NonNull MaterialCardView cardView2,
      @NonNull AppCompatImageView imageView, @NonNull MaterialCardView cardView3,
      @NonNull MaterialCardView cardView4, @NonNull MaterialCardView cardView5,
      @NonNull MaterialCardView cardView6) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.addressInput = addressInput;
    this.bottomLayout = bottomLayout;
    this.cardView1 = cardView1;
    this.mapView = mapView;
    this.cardView2 = cardView2;
    this.imageView = imageView;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent supplies layout params for the root and is not attached to, since attachToRoot is
    // false. The annotation allows a null parent, in which case the root's layout attributes are
    // not applied.
    View root = inflater.inflate(R.layout.fragment_simple_map, parent, false);
    // Views are matched to parameters by position. The six cards all share MaterialCardView, so
    // the ids must stay in the same order as the constructor's cardView1 to cardView6, or a card
    // field would hold its neighbour. The cast requires a RelativeLayout at the top of the layout.
    return new FragmentSimpleMapBinding((RelativeLayout) root,
        root.findViewById(R.id.topLayout),
        root.findViewById(R.id.addressInput),
        root.findViewById(R.id.bottomLayout),
        root.findViewById(R.id.cardView1),
        root.findViewById(R.id.mapView),
        root.findViewById(R.id.cardView2),
        root.findViewById(R.id.imageView),
        root.findViewById(R.id.cardView3),
        root.findViewById(R.id.cardView4),
        root.findViewById(R.id.cardView5),
        root.findViewById(R.id.cardView6));
  }
}
