/*
 * Declares the data-binding class for item_img_chat, which exposes one RoundAngleImageView, ivPic,
 * and a bindable data variable of type WebBaseExtModel.Results. The class is abstract: setData is
 * left to a subclass, while getData returns mData. The inflate and bind factories go through
 * ViewDataBinding's inflateInternal or bind with a binding component, and they use
 * DataBindingUtil's default component when none is given.
 */
package com.cyvero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvero.common.R;
import com.cyvero.common.bean.base.WebBaseExtModel;
import com.cyvero.common.view.RoundAngleImageView;

public abstract class ItemImgChatBinding extends ViewDataBinding {
  @NonNull
  public final RoundAngleImageView ivPic;

  @Bindable
  protected WebBaseExtModel.Results mData;

  protected ItemImgChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundAngleImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
  }

  public abstract void setData(@Nullable WebBaseExtModel.Results data);

  @Nullable
  public WebBaseExtModel.Results getData() {
    return mData;
  }

  @NonNull
  public static ItemImgChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated inflate forms delegate to the component overloads with
    // DataBindingUtil.getDefaultComponent(), so each pair shares one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImgChatBinding>inflateInternal(inflater, R.layout.item_img_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImgChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImgChatBinding>inflateInternal(inflater, R.layout.item_img_chat, null, false, component);
  }

  public static ItemImgChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImgChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets ViewDataBinding.bind produce the binding for item_img_chat; the cast
    // narrows its ViewDataBinding result to this type.
    return (ItemImgChatBinding)bind(component, view, R.layout.item_img_chat);
  }
}
