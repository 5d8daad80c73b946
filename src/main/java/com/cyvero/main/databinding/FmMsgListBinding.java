/*
 * Binds the message-list fragment layout, exposing a SmartRefreshLayout and a RecyclerView beside
 * the ConstraintLayout root. inflate builds fm_msg_list and hands it to bind, which looks up both
 * ids in order and throws naming the first one missing.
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

public final class FmMsgListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's SmartRefreshLayout, so callers can use its refresh methods without
   * casting.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutChatMsg;

  @NonNull
  public final RecyclerView ryMsgList;

  private FmMsgListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayoutChatMsg, @NonNull RecyclerView ryMsgList) {
    this.rootView = rootView;
    this.refreshLayoutChatMsg = refreshLayoutChatMsg;
    this.ryMsgList = ryMsgList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmMsgListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field name refreshLayoutChatMsg is this id with its underscores dropped and the
      // following letters capitalised.
      id = R.id.refreshLayout_chat_msg;
      SmartRefreshLayout refreshLayoutChatMsg = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutChatMsg == null) {
        break missingId;
      }

      id = R.id.ryMsgList;
      RecyclerView ryMsgList = ViewBindings.findChildViewById(rootView, id);
      if (ryMsgList == null) {
        break missingId;
      }

      // Runs only when both lookups succeed; a root other than a ConstraintLayout throws
      // ClassCastException here.
      return new FmMsgListBinding((ConstraintLayout) rootView, refreshLayoutChatMsg, ryMsgList);
    }
    // id is R.id.refreshLayout_chat_msg or R.id.ryMsgList, whichever was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
