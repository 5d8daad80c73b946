/*
 * Declares the typed view fields and one bindable PostListBean variable for the
 * activity_show_video layout, plus static factories that inflate or bind that layout. Callers use
 * inflate or bind to obtain an instance. The actual subclass is chosen by the data binding runtime
 * from the layout id, and it supplies setData and the view updates. All view fields are fixed once
 * the constructor runs. Only the data variable changes later, through setData.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvero.common.bean.main.bean.PostListBean;
import com.cyvero.common.databinding.LayoutLoginTitleLayoutBinding;
import com.cyvero.common.view.PublicStatusView;
import com.cyvero.common.view.TikTokView;
import com.cyvero.main.R;

public abstract class ActivityShowVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDel;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final PublicStatusView publicView;

  @NonNull
  public final RelativeLayout rlUpload;

  @NonNull
  public final TikTokView tiktokView;

  @NonNull
  public final LayoutLoginTitleLayoutBinding title;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvText;

  /**
   * Backing store for the bindable data variable; it is only read through getData, and the
   * concrete subclass assigns it in setData before scheduling a rebind.
   */
  @Bindable
  protected PostListBean mData;

  /**
   * The runtime passes views it has already located in the inflated layout. title arrives as the
   * binding of an included layout rather than a raw view. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ActivityShowVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDel, ImageView ivOk, ImageView ivReset, ImageView ivStatus,
      FrameLayout playerContainer, PublicStatusView publicView, RelativeLayout rlUpload,
      TikTokView tiktokView, LayoutLoginTitleLayoutBinding title, TextView tvConfirm,
      TextView tvStatus, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDel = clDel;
    this.ivOk = ivOk;
    this.ivReset = ivReset;
    this.ivStatus = ivStatus;
    this.playerContainer = playerContainer;
    this.publicView = publicView;
    this.rlUpload = rlUpload;
    this.tiktokView = tiktokView;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvStatus = tvStatus;
    this.tvText = tvText;
  }

  /**
   * Abstract so the generated subclass can both store the value and mark the bindings dirty; null
   * is accepted and treated as no content.
   */
  public abstract void setData(@Nullable PostListBean data);

  @Nullable
  public PostListBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_show_video and returns the binding the runtime
    // registered for that layout, so the cast type must match that layout.
    return ViewDataBinding.<ActivityShowVideoBinding>inflateInternal(inflater, R.layout.activity_show_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the returned root has no
    // layout params from a parent.
    return ViewDataBinding.<ActivityShowVideoBinding>inflateInternal(inflater, R.layout.activity_show_video, null, false, component);
  }

  public static ActivityShowVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the existing binding for an already inflated view of this layout, or creates one;
    // the cast fails if the view came from a different layout.
    return (ActivityShowVideoBinding)bind(component, view, R.layout.activity_show_video);
  }
}
