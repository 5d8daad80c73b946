/*
 * Gives the video-record screen its typed views under a RelativeLayout root. These are a camera
 * container, a bottom bar, a record button, a focus indicator, a filter pager and several image
 * buttons. inflate builds the tree detached and, if asked, adds it to the parent before calling
 * bind. bind resolves the ten children one at a time in constructor order. The first absent child
 * ends the search with an exception naming its id, and on success every field is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvero.common.view.record.NormalRecordedButton;
import com.cyvero.common.view.record.ui.FocusImageView;
import com.cyvero.main.R;

/**
 * Instances come only from bind, through the private constructor, so a binding never holds a
 * partly resolved set of views.
 */
public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final ImageView ivCameraChange;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGo;

  /**
   * A custom view from the common module. findChildViewById checks only that a view with this id
   * exists; its class is checked by the assignment cast, which throws ClassCastException on a
   * mismatch.
   */
  @NonNull
  public final NormalRecordedButton recordBtn;

  @NonNull
  public final FocusImageView recorderFocusIv;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ImageView videoFilter;

  @NonNull
  public final ViewPager viewpagerFilter;

  private ActivityRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBar, @NonNull FrameLayout flCamera,
      @NonNull ImageView ivCameraChange, @NonNull ImageView ivClose, @NonNull ImageView ivGo,
      @NonNull NormalRecordedButton recordBtn, @NonNull FocusImageView recorderFocusIv,
      @NonNull TextView tvTips, @NonNull ImageView videoFilter, @NonNull ViewPager viewpagerFilter) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.flCamera = flCamera;
    this.ivCameraChange = ivCameraChange;
    this.ivClose = ivClose;
    this.ivGo = ivGo;
    this.recordBtn = recordBtn;
    this.recorderFocusIv = recorderFocusIv;
    this.tvTips = tvTips;
    this.videoFilter = videoFilter;
    this.viewpagerFilter = viewpagerFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by addView below, so bind sees the
    // same root either way. parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    // With attachToParent true, a null parent makes addView throw, so that combination needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the error.
    int id;
    // Any break from this block skips the return and lands on the throw, with id holding the
    // lookup that failed.
    missingId: {
      id = R.id.bottom_bar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.fl_camera;
      FrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.iv_camera_change;
      ImageView ivCameraChange = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraChange == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.record_btn;
      NormalRecordedButton recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.recorder_focus_iv;
      FocusImageView recorderFocusIv = ViewBindings.findChildViewById(rootView, id);
      if (recorderFocusIv == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.video_filter;
      ImageView videoFilter = ViewBindings.findChildViewById(rootView, id);
      if (videoFilter == null) {
        break missingId;
      }

      id = R.id.viewpager_filter;
      ViewPager viewpagerFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerFilter == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout, as getRoot declares.
      return new ActivityRecordBinding((RelativeLayout) rootView, bottomBar, flCamera,
          ivCameraChange, ivClose, ivGo, recordBtn, recorderFocusIv, tvTips, videoFilter,
          viewpagerFilter);
    }
    // For example, if viewpager_filter is missing, nine lookups succeed and id is
    // R.id.viewpager_filter. getResourceName then turns it into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
