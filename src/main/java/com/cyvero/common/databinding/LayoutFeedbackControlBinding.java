/*
 * Binds layout_feedback_control to typed fields. The layout has a CardView root with one image
 * view, three LinearLayout rows and a cancel text view. Callers either use an inflate overload,
 * which builds the tree and calls bind, or call bind on a tree they already hold. bind resolves
 * the five children in a fixed order and throws on the first absent id, so a returned instance has
 * every field set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.R;

public final class LayoutFeedbackControlBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDelFriend;

  @NonNull
  public final LinearLayout rlDelAccount;

  @NonNull
  public final LinearLayout rlDelFriend;

  @NonNull
  public final LinearLayout rlFeedBack;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private LayoutFeedbackControlBinding(@NonNull CardView rootView, @NonNull ImageView ivDelFriend,
      @NonNull LinearLayout rlDelAccount, @NonNull LinearLayout rlDelFriend,
      @NonNull LinearLayout rlFeedBack, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivDelFriend = ivDelFriend;
    this.rlDelAccount = rlDelAccount;
    this.rlDelFriend = rlDelFriend;
    this.rlFeedBack = rlFeedBack;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root, which bind needs.
    // Attaching happens by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_feedback_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackControlBinding bind(@NonNull View rootView) {
    int id;
    // This is a labelled block. Each failed lookup breaks out to the error path below with id
    // still naming the missing view. The block ends in a return, so control never falls through to
    // the throw on success.
    missingId: {
      id = R.id.iv_del_friend;
      ImageView ivDelFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivDelFriend == null) {
        break missingId;
      }

      id = R.id.rl_del_account;
      LinearLayout rlDelAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlDelAccount == null) {
        break missingId;
      }

      id = R.id.rl_del_friend;
      LinearLayout rlDelFriend = ViewBindings.findChildViewById(rootView, id);
      if (rlDelFriend == null) {
        break missingId;
      }

      id = R.id.rl_feed_back;
      LinearLayout rlFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new LayoutFeedbackControlBinding((CardView) rootView, ivDelFriend, rlDelAccount,
          rlDelFriend, rlFeedBack, tvCancel);
    }
    // For example, if the rows and the image are present but the feedback row is not, the message
    // ends in id/rl_feed_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
