/*
 * Declares the abstract data-binding type for the item_chat_voice layout, with twenty child views
 * held in public final fields. A subclass such as ItemChatVoiceBindingImpl sets those fields once
 * through the protected constructor. The static inflate and bind overloads only route to
 * ViewDataBinding's inflateInternal or bind with R.layout.item_chat_voice. When no component is
 * given, they fill in DataBindingUtil's default component, and they cast the result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvero.common.view.CircleImageView;
import com.cyvero.common.view.RoundAngleImageView;
import com.cyvero.im.R;

public abstract class ItemChatVoiceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clChat;

  @NonNull
  public final RelativeLayout clMine;

  @NonNull
  public final ImageView ivFriendImg;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RoundAngleImageView ivImg;

  @NonNull
  public final CircleImageView ivMineHead;

  @NonNull
  public final RoundAngleImageView ivMineImg;

  @NonNull
  public final ImageView ivMinePlay;

  @NonNull
  public final RoundAngleImageView ivMineVideo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llFriendNft;

  @NonNull
  public final RelativeLayout rlCommon;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlMineImg;

  @NonNull
  public final RelativeLayout rlMineVideo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvMineContent;

  @NonNull
  public final TextView tvMineMask;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemChatVoiceBindingImpl passes 0. The view arguments come in the same order the fields are
   * declared, and the subclass supplies them in that order.
   */
  protected ItemChatVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clChat, RelativeLayout clMine, ImageView ivFriendImg, CircleImageView ivHead,
      RoundAngleImageView ivImg, CircleImageView ivMineHead, RoundAngleImageView ivMineImg,
      ImageView ivMinePlay, RoundAngleImageView ivMineVideo, ImageView ivPlay,
      LinearLayout llFriendNft, RelativeLayout rlCommon, RelativeLayout rlImg,
      RelativeLayout rlMineImg, RelativeLayout rlMineVideo, TextView tvContent, TextView tvFriend,
      TextView tvMask, TextView tvMineContent, TextView tvMineMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChat = clChat;
    this.clMine = clMine;
    this.ivFriendImg = ivFriendImg;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.ivMineHead = ivMineHead;
    this.ivMineImg = ivMineImg;
    this.ivMinePlay = ivMinePlay;
    this.ivMineVideo = ivMineVideo;
    this.ivPlay = ivPlay;
    this.llFriendNft = llFriendNft;
    this.rlCommon = rlCommon;
    this.rlImg = rlImg;
    this.rlMineImg = rlMineImg;
    this.rlMineVideo = rlMineVideo;
    this.tvContent = tvContent;
    this.tvFriend = tvFriend;
    this.tvMask = tvMask;
    this.tvMineContent = tvMineContent;
    this.tvMineMask = tvMineMask;
  }

  @NonNull
  public static ItemChatVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds, which the app can set once globally,
    // so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding the data-binding library creates for that layout id.
    return ViewDataBinding.<ItemChatVoiceBinding>inflateInternal(inflater, R.layout.item_chat_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root gets no layout parameters
    // derived from a parent.
    return ViewDataBinding.<ItemChatVoiceBinding>inflateInternal(inflater, R.layout.item_chat_voice, null, false, component);
  }

  public static ItemChatVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the layout id. This cast narrows
    // it, so the view has to come from item_chat_voice for the types to match.
    return (ItemChatVoiceBinding)bind(component, view, R.layout.item_chat_voice);
  }
}
