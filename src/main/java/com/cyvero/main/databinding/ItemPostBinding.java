/*
 * Abstract binding for the item_post layout that holds one PostListBean variable, data. Every
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with the item_post
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). A
 * subclass stores the variable through setData, and getData reads it back.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvero.common.bean.main.bean.PostListBean;
import com.cyvero.main.R;

public abstract class ItemPostBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setData; it stays null until something sets it.
   */
  @Bindable
  protected PostListBean mData;

  protected ItemPostBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable PostListBean data);

  @Nullable
  public PostListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout params, but the row is returned
    // without being added to it.
    return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no parent layout params and is never attached.
    return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, null, false, component);
  }

  public static ItemPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_post layout; the shared result is cast to this
    // type.
    return (ItemPostBinding)bind(component, view, R.layout.item_post);
  }
}
