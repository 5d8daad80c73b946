/*
 * Declares the data-binding form of the user info layout: typed fields for its views plus a
 * bindable UserInfo that a concrete subclass applies through setData. The inflate overloads turn
 * the layout resource into a view tree through ViewDataBinding.inflateInternal, and bind attaches
 * to an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take one. Callers hold this
 * abstract type and read the current data back with getData.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyvero.common.R;
import com.cyvero.common.bean.common.UserInfo;
import com.cyvero.common.view.CircleImageView;

public abstract class LayoutUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFriend;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout rlAddFriend;

  @NonNull
  public final LinearLayout rlAddSnap;

  @NonNull
  public final LinearLayout rlChat;

  @NonNull
  public final LinearLayout rlVideoCall;

  @NonNull
  public final RecyclerView ryLine;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager viewpage;

  /**
   * Read by getData; this class never assigns it, so it stays null unless a subclass does.
   */
  @Bindable
  protected UserInfo mData;

  /**
   * Called by the subclass. _localFieldCount goes to ViewDataBinding, and each view argument is
   * stored as its final field without a null check.
   */
  protected LayoutUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, ImageView ivClose, ImageView ivFriend, CircleImageView ivHead,
      ImageView ivMore, ImageView ivVideoCall, LinearLayout llContent, LinearLayout llHead,
      LinearLayout rlAddFriend, LinearLayout rlAddSnap, LinearLayout rlChat,
      LinearLayout rlVideoCall, RecyclerView ryLine, TextView tvLine, TextView tvLocation,
      TextView tvName, ViewPager viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.ivClose = ivClose;
    this.ivFriend = ivFriend;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivVideoCall = ivVideoCall;
    this.llContent = llContent;
    this.llHead = llHead;
    this.rlAddFriend = rlAddFriend;
    this.rlAddSnap = rlAddSnap;
    this.rlChat = rlChat;
    this.rlVideoCall = rlVideoCall;
    this.ryLine = ryLine;
    this.tvLine = tvLine;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.viewpage = viewpage;
  }

  /**
   * Only declared here; what setting the data does to the views is decided by the subclass.
   */
  public abstract void setData(@Nullable UserInfo data);

  @Nullable
  public UserInfo getData() {
    return mData;
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated component overload with the default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserInfoBinding>inflateInternal(inflater, R.layout.layout_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is detached and gets no parent layout
    // params.
    return ViewDataBinding.<LayoutUserInfoBinding>inflateInternal(inflater, R.layout.layout_user_info, null, false, component);
  }

  public static LayoutUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and layout id is a LayoutUserInfoBinding.
    return (LayoutUserInfoBinding)bind(component, view, R.layout.layout_user_info);
  }
}
