/*
 * Gives typed access to the views of the header_all_sticker layout. inflate builds the tree and
 * passes its root to bind. bind finds five children by id and constructs the binding only when all
 * exist, so no public field is ever null. The root is reachable only through getRoot(); none of
 * the five fields refers to it.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvezo.R;
import io.galvezo.custom.GalvezoTextView;

public final class HeaderAllStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView packageThumbRecyclerView;

  @NonNull
  public final GalvezoTextView stickersTV;

  /**
   * Typed LinearLayout, so bind's lookup throws ClassCastException if the view under this id is of
   * another type.
   */
  @NonNull
  public final LinearLayout titleTextView;

  @NonNull
  public final GalvezoTextView trendingTV;

  /**
   * Held as a plain View, so any view type with this id passes bind.
   */
  @NonNull
  public final View underLineV;

  private HeaderAllStickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView packageThumbRecyclerView, @NonNull GalvezoTextView stickersTV,
      @NonNull LinearLayout titleTextView, @NonNull GalvezoTextView trendingTV,
      @NonNull View underLineV) {
    this.rootView = rootView;
    this.packageThumbRecyclerView = packageThumbRecyclerView;
    this.stickersTV = stickersTV;
    this.titleTextView = titleTextView;
    this.trendingTV = trendingTV;
    this.underLineV = underLineV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAllStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAllStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout root, not the parent.
    // addView attaches it afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_all_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAllStickerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.packageThumbRecyclerView;
      RecyclerView packageThumbRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packageThumbRecyclerView == null) {
        break missingId;
      }

      id = R.id.stickersTV;
      GalvezoTextView stickersTV = ViewBindings.findChildViewById(rootView, id);
      if (stickersTV == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      LinearLayout titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.trendingTV;
      GalvezoTextView trendingTV = ViewBindings.findChildViewById(rootView, id);
      if (trendingTV == null) {
        break missingId;
      }

      id = R.id.underLineV;
      View underLineV = ViewBindings.findChildViewById(rootView, id);
      if (underLineV == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout root is of another
      // type.
      return new HeaderAllStickerBinding((LinearLayout) rootView, packageThumbRecyclerView,
          stickersTV, titleTextView, trendingTV, underLineV);
    }
    // id names the first missing view in lookup order. If packageThumbRecyclerView and stickersTV
    // are found but titleTextView is absent, titleTextView is reported, and trendingTV and
    // underLineV are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
