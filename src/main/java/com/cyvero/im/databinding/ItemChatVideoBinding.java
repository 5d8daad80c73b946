/*
 * Applies the same binding pattern to the item_chat_video layout. inflate builds the view tree,
 * and bind finds the play icon, the video image and the mask text under the root. It throws a
 * NullPointerException that names the first absent id. rlVideo is not searched for; it is the root
 * itself.
 */
package com.cyvero.im.databinding;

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

import com.cyvero.common.view.RoundAngleImageView;
import com.cyvero.im.R;

public final class ItemChatVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RoundAngleImageView ivVideo;

  /**
   * This is the same object as rootView, so rlVideo and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvMask;

  private ItemChatVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlay,
      @NonNull RoundAngleImageView ivVideo, @NonNull RelativeLayout rlVideo,
      @NonNull TextView tvMask) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.rlVideo = rlVideo;
    this.tvMask = tvMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. A true attachToParent needs a non-null parent
    // for the addView call below.
    View root = inflater.inflate(R.layout.item_chat_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order iv_play, iv_video, tv_mask. The first one that comes back null
    // leaves its id in id and jumps past the block to the error.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video;
      RoundAngleImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // No id is checked for this view. Because it is taken from the root, a root that is not a
      // RelativeLayout fails here with a ClassCastException.
      RelativeLayout rlVideo = (RelativeLayout) rootView;

      id = R.id.tv_mask;
      TextView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      return new ItemChatVideoBinding((RelativeLayout) rootView, ivPlay, ivVideo, rlVideo, tvMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
