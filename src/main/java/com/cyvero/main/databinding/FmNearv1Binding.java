/*
 * Wraps the fm_nearv1 layout in an object that holds final, typed references to its
 * ConstraintLayout root and to 33 views beneath it. Both inflate overloads inflate the layout
 * without attaching it, add it to a parent if asked, and pass the root to bind. bind is the only
 * caller of the private constructor. It looks up each view by id in a fixed order and builds the
 * object only when every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first id it could not find. Nothing is looked up again later, so the fields stay tied to that
 * one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.view.CircleImageView;
import com.cyvero.common.view.RadarView;
import com.cyvero.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Only getRoot comes from ViewBinding, so code that holds this object as a ViewBinding sees just
 * the root; the layout-specific views are reachable only through the public fields.
 */
public final class FmNearv1Binding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same object handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field has the same name as its type. In declarations the name means the type, and in
   * expressions Java resolves it to the field or local variable, as in bind.
   */
  @NonNull
  public final RadarView RadarView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clHome;

  /**
   * ivHead is one of nine CircleImageView fields and the only one whose suffix has no rlHead
   * RelativeLayout counterpart. The other eight share their suffix with the rlHead fields below.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivHeadFive;

  @NonNull
  public final CircleImageView ivHeadFour;

  @NonNull
  public final CircleImageView ivHeadLast;

  @NonNull
  public final CircleImageView ivHeadOne;

  @NonNull
  public final CircleImageView ivHeadSeven;

  @NonNull
  public final CircleImageView ivHeadSix;

  @NonNull
  public final CircleImageView ivHeadThree;

  @NonNull
  public final CircleImageView ivHeadTwo;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSearchConfig;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llGetVip;

  @NonNull
  public final LinearLayout llNoPermission;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayoutNear;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Eight RelativeLayout fields run from rlHeadFive to rlHeadTwo. Like every field here, they
   * follow alphabetical order of their ids (Five, Four, Last, One, Seven, Six, Three, Two), not
   * numeric order.
   */
  @NonNull
  public final RelativeLayout rlHeadFive;

  @NonNull
  public final RelativeLayout rlHeadFour;

  @NonNull
  public final RelativeLayout rlHeadLast;

  @NonNull
  public final RelativeLayout rlHeadOne;

  @NonNull
  public final RelativeLayout rlHeadSeven;

  @NonNull
  public final RelativeLayout rlHeadSix;

  @NonNull
  public final RelativeLayout rlHeadThree;

  @NonNull
  public final RelativeLayout rlHeadTwo;

  @NonNull
  public final RelativeLayout rlLoadMore;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvGetLocation;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so an instance exists only after bind has checked every view for null. The
   * constructor itself only stores references and validates nothing.
   */
  private FmNearv1Binding(@NonNull ConstraintLayout rootView, @NonNull RadarView RadarView,
      @NonNull CardView cardView, @NonNull ConstraintLayout clHome, @NonNull CircleImageView ivHead,
      @NonNull CircleImageView ivHeadFive, @NonNull CircleImageView ivHeadFour,
      @NonNull CircleImageView ivHeadLast, @NonNull CircleImageView ivHeadOne,
      @NonNull CircleImageView ivHeadSeven, @NonNull CircleImageView ivHeadSix,
      @NonNull CircleImageView ivHeadThree, @NonNull CircleImageView ivHeadTwo,
      @NonNull ImageView ivReport, @NonNull ImageView ivSearchConfig,
      @NonNull ConstraintLayout llContent, @NonNull LinearLayout llGetVip,
      @NonNull LinearLayout llNoPermission, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayoutNear, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlHeadFive, @NonNull RelativeLayout rlHeadFour,
      @NonNull RelativeLayout rlHeadLast, @NonNull RelativeLayout rlHeadOne,
      @NonNull RelativeLayout rlHeadSeven, @NonNull RelativeLayout rlHeadSix,
      @NonNull RelativeLayout rlHeadThree, @NonNull RelativeLayout rlHeadTwo,
      @NonNull RelativeLayout rlLoadMore, @NonNull TextView textView,
      @NonNull TextView tvGetLocation, @NonNull TextView tvNum, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.RadarView = RadarView;
    this.cardView = cardView;
    this.clHome = clHome;
    this.ivHead = ivHead;
    this.ivHeadFive = ivHeadFive;
    this.ivHeadFour = ivHeadFour;
    this.ivHeadLast = ivHeadLast;
    this.ivHeadOne = ivHeadOne;
    this.ivHeadSeven = ivHeadSeven;
    this.ivHeadSix = ivHeadSix;
    this.ivHeadThree = ivHeadThree;
    this.ivHeadTwo = ivHeadTwo;
    this.ivReport = ivReport;
    this.ivSearchConfig = ivSearchConfig;
    this.llContent = llContent;
    this.llGetVip = llGetVip;
    this.llNoPermission = llNoPermission;
    this.recyclerView = recyclerView;
    this.refreshLayoutNear = refreshLayoutNear;
    this.relativeLayout = relativeLayout;
    this.rlHeadFive = rlHeadFive;
    this.rlHeadFour = rlHeadFour;
    this.rlHeadLast = rlHeadLast;
    this.rlHeadOne = rlHeadOne;
    this.rlHeadSeven = rlHeadSeven;
    this.rlHeadSix = rlHeadSix;
    this.rlHeadThree = rlHeadThree;
    this.rlHeadTwo = rlHeadTwo;
    this.rlLoadMore = rlLoadMore;
    this.textView = textView;
    this.tvGetLocation = tvGetLocation;
    this.tvNum = tvNum;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type, so callers need no cast to use the root as one.
    return rootView;
  }

  @NonNull
  public static FmNearv1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no container to build LayoutParams from, so its
    // own layout_ attributes are not turned into parameters and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmNearv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root that suit that container.
    // Passing false defers attachment, so the addView below is the only place the root joins the
    // parent.
    View root = inflater.inflate(R.layout.fm_nearv1, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails the exception is thrown while the root is
    // already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FmNearv1Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, for use in the exception.
    int id;
    // A break leaves the block at the first null lookup and skips the rest. Lookups run in
    // alphabetical order of id, so if both ll_get_vip and tv_num were absent, only ll_get_vip
    // would be reported.
    missingId: {
      id = R.id.RadarView;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself. If rootView is not a ViewGroup it returns null, so this first lookup fails and the
      // error names RadarView.
      RadarView RadarView = ViewBindings.findChildViewById(rootView, id);
      if (RadarView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_home;
      ConstraintLayout clHome = ViewBindings.findChildViewById(rootView, id);
      if (clHome == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_five;
      CircleImageView ivHeadFive = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadFive == null) {
        break missingId;
      }

      id = R.id.iv_head_four;
      CircleImageView ivHeadFour = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadFour == null) {
        break missingId;
      }

      id = R.id.iv_head_last;
      CircleImageView ivHeadLast = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLast == null) {
        break missingId;
      }

      id = R.id.iv_head_one;
      CircleImageView ivHeadOne = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadOne == null) {
        break missingId;
      }

      id = R.id.iv_head_seven;
      CircleImageView ivHeadSeven = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadSeven == null) {
        break missingId;
      }

      id = R.id.iv_head_six;
      CircleImageView ivHeadSix = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadSix == null) {
        break missingId;
      }

      id = R.id.iv_head_three;
      CircleImageView ivHeadThree = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadThree == null) {
        break missingId;
      }

      id = R.id.iv_head_two;
      CircleImageView ivHeadTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadTwo == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_search_config;
      ImageView ivSearchConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchConfig == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_get_vip;
      LinearLayout llGetVip = ViewBindings.findChildViewById(rootView, id);
      if (llGetVip == null) {
        break missingId;
      }

      id = R.id.ll_no_permission;
      LinearLayout llNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (llNoPermission == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout_near;
      SmartRefreshLayout refreshLayoutNear = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutNear == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_head_five;
      RelativeLayout rlHeadFive = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadFive == null) {
        break missingId;
      }

      id = R.id.rl_head_four;
      RelativeLayout rlHeadFour = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadFour == null) {
        break missingId;
      }

      id = R.id.rl_head_last;
      RelativeLayout rlHeadLast = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadLast == null) {
        break missingId;
      }

      id = R.id.rl_head_one;
      RelativeLayout rlHeadOne = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadOne == null) {
        break missingId;
      }

      id = R.id.rl_head_seven;
      RelativeLayout rlHeadSeven = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadSeven == null) {
        break missingId;
      }

      id = R.id.rl_head_six;
      RelativeLayout rlHeadSix = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadSix == null) {
        break missingId;
      }

      id = R.id.rl_head_three;
      RelativeLayout rlHeadThree = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadThree == null) {
        break missingId;
      }

      id = R.id.rl_head_two;
      RelativeLayout rlHeadTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadTwo == null) {
        break missingId;
      }

      id = R.id.rl_load_more;
      RelativeLayout rlLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadMore == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_get_location;
      TextView tvGetLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvGetLocation == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many neighbours share a type
      // (nine CircleImageViews, eight RelativeLayouts in a row), so a swap would still compile but
      // would put the wrong view in a field.
      return new FmNearv1Binding((ConstraintLayout) rootView, RadarView, cardView, clHome, ivHead,
          ivHeadFive, ivHeadFour, ivHeadLast, ivHeadOne, ivHeadSeven, ivHeadSix, ivHeadThree,
          ivHeadTwo, ivReport, ivSearchConfig, llContent, llGetVip, llNoPermission, recyclerView,
          refreshLayoutNear, relativeLayout, rlHeadFive, rlHeadFour, rlHeadLast, rlHeadOne,
          rlHeadSeven, rlHeadSix, rlHeadThree, rlHeadTwo, rlLoadMore, textView, tvGetLocation, tvNum,
          tvSearch);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // it into a full name of the form package:id/entry, so a missing ll_get_vip gives a message
    // ending in id/ll_get_vip. The local name may match the label because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of bind and of both inflate overloads need no try
    // block, and it propagates straight out of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
