/*
 * View binding for layout_look_more_video, whose root is a FrameLayout with no child views
 * referenced. bind only checks and casts the root.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvero.main.R;

public final class LayoutLookMoreVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutLookMoreVideoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLookMoreVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLookMoreVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself is returned; attaching happens below when requested,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_look_more_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLookMoreVideoBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message "rootView", despite the @NonNull
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new LayoutLookMoreVideoBinding((FrameLayout) rootView);
  }
}
