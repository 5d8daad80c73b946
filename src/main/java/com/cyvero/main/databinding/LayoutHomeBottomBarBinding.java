/*
 * View binding for the home bottom bar: a LinearLayout root holding three LinearLayouts, msg,
 * personal and video, each paired with an ImageView. inflate always inflates unattached, adds the
 * view to the parent itself when asked, and then hands the root to bind. bind looks up the six
 * required children by id in a fixed order and builds the binding only when all of them are found;
 * otherwise it throws, naming the first id that is missing.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.main.R;

public final class LayoutHomeBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivPersonal;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final LinearLayout llVideo;

  private LayoutHomeBottomBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsg,
      @NonNull ImageView ivPersonal, @NonNull ImageView ivVideo, @NonNull LinearLayout llMsg,
      @NonNull LinearLayout llPersonal, @NonNull LinearLayout llVideo) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.ivPersonal = ivPersonal;
    this.ivVideo = ivVideo;
    this.llMsg = llMsg;
    this.llPersonal = llPersonal;
    this.llVideo = llVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the bar carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the bar itself, while parent still supplies its layout
    // params.
    View root = inflater.inflate(R.layout.layout_home_bottom_bar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.iv_msg;
      // Searches the children of rootView, not rootView itself.
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_personal;
      ImageView ivPersonal = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonal == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_personal;
      LinearLayout llPersonal = ViewBindings.findChildViewById(rootView, id);
      if (llPersonal == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutHomeBottomBarBinding((LinearLayout) rootView, ivMsg, ivPersonal, ivVideo,
          llMsg, llPersonal, llVideo);
    }
    // Example: if ll_msg is absent, id still equals R.id.ll_msg, and the message ends with its
    // full resource name in package:id/ll_msg form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
