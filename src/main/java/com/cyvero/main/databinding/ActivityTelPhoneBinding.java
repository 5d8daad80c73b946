/*
 * View binding for activity_tel_phone: it looks up eight required child views once and exposes
 * them as final fields on a RelativeLayout root. inflate builds the view tree, then bind resolves
 * each id in turn. Construction fails if any id is absent.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.view.CircleImageView;
import com.cyvero.common.view.WaveView;
import com.cyvero.main.R;

import eightbitlab.com.blurview.BlurView;

public final class ActivityTelPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlurView changeBg;

  @NonNull
  public final CircleImageView ivCallHead;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivTelNo;

  @NonNull
  public final ImageView ivTelYes;

  @NonNull
  public final TextView tvIsSingle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final WaveView waveView;

  private ActivityTelPhoneBinding(@NonNull RelativeLayout rootView, @NonNull BlurView changeBg,
      @NonNull CircleImageView ivCallHead, @NonNull ImageView ivHead, @NonNull ImageView ivTelNo,
      @NonNull ImageView ivTelYes, @NonNull TextView tvIsSingle, @NonNull TextView tvUserName,
      @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.changeBg = changeBg;
    this.ivCallHead = ivCallHead;
    this.ivHead = ivHead;
    this.ivTelNo = ivTelNo;
    this.ivTelYes = ivTelYes;
    this.tvIsSingle = tvIsSingle;
    this.tvUserName = tvUserName;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the root keeps layout params computed from parent but
    // is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tel_phone, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view that was not found, which is reported below. Lookups run in field order, so
    // only the first missing view is named.
    missingId: {
      id = R.id.change_bg;
      BlurView changeBg = ViewBindings.findChildViewById(rootView, id);
      if (changeBg == null) {
        break missingId;
      }

      id = R.id.iv_call_head;
      CircleImageView ivCallHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCallHead == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_tel_no;
      ImageView ivTelNo = ViewBindings.findChildViewById(rootView, id);
      if (ivTelNo == null) {
        break missingId;
      }

      id = R.id.iv_tel_yes;
      ImageView ivTelYes = ViewBindings.findChildViewById(rootView, id);
      if (ivTelYes == null) {
        break missingId;
      }

      id = R.id.tv_is_single;
      TextView tvIsSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSingle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityTelPhoneBinding((RelativeLayout) rootView, changeBg, ivCallHead, ivHead,
          ivTelNo, ivTelYes, tvIsSingle, tvUserName, waveView);
    }
    // getResourceName turns the numeric id into its full resource name for the message; the
    // exception is thrown rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
