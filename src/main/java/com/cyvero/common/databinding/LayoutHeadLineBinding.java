/*
 * Binds layout_head_line, a layout with a RelativeLayout root holding two CardViews and an
 * ImageView, to typed fields. inflate builds the tree and forwards its root to bind. bind resolves
 * the three children in field order and either constructs the binding or throws, naming the first
 * id it could not find.
 */
package com.cyvero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.R;

public final class LayoutHeadLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView headCardBg;

  @NonNull
  public final CardView headCardView;

  @NonNull
  public final ImageView mHead;

  private LayoutHeadLineBinding(@NonNull RelativeLayout rootView, @NonNull CardView headCardBg,
      @NonNull CardView headCardView, @NonNull ImageView mHead) {
    this.rootView = rootView;
    this.headCardBg = headCardBg;
    this.headCardView = headCardView;
    this.mHead = mHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadLineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout parameters and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so that it is returned; it is added to parent only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_head_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so the error path can report which view was absent.
      // Lookups run in field order, and the first failure ends the search.
      id = R.id.head_card_bg;
      CardView headCardBg = ViewBindings.findChildViewById(rootView, id);
      if (headCardBg == null) {
        break missingId;
      }

      id = R.id.head_card_view;
      CardView headCardView = ViewBindings.findChildViewById(rootView, id);
      if (headCardView == null) {
        break missingId;
      }

      id = R.id.mHead;
      ImageView mHead = ViewBindings.findChildViewById(rootView, id);
      if (mHead == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutHeadLineBinding((RelativeLayout) rootView, headCardBg, headCardView, mHead);
    }
    // For example, if mHead is absent the message ends in id/mHead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
