/*
 * Ties the views of the activity_edit_info layout, whose root is a NestedScrollView holding six
 * picture card slots and several labelled rows, to typed fields. inflate turns the layout into a
 * view tree and passes the root to bind, which can also be called on a tree inflated elsewhere.
 * bind looks up each required child in a fixed order inside a labelled block, stops at the first
 * one that is absent, and throws a NullPointerException naming it. When every lookup succeeds it
 * builds one instance whose final fields stay tied to that tree.
 */
package com.cyvero.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.view.CommonEdiTextNormal;
import com.cyvero.common.view.ContinueView;
import com.cyvero.main.R;

public final class ActivityEditInfoBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; bind also stores this same object in
   * scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final RelativeLayout clBirth;

  @NonNull
  public final RelativeLayout clCountry;

  @NonNull
  public final ConstraintLayout clEditPic;

  @NonNull
  public final RelativeLayout clName;

  @NonNull
  public final RelativeLayout clSnapchat;

  /**
   * The six CardView fields, cvOne to cvSix, pair with the ivPic image views of the same number;
   * declarations follow alphabetical order, so the numbers do not run in sequence here.
   */
  @NonNull
  public final CardView cvFive;

  @NonNull
  public final CardView cvFour;

  @NonNull
  public final CardView cvOne;

  @NonNull
  public final CardView cvSix;

  @NonNull
  public final CardView cvThree;

  @NonNull
  public final CardView cvTwo;

  /**
   * edBirth is a plain TextView, unlike edName, edProfile and edSnapchat, which are
   * CommonEdiTextNormal; code that handles the ed fields together must allow for the different
   * type.
   */
  @NonNull
  public final TextView edBirth;

  @NonNull
  public final CommonEdiTextNormal edName;

  @NonNull
  public final CommonEdiTextNormal edProfile;

  @NonNull
  public final CommonEdiTextNormal edSnapchat;

  /**
   * Close icons exist only for slots two to six; there is no ivCloseOne field, so slot one has no
   * close icon in this binding.
   */
  @NonNull
  public final ImageView ivCloseFive;

  @NonNull
  public final ImageView ivCloseFour;

  @NonNull
  public final ImageView ivCloseSix;

  @NonNull
  public final ImageView ivCloseThree;

  @NonNull
  public final ImageView ivCloseTwo;

  @NonNull
  public final ImageView ivPicFive;

  @NonNull
  public final ImageView ivPicFour;

  @NonNull
  public final ImageView ivPicOne;

  @NonNull
  public final ImageView ivPicSix;

  @NonNull
  public final ImageView ivPicThree;

  @NonNull
  public final ImageView ivPicTwo;

  @NonNull
  public final ImageView ivRightControl;

  @NonNull
  public final ImageView ivTitleBg;

  /**
   * rlRightControl is typed as a LinearLayout, and it groups with ivRightControl and
   * tvRightControl by name only; the binding itself records no parent-child link between them.
   */
  @NonNull
  public final LinearLayout rlRightControl;

  /**
   * scrollView is the same object as rootView: bind casts the root to NestedScrollView instead of
   * looking it up, so both fields point to the one view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvCountProfile;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRightControl;

  @NonNull
  public final TextView tvSelectCountry;

  @NonNull
  public final TextView tvSnapchat;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ContinueView viewContinue;

  /**
   * Private, so bind is its only caller, and it passes every argument by position. There are
   * fourteen ImageView and nine TextView parameters, so swapping two neighbours of the same type
   * would still compile but wire a field to the wrong view; any change here must be matched in the
   * call at the end of bind.
   */
  private ActivityEditInfoBinding(@NonNull NestedScrollView rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout clBar, @NonNull RelativeLayout clBirth,
      @NonNull RelativeLayout clCountry, @NonNull ConstraintLayout clEditPic,
      @NonNull RelativeLayout clName, @NonNull RelativeLayout clSnapchat, @NonNull CardView cvFive,
      @NonNull CardView cvFour, @NonNull CardView cvOne, @NonNull CardView cvSix,
      @NonNull CardView cvThree, @NonNull CardView cvTwo, @NonNull TextView edBirth,
      @NonNull CommonEdiTextNormal edName, @NonNull CommonEdiTextNormal edProfile,
      @NonNull CommonEdiTextNormal edSnapchat, @NonNull ImageView ivCloseFive,
      @NonNull ImageView ivCloseFour, @NonNull ImageView ivCloseSix, @NonNull ImageView ivCloseThree,
      @NonNull ImageView ivCloseTwo, @NonNull ImageView ivPicFive, @NonNull ImageView ivPicFour,
      @NonNull ImageView ivPicOne, @NonNull ImageView ivPicSix, @NonNull ImageView ivPicThree,
      @NonNull ImageView ivPicTwo, @NonNull ImageView ivRightControl,
      @NonNull ImageView ivTitleBg, @NonNull LinearLayout rlRightControl,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout title,
      @NonNull TextView tvBirth, @NonNull TextView tvCountProfile, @NonNull TextView tvCountry,
      @NonNull TextView tvName, @NonNull TextView tvRightControl, @NonNull TextView tvSelectCountry,
      @NonNull TextView tvSnapchat, @NonNull TextView tvTitle, @NonNull ContinueView viewContinue) {
    this.rootView = rootView;
    this.back = back;
    this.clBar = clBar;
    this.clBirth = clBirth;
    this.clCountry = clCountry;
    this.clEditPic = clEditPic;
    this.clName = clName;
    this.clSnapchat = clSnapchat;
    this.cvFive = cvFive;
    this.cvFour = cvFour;
    this.cvOne = cvOne;
    this.cvSix = cvSix;
    this.cvThree = cvThree;
    this.cvTwo = cvTwo;
    this.edBirth = edBirth;
    this.edName = edName;
    this.edProfile = edProfile;
    this.edSnapchat = edSnapchat;
    this.ivCloseFive = ivCloseFive;
    this.ivCloseFour = ivCloseFour;
    this.ivCloseSix = ivCloseSix;
    this.ivCloseThree = ivCloseThree;
    this.ivCloseTwo = ivCloseTwo;
    this.ivPicFive = ivPicFive;
    this.ivPicFour = ivPicFour;
    this.ivPicOne = ivPicOne;
    this.ivPicSix = ivPicSix;
    this.ivPicThree = ivPicThree;
    this.ivPicTwo = ivPicTwo;
    this.ivRightControl = ivRightControl;
    this.ivTitleBg = ivTitleBg;
    this.rlRightControl = rlRightControl;
    this.scrollView = scrollView;
    this.title = title;
    this.tvBirth = tvBirth;
    this.tvCountProfile = tvCountProfile;
    this.tvCountry = tvCountry;
    this.tvName = tvName;
    this.tvRightControl = tvRightControl;
    this.tvSelectCountry = tvSelectCountry;
    this.tvSnapchat = tvSnapchat;
    this.tvTitle = tvTitle;
    this.viewContinue = viewContinue;
  }

  /**
   * Returns the NestedScrollView root, which is the same object held by scrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets matching layout parameters; attaching is
    // done by hand, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves the id of the absent view in id. The
    // steps run in a fixed order, so when several views are absent, only the first one in that
    // order is reported.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the root's children and their descendants and returns null when
      // none has the id. A view found under the right id but of another type fails with
      // ClassCastException at the assignment instead of being reported as missing.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cl_bar;
      ConstraintLayout clBar = ViewBindings.findChildViewById(rootView, id);
      if (clBar == null) {
        break missingId;
      }

      id = R.id.cl_birth;
      RelativeLayout clBirth = ViewBindings.findChildViewById(rootView, id);
      if (clBirth == null) {
        break missingId;
      }

      id = R.id.cl_country;
      RelativeLayout clCountry = ViewBindings.findChildViewById(rootView, id);
      if (clCountry == null) {
        break missingId;
      }

      id = R.id.cl_edit_pic;
      ConstraintLayout clEditPic = ViewBindings.findChildViewById(rootView, id);
      if (clEditPic == null) {
        break missingId;
      }

      id = R.id.cl_name;
      RelativeLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_snapchat;
      RelativeLayout clSnapchat = ViewBindings.findChildViewById(rootView, id);
      if (clSnapchat == null) {
        break missingId;
      }

      id = R.id.cv_five;
      CardView cvFive = ViewBindings.findChildViewById(rootView, id);
      if (cvFive == null) {
        break missingId;
      }

      id = R.id.cv_four;
      CardView cvFour = ViewBindings.findChildViewById(rootView, id);
      if (cvFour == null) {
        break missingId;
      }

      id = R.id.cv_one;
      CardView cvOne = ViewBindings.findChildViewById(rootView, id);
      if (cvOne == null) {
        break missingId;
      }

      id = R.id.cv_six;
      CardView cvSix = ViewBindings.findChildViewById(rootView, id);
      if (cvSix == null) {
        break missingId;
      }

      id = R.id.cv_three;
      CardView cvThree = ViewBindings.findChildViewById(rootView, id);
      if (cvThree == null) {
        break missingId;
      }

      id = R.id.cv_two;
      CardView cvTwo = ViewBindings.findChildViewById(rootView, id);
      if (cvTwo == null) {
        break missingId;
      }

      id = R.id.ed_birth;
      TextView edBirth = ViewBindings.findChildViewById(rootView, id);
      if (edBirth == null) {
        break missingId;
      }

      id = R.id.ed_name;
      // The three CommonEdiTextNormal fields are looked up by their own type, so a layout that
      // uses a plain EditText under one of these ids fails at this assignment.
      CommonEdiTextNormal edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_profile;
      CommonEdiTextNormal edProfile = ViewBindings.findChildViewById(rootView, id);
      if (edProfile == null) {
        break missingId;
      }

      id = R.id.ed_snapchat;
      CommonEdiTextNormal edSnapchat = ViewBindings.findChildViewById(rootView, id);
      if (edSnapchat == null) {
        break missingId;
      }

      id = R.id.iv_close_five;
      ImageView ivCloseFive = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFive == null) {
        break missingId;
      }

      id = R.id.iv_close_four;
      ImageView ivCloseFour = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFour == null) {
        break missingId;
      }

      id = R.id.iv_close_six;
      ImageView ivCloseSix = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSix == null) {
        break missingId;
      }

      id = R.id.iv_close_three;
      ImageView ivCloseThree = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseThree == null) {
        break missingId;
      }

      id = R.id.iv_close_two;
      ImageView ivCloseTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTwo == null) {
        break missingId;
      }

      id = R.id.iv_pic_five;
      ImageView ivPicFive = ViewBindings.findChildViewById(rootView, id);
      if (ivPicFive == null) {
        break missingId;
      }

      id = R.id.iv_pic_four;
      ImageView ivPicFour = ViewBindings.findChildViewById(rootView, id);
      if (ivPicFour == null) {
        break missingId;
      }

      id = R.id.iv_pic_one;
      ImageView ivPicOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPicOne == null) {
        break missingId;
      }

      id = R.id.iv_pic_six;
      ImageView ivPicSix = ViewBindings.findChildViewById(rootView, id);
      if (ivPicSix == null) {
        break missingId;
      }

      id = R.id.iv_pic_three;
      ImageView ivPicThree = ViewBindings.findChildViewById(rootView, id);
      if (ivPicThree == null) {
        break missingId;
      }

      id = R.id.iv_pic_two;
      ImageView ivPicTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPicTwo == null) {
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

      id = R.id.rl_right_control;
      LinearLayout rlRightControl = ViewBindings.findChildViewById(rootView, id);
      if (rlRightControl == null) {
        break missingId;
      }

      // The scroll view is the root itself, which findChildViewById would not return because it
      // looks only below the root, so it is taken by cast. A root that is not a NestedScrollView
      // fails here with ClassCastException, after all the earlier lookups have already run.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_count_profile;
      TextView tvCountProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvCountProfile == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right_control;
      TextView tvRightControl = ViewBindings.findChildViewById(rootView, id);
      if (tvRightControl == null) {
        break missingId;
      }

      id = R.id.tv_select_country;
      TextView tvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountry == null) {
        break missingId;
      }

      id = R.id.tv_snapchat;
      TextView tvSnapchat = ViewBindings.findChildViewById(rootView, id);
      if (tvSnapchat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last required view; only after it is found does control reach the constructor
      // call below.
      id = R.id.view_continue;
      ContinueView viewContinue = ViewBindings.findChildViewById(rootView, id);
      if (viewContinue == null) {
        break missingId;
      }

      // The root is cast again and also passed as scrollView, so rootView and scrollView end up as
      // the same view. The argument order has to mirror the constructor's parameter list exactly.
      return new ActivityEditInfoBinding((NestedScrollView) rootView, back, clBar, clBirth,
          clCountry, clEditPic, clName, clSnapchat, cvFive, cvFour, cvOne, cvSix, cvThree, cvTwo,
          edBirth, edName, edProfile, edSnapchat, ivCloseFive, ivCloseFour, ivCloseSix, ivCloseThree,
          ivCloseTwo, ivPicFive, ivPicFour, ivPicOne, ivPicSix, ivPicThree, ivPicTwo, ivRightControl,
          ivTitleBg, rlRightControl, scrollView, title, tvBirth, tvCountProfile, tvCountry, tvName,
          tvRightControl, tvSelectCountry, tvSnapchat, tvTitle, viewContinue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a layout without tv_country gives a message ending in id/tv_country.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
