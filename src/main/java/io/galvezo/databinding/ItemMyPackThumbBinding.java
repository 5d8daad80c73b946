/*
 * Wraps the item_my_pack_thumb layout, whose root LinearLayout doubles as containerLL and holds a
 * single image child found by id. Both inflate overloads finish in bind, which throws
 * NullPointerException naming imageIV when that child is absent.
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

public final class ItemMyPackThumbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLL;

  @NonNull
  public final GalvezoImageView imageIV;

  private ItemMyPackThumbBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerLL,
      @NonNull GalvezoImageView imageIV) {
    this.rootView = rootView;
    this.containerLL = containerLL;
    this.imageIV = imageIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPackThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPackThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its LayoutParams but not attached. addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_pack_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPackThumbBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // Not a lookup: containerLL is the root itself, so both fields hold the same LinearLayout. A
      // root of another type fails here with ClassCastException before the image is searched.
      LinearLayout containerLL = (LinearLayout) rootView;

      // id is assigned inside the call, so the message below already has it if the lookup returns
      // null.
      GalvezoImageView imageIV = ViewBindings.findChildViewById(rootView, id = R.id.imageIV);
      if (imageIV == null) {
        break missingId;
      }

      return new ItemMyPackThumbBinding((LinearLayout) rootView, containerLL, imageIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
