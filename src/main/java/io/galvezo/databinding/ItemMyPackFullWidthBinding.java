/*
 * Binds the inflated item_my_pack_full_width layout to typed fields, so callers reach its eleven
 * child views without their own lookups. A caller either goes through an inflate overload, each of
 * which ends in bind, or hands an already inflated root straight to bind. bind looks up every
 * required child in a fixed order and builds the object only once all are found. The first missing
 * one stops the chain and is reported by resource name. The fields are final, so a binding keeps
 * pointing at the same views for as long as it is held.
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

public final class ItemMyPackFullWidthBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts whatever view it receives to LinearLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalvezoImageView addIV;

  @NonNull
  public final LinearLayout addLL;

  @NonNull
  public final GalvezoTextView artistNameTV;

  @NonNull
  public final LinearLayout containerLL;

  @NonNull
  public final GalvezoImageView hideIV;

  @NonNull
  public final LinearLayout hideLL;

  @NonNull
  public final LinearLayout isViewLL;

  @NonNull
  public final GalvezoImageView moveIV;

  @NonNull
  public final LinearLayout moveLL;

  @NonNull
  public final GalvezoImageView packageIV;

  @NonNull
  public final GalvezoTextView packageNameTV;

  /**
   * Private, so every instance comes from bind, which has already found each argument.
   */
  private ItemMyPackFullWidthBinding(@NonNull LinearLayout rootView, @NonNull GalvezoImageView addIV,
      @NonNull LinearLayout addLL, @NonNull GalvezoTextView artistNameTV,
      @NonNull LinearLayout containerLL, @NonNull GalvezoImageView hideIV,
      @NonNull LinearLayout hideLL, @NonNull LinearLayout isViewLL,
      @NonNull GalvezoImageView moveIV, @NonNull LinearLayout moveLL,
      @NonNull GalvezoImageView packageIV, @NonNull GalvezoTextView packageNameTV) {
    this.rootView = rootView;
    this.addIV = addIV;
    this.addLL = addLL;
    this.artistNameTV = artistNameTV;
    this.containerLL = containerLL;
    this.hideIV = hideIV;
    this.hideLL = hideLL;
    this.isViewLL = isViewLL;
    this.moveIV = moveIV;
    this.moveLL = moveLL;
    this.packageIV = packageIV;
    this.packageNameTV = packageNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes cannot be turned into LayoutParams;
   * prefer the three-argument form when the container is known.
   */
  @NonNull
  public static ItemMyPackFullWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPackFullWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams come from it, but the inflater never attaches.
    // Attaching is left to addView below, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.item_my_pack_full_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPackFullWidthBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    // Example: with addIV and addLL present but artistNameTV absent, id still holds
    // R.id.artistNameTV when the block is left, and the views after it are never looked up.
    missingId: {
      id = R.id.addIV;
      // findChildViewById searches rootView's children and returns null when none carries the id.
      GalvezoImageView addIV = ViewBindings.findChildViewById(rootView, id);
      if (addIV == null) {
        break missingId;
      }

      id = R.id.addLL;
      LinearLayout addLL = ViewBindings.findChildViewById(rootView, id);
      if (addLL == null) {
        break missingId;
      }

      id = R.id.artistNameTV;
      GalvezoTextView artistNameTV = ViewBindings.findChildViewById(rootView, id);
      if (artistNameTV == null) {
        break missingId;
      }

      id = R.id.containerLL;
      LinearLayout containerLL = ViewBindings.findChildViewById(rootView, id);
      if (containerLL == null) {
        break missingId;
      }

      id = R.id.hideIV;
      GalvezoImageView hideIV = ViewBindings.findChildViewById(rootView, id);
      if (hideIV == null) {
        break missingId;
      }

      id = R.id.hideLL;
      LinearLayout hideLL = ViewBindings.findChildViewById(rootView, id);
      if (hideLL == null) {
        break missingId;
      }

      id = R.id.isViewLL;
      LinearLayout isViewLL = ViewBindings.findChildViewById(rootView, id);
      if (isViewLL == null) {
        break missingId;
      }

      id = R.id.moveIV;
      GalvezoImageView moveIV = ViewBindings.findChildViewById(rootView, id);
      if (moveIV == null) {
        break missingId;
      }

      id = R.id.moveLL;
      LinearLayout moveLL = ViewBindings.findChildViewById(rootView, id);
      if (moveLL == null) {
        break missingId;
      }

      id = R.id.packageIV;
      GalvezoImageView packageIV = ViewBindings.findChildViewById(rootView, id);
      if (packageIV == null) {
        break missingId;
      }

      id = R.id.packageNameTV;
      GalvezoTextView packageNameTV = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTV == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views, which is what lets every field be
      // @NonNull.
      return new ItemMyPackFullWidthBinding((LinearLayout) rootView, addIV, addLL, artistNameTV,
          containerLL, hideIV, hideLL, isViewLL, moveIV, moveLL, packageIV, packageNameTV);
    }
    // getResourceName gives the package:type/name form, so the message names the view the layout
    // lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
