/*
 * Abstract data-binding type for the item_test_chat layout, exposing sixteen child views as public
 * final fields. A subclass sets those fields once through the protected constructor. The static
 * inflate and bind overloads add the default component when none is given and delegate to
 * ViewDataBinding with R.layout.item_test_chat, casting the library's result to this type.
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

import com.cyvero.im.R;

public abstract class ItemTestChatBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clChat;

  @NonNull
  public final ImageView ivFriendImg;

  /**
   * Typed as a RelativeLayout, so only layout methods are available through this field, not image
   * ones.
   */
  @NonNull
  public final RelativeLayout ivHead;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMineVideoPlay;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llFriendNft;

  @NonNull
  public final RelativeLayout rlCommon;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvMineVideoMask;

  /**
   * Declared as a plain ImageView, unlike the ImVoicePlayView that ItemMineChatBinding uses for
   * its voice view.
   */
  @NonNull
  public final ImageView voiceView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments follow the order in which the fields are declared.
   */
  protected ItemTestChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clChat, ImageView ivFriendImg, RelativeLayout ivHead, ImageView ivImg,
      ImageView ivMineVideoPlay, ImageView ivPlay, ImageView ivVideo, LinearLayout llFriendNft,
      RelativeLayout rlCommon, RelativeLayout rlImg, RelativeLayout rlVideo, TextView tvContent,
      TextView tvFriend, TextView tvMask, TextView tvMineVideoMask, ImageView voiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChat = clChat;
    this.ivFriendImg = ivFriendImg;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.ivMineVideoPlay = ivMineVideoPlay;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.llFriendNft = llFriendNft;
    this.rlCommon = rlCommon;
    this.rlImg = rlImg;
    this.rlVideo = rlVideo;
    this.tvContent = tvContent;
    this.tvFriend = tvFriend;
    this.tvMask = tvMask;
    this.tvMineVideoMask = tvMineVideoMask;
    this.voiceView = voiceView;
  }

  @NonNull
  public static ItemTestChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTestChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component explicitly; the non-deprecated ones pass the
    // default instead and end up here.
    return ViewDataBinding.<ItemTestChatBinding>inflateInternal(inflater, R.layout.item_test_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTestChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no parent-derived layout parameters.
    return ViewDataBinding.<ItemTestChatBinding>inflateInternal(inflater, R.layout.item_test_chat, null, false, component);
  }

  public static ItemTestChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding. The view needs to come from item_test_chat
    // for the result to be this type.
    return (ItemTestChatBinding)bind(component, view, R.layout.item_test_chat);
  }
}
