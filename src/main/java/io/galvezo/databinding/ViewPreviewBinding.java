/*
 * Gives typed access to the preview layout, a LinearLayout holding close, favorite and sticker
 * image views. inflate hands the inflated root to bind, which finds the three children by id and
 * builds the binding only when all are present. Otherwise bind throws an exception naming the
 * first id it could not find.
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

public final class ViewPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalvezoImageView closeImageView;

  @NonNull
  public final GalvezoImageView favoriteImageView;

  @NonNull
  public final GalvezoImageView stickerImageView;

  /**
   * Private; instances come only from bind, after all three children were found.
   */
  private ViewPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull GalvezoImageView closeImageView, @NonNull GalvezoImageView favoriteImageView,
      @NonNull GalvezoImageView stickerImageView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.favoriteImageView = favoriteImageView;
    this.stickerImageView = stickerImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; when attachToParent is
    // true the view is added explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out and reports its id.
    int id;
    missingId: {
      // Lookups run in the order close, favorite, sticker; if favorite and sticker were both
      // absent, id would hold R.id.favoriteImageView and only that name is reported.
      id = R.id.closeImageView;
      GalvezoImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.favoriteImageView;
      GalvezoImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.stickerImageView;
      GalvezoImageView stickerImageView = ViewBindings.findChildViewById(rootView, id);
      if (stickerImageView == null) {
        break missingId;
      }

      // Unlike the picker binding, the root is not also exposed as a public child field; this cast
      // throws ClassCastException if the root is not a LinearLayout.
      return new ViewPreviewBinding((LinearLayout) rootView, closeImageView, favoriteImageView,
          stickerImageView);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
