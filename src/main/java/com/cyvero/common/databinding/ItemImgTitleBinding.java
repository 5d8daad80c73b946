/*
 * Declares the typed handle for the item_img_title layout: two public views, ivPic and tvName,
 * plus a bindable WebBaseExtModel.Tags value that a subclass applies through setData. All the
 * static inflate and bind helpers route to ViewDataBinding with R.layout.item_img_title. The forms
 * without a component argument pass DataBindingUtil's default one.
 */
package com.cyvero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvero.common.R;
import com.cyvero.common.bean.base.WebBaseExtModel;
import com.cyvero.common.view.RoundAngleImageView;

public abstract class ItemImgTitleBinding extends ViewDataBinding {
  @NonNull
  public final RoundAngleImageView ivPic;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected WebBaseExtModel.Tags mData;

  protected ItemImgTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundAngleImageView ivPic, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable WebBaseExtModel.Tags data);

  @Nullable
  public WebBaseExtModel.Tags getData() {
    return mData;
  }

  @NonNull
  public static ItemImgTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument form, which does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImgTitleBinding>inflateInternal(inflater, R.layout.item_img_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImgTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemImgTitleBinding>inflateInternal(inflater, R.layout.item_img_title, null, false, component);
  }

  public static ItemImgTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImgTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_img_title layout, since the binding is
    // looked up by that layout id.
    return (ItemImgTitleBinding)bind(component, view, R.layout.item_img_title);
  }
}
