/*
 * Declares the data-binding holder for the item_black layout. It exposes a ConstraintLayout, a
 * CircleImageView, a HeadLineView and a TextView, plus a bindable BlackListBean variable. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_black, using DataBindingUtil.getDefaultComponent() when no component is passed. A
 * concrete subclass such as ItemBlackBindingImpl implements setData and writes the views.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvero.common.bean.main.bean.BlackListBean;
import com.cyvero.common.view.CircleImageView;
import com.cyvero.common.view.HeadLineView;
import com.cyvero.main.R;

public abstract class ItemBlackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final CircleImageView ivClear;

  @NonNull
  public final HeadLineView ivHead;

  @NonNull
  public final TextView tvUserName;

  /**
   * The row's bean; getData reads it, and it stays null until setData is called.
   */
  @Bindable
  protected BlackListBean mData;

  protected ItemBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBar, CircleImageView ivClear, HeadLineView ivHead, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    this.ivClear = ivClear;
    this.ivHead = ivHead;
    this.tvUserName = tvUserName;
  }

  /**
   * The subclass also marks the binding dirty and schedules a rebind here.
   */
  public abstract void setData(@Nullable BlackListBean data);

  @Nullable
  public BlackListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component; with attachToRoot true the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlackBinding>inflateInternal(inflater, R.layout.item_black, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is not attached and gets no layout params from one.
    return ViewDataBinding.<ItemBlackBinding>inflateInternal(inflater, R.layout.item_black, null, false, component);
  }

  public static ItemBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_black.
    return (ItemBlackBinding)bind(component, view, R.layout.item_black);
  }
}
