/*
 * Holds typed references to the friend action sheet's views: a CardView root, four LinearLayout
 * rows and a cancel TextView. Both inflate overloads build layout_friend_control and pass it to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all five
 * are found. The first id not found is turned into its resource name and thrown as a
 * NullPointerException.
 */
package com.cyvero.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.im.R;

public final class LayoutFriendControlBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout rlDelBlock;

  @NonNull
  public final LinearLayout rlDelChat;

  @NonNull
  public final LinearLayout rlDelFriend;

  @NonNull
  public final LinearLayout rlReport;

  @NonNull
  public final TextView tvCancel;

  private LayoutFriendControlBinding(@NonNull CardView rootView, @NonNull LinearLayout rlDelBlock,
      @NonNull LinearLayout rlDelChat, @NonNull LinearLayout rlDelFriend,
      @NonNull LinearLayout rlReport, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rlDelBlock = rlDelBlock;
    this.rlDelChat = rlDelChat;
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
  public static LayoutFriendControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so layout params come from parent. Attaching is done
    // separately below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_friend_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendControlBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup returns null and the block is left, id
    // still names that view. For example, with rl_report absent, the message names rl_report and
    // no binding is made.
    missingId: {
      id = R.id.rl_del_block;
      LinearLayout rlDelBlock = ViewBindings.findChildViewById(rootView, id);
      if (rlDelBlock == null) {
        break missingId;
      }

      id = R.id.rl_del_chat;
      LinearLayout rlDelChat = ViewBindings.findChildViewById(rootView, id);
      if (rlDelChat == null) {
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

      // The cast assumes the layout root is a CardView. Any other root type throws
      // ClassCastException here.
      return new LayoutFriendControlBinding((CardView) rootView, rlDelBlock, rlDelChat, rlDelFriend,
          rlReport, tvCancel);
    }
    // This line is reached only through a break, with id holding the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
