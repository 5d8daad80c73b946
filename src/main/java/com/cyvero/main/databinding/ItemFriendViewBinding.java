/*
 * Exposes the three views of the item_friend_view layout as final non-null fields and holds the
 * UserInfo the cell shows, with setData left to a subclass. An instance comes either from an
 * inflate overload or from bind on a view that is already inflated. Both paths resolve through
 * ViewDataBinding with R.layout.item_friend_view, and the overloads without a component use
 * DataBindingUtil's default.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvero.common.bean.common.UserInfo;
import com.cyvero.common.view.HeadLineView;
import com.cyvero.main.R;

public abstract class ItemFriendViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmptyImg;

  @NonNull
  public final HeadLineView ivHead;

  @NonNull
  public final TextView tvName;

  /**
   * The user behind this cell; null until setData runs. getData returns it unchanged.
   */
  @Bindable
  protected UserInfo mData;

  /**
   * The arguments arrive in field order, and each view is assigned once, which is why the fields
   * can be final.
   */
  protected ItemFriendViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmptyImg, HeadLineView ivHead, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyImg = ivEmptyImg;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable UserInfo data);

  @Nullable
  public UserInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemFriendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, it supplies the layout params, and attachToRoot decides whether the
    // cell is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendViewBinding>inflateInternal(inflater, R.layout.item_friend_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ItemFriendViewBinding>inflateInternal(inflater, R.layout.item_friend_view, null, false, component);
  }

  public static ItemFriendViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_friend_view.
    return (ItemFriendViewBinding)bind(component, view, R.layout.item_friend_view);
  }
}
