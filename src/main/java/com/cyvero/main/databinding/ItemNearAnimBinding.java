/*
 * Exposes the root LinearLayout, round head image and name text of the item_near_anim layout, and
 * holds the NearBodyBean the row shows; setData is left to a subclass. An instance comes from an
 * inflate overload, which creates the layout, or from bind on a view that already exists. Both
 * resolve through ViewDataBinding with R.layout.item_near_anim, and the overloads without a
 * component use DataBindingUtil's default.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvero.common.bean.main.bean.NearBodyBean;
import com.cyvero.common.view.CircleImageView;
import com.cyvero.main.R;

public abstract class ItemNearAnimBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clBar;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvUserName;

  /**
   * The bean for this row; null until setData runs, and returned unchanged by getData.
   */
  @Bindable
  protected NearBodyBean mData;

  /**
   * The arguments arrive in field order, and each view is assigned once so the fields can be
   * final.
   */
  protected ItemNearAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clBar, CircleImageView ivHead, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    this.ivHead = ivHead;
    this.tvUserName = tvUserName;
  }

  public abstract void setData(@Nullable NearBodyBean data);

  @Nullable
  public NearBodyBean getData() {
    return mData;
  }

  @NonNull
  public static ItemNearAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, it supplies the layout params, and attachToRoot decides whether the row
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearAnimBinding>inflateInternal(inflater, R.layout.item_near_anim, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root itself.
    return ViewDataBinding.<ItemNearAnimBinding>inflateInternal(inflater, R.layout.item_near_anim, null, false, component);
  }

  public static ItemNearAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearAnimBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_near_anim.
    return (ItemNearAnimBinding)bind(component, view, R.layout.item_near_anim);
  }
}
