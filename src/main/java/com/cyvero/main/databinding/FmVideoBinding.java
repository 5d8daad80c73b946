/*
 * Declares the data-binding holder for the fm_video layout: nine typed views and a bindable
 * VideoViewModel variable. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fm_video. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass such as FmVideoBindingImpl supplies
 * the view references and implements setModel.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvero.main.R;
import com.cyvero.main.model.VideoViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FmVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final ConstraintLayout clNear;

  @NonNull
  public final ImageView ivCloseNear;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivReportNear;

  @NonNull
  public final ImageView ivSearchConfig;

  @NonNull
  public final SmartRefreshLayout refreshLayoutVideo;

  @NonNull
  public final RecyclerView ryVideo;

  /**
   * The current model; getModel reads it, and only the subclass's setModel writes it.
   */
  @Bindable
  protected VideoViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views arrive
   * already resolved from the layout.
   */
  protected FmVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, ConstraintLayout clHome, ConstraintLayout clNear,
      ImageView ivCloseNear, ImageView ivReport, ImageView ivReportNear, ImageView ivSearchConfig,
      SmartRefreshLayout refreshLayoutVideo, RecyclerView ryVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.clHome = clHome;
    this.clNear = clNear;
    this.ivCloseNear = ivCloseNear;
    this.ivReport = ivReport;
    this.ivReportNear = ivReportNear;
    this.ivSearchConfig = ivSearchConfig;
    this.refreshLayoutVideo = refreshLayoutVideo;
    this.ryVideo = ryVideo;
  }

  public abstract void setModel(@Nullable VideoViewModel model);

  @Nullable
  public VideoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FmVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fm_video and binds it; with attachToRoot true the view is also added to root.
    return ViewDataBinding.<FmVideoBinding>inflateInternal(inflater, R.layout.fm_video, root, attachToRoot, component);
  }

  @NonNull
  public static FmVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is never attached.
    return ViewDataBinding.<FmVideoBinding>inflateInternal(inflater, R.layout.fm_video, null, false, component);
  }

  public static FmVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fm_video, because bind picks the binding
    // class by that layout id.
    return (FmVideoBinding)bind(component, view, R.layout.fm_video);
  }
}
