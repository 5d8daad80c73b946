/*
 * Inflates the item_all_sticker_type_a layout and exposes its LinearLayout root plus nine typed
 * child views: two text views, five image views and two nested LinearLayouts. The inflate
 * overloads create the tree and delegate to bind. bind checks the children one by one in the order
 * artistNameTV, downloadIV, downloadLL, image1IV to image4IV, packageNameTV, stickersLL. An
 * instance exists only if all nine are present; the first gap aborts with an exception naming that
 * id, so the layout file and this class must keep the same set of ids.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvezo.R;
import io.galvezo.custom.GalvezoImageView;
import io.galvezo.custom.GalvezoTextView;

public final class ItemAllStickerTypeABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalvezoTextView artistNameTV;

  @NonNull
  public final GalvezoImageView downloadIV;

  @NonNull
  public final LinearLayout downloadLL;

  /**
   * image1IV to image4IV are four independent required fields, so a layout variant with fewer
   * image slots cannot be bound by this class.
   */
  @NonNull
  public final GalvezoImageView image1IV;

  @NonNull
  public final GalvezoImageView image2IV;

  @NonNull
  public final GalvezoImageView image3IV;

  @NonNull
  public final GalvezoImageView image4IV;

  @NonNull
  public final GalvezoTextView packageNameTV;

  @NonNull
  public final LinearLayout stickersLL;

  private ItemAllStickerTypeABinding(@NonNull LinearLayout rootView,
      @NonNull GalvezoTextView artistNameTV, @NonNull GalvezoImageView downloadIV,
      @NonNull LinearLayout downloadLL, @NonNull GalvezoImageView image1IV,
      @NonNull GalvezoImageView image2IV, @NonNull GalvezoImageView image3IV,
      @NonNull GalvezoImageView image4IV, @NonNull GalvezoTextView packageNameTV,
      @NonNull LinearLayout stickersLL) {
    this.rootView = rootView;
    this.artistNameTV = artistNameTV;
    this.downloadIV = downloadIV;
    this.downloadLL = downloadLL;
    this.image1IV = image1IV;
    this.image2IV = image2IV;
    this.image3IV = image3IV;
    this.image4IV = image4IV;
    this.packageNameTV = packageNameTV;
    this.stickersLL = stickersLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container, and the result is
   * left detached.
   */
  @NonNull
  public static ItemAllStickerTypeABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllStickerTypeABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent generate layout params for the root while leaving
    // the add to the step below. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_sticker_type_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllStickerTypeABinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.artistNameTV;
      GalvezoTextView artistNameTV = ViewBindings.findChildViewById(rootView, id);
      if (artistNameTV == null) {
        break missingId;
      }

      id = R.id.downloadIV;
      GalvezoImageView downloadIV = ViewBindings.findChildViewById(rootView, id);
      if (downloadIV == null) {
        break missingId;
      }

      id = R.id.downloadLL;
      LinearLayout downloadLL = ViewBindings.findChildViewById(rootView, id);
      if (downloadLL == null) {
        break missingId;
      }

      id = R.id.image1IV;
      GalvezoImageView image1IV = ViewBindings.findChildViewById(rootView, id);
      if (image1IV == null) {
        break missingId;
      }

      id = R.id.image2IV;
      GalvezoImageView image2IV = ViewBindings.findChildViewById(rootView, id);
      if (image2IV == null) {
        break missingId;
      }

      id = R.id.image3IV;
      GalvezoImageView image3IV = ViewBindings.findChildViewById(rootView, id);
      if (image3IV == null) {
        break missingId;
      }

      id = R.id.image4IV;
      GalvezoImageView image4IV = ViewBindings.findChildViewById(rootView, id);
      if (image4IV == null) {
        break missingId;
      }

      id = R.id.packageNameTV;
      GalvezoTextView packageNameTV = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTV == null) {
        break missingId;
      }

      id = R.id.stickersLL;
      LinearLayout stickersLL = ViewBindings.findChildViewById(rootView, id);
      if (stickersLL == null) {
        break missingId;
      }

      // All nine lookups returned views here, so every @NonNull field holds a real view. The root
      // cast requires the layout's top element to be a LinearLayout.
      return new ItemAllStickerTypeABinding((LinearLayout) rootView, artistNameTV, downloadIV,
          downloadLL, image1IV, image2IV, image3IV, image4IV, packageNameTV, stickersLL);
    }
    // If image3IV were the missing view, id would be R.id.image3IV, and image4IV, packageNameTV
    // and stickersLL would never be searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
