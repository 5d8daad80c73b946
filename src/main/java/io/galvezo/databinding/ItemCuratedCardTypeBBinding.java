/*
 * Inflates item_curated_card_type_b and binds its ConstraintLayout root to three children: a
 * FrameLayout container, an untyped frame view and a GalvezoImageView image. bind resolves them in
 * the order container, frame, image and constructs the instance only when all three exist. A
 * missing view ends the lookup with an exception naming its id.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvezo.R;
import io.galvezo.custom.GalvezoImageView;

public final class ItemCuratedCardTypeBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as plain View, so the layout may use any widget under this id without a change here.
   */
  @NonNull
  public final View frame;

  @NonNull
  public final GalvezoImageView image;

  private ItemCuratedCardTypeBBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull View frame, @NonNull GalvezoImageView image) {
    this.rootView = rootView;
    this.container = container;
    this.frame = frame;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCuratedCardTypeBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCuratedCardTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_curated_card_type_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuratedCardTypeBBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Because the variable is a View, this lookup can only fail by absence, never by a type
      // mismatch.
      id = R.id.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.image;
      GalvezoImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemCuratedCardTypeBBinding((ConstraintLayout) rootView, container, frame, image);
    }
    // If frame is absent, id is R.id.frame here and image is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
