/*
 * Gives typed access to the root FrameLayout of line_layout and its one child, loadingView, which
 * is held as a plain View. bind throws NullPointerException naming loadingView if it is absent.
 */
package com.cyvero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.R;

public final class LineLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View loadingView;

  /**
   * Only bind calls this, once loadingView has been found.
   */
  private LineLayoutBinding(@NonNull FrameLayout rootView, @NonNull View loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since the view is added to it
    // explicitly.
    View root = inflater.inflate(R.layout.line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineLayoutBinding bind(@NonNull View rootView) {
    // With a single required view there is nothing to sequence, so the id is checked directly
    // instead of through a labelled block.
    View loadingView = ViewBindings.findChildViewById(rootView, R.id.loadingView);
    if (loadingView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.loadingView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new LineLayoutBinding((FrameLayout) rootView, loadingView);
  }
}
