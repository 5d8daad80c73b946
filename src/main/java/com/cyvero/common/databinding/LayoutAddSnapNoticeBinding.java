/*
 * Holds typed references to eight named children of the layout_add_snap_notice layout under a
 * RelativeLayout root: a diamond image, two LinearLayouts and five text views. Every inflate goes
 * through bind, so a layout missing any of these ids fails at inflate time, not later when a field
 * is read. bind checks the ids in constructor-argument order and throws for the first one it
 * cannot find.
 */
package com.cyvero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.R;

public final class LayoutAddSnapNoticeBinding implements ViewBinding {
  /**
   * The root is held privately and reached only through getRoot, which returns it with its
   * concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private LayoutAddSnapNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDiamond, @NonNull LinearLayout llButton, @NonNull LinearLayout llDiamond,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvNotice,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.llButton = llButton;
    this.llDiamond = llDiamond;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNotice = tvNotice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddSnapNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddSnapNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent, but the
    // returned view is the layout's root, not parent.
    View root = inflater.inflate(R.layout.layout_add_snap_notice, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs on every inflate, so a layout that does not match these fields surfaces here.
    return bind(root);
  }

  @NonNull
  public static LayoutAddSnapNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, so when a break leaves this block, id names exactly the
    // view that failed. If tv_notice is absent, for example, tv_price and tv_title are skipped and
    // the message names tv_notice.
    missingId: {
      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_diamond;
      LinearLayout llDiamond = ViewBindings.findChildViewById(rootView, id);
      if (llDiamond == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point. The root cast still throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new LayoutAddSnapNoticeBinding((RelativeLayout) rootView, ivDiamond, llButton,
          llDiamond, tvCancel, tvConfirm, tvNotice, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries the resource name, rather
    // than as a null return, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
