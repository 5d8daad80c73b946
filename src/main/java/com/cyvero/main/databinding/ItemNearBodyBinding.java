/*
 * Exposes the eight views of the item_near_body layout as final non-null fields, and holds the
 * NearBodyBean the row shows. setData is abstract, so a subclass writes the bean into the views.
 * An instance comes either from an inflate overload, which creates the layout, or from bind, which
 * attaches to an existing view. Both paths resolve through ViewDataBinding with
 * R.layout.item_near_body, and the overloads without a component pass DataBindingUtil's default.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvero.common.bean.main.bean.NearBodyBean;
import com.cyvero.common.view.CircleImageView;
import com.cyvero.common.view.RoundAngleImageView;
import com.cyvero.main.R;

public abstract class ItemNearBodyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLookVideo;

  @NonNull
  public final ImageView ivPoorTag;

  @NonNull
  public final RoundAngleImageView ivVideoHead;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvUserName;

  /**
   * The bean for this row; null until setData runs, and returned unchanged by getData.
   */
  @Bindable
  protected NearBodyBean mData;

  /**
   * The arguments must come in field order. Several share a type, such as the two ImageViews and
   * the three TextViews, so swapping two of them would still compile and would bind the wrong
   * views.
   */
  protected ItemNearBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBar, CircleImageView ivHead, ImageView ivLookVideo, ImageView ivPoorTag,
      RoundAngleImageView ivVideoHead, TextView tvCity, TextView tvKm, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    this.ivHead = ivHead;
    this.ivLookVideo = ivLookVideo;
    this.ivPoorTag = ivPoorTag;
    this.ivVideoHead = ivVideoHead;
    this.tvCity = tvCity;
    this.tvKm = tvKm;
    this.tvUserName = tvUserName;
  }

  public abstract void setData(@Nullable NearBodyBean data);

  @Nullable
  public NearBodyBean getData() {
    return mData;
  }

  @NonNull
  public static ItemNearBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, it supplies the layout params, and attachToRoot decides whether the
    // inflated row is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearBodyBinding>inflateInternal(inflater, R.layout.item_near_body, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is unattached and gets
    // no layout params from a container.
    return ViewDataBinding.<ItemNearBodyBinding>inflateInternal(inflater, R.layout.item_near_body, null, false, component);
  }

  public static ItemNearBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_near_body.
    return (ItemNearBodyBinding)bind(component, view, R.layout.item_near_body);
  }
}
