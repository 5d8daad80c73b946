/*
 * Wraps the root RelativeLayout of mine_tel_finish_toast_view, which has no child views with ids
 * to bind. bind only checks that a root was given and casts it.
 */
package com.cyvero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvero.common.R;

public final class MineTelFinishToastViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MineTelFinishToastViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTelFinishToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTelFinishToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the explicit addView.
    View root = inflater.inflate(R.layout.mine_tel_finish_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTelFinishToastViewBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failures are a null root, reported as
    // NullPointerException("rootView"), and a root that is not a RelativeLayout, which the cast
    // rejects.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MineTelFinishToastViewBinding((RelativeLayout) rootView);
  }
}
