/*
 * Holds typed references to the views of the fm_near layout so callers can reach them without
 * their own findViewById calls. The inflate overloads build the view tree from R.layout.fm_near
 * and hand it to bind, which looks up 40 child views by id in a fixed order and passes them, with
 * the root, to the private constructor. Lookup stops at the first id that is absent and throws a
 * NullPointerException naming it, so an instance exists only when every view was found. All fields
 * are final and set once, so they keep pointing at the views present when bind ran, whatever later
 * happens to the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Exposes each bound view as a public final field; instances come only from inflate or bind, since
 * the constructor is private.
 */
public final class FmNearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout barStep1;

  @NonNull
  public final RelativeLayout barStep2;

  @NonNull
  public final ConstraintLayout clAnim;

  @NonNull
  public final ConstraintLayout clAnimGuide;

  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final ConstraintLayout clInitView;

  @NonNull
  public final ConstraintLayout clStep1;

  @NonNull
  public final ConstraintLayout clStep2;

  /**
   * Typed as LinearLayout although its name starts with iv like the ImageView fields, so code
   * using it gets LinearLayout methods only, and bind requires a LinearLayout at that id.
   */
  @NonNull
  public final LinearLayout ivChooseConfig;

  @NonNull
  public final ImageView ivGuide2;

  @NonNull
  public final ImageView ivRandOne;

  @NonNull
  public final ImageView ivRandTwo;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchConfig;

  @NonNull
  public final LinearLayout llAnimFive;

  @NonNull
  public final LinearLayout llAnimFour;

  @NonNull
  public final LinearLayout llAnimOne;

  @NonNull
  public final LinearLayout llAnimThree;

  @NonNull
  public final LinearLayout llAnimTwo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGetVip;

  @NonNull
  public final LinearLayout llLamp;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refresh container from the SmartRefresh library, bound by the refreshLayout_near id; it is the
   * only field whose type comes from outside the Android and AndroidX packages.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutNear;

  @NonNull
  public final RelativeLayout rlLoadMore;

  @NonNull
  public final RelativeLayout rlMask;

  @NonNull
  public final RecyclerView rvAnimFive;

  @NonNull
  public final RecyclerView rvAnimFour;

  @NonNull
  public final RecyclerView rvAnimOne;

  @NonNull
  public final RecyclerView rvAnimThree;

  @NonNull
  public final RecyclerView rvAnimTwo;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvGuideNo1;

  @NonNull
  public final TextView tvLampNum;

  @NonNull
  public final TextView tvLookAll;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSearchNotice;

  @NonNull
  public final TextView tvSelectConfig;

  /**
   * Only bind calls this, and it passes the views by position, so adding, removing or reordering a
   * parameter means changing the call at the end of bind the same way; many neighbouring
   * parameters share a type, so a swap would still compile.
   */
  private FmNearBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout barStep1,
      @NonNull RelativeLayout barStep2, @NonNull ConstraintLayout clAnim,
      @NonNull ConstraintLayout clAnimGuide, @NonNull ConstraintLayout clHome,
      @NonNull ConstraintLayout clInitView, @NonNull ConstraintLayout clStep1,
      @NonNull ConstraintLayout clStep2, @NonNull LinearLayout ivChooseConfig,
      @NonNull ImageView ivGuide2, @NonNull ImageView ivRandOne, @NonNull ImageView ivRandTwo,
      @NonNull ImageView ivReport, @NonNull ImageView ivSearch, @NonNull ImageView ivSearchConfig,
      @NonNull LinearLayout llAnimFive, @NonNull LinearLayout llAnimFour,
      @NonNull LinearLayout llAnimOne, @NonNull LinearLayout llAnimThree,
      @NonNull LinearLayout llAnimTwo, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llGetVip, @NonNull LinearLayout llLamp,
      @NonNull LinearLayout llSearchResult, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayoutNear, @NonNull RelativeLayout rlLoadMore,
      @NonNull RelativeLayout rlMask, @NonNull RecyclerView rvAnimFive,
      @NonNull RecyclerView rvAnimFour, @NonNull RecyclerView rvAnimOne,
      @NonNull RecyclerView rvAnimThree, @NonNull RecyclerView rvAnimTwo,
      @NonNull TextView textView3, @NonNull TextView tvGuideNo1, @NonNull TextView tvLampNum,
      @NonNull TextView tvLookAll, @NonNull TextView tvNum, @NonNull TextView tvSearchNotice,
      @NonNull TextView tvSelectConfig) {
    // Plain assignment with no null checks; the non-null guarantee comes from bind having rejected
    // any missing view before reaching here.
    this.rootView = rootView;
    this.barStep1 = barStep1;
    this.barStep2 = barStep2;
    this.clAnim = clAnim;
    this.clAnimGuide = clAnimGuide;
    this.clHome = clHome;
    this.clInitView = clInitView;
    this.clStep1 = clStep1;
    this.clStep2 = clStep2;
    this.ivChooseConfig = ivChooseConfig;
    this.ivGuide2 = ivGuide2;
    this.ivRandOne = ivRandOne;
    this.ivRandTwo = ivRandTwo;
    this.ivReport = ivReport;
    this.ivSearch = ivSearch;
    this.ivSearchConfig = ivSearchConfig;
    this.llAnimFive = llAnimFive;
    this.llAnimFour = llAnimFour;
    this.llAnimOne = llAnimOne;
    this.llAnimThree = llAnimThree;
    this.llAnimTwo = llAnimTwo;
    this.llContent = llContent;
    this.llGetVip = llGetVip;
    this.llLamp = llLamp;
    this.llSearchResult = llSearchResult;
    this.recyclerView = recyclerView;
    this.refreshLayoutNear = refreshLayoutNear;
    this.rlLoadMore = rlLoadMore;
    this.rlMask = rlMask;
    this.rvAnimFive = rvAnimFive;
    this.rvAnimFour = rvAnimFour;
    this.rvAnimOne = rvAnimOne;
    this.rvAnimThree = rvAnimThree;
    this.rvAnimTwo = rvAnimTwo;
    this.textView3 = textView3;
    this.tvGuideNo1 = tvGuideNo1;
    this.tvLampNum = tvLampNum;
    this.tvLookAll = tvLookAll;
    this.tvNum = tvNum;
    this.tvSearchNotice = tvSearchNotice;
    this.tvSelectConfig = tvSelectConfig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, which inflate has already added to the parent
    // when asked to.
    return rootView;
  }

  @NonNull
  public static FmNearBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout attributes have no parent to produce
    // LayoutParams from, so a caller adding the root somewhere itself may need to set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the inflated root rather than
    // the parent, which bind needs; a non-null parent is still passed so the root gets
    // LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.fm_near, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent,
    // addView is called on null and throws NullPointerException before bind runs, so that
    // combination requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent was true the root is already in the parent here, so a missing-id
    // exception from bind leaves it attached.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the 40 ids, not only one from inflate; the root itself must
   * be a ConstraintLayout or the cast in the final constructor call fails.
   */
  @NonNull
  public static FmNearBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the failing id; the id is reported below.
    int id;
    // A labelled block stands in for nested ifs: each failed check jumps past the return to the
    // error code below. Example: if ll_content is absent, the first 20 lookups succeed, the 21st
    // returns null, the block is left with id equal to R.id.ll_content, and the exception message
    // ends with that id's resource name.
    missingId: {
      id = R.id.bar_step_1;
      // findChildViewById is generic, so its result is cast to the declared variable type on
      // assignment; a view of another type at this id throws ClassCastException rather than taking
      // the missing-id path.
      RelativeLayout barStep1 = ViewBindings.findChildViewById(rootView, id);
      if (barStep1 == null) {
        break missingId;
      }

      id = R.id.bar_step_2;
      RelativeLayout barStep2 = ViewBindings.findChildViewById(rootView, id);
      if (barStep2 == null) {
        break missingId;
      }

      id = R.id.cl_anim;
      ConstraintLayout clAnim = ViewBindings.findChildViewById(rootView, id);
      if (clAnim == null) {
        break missingId;
      }

      id = R.id.cl_anim_guide;
      ConstraintLayout clAnimGuide = ViewBindings.findChildViewById(rootView, id);
      if (clAnimGuide == null) {
        break missingId;
      }

      id = R.id.cl_home;
      ConstraintLayout clHome = ViewBindings.findChildViewById(rootView, id);
      if (clHome == null) {
        break missingId;
      }

      id = R.id.cl_init_view;
      ConstraintLayout clInitView = ViewBindings.findChildViewById(rootView, id);
      if (clInitView == null) {
        break missingId;
      }

      id = R.id.cl_step_1;
      ConstraintLayout clStep1 = ViewBindings.findChildViewById(rootView, id);
      if (clStep1 == null) {
        break missingId;
      }

      id = R.id.cl_step_2;
      ConstraintLayout clStep2 = ViewBindings.findChildViewById(rootView, id);
      if (clStep2 == null) {
        break missingId;
      }

      // Same pattern as the other lookups, but the variable type is LinearLayout, so an ImageView
      // at this id would fail the cast here.
      id = R.id.ivChooseConfig;
      LinearLayout ivChooseConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseConfig == null) {
        break missingId;
      }

      id = R.id.iv_guide_2;
      ImageView ivGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide2 == null) {
        break missingId;
      }

      id = R.id.iv_rand_one;
      ImageView ivRandOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRandOne == null) {
        break missingId;
      }

      id = R.id.iv_rand_two;
      ImageView ivRandTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRandTwo == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_config;
      ImageView ivSearchConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchConfig == null) {
        break missingId;
      }

      id = R.id.ll_anim_five;
      LinearLayout llAnimFive = ViewBindings.findChildViewById(rootView, id);
      if (llAnimFive == null) {
        break missingId;
      }

      id = R.id.ll_anim_four;
      LinearLayout llAnimFour = ViewBindings.findChildViewById(rootView, id);
      if (llAnimFour == null) {
        break missingId;
      }

      id = R.id.ll_anim_one;
      LinearLayout llAnimOne = ViewBindings.findChildViewById(rootView, id);
      if (llAnimOne == null) {
        break missingId;
      }

      id = R.id.ll_anim_three;
      LinearLayout llAnimThree = ViewBindings.findChildViewById(rootView, id);
      if (llAnimThree == null) {
        break missingId;
      }

      id = R.id.ll_anim_two;
      LinearLayout llAnimTwo = ViewBindings.findChildViewById(rootView, id);
      if (llAnimTwo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_get_vip;
      LinearLayout llGetVip = ViewBindings.findChildViewById(rootView, id);
      if (llGetVip == null) {
        break missingId;
      }

      id = R.id.ll_lamp;
      LinearLayout llLamp = ViewBindings.findChildViewById(rootView, id);
      if (llLamp == null) {
        break missingId;
      }

      id = R.id.ll_search_result;
      LinearLayout llSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResult == null) {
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

      id = R.id.rl_load_more;
      RelativeLayout rlLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadMore == null) {
        break missingId;
      }

      id = R.id.rl_mask;
      RelativeLayout rlMask = ViewBindings.findChildViewById(rootView, id);
      if (rlMask == null) {
        break missingId;
      }

      id = R.id.rv_anim_five;
      RecyclerView rvAnimFive = ViewBindings.findChildViewById(rootView, id);
      if (rvAnimFive == null) {
        break missingId;
      }

      id = R.id.rv_anim_four;
      RecyclerView rvAnimFour = ViewBindings.findChildViewById(rootView, id);
      if (rvAnimFour == null) {
        break missingId;
      }

      id = R.id.rv_anim_one;
      RecyclerView rvAnimOne = ViewBindings.findChildViewById(rootView, id);
      if (rvAnimOne == null) {
        break missingId;
      }

      id = R.id.rv_anim_three;
      RecyclerView rvAnimThree = ViewBindings.findChildViewById(rootView, id);
      if (rvAnimThree == null) {
        break missingId;
      }

      id = R.id.rv_anim_two;
      RecyclerView rvAnimTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvAnimTwo == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_guide_no_1;
      TextView tvGuideNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideNo1 == null) {
        break missingId;
      }

      id = R.id.tv_lamp_num;
      TextView tvLampNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLampNum == null) {
        break missingId;
      }

      id = R.id.tv_look_all;
      TextView tvLookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAll == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_search_notice;
      TextView tvSearchNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNotice == null) {
        break missingId;
      }

      // Final lookup; once it succeeds, control falls through to the constructor call below
      // instead of leaving the block.
      id = R.id.tv_select_config;
      TextView tvSelectConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectConfig == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast runs here, after all child
      // checks, so a non-ConstraintLayout root with all children present throws ClassCastException
      // instead of the missing-id error. Arguments follow the constructor's parameter order
      // exactly.
      return new FmNearBinding((ConstraintLayout) rootView, barStep1, barStep2, clAnim,
          clAnimGuide, clHome, clInitView, clStep1, clStep2, ivChooseConfig, ivGuide2, ivRandOne,
          ivRandTwo, ivReport, ivSearch, ivSearchConfig, llAnimFive, llAnimFour, llAnimOne,
          llAnimThree, llAnimTwo, llContent, llGetVip, llLamp, llSearchResult, recyclerView,
          refreshLayoutNear, rlLoadMore, rlMask, rvAnimFive, rvAnimFour, rvAnimOne, rvAnimThree,
          rvAnimTwo, textView3, tvGuideNo1, tvLampNum, tvLookAll, tvNum, tvSearchNotice,
          tvSelectConfig);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message, and throws Resources.NotFoundException instead if the id has no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, with no other detail about
    // which layout or root was being bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
