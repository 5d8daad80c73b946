/*
 * Gives typed access to the item_popular_sticker layout: its root LinearLayout plus the
 * backgroundLL and imageIV children, the same set of fields ItemPackageBinding exposes for
 * item_package. bind finds both children by id and throws NullPointerException naming the first
 * one absent. The inflate overloads build the view and end in bind.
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

public final class ItemPopularStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroundLL;

  @NonNull
  public final GalvezoImageView imageIV;

  private ItemPopularStickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundLL, @NonNull GalvezoImageView imageIV) {
    this.rootView = rootView;
    this.backgroundLL = backgroundLL;
    this.imageIV = imageIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. When attachToParent is true, addView attaches it instead,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_popular_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularStickerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      id = R.id.backgroundLL;
      // Searched among rootView's children; a null result means this id is absent, and that id is
      // what the message reports.
      LinearLayout backgroundLL = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLL == null) {
        break missingId;
      }

      id = R.id.imageIV;
      GalvezoImageView imageIV = ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; a root of another type fails here with
      // ClassCastException.
      return new ItemPopularStickerBinding((LinearLayout) rootView, backgroundLL, imageIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
