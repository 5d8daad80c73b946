/*
 * Binds the add-video guide layout to typed view references. inflate builds the view tree from
 * R.layout.activity_add_video_guide, can attach it to a parent, and hands the root to bind. bind
 * looks up 29 required children by id in a fixed order. When every one is present, it constructs
 * the holder whose final fields expose them. The first absent id aborts with a
 * NullPointerException naming that resource.
 */
package com.cyvero.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.view.AuthNextView;
import com.cyvero.login.R;

/**
 * Each public field is final and set once in the private constructor, so a binding refers to the
 * same view objects for its whole lifetime; instances come from inflate or bind.
 */
public final class ActivityAddVideoGuideBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the given root to ScrollView, so
   * a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ConstraintLayout clWomanVip;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView2woman;

  /**
   * Typed as CardView despite its iv prefix, so ImageView methods are not available on it.
   */
  @NonNull
  public final CardView ivAddVideo;

  @NonNull
  public final ImageView ivAuthVideo;

  @NonNull
  public final ImageView ivExampleVideo;

  @NonNull
  public final ImageView ivGetVip;

  @NonNull
  public final ImageView ivRightControl;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout llAllTips;

  @NonNull
  public final LinearLayout llAuthTips;

  /**
   * A CardView despite the rl prefix.
   */
  @NonNull
  public final CardView rlAuth;

  /**
   * Of type AuthNextView from com.cyvero.common.view, unlike the RelativeLayout typed rlContinue
   * in the face-auth binding.
   */
  @NonNull
  public final AuthNextView rlContinue;

  @NonNull
  public final RelativeLayout rlNoticeFail;

  @NonNull
  public final RelativeLayout rlRightControl;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView3woman;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView4woman;

  @NonNull
  public final TextView tvAuthFailNotice;

  @NonNull
  public final TextView tvAuthNotice;

  @NonNull
  public final TextView tvAuthNoticeTitle;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRightControl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. It only stores references and does no checking of its own.
   */
  private ActivityAddVideoGuideBinding(@NonNull ScrollView rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout clVip, @NonNull ConstraintLayout clWomanVip,
      @NonNull ImageView imageView2, @NonNull ImageView imageView2woman,
      @NonNull CardView ivAddVideo, @NonNull ImageView ivAuthVideo,
      @NonNull ImageView ivExampleVideo, @NonNull ImageView ivGetVip,
      @NonNull ImageView ivRightControl, @NonNull ImageView ivTitleBg,
      @NonNull LinearLayout llAllTips, @NonNull LinearLayout llAuthTips, @NonNull CardView rlAuth,
      @NonNull AuthNextView rlContinue, @NonNull RelativeLayout rlNoticeFail,
      @NonNull RelativeLayout rlRightControl, @NonNull RelativeLayout rlVideo,
      @NonNull TextView textView3, @NonNull TextView textView3woman, @NonNull TextView textView4,
      @NonNull TextView textView4woman, @NonNull TextView tvAuthFailNotice,
      @NonNull TextView tvAuthNotice, @NonNull TextView tvAuthNoticeTitle,
      @NonNull TextView tvIgnore, @NonNull TextView tvReason, @NonNull TextView tvRightControl,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.clVip = clVip;
    this.clWomanVip = clWomanVip;
    this.imageView2 = imageView2;
    this.imageView2woman = imageView2woman;
    this.ivAddVideo = ivAddVideo;
    this.ivAuthVideo = ivAuthVideo;
    this.ivExampleVideo = ivExampleVideo;
    this.ivGetVip = ivGetVip;
    this.ivRightControl = ivRightControl;
    this.ivTitleBg = ivTitleBg;
    this.llAllTips = llAllTips;
    this.llAuthTips = llAuthTips;
    this.rlAuth = rlAuth;
    this.rlContinue = rlContinue;
    this.rlNoticeFail = rlNoticeFail;
    this.rlRightControl = rlRightControl;
    this.rlVideo = rlVideo;
    this.textView3 = textView3;
    this.textView3woman = textView3woman;
    this.textView4 = textView4;
    this.textView4woman = textView4woman;
    this.tvAuthFailNotice = tvAuthFailNotice;
    this.tvAuthNotice = tvAuthNotice;
    this.tvAuthNoticeTitle = tvAuthNoticeTitle;
    this.tvIgnore = tvIgnore;
    this.tvReason = tvReason;
    this.tvRightControl = tvRightControl;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding by returning the ScrollView passed to bind, the top of this layout's
   * tree.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attachment, so the returned root
   * is detached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityAddVideoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityAddVideoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params; attaching is done
    // explicitly below so it can be skipped.
    View root = inflater.inflate(R.layout.activity_add_video_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the same tree whether or not it was attached.
    return bind(root);
  }

  /**
   * Throws rather than returning null when any required child is absent, so a returned binding
   * always has every field set.
   */
  @NonNull
  public static ActivityAddVideoGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup failed, which the code after the block turns into a resource name.
    missingId: {
      // Lookups run top to bottom and stop at the first miss: if back and cl_vip exist but
      // cl_woman_vip does not, the break leaves id equal to R.id.cl_woman_vip and the later views
      // are never searched.
      id = R.id.back;
      // findChildViewById searches the descendants of rootView by id and returns null when none
      // matches, which is what each check tests.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cl_vip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.cl_woman_vip;
      ConstraintLayout clWomanVip = ViewBindings.findChildViewById(rootView, id);
      if (clWomanVip == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView2woman;
      ImageView imageView2woman = ViewBindings.findChildViewById(rootView, id);
      if (imageView2woman == null) {
        break missingId;
      }

      id = R.id.iv_add_video;
      // The generic lookup takes CardView from the variable type, so if the view with this id is
      // of another class the assignment throws ClassCastException instead of reaching the null
      // check.
      CardView ivAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddVideo == null) {
        break missingId;
      }

      id = R.id.iv_auth_video;
      ImageView ivAuthVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthVideo == null) {
        break missingId;
      }

      id = R.id.iv_example_video;
      ImageView ivExampleVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivExampleVideo == null) {
        break missingId;
      }

      id = R.id.iv_get_vip;
      ImageView ivGetVip = ViewBindings.findChildViewById(rootView, id);
      if (ivGetVip == null) {
        break missingId;
      }

      id = R.id.iv_right_control;
      ImageView ivRightControl = ViewBindings.findChildViewById(rootView, id);
      if (ivRightControl == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_all_tips;
      LinearLayout llAllTips = ViewBindings.findChildViewById(rootView, id);
      if (llAllTips == null) {
        break missingId;
      }

      id = R.id.ll_auth_tips;
      LinearLayout llAuthTips = ViewBindings.findChildViewById(rootView, id);
      if (llAuthTips == null) {
        break missingId;
      }

      id = R.id.rl_auth;
      CardView rlAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlAuth == null) {
        break missingId;
      }

      id = R.id.rl_continue;
      AuthNextView rlContinue = ViewBindings.findChildViewById(rootView, id);
      if (rlContinue == null) {
        break missingId;
      }

      id = R.id.rl_notice_fail;
      RelativeLayout rlNoticeFail = ViewBindings.findChildViewById(rootView, id);
      if (rlNoticeFail == null) {
        break missingId;
      }

      id = R.id.rl_right_control;
      RelativeLayout rlRightControl = ViewBindings.findChildViewById(rootView, id);
      if (rlRightControl == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView3woman;
      TextView textView3woman = ViewBindings.findChildViewById(rootView, id);
      if (textView3woman == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView4woman;
      TextView textView4woman = ViewBindings.findChildViewById(rootView, id);
      if (textView4woman == null) {
        break missingId;
      }

      id = R.id.tv_auth_fail_notice;
      TextView tvAuthFailNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthFailNotice == null) {
        break missingId;
      }

      id = R.id.tv_auth_notice;
      TextView tvAuthNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthNotice == null) {
        break missingId;
      }

      id = R.id.tv_auth_notice_title;
      TextView tvAuthNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_right_control;
      TextView tvRightControl = ViewBindings.findChildViewById(rootView, id);
      if (tvRightControl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. Argument order must match the constructor's
      // parameter order, because several adjacent parameters share a type and a swap would still
      // compile.
      return new ActivityAddVideoGuideBinding((ScrollView) rootView, back, clVip, clWomanVip,
          imageView2, imageView2woman, ivAddVideo, ivAuthVideo, ivExampleVideo, ivGetVip,
          ivRightControl, ivTitleBg, llAllTips, llAuthTips, rlAuth, rlContinue, rlNoticeFail,
          rlRightControl, rlVideo, textView3, textView3woman, textView4, textView4woman,
          tvAuthFailNotice, tvAuthNotice, tvAuthNoticeTitle, tvIgnore, tvReason, tvRightControl,
          tvTitle);
    }
    // Converts the failing numeric id into its full resource name, of the form
    // package:id/tv_reason when tv_reason is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource exception; only the message identifies
    // which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
