/*
 * Wraps the layout_google_ads layout, whose RelativeLayout root is the only view the binding
 * holds. inflate builds the tree and bind casts its root. No child views are looked up.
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

public final class LayoutGoogleAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutGoogleAdsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoogleAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoogleAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not parent, is returned. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_google_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoogleAdsBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null view is rejected here with a
    // NullPointerException whose message is rootView. A non-null view of another type fails on the
    // cast instead, with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutGoogleAdsBinding((RelativeLayout) rootView);
  }
}
