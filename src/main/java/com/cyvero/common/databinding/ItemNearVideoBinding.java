/*
 * Declares the typed handle for the item_near_video layout. It exposes fifteen public view fields,
 * from the video holder playerContainer and the TikTokView to the name, country and status views.
 * It also holds a bindable NearBodyBean that a subclass applies through setData. The protected
 * constructor only stores the views it is given, so a subclass must pass them in this argument
 * order. The static inflate and bind helpers route to ViewDataBinding with
 * R.layout.item_near_video, and the forms without a component argument use DataBindingUtil's
 * default one.
 */
package com.cyvero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvero.common.R;
import com.cyvero.common.bean.main.bean.NearBodyBean;
import com.cyvero.common.view.ChatStatusView;
import com.cyvero.common.view.CircleImageView;
import com.cyvero.common.view.FriendStatusView;
import com.cyvero.common.view.SnapStatusView;
import com.cyvero.common.view.TikTokView;

public abstract class ItemNearVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final SnapStatusView clSnapchat;

  @NonNull
  public final ConstraintLayout clTouch;

  @NonNull
  public final FriendStatusView friendView;

  /**
   * Declared as a TextView, so whatever reaches this view arrives as text.
   */
  @NonNull
  public final TextView ivCountry;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llControlBar;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ChatStatusView postLikeView;

  @NonNull
  public final TikTokView tiktokView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected NearBodyBean mData;

  protected ItemNearVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBar, SnapStatusView clSnapchat, ConstraintLayout clTouch,
      FriendStatusView friendView, TextView ivCountry, CircleImageView ivHead,
      LinearLayout llControlBar, LinearLayout llCountry, FrameLayout playerContainer,
      ChatStatusView postLikeView, TikTokView tiktokView, TextView tvAddress, TextView tvText,
      TextView tvTime, TextView tvUserName) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    this.clSnapchat = clSnapchat;
    this.clTouch = clTouch;
    this.friendView = friendView;
    this.ivCountry = ivCountry;
    this.ivHead = ivHead;
    this.llControlBar = llControlBar;
    this.llCountry = llCountry;
    this.playerContainer = playerContainer;
    this.postLikeView = postLikeView;
    this.tiktokView = tiktokView;
    this.tvAddress = tvAddress;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  public abstract void setData(@Nullable NearBodyBean data);

  @Nullable
  public NearBodyBean getData() {
    return mData;
  }

  @NonNull
  public static ItemNearVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument form, which does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearVideoBinding>inflateInternal(inflater, R.layout.item_near_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root view to a container itself.
    return ViewDataBinding.<ItemNearVideoBinding>inflateInternal(inflater, R.layout.item_near_video, null, false, component);
  }

  public static ItemNearVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_near_video layout, since the binding is
    // looked up by that layout id.
    return (ItemNearVideoBinding)bind(component, view, R.layout.item_near_video);
  }
}
