/*
 * Binds the pay screen layout to typed fields: a diamond row, a FrameLayout container, three
 * images and a text view under a RelativeLayout root. inflate creates the tree without attaching
 * it, optionally adds it to a parent, and then calls bind. bind resolves each child in turn, and
 * the first child it cannot find stops the lookups and raises an exception naming that id.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.main.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout clDiamond;

  @NonNull
  public final FrameLayout fmPay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivOder;

  @NonNull
  public final TextView tvDiamond;

  private ActivityPayBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout clDiamond,
      @NonNull FrameLayout fmPay, @NonNull ImageView ivClose, @NonNull ImageView ivDiamond,
      @NonNull ImageView ivOder, @NonNull TextView tvDiamond) {
    this.rootView = rootView;
    this.clDiamond = clDiamond;
    this.fmPay = fmPay;
    this.ivClose = ivClose;
    this.ivDiamond = ivDiamond;
    this.ivOder = ivOder;
    this.tvDiamond = tvDiamond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build the root's layout params
    // from parent without adding it. When attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so the return is
    // reached only when all six children exist.
    missingId: {
      // Lookups run in constructor-parameter order, and that order decides which id is reported
      // when several views are absent.
      id = R.id.cl_diamond;
      LinearLayout clDiamond = ViewBindings.findChildViewById(rootView, id);
      if (clDiamond == null) {
        break missingId;
      }

      id = R.id.fm_pay;
      FrameLayout fmPay = ViewBindings.findChildViewById(rootView, id);
      if (fmPay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_oder;
      ImageView ivOder = ViewBindings.findChildViewById(rootView, id);
      if (ivOder == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the type that getRoot
      // returns.
      return new ActivityPayBinding((RelativeLayout) rootView, clDiamond, fmPay, ivClose, ivDiamond,
          ivOder, tvDiamond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
