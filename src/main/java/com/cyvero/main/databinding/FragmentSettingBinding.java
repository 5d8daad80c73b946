/*
 * Turns the fragment_setting layout into a typed holder. The layout is a RelativeLayout root with
 * two CardViews, several RelativeLayout and LinearLayout containers, a HeadLineView, a
 * RecyclerView, a NestedScrollView and two TextViews, fifteen fields in all. inflate builds the
 * tree unattached, adds it to the parent on request and calls bind. bind looks up every child by
 * id in a fixed order and returns the holder only if all fifteen are found. Otherwise it throws
 * for the first id missing.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.view.HeadLineView;
import com.cyvero.main.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the given view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewBgIn;

  @NonNull
  public final CardView cardViewBgOut;

  @NonNull
  public final RelativeLayout centerBar;

  @NonNull
  public final RelativeLayout clBar;

  @NonNull
  public final ImageView ivHeadTag;

  @NonNull
  public final HeadLineView ivUserImg;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final LinearLayout llDiamondClick;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlHeadBg;

  @NonNull
  public final RelativeLayout rlUserBar;

  /**
   * bind only finds this list; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rySetting;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewBgIn, @NonNull CardView cardViewBgOut,
      @NonNull RelativeLayout centerBar, @NonNull RelativeLayout clBar,
      @NonNull ImageView ivHeadTag, @NonNull HeadLineView ivUserImg,
      @NonNull LinearLayout llDiamond, @NonNull LinearLayout llDiamondClick,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlHeadBg,
      @NonNull RelativeLayout rlUserBar, @NonNull RecyclerView rySetting,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvDiamond,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cardViewBgIn = cardViewBgIn;
    this.cardViewBgOut = cardViewBgOut;
    this.centerBar = centerBar;
    this.clBar = clBar;
    this.ivHeadTag = ivHeadTag;
    this.ivUserImg = ivUserImg;
    this.llDiamond = llDiamond;
    this.llDiamondClick = llDiamondClick;
    this.rlHead = rlHead;
    this.rlHeadBg = rlHeadBg;
    this.rlUserBar = rlUserBar;
    this.rySetting = rySetting;
    this.scrollView = scrollView;
    this.tvDiamond = tvDiamond;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in field order and each stores its id first, so a break leaves id naming the
    // first absent view. For example, if rl_head and tv_user_name are both missing, only rl_head
    // is reported because the block exits at that lookup.
    missingId: {
      id = R.id.cardView_bg_in;
      CardView cardViewBgIn = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBgIn == null) {
        break missingId;
      }

      id = R.id.cardView_bg_out;
      CardView cardViewBgOut = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBgOut == null) {
        break missingId;
      }

      id = R.id.center_bar;
      RelativeLayout centerBar = ViewBindings.findChildViewById(rootView, id);
      if (centerBar == null) {
        break missingId;
      }

      id = R.id.cl_bar;
      RelativeLayout clBar = ViewBindings.findChildViewById(rootView, id);
      if (clBar == null) {
        break missingId;
      }

      id = R.id.iv_head_tag;
      ImageView ivHeadTag = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadTag == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      // If the view with id iv_user_img is not a HeadLineView, this assignment throws
      // ClassCastException.
      HeadLineView ivUserImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.ll_diamond;
      LinearLayout llDiamond = ViewBindings.findChildViewById(rootView, id);
      if (llDiamond == null) {
        break missingId;
      }

      id = R.id.ll_diamond_click;
      LinearLayout llDiamondClick = ViewBindings.findChildViewById(rootView, id);
      if (llDiamondClick == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_head_bg;
      RelativeLayout rlHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadBg == null) {
        break missingId;
      }

      id = R.id.rl_user_bar;
      RelativeLayout rlUserBar = ViewBindings.findChildViewById(rootView, id);
      if (rlUserBar == null) {
        break missingId;
      }

      id = R.id.ry_setting;
      RecyclerView rySetting = ViewBindings.findChildViewById(rootView, id);
      if (rySetting == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentSettingBinding((RelativeLayout) rootView, cardViewBgIn, cardViewBgOut,
          centerBar, clBar, ivHeadTag, ivUserImg, llDiamond, llDiamondClick, rlHead, rlHeadBg,
          rlUserBar, rySetting, scrollView, tvDiamond, tvUserName);
    }
    // Builds the message from the resource name of the id left by the failed lookup, a name of the
    // form package:id/ry_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
