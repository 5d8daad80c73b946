/*
 * Gives typed access to the views of the fragment_store_home layout under a CoordinatorLayout
 * root. inflate builds the tree and hands its root to bind. bind looks up six children by id,
 * takes the root itself as layout_2, and builds the binding only if every lookup succeeded. Field
 * names do not always match id names: bannerRecyclerView is found through the banner_recycler_view
 * id, and the root is stored as layout_2.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvezo.R;
import io.galvezo.custom.GalvezoEditText;
import io.galvezo.custom.GalvezoImageView;

public final class FragmentStoreHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView allStickerRecyclerView;

  @NonNull
  public final RecyclerView bannerRecyclerView;

  @NonNull
  public final GalvezoImageView clearSearchImageView;

  @NonNull
  public final CoordinatorLayout layout_2;

  @NonNull
  public final LinearLayout searchBarContainer;

  @NonNull
  public final GalvezoEditText searchEditText;

  @NonNull
  public final GalvezoImageView searchIconIV;

  private FragmentStoreHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView allStickerRecyclerView, @NonNull RecyclerView bannerRecyclerView,
      @NonNull GalvezoImageView clearSearchImageView, @NonNull CoordinatorLayout layout_2,
      @NonNull LinearLayout searchBarContainer, @NonNull GalvezoEditText searchEditText,
      @NonNull GalvezoImageView searchIconIV) {
    this.rootView = rootView;
    this.allStickerRecyclerView = allStickerRecyclerView;
    this.bannerRecyclerView = bannerRecyclerView;
    this.clearSearchImageView = clearSearchImageView;
    this.layout_2 = layout_2;
    this.searchBarContainer = searchBarContainer;
    this.searchEditText = searchEditText;
    this.searchIconIV = searchIconIV;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent. The parent
    // only shapes its LayoutParams. addView attaches the view when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_store_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.allStickerRecyclerView;
      RecyclerView allStickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allStickerRecyclerView == null) {
        break missingId;
      }

      // The id differs in spelling from the field, so a missing view here is reported under
      // banner_recycler_view, not bannerRecyclerView.
      id = R.id.banner_recycler_view;
      RecyclerView bannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecyclerView == null) {
        break missingId;
      }

      id = R.id.clearSearchImageView;
      GalvezoImageView clearSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchImageView == null) {
        break missingId;
      }

      // layout_2 is the root itself, so it is never looked up or reported missing. A root that is
      // not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout layout2 = (CoordinatorLayout) rootView;

      id = R.id.searchBarContainer;
      LinearLayout searchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      GalvezoEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchIconIV;
      GalvezoImageView searchIconIV = ViewBindings.findChildViewById(rootView, id);
      if (searchIconIV == null) {
        break missingId;
      }

      return new FragmentStoreHomeBinding((CoordinatorLayout) rootView, allStickerRecyclerView,
          bannerRecyclerView, clearSearchImageView, layout2, searchBarContainer, searchEditText,
          searchIconIV);
    }
    // The message carries the first failed id in lookup order. With allStickerRecyclerView present
    // and banner_recycler_view absent, it names the latter even if searchIconIV is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
