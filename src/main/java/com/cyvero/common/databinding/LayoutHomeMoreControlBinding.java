/*
 * Binds layout_home_more_control to typed fields. It has the same field names, types and lookup
 * order as LayoutHomeControlBinding, but inflates a different layout resource. inflate builds the
 * tree and passes its root to bind. bind finds the image view, the three LinearLayout rows and the
 * cancel text view by id, and throws on the first one it cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.R;

public final class LayoutHomeMoreControlBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDelFriend;

  @NonNull
  public final LinearLayout rlDelBlock;

  @NonNull
  public final LinearLayout rlDelFriend;

  @NonNull
  public final LinearLayout rlReport;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so instances are built only by bind after all five views were found.
   */
  private LayoutHomeMoreControlBinding(@NonNull CardView rootView, @NonNull ImageView ivDelFriend,
      @NonNull LinearLayout rlDelBlock, @NonNull LinearLayout rlDelFriend,
      @NonNull LinearLayout rlReport, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivDelFriend = ivDelFriend;
    this.rlDelBlock = rlDelBlock;
    this.rlDelFriend = rlDelFriend;
    this.rlReport = rlReport;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMoreControlBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it carries no container layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMoreControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's root. Manual attachment
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_more_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMoreControlBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break leaves it naming the absent view. Order
    // matters, because only the first missing id is reported.
    missingId: {
      id = R.id.iv_del_friend;
      ImageView ivDelFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivDelFriend == null) {
        break missingId;
      }

      id = R.id.rl_del_block;
      LinearLayout rlDelBlock = ViewBindings.findChildViewById(rootView, id);
      if (rlDelBlock == null) {
        break missingId;
      }

      id = R.id.rl_del_friend;
      LinearLayout rlDelFriend = ViewBindings.findChildViewById(rootView, id);
      if (rlDelFriend == null) {
        break missingId;
      }

      id = R.id.rl_report;
      LinearLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new LayoutHomeMoreControlBinding((CardView) rootView, ivDelFriend, rlDelBlock,
          rlDelFriend, rlReport, tvCancel);
    }
    // For example, a missing cancel text view yields a message ending in id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
