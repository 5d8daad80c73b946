/*
 * Exposes the views of the item_friend_list layout as final non-null fields and holds the UserInfo
 * the row shows. setData is abstract, so a subclass writes that user into the views. An instance
 * comes either from an inflate overload, which creates the layout, or from bind, which attaches to
 * a view that is already inflated. Both paths end in ViewDataBinding with
 * R.layout.item_friend_list, and the overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvero.common.bean.common.UserInfo;
import com.cyvero.common.view.HeadLineView;
import com.cyvero.main.R;

public abstract class ItemFriendListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final LinearLayout ivClear;

  @NonNull
  public final HeadLineView ivHead;

  @NonNull
  public final ImageView ivTalk;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvUserName;

  /**
   * The user currently shown in this row, read by getData and by the subclass when it rebinds; it
   * is null until setData runs.
   */
  @Bindable
  protected UserInfo mData;

  /**
   * The arguments arrive in field order. The two ImageViews share a type, so passing ivTalk and
   * ivVideo the other way round would still compile and would bind the wrong views.
   */
  protected ItemFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBar, LinearLayout ivClear, HeadLineView ivHead, ImageView ivTalk,
      ImageView ivVideo, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    this.ivClear = ivClear;
    this.ivHead = ivHead;
    this.ivTalk = ivTalk;
    this.ivVideo = ivVideo;
    this.tvUserName = tvUserName;
  }

  public abstract void setData(@Nullable UserInfo data);

  @Nullable
  public UserInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, it supplies the layout params, and attachToRoot decides whether the
    // inflated row is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendListBinding>inflateInternal(inflater, R.layout.item_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached and
    // gets no layout params from a container.
    return ViewDataBinding.<ItemFriendListBinding>inflateInternal(inflater, R.layout.item_friend_list, null, false, component);
  }

  public static ItemFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_friend_list.
    return (ItemFriendListBinding)bind(component, view, R.layout.item_friend_list);
  }
}
