/*
 * Wraps the item_sticker_thumb layout, a ConstraintLayout root with one GalvezoImageView child
 * named imageView. inflate creates the hierarchy and passes it to bind, which fails with
 * NullPointerException naming imageView when that child is absent.
 */
package io.galvezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvezo.R;
import io.galvezo.custom.GalvezoImageView;

public final class ItemStickerThumbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalvezoImageView imageView;

  private ItemStickerThumbBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalvezoImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. A true attachToParent makes addView attach the view, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_sticker_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerThumbBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // id is set inside the argument list, so it is already in place for the message if null
      // comes back.
      GalvezoImageView imageView = ViewBindings.findChildViewById(rootView, id = R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      // Only reached once the image is found; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ItemStickerThumbBinding((ConstraintLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
