/*
 * Exposes the round head image and the name text of the item_msg_view layout, and holds a
 * PostListBean; setData is left to a subclass. An instance comes from an inflate overload, which
 * creates the layout, or from bind on an existing view. Both resolve through ViewDataBinding with
 * R.layout.item_msg_view, and the overloads without a component pass DataBindingUtil's default.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvero.common.bean.main.bean.PostListBean;
import com.cyvero.common.view.CircleImageView;
import com.cyvero.main.R;

public abstract class ItemMsgViewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvName;

  /**
   * The bean for this message cell; null until setData runs, and returned as is by getData.
   */
  @Bindable
  protected PostListBean mData;

  /**
   * Each view reference is assigned once here, which lets the fields be final and non-null.
   */
  protected ItemMsgViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHead, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable PostListBean data);

  @Nullable
  public PostListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, it supplies the layout params, and attachToRoot decides whether the
    // cell is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgViewBinding>inflateInternal(inflater, R.layout.item_msg_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached
    // anywhere.
    return ViewDataBinding.<ItemMsgViewBinding>inflateInternal(inflater, R.layout.item_msg_view, null, false, component);
  }

  public static ItemMsgViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_msg_view.
    return (ItemMsgViewBinding)bind(component, view, R.layout.item_msg_view);
  }
}
