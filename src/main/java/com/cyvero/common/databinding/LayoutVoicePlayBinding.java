/*
 * Gives typed access to the root LinearLayout of layout_voice_play: the voice tag image, the
 * progress row, and the four texts for total time, progress and the progress line. The inflate
 * overloads create the tree and delegate to bind. bind checks six ids in turn and throws
 * NullPointerException naming the first one it cannot find; otherwise it wraps all six views in
 * one binding.
 */
package com.cyvero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.R;

public final class LayoutVoicePlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVoiceTag;

  @NonNull
  public final LinearLayout rlProgress;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressLine;

  @NonNull
  public final TextView tvProgressLineStart;

  /**
   * Kept private so every instance comes from bind with all six references non-null.
   */
  private LayoutVoicePlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVoiceTag,
      @NonNull LinearLayout rlProgress, @NonNull TextView tvAllTime, @NonNull TextView tvProgress,
      @NonNull TextView tvProgressLine, @NonNull TextView tvProgressLineStart) {
    this.rootView = rootView;
    this.ivVoiceTag = ivVoiceTag;
    this.rlProgress = rlProgress;
    this.tvAllTime = tvAllTime;
    this.tvProgress = tvProgress;
    this.tvProgressLine = tvProgressLine;
    this.tvProgressLineStart = tvProgressLineStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoicePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoicePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so that adding it is an explicit step. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_voice_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoicePlayBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks run in declared order, so the first missing id wins. For example, if tv_all_time and
    // tv_progress are both absent, the message names tv_all_time because it is looked up third and
    // tv_progress fourth.
    missingId: {
      id = R.id.iv_voice_tag;
      ImageView ivVoiceTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceTag == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      LinearLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_line;
      TextView tvProgressLine = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressLine == null) {
        break missingId;
      }

      id = R.id.tv_progress_line_start;
      TextView tvProgressLineStart = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressLineStart == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's root is a LinearLayout.
      return new LayoutVoicePlayBinding((LinearLayout) rootView, ivVoiceTag, rlProgress, tvAllTime,
          tvProgress, tvProgressLine, tvProgressLineStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
