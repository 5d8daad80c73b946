/*
 * Abstract data binding base for the nearby video screen. It keeps typed view fields and a
 * bindable VideoViewModel; the subclass that implements setModel is supplied by the data binding
 * framework. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * activity_near_show, and bind casts what the framework returns for that layout. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityNearShowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clNear;

  @NonNull
  public final ImageView ivCloseNear;

  @NonNull
  public final ImageView ivReportNear;

  @NonNull
  public final SmartRefreshLayout refreshLayoutVideo;

  @NonNull
  public final RecyclerView ryVideo;

  /**
   * Written by the subclass's setModel and returned by getModel; it is null until a model is set.
   */
  @Bindable
  protected VideoViewModel mModel;

  /**
   * _localFieldCount goes to the superclass as the number of observable fields it tracks; the view
   * arguments are stored as given.
   */
  protected ActivityNearShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, ConstraintLayout clNear, ImageView ivCloseNear, ImageView ivReportNear,
      SmartRefreshLayout refreshLayoutVideo, RecyclerView ryVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.clNear = clNear;
    this.ivCloseNear = ivCloseNear;
    this.ivReportNear = ivReportNear;
    this.refreshLayoutVideo = refreshLayoutVideo;
    this.ryVideo = ryVideo;
  }

  public abstract void setModel(@Nullable VideoViewModel model);

  @Nullable
  public VideoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityNearShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the non-deprecated entry point; it forwards to the overload below with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNearShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNearShowBinding>inflateInternal(inflater, R.layout.activity_near_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNearShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNearShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNearShowBinding>inflateInternal(inflater, R.layout.activity_near_show, null, false, component);
  }

  public static ActivityNearShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework picks the binding registered for activity_near_show and builds it over view;
    // the result is cast to this base type.
    return (ActivityNearShowBinding)bind(component, view, R.layout.activity_near_show);
  }
}
