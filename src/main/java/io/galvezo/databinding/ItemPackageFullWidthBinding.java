/*
 * Binds the item_package_full_width layout, rooted in a ConstraintLayout, to six child views: two
 * GalvezoTextView labels, two GalvezoImageView images, an AppCompatImageView and a plain View.
 * inflate builds the hierarchy and hands its root to bind. bind resolves each child in declaration
 * order and builds the binding only when all six exist. The first id it cannot find ends the
 * search and is named in a NullPointerException.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvezo.R;
import io.galvezo.custom.GalvezoImageView;
import io.galvezo.custom.GalvezoTextView;

public final class ItemPackageFullWidthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvezoTextView artistNameTextView;

  @NonNull
  public final GalvezoImageView downloadImageView;

  /**
   * Typed as AppCompatImageView rather than the custom image class. The element with id newLabel
   * must therefore be that class or a subclass, or the assignment from findChildViewById throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView newLabel;

  @NonNull
  public final GalvezoTextView packageNameTextView;

  @NonNull
  public final GalvezoImageView stickerPackageThumb;

  /**
   * Plain View, so any view type with id underLine satisfies bind, and callers get only View
   * methods without casting.
   */
  @NonNull
  public final View underLine;

  /**
   * Private, so instances come from bind after every view has been found.
   */
  private ItemPackageFullWidthBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvezoTextView artistNameTextView, @NonNull GalvezoImageView downloadImageView,
      @NonNull AppCompatImageView newLabel, @NonNull GalvezoTextView packageNameTextView,
      @NonNull GalvezoImageView stickerPackageThumb, @NonNull View underLine) {
    this.rootView = rootView;
    this.artistNameTextView = artistNameTextView;
    this.downloadImageView = downloadImageView;
    this.newLabel = newLabel;
    this.packageNameTextView = packageNameTextView;
    this.stickerPackageThumb = stickerPackageThumb;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageFullWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageFullWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take LayoutParams from it while attachToRoot stays false.
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_package_full_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageFullWidthBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // Check order fixes which id is reported: with artistNameTextView found and
      // downloadImageView missing, id is R.id.downloadImageView at the break.
      id = R.id.artistNameTextView;
      GalvezoTextView artistNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (artistNameTextView == null) {
        break missingId;
      }

      id = R.id.downloadImageView;
      GalvezoImageView downloadImageView = ViewBindings.findChildViewById(rootView, id);
      if (downloadImageView == null) {
        break missingId;
      }

      id = R.id.newLabel;
      AppCompatImageView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      id = R.id.packageNameTextView;
      GalvezoTextView packageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTextView == null) {
        break missingId;
      }

      id = R.id.stickerPackageThumb;
      GalvezoImageView stickerPackageThumb = ViewBindings.findChildViewById(rootView, id);
      if (stickerPackageThumb == null) {
        break missingId;
      }

      id = R.id.underLine;
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrong root type fails only once all six
      // children are found.
      return new ItemPackageFullWidthBinding((ConstraintLayout) rootView, artistNameTextView,
          downloadImageView, newLabel, packageNameTextView, stickerPackageThumb, underLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
