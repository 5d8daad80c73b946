/*
 * Declares the data-binding class for the activity_edit_video layout: final fields for its views,
 * plus five bindable variables holding a data bean, a view model, two Integer states and a Boolean
 * voice state. Setters for the variables are abstract and left to a subclass, while the getters
 * return the stored fields. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id, using DataBindingUtil's default component unless
 * a component is passed in.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvero.common.bean.main.bean.VideoEditBean;
import com.cyvero.common.view.CommonEdiTextNormal;
import com.cyvero.common.view.EnlargeImageView;
import com.cyvero.main.R;
import com.cyvero.main.model.EditVideoViewModel;

public abstract class ActivityEditVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddEmoji;

  @NonNull
  public final ImageView ivAddLocation;

  @NonNull
  public final ImageView ivAddText;

  @NonNull
  public final ImageView ivAddVoice;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final EnlargeImageView moveImg;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final CommonEdiTextNormal tvText;

  @Bindable
  protected VideoEditBean mData;

  @Bindable
  protected EditVideoViewModel mModel;

  @Bindable
  protected Integer mUploadEditState;

  @Bindable
  protected Integer mVideoEditState;

  @Bindable
  protected Boolean mVoiceState;

  /**
   * Passes the binding component, root and local field count unchanged to ViewDataBinding, then
   * stores the view references it was given.
   */
  protected ActivityEditVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddEmoji, ImageView ivAddLocation, ImageView ivAddText, ImageView ivAddVoice,
      ImageView ivClear, ImageView ivClose, EnlargeImageView moveImg, FrameLayout playerContainer,
      RelativeLayout rlClear, RelativeLayout rlEdit, TextView tvDone, TextView tvPost,
      CommonEdiTextNormal tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddEmoji = ivAddEmoji;
    this.ivAddLocation = ivAddLocation;
    this.ivAddText = ivAddText;
    this.ivAddVoice = ivAddVoice;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.moveImg = moveImg;
    this.playerContainer = playerContainer;
    this.rlClear = rlClear;
    this.rlEdit = rlEdit;
    this.tvDone = tvDone;
    this.tvPost = tvPost;
    this.tvText = tvText;
  }

  /**
   * Abstract, so storing a value and reacting to it both happen in a subclass; getData only
   * returns whatever mData currently holds.
   */
  public abstract void setData(@Nullable VideoEditBean data);

  @Nullable
  public VideoEditBean getData() {
    return mData;
  }

  public abstract void setModel(@Nullable EditVideoViewModel model);

  @Nullable
  public EditVideoViewModel getModel() {
    return mModel;
  }

  /**
   * Takes an Integer, so null is accepted as well as any whole number; this class puts no range on
   * it.
   */
  public abstract void setUploadEditState(@Nullable Integer uploadEditState);

  @Nullable
  public Integer getUploadEditState() {
    return mUploadEditState;
  }

  public abstract void setVideoEditState(@Nullable Integer videoEditState);

  @Nullable
  public Integer getVideoEditState() {
    return mVideoEditState;
  }

  public abstract void setVoiceState(@Nullable Boolean voiceState);

  @Nullable
  public Boolean getVoiceState() {
    return mVoiceState;
  }

  @NonNull
  public static ActivityEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overload that takes a component directly is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both attaching to root and building the binding are left to inflateInternal, which receives
    // this layout's id.
    return ViewDataBinding.<ActivityEditVideoBinding>inflateInternal(inflater, R.layout.activity_edit_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<ActivityEditVideoBinding>inflateInternal(inflater, R.layout.activity_edit_video, null, false, component);
  }

  public static ActivityEditVideoBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view; its result is cast to
    // this type.
    return (ActivityEditVideoBinding)bind(component, view, R.layout.activity_edit_video);
  }
}
