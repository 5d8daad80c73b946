/*
 * Binds the fm_notice_msg_list layout to its ConstraintLayout root plus one SmartRefreshLayout and
 * one RecyclerView beneath it. inflate creates the tree detached, adds it to a parent on request
 * and calls bind. bind returns the binding only when both views are found and otherwise throws
 * naming the first missing id.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FmNoticeMsgListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayoutApplyFriend;

  @NonNull
  public final RecyclerView ryNoticeList;

  private FmNoticeMsgListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayoutApplyFriend, @NonNull RecyclerView ryNoticeList) {
    this.rootView = rootView;
    this.refreshLayoutApplyFriend = refreshLayoutApplyFriend;
    this.ryNoticeList = ryNoticeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmNoticeMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmNoticeMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root even though attachment is left to addView. An
    // attachToParent of true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_notice_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmNoticeMsgListBinding bind(@NonNull View rootView) {
    int id;
    // If neither view exists, id stops at refreshLayout_apply_friend and only that name appears in
    // the message. ry_notice_list is reported only when the first lookup has succeeded.
    missingId: {
      id = R.id.refreshLayout_apply_friend;
      SmartRefreshLayout refreshLayoutApplyFriend = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutApplyFriend == null) {
        break missingId;
      }

      id = R.id.ry_notice_list;
      RecyclerView ryNoticeList = ViewBindings.findChildViewById(rootView, id);
      if (ryNoticeList == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed, so a root of another type
      // fails here with a ClassCastException.
      return new FmNoticeMsgListBinding((ConstraintLayout) rootView, refreshLayoutApplyFriend,
          ryNoticeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
