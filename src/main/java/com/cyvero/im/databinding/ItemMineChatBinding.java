/*
 * Binds the item_mine_chat layout. inflate creates the view tree, and bind resolves ten required
 * child views into final fields, including the ImVoicePlayView, which callers use to fill in the
 * row. bind checks the lookups in a fixed order, stops at the first absent id and throws a
 * NullPointerException naming it. Otherwise it builds the binding with the root cast to
 * RelativeLayout. The class keeps no state beyond these view references.
 */
package com.cyvero.im.databinding;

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

import com.cyvero.common.view.CircleImageView;
import com.cyvero.common.view.ImVoicePlayView;
import com.cyvero.common.view.RoundAngleImageView;
import com.cyvero.im.R;

/**
 * Instances come only from bind, which creates one only after all ten lookups succeed, so every
 * field is non-null in any instance.
 */
public final class ItemMineChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clMine;

  @NonNull
  public final ImageView ivFriendImg;

  @NonNull
  public final CircleImageView ivMineHead;

  @NonNull
  public final RoundAngleImageView ivMineImg;

  @NonNull
  public final LinearLayout llFriendNft;

  @NonNull
  public final RelativeLayout rlCommon;

  @NonNull
  public final RelativeLayout rlMineImg;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvMineContent;

  /**
   * Typed as ImVoicePlayView, so the view declared under voice_mine_view must be of that class.
   * Otherwise assigning the lookup result in bind throws a ClassCastException.
   */
  @NonNull
  public final ImVoicePlayView voiceMineView;

  private ItemMineChatBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clMine,
      @NonNull ImageView ivFriendImg, @NonNull CircleImageView ivMineHead,
      @NonNull RoundAngleImageView ivMineImg, @NonNull LinearLayout llFriendNft,
      @NonNull RelativeLayout rlCommon, @NonNull RelativeLayout rlMineImg,
      @NonNull TextView tvFriend, @NonNull TextView tvMineContent,
      @NonNull ImVoicePlayView voiceMineView) {
    this.rootView = rootView;
    this.clMine = clMine;
    this.ivFriendImg = ivFriendImg;
    this.ivMineHead = ivMineHead;
    this.ivMineImg = ivMineImg;
    this.llFriendNft = llFriendNft;
    this.rlCommon = rlCommon;
    this.rlMineImg = rlMineImg;
    this.tvFriend = tvFriend;
    this.tvMineContent = tvMineContent;
    this.voiceMineView = voiceMineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. Attaching happens after inflation and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The ten lookups run in declaration order from cl_mine to voice_mine_view. If, say, the first
    // eight are present and tv_mine_content is absent, id ends as R.id.tv_mine_content and that
    // name appears in the exception.
    missingId: {
      id = R.id.cl_mine;
      // findChildViewById searches the root's descendants rather than the root itself, so an id
      // placed on the root view would not be found here.
      RelativeLayout clMine = ViewBindings.findChildViewById(rootView, id);
      if (clMine == null) {
        break missingId;
      }

      id = R.id.iv_friend_img;
      ImageView ivFriendImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendImg == null) {
        break missingId;
      }

      id = R.id.iv_mine_head;
      CircleImageView ivMineHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMineHead == null) {
        break missingId;
      }

      id = R.id.iv_mine_img;
      RoundAngleImageView ivMineImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMineImg == null) {
        break missingId;
      }

      id = R.id.ll_friend_nft;
      LinearLayout llFriendNft = ViewBindings.findChildViewById(rootView, id);
      if (llFriendNft == null) {
        break missingId;
      }

      id = R.id.rl_common;
      RelativeLayout rlCommon = ViewBindings.findChildViewById(rootView, id);
      if (rlCommon == null) {
        break missingId;
      }

      id = R.id.rl_mine_img;
      RelativeLayout rlMineImg = ViewBindings.findChildViewById(rootView, id);
      if (rlMineImg == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_mine_content;
      TextView tvMineContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMineContent == null) {
        break missingId;
      }

      id = R.id.voice_mine_view;
      ImVoicePlayView voiceMineView = ViewBindings.findChildViewById(rootView, id);
      if (voiceMineView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the root cast needs a
      // RelativeLayout root.
      return new ItemMineChatBinding((RelativeLayout) rootView, clMine, ivFriendImg, ivMineHead,
          ivMineImg, llFriendNft, rlCommon, rlMineImg, tvFriend, tvMineContent, voiceMineView);
    }
    // Reached only through a break. getResourceName resolves the numeric id to a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
