/*
 * Binds the face-auth layout, whose root is a ConstraintLayout, to typed fields. inflate creates
 * the tree from R.layout.activity_face_auth and passes its root to bind. bind finds twelve
 * required children in order and wraps the title child in its own nested binding. The first
 * missing id makes bind throw a NullPointerException naming it.
 */
package com.cyvero.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.databinding.LayoutLoginTitleLayoutBinding;
import com.cyvero.login.R;

public final class ActivityFaceAuthBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts its argument to ConstraintLayout, so passing any other view
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFaceNotice;

  @NonNull
  public final ImageView ivFaceNo;

  @NonNull
  public final ImageView ivFaceYes;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivNoIcon;

  @NonNull
  public final ImageView ivYesIcon;

  /**
   * A RelativeLayout here, whereas the add-video guide binding types its rl_continue as
   * AuthNextView.
   */
  @NonNull
  public final RelativeLayout rlContinue;

  /**
   * Not a View but a LayoutLoginTitleLayoutBinding from com.cyvero.common, so views inside the
   * title are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutLoginTitleLayoutBinding title;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvFaceAbout;

  @NonNull
  public final TextView tvFaceNotice;

  @NonNull
  public final TextView tvFaceTitle;

  /**
   * Stores the nested title binding, not the raw title view; only bind calls this.
   */
  private ActivityFaceAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFaceNotice, @NonNull ImageView ivFaceNo,
      @NonNull ImageView ivFaceYes, @NonNull ImageView ivNext, @NonNull ImageView ivNoIcon,
      @NonNull ImageView ivYesIcon, @NonNull RelativeLayout rlContinue,
      @NonNull LayoutLoginTitleLayoutBinding title, @NonNull TextView tvContinue,
      @NonNull TextView tvFaceAbout, @NonNull TextView tvFaceNotice, @NonNull TextView tvFaceTitle) {
    this.rootView = rootView;
    this.clFaceNotice = clFaceNotice;
    this.ivFaceNo = ivFaceNo;
    this.ivFaceYes = ivFaceYes;
    this.ivNext = ivNext;
    this.ivNoIcon = ivNoIcon;
    this.ivYesIcon = ivYesIcon;
    this.rlContinue = rlContinue;
    this.title = title;
    this.tvContinue = tvContinue;
    this.tvFaceAbout = tvFaceAbout;
    this.tvFaceNotice = tvFaceNotice;
    this.tvFaceTitle = tvFaceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent just for layout params. A null parent with
    // attachToParent true makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_face_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id lives outside the labelled block so the failed lookup's id survives the break. For
    // example, if iv_next is missing, id is R.id.iv_next and the message names iv_next.
    missingId: {
      id = R.id.cl_face_notice;
      ConstraintLayout clFaceNotice = ViewBindings.findChildViewById(rootView, id);
      if (clFaceNotice == null) {
        break missingId;
      }

      id = R.id.iv_face_no;
      ImageView ivFaceNo = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceNo == null) {
        break missingId;
      }

      id = R.id.iv_face_yes;
      ImageView ivFaceYes = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceYes == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_no_icon;
      ImageView ivNoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoIcon == null) {
        break missingId;
      }

      id = R.id.iv_yes_icon;
      ImageView ivYesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivYesIcon == null) {
        break missingId;
      }

      id = R.id.rl_continue;
      RelativeLayout rlContinue = ViewBindings.findChildViewById(rootView, id);
      if (rlContinue == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because the title field holds a binding, not a specific widget
      // class.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs before tv_continue is searched, so any exception from the nested bind surfaces ahead
      // of later missing-view errors.
      LayoutLoginTitleLayoutBinding binding_title = LayoutLoginTitleLayoutBinding.bind(title);

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_face_about;
      TextView tvFaceAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceAbout == null) {
        break missingId;
      }

      id = R.id.tv_face_notice;
      TextView tvFaceNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceNotice == null) {
        break missingId;
      }

      id = R.id.tv_face_title;
      TextView tvFaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceTitle == null) {
        break missingId;
      }

      // Passes binding_title rather than the title View, matching the constructor's title
      // parameter type.
      return new ActivityFaceAuthBinding((ConstraintLayout) rootView, clFaceNotice, ivFaceNo,
          ivFaceYes, ivNext, ivNoIcon, ivYesIcon, rlContinue, binding_title, tvContinue,
          tvFaceAbout, tvFaceNotice, tvFaceTitle);
    }
    // Resolves the numeric id kept from the failed lookup into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
