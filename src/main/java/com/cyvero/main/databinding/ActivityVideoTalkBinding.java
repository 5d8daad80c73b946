/*
 * Gives typed access to the 22 child views of the video-talk screen layout, so callers reach each
 * control through a field instead of repeated id lookups. inflate builds the tree from
 * activity_video_talk and passes it to bind. bind resolves each child id in a fixed order and
 * calls the private constructor only when every lookup succeeds. Fields are final and set once, so
 * a binding always refers to the tree it was built from; inflating again yields a separate
 * binding. getRoot returns the ConstraintLayout that the caller shows or adds to a container.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.view.CommonEdiTextSend;
import com.cyvero.main.R;

public final class ActivityVideoTalkBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardRemote;

  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final CommonEdiTextSend edMsg;

  @NonNull
  public final FrameLayout fmGift;

  @NonNull
  public final ImageView icVcReport;

  @NonNull
  public final ImageView ivBuyDiamonds;

  @NonNull
  public final ImageView ivChangeCamera;

  @NonNull
  public final ImageView ivChangeMic;

  @NonNull
  public final ImageView ivChangeTans;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSendGift;

  @NonNull
  public final ImageView ivTalk;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View llTouch;

  @NonNull
  public final FrameLayout localVideoViewContainer;

  @NonNull
  public final TextView remoteVideoBg;

  @NonNull
  public final FrameLayout remoteVideoViewContainer;

  @NonNull
  public final ConstraintLayout rlBottom;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlRey;

  @NonNull
  public final RecyclerView rlTalk;

  @NonNull
  public final TextView tvAddDiamonds;

  @NonNull
  public final TextView tvTalkTime;

  /**
   * Private, so bind is the only way to get an instance, and bind checks every argument for null
   * before calling here; every field of a returned binding is therefore non-null.
   */
  private ActivityVideoTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardRemote, @NonNull ConstraintLayout clControl,
      @NonNull CommonEdiTextSend edMsg, @NonNull FrameLayout fmGift, @NonNull ImageView icVcReport,
      @NonNull ImageView ivBuyDiamonds, @NonNull ImageView ivChangeCamera,
      @NonNull ImageView ivChangeMic, @NonNull ImageView ivChangeTans, @NonNull ImageView ivClose,
      @NonNull ImageView ivSendGift, @NonNull ImageView ivTalk, @NonNull View llTouch,
      @NonNull FrameLayout localVideoViewContainer, @NonNull TextView remoteVideoBg,
      @NonNull FrameLayout remoteVideoViewContainer, @NonNull ConstraintLayout rlBottom,
      @NonNull RelativeLayout rlInput, @NonNull RelativeLayout rlRey, @NonNull RecyclerView rlTalk,
      @NonNull TextView tvAddDiamonds, @NonNull TextView tvTalkTime) {
    this.rootView = rootView;
    this.cardRemote = cardRemote;
    this.clControl = clControl;
    this.edMsg = edMsg;
    this.fmGift = fmGift;
    this.icVcReport = icVcReport;
    this.ivBuyDiamonds = ivBuyDiamonds;
    this.ivChangeCamera = ivChangeCamera;
    this.ivChangeMic = ivChangeMic;
    this.ivChangeTans = ivChangeTans;
    this.ivClose = ivClose;
    this.ivSendGift = ivSendGift;
    this.ivTalk = ivTalk;
    this.llTouch = llTouch;
    this.localVideoViewContainer = localVideoViewContainer;
    this.remoteVideoBg = remoteVideoBg;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.rlBottom = rlBottom;
    this.rlInput = rlInput;
    this.rlRey = rlRey;
    this.rlTalk = rlTalk;
    this.tvAddDiamonds = tvAddDiamonds;
    this.tvTalkTime = tvTalkTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, typed as the layout's root class.
    return rootView;
  }

  @NonNull
  public static ActivityVideoTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container; the caller attaches it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build the root's layout params
    // from parent while leaving attachment to the step below; with a null parent no such params
    // are created.
    View root = inflater.inflate(R.layout.activity_video_talk, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish in bind, so a freshly inflated tree gets the same checks as a tree
    // supplied from elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTalkBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, which the error below names.
    int id;
    // Each null lookup breaks to the throw after this block. Lookups run in the listed order, so
    // only the first missing view is reported. For example, if card_remote is found and cl_control
    // is not, id ends as R.id.cl_control and the message names cl_control.
    missingId: {
      id = R.id.card_remote;
      // The generic return type is inferred from this variable, so a view of another class
      // carrying this id fails with ClassCastException instead of returning null.
      CardView cardRemote = ViewBindings.findChildViewById(rootView, id);
      if (cardRemote == null) {
        break missingId;
      }

      id = R.id.cl_control;
      ConstraintLayout clControl = ViewBindings.findChildViewById(rootView, id);
      if (clControl == null) {
        break missingId;
      }

      id = R.id.ed_msg;
      CommonEdiTextSend edMsg = ViewBindings.findChildViewById(rootView, id);
      if (edMsg == null) {
        break missingId;
      }

      id = R.id.fm_gift;
      FrameLayout fmGift = ViewBindings.findChildViewById(rootView, id);
      if (fmGift == null) {
        break missingId;
      }

      id = R.id.ic_vc_report;
      ImageView icVcReport = ViewBindings.findChildViewById(rootView, id);
      if (icVcReport == null) {
        break missingId;
      }

      id = R.id.iv_buy_diamonds;
      ImageView ivBuyDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyDiamonds == null) {
        break missingId;
      }

      id = R.id.iv_change_camera;
      ImageView ivChangeCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeCamera == null) {
        break missingId;
      }

      id = R.id.iv_change_mic;
      ImageView ivChangeMic = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeMic == null) {
        break missingId;
      }

      id = R.id.iv_change_tans;
      ImageView ivChangeTans = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeTans == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_send_gift;
      ImageView ivSendGift = ViewBindings.findChildViewById(rootView, id);
      if (ivSendGift == null) {
        break missingId;
      }

      id = R.id.iv_talk;
      ImageView ivTalk = ViewBindings.findChildViewById(rootView, id);
      if (ivTalk == null) {
        break missingId;
      }

      id = R.id.ll_touch;
      View llTouch = ViewBindings.findChildViewById(rootView, id);
      if (llTouch == null) {
        break missingId;
      }

      id = R.id.local_video_view_container;
      FrameLayout localVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.remote_video_bg;
      TextView remoteVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoBg == null) {
        break missingId;
      }

      id = R.id.remote_video_view_container;
      FrameLayout remoteVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      ConstraintLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.rl_rey;
      RelativeLayout rlRey = ViewBindings.findChildViewById(rootView, id);
      if (rlRey == null) {
        break missingId;
      }

      id = R.id.rl_talk;
      RecyclerView rlTalk = ViewBindings.findChildViewById(rootView, id);
      if (rlTalk == null) {
        break missingId;
      }

      id = R.id.tv_add_diamonds;
      TextView tvAddDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_talk_time;
      TextView tvTalkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkTime == null) {
        break missingId;
      }

      // The root is cast only after all 22 children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityVideoTalkBinding((ConstraintLayout) rootView, cardRemote, clControl, edMsg,
          fmGift, icVcReport, ivBuyDiamonds, ivChangeCamera, ivChangeMic, ivChangeTans, ivClose,
          ivSendGift, ivTalk, llTouch, localVideoViewContainer, remoteVideoBg,
          remoteVideoViewContainer, rlBottom, rlInput, rlRey, rlTalk, tvAddDiamonds, tvTalkTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form; it throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the call either yields a fully populated binding or
    // throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
