/*
 * Gives typed access to the root LinearLayout of patrician_image_toast_view, its mContent text and
 * its mImage image. Inflation builds the tree and passes it to bind. bind looks up the text and
 * then the image, throwing NullPointerException with the name of the first absent id. A returned
 * binding always holds both views.
 */
package com.cyvero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.R;

public final class PatricianImageToastViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final ImageView mImage;

  /**
   * Private constructor; bind is the sole caller and passes only views it has found.
   */
  private PatricianImageToastViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mContent, @NonNull ImageView mImage) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mImage = mImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatricianImageToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatricianImageToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent shape the layout params, while addView below does the
    // attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.patrician_image_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatricianImageToastViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // mContent is checked before mImage, so a layout missing both reports mContent.
    missingId: {
      id = R.id.mContent;
      TextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PatricianImageToastViewBinding((LinearLayout) rootView, mContent, mImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
