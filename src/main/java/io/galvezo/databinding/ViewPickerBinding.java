/*
 * Gives typed access to the views of the picker layout: a ConstraintLayout holding two recycler
 * views, a progress bar, an empty-list label, a header and several image views. Both inflate
 * overloads inflate the layout resource and hand its root to bind. bind resolves every child by id
 * and passes them all to the private constructor, so a binding exists only once every view was
 * found. The object holds nothing beyond these final references, and the view returned by getRoot
 * is the same instance stored as containerLL.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvezo.R;
import io.galvezo.custom.GalvezoImageView;

public final class ViewPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so containerLL and getRoot()
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerLL;

  @NonNull
  public final AppCompatTextView emptyListTextView;

  @NonNull
  public final LinearLayout packageListHeader;

  @NonNull
  public final RecyclerView packageThumbRecyclerView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RelativeLayout recentFavoriteContainer;

  @NonNull
  public final GalvezoImageView recentStickerImageView;

  @NonNull
  public final GalvezoImageView searchImageView;

  @NonNull
  public final GalvezoImageView settingImageView;

  @NonNull
  public final GalvezoImageView smallFavorite;

  @NonNull
  public final GalvezoImageView smallRecently;

  @NonNull
  public final RecyclerView stickerRecyclerView;

  @NonNull
  public final GalvezoImageView storeImageView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLL, @NonNull AppCompatTextView emptyListTextView,
      @NonNull LinearLayout packageListHeader, @NonNull RecyclerView packageThumbRecyclerView,
      @NonNull ContentLoadingProgressBar progressBar,
      @NonNull RelativeLayout recentFavoriteContainer,
      @NonNull GalvezoImageView recentStickerImageView, @NonNull GalvezoImageView searchImageView,
      @NonNull GalvezoImageView settingImageView, @NonNull GalvezoImageView smallFavorite,
      @NonNull GalvezoImageView smallRecently, @NonNull RecyclerView stickerRecyclerView,
      @NonNull GalvezoImageView storeImageView) {
    this.rootView = rootView;
    this.containerLL = containerLL;
    this.emptyListTextView = emptyListTextView;
    this.packageListHeader = packageListHeader;
    this.packageThumbRecyclerView = packageThumbRecyclerView;
    this.progressBar = progressBar;
    this.recentFavoriteContainer = recentFavoriteContainer;
    this.recentStickerImageView = recentStickerImageView;
    this.searchImageView = searchImageView;
    this.settingImageView = settingImageView;
    this.smallFavorite = smallFavorite;
    this.smallRecently = smallRecently;
    this.stickerRecyclerView = stickerRecyclerView;
    this.storeImageView = storeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root gets no layout params from a parent, and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when the caller asks to attach, so the parent only supplies
    // layout params here and the next step adds the view; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.view_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out and reports its id.
    int id;
    missingId: {
      // This cast runs before any lookup and throws ClassCastException if rootView is not a
      // ConstraintLayout.
      ConstraintLayout containerLL = (ConstraintLayout) rootView;

      // id is reassigned before each lookup so that after a break it holds the id that was not
      // found; for example, if progressBar is absent the block exits there with id equal to
      // R.id.progressBar, and the later views are never looked up.
      id = R.id.emptyListTextView;
      AppCompatTextView emptyListTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTextView == null) {
        break missingId;
      }

      id = R.id.packageListHeader;
      LinearLayout packageListHeader = ViewBindings.findChildViewById(rootView, id);
      if (packageListHeader == null) {
        break missingId;
      }

      id = R.id.packageThumbRecyclerView;
      RecyclerView packageThumbRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packageThumbRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recent_favorite_container;
      RelativeLayout recentFavoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentFavoriteContainer == null) {
        break missingId;
      }

      id = R.id.recentStickerImageView;
      GalvezoImageView recentStickerImageView = ViewBindings.findChildViewById(rootView, id);
      if (recentStickerImageView == null) {
        break missingId;
      }

      id = R.id.search_image_view;
      GalvezoImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.settingImageView;
      GalvezoImageView settingImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingImageView == null) {
        break missingId;
      }

      id = R.id.smallFavorite;
      GalvezoImageView smallFavorite = ViewBindings.findChildViewById(rootView, id);
      if (smallFavorite == null) {
        break missingId;
      }

      id = R.id.smallRecently;
      GalvezoImageView smallRecently = ViewBindings.findChildViewById(rootView, id);
      if (smallRecently == null) {
        break missingId;
      }

      id = R.id.stickerRecyclerView;
      RecyclerView stickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.storeImageView;
      GalvezoImageView storeImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeImageView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private root
      // field, which is why rootView and containerLL end up as the same object.
      return new ViewPickerBinding((ConstraintLayout) rootView, containerLL, emptyListTextView,
          packageListHeader, packageThumbRecyclerView, progressBar, recentFavoriteContainer,
          recentStickerImageView, searchImageView, settingImageView, smallFavorite, smallRecently,
          stickerRecyclerView, storeImageView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so every public field of a returned binding
    // is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
