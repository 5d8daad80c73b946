/*
 * Holds typed references to the 51 child views of the fm_pay_diamonds layout, whose root is a
 * RelativeLayout, so callers can reach them without repeated lookups. Either inflate overload
 * creates the layout and passes its root to bind, or a caller passes an already-inflated root to
 * bind directly. bind looks up every id in a fixed order and builds an instance only when all of
 * them are found. The first absent id ends the search and is reported by name in a
 * NullPointerException. Instances are immutable: every field is final and is set once in the
 * private constructor, which only bind calls.
 */
package com.cyvero.common.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.R;

/**
 * Implements ViewBinding so that getRoot can be used wherever a generic binding is expected, while
 * the public final fields give callers direct typed access to each child view.
 */
public final class FmPayDiamondsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * RelativeLayout; bind fills it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ConstraintLayout although it is bound to the id iv_diamond_five; each of the six
   * ivDiamond* fields is looked up immediately before the ImageView field whose name adds Tag.
   */
  @NonNull
  public final ConstraintLayout ivDiamondFive;

  @NonNull
  public final ImageView ivDiamondFiveTag;

  @NonNull
  public final ConstraintLayout ivDiamondFour;

  @NonNull
  public final ImageView ivDiamondFourTag;

  @NonNull
  public final ConstraintLayout ivDiamondOne;

  @NonNull
  public final ImageView ivDiamondOneTag;

  @NonNull
  public final ConstraintLayout ivDiamondSix;

  @NonNull
  public final ImageView ivDiamondSixTag;

  @NonNull
  public final ConstraintLayout ivDiamondThree;

  @NonNull
  public final ImageView ivDiamondThreeTag;

  @NonNull
  public final ConstraintLayout ivDiamondTwo;

  @NonNull
  public final ImageView ivDiamondTwoTag;

  /**
   * llCenter and llTop are the only LinearLayouts without a numeric suffix; the other six form the
   * llPrice* set, one for each suffix from One to Six.
   */
  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llPriceFive;

  @NonNull
  public final LinearLayout llPriceFour;

  @NonNull
  public final LinearLayout llPriceOne;

  @NonNull
  public final LinearLayout llPriceSix;

  @NonNull
  public final LinearLayout llPriceThree;

  @NonNull
  public final LinearLayout llPriceTwo;

  @NonNull
  public final LinearLayout llTop;

  /**
   * These six RelativeLayouts follow the same One to Six suffix pattern as the other groups; bind
   * requires every one of them, so removing one from the layout makes binding fail for the whole
   * layout.
   */
  @NonNull
  public final RelativeLayout rlGiveDiamondsFive;

  @NonNull
  public final RelativeLayout rlGiveDiamondsFour;

  @NonNull
  public final RelativeLayout rlGiveDiamondsOne;

  @NonNull
  public final RelativeLayout rlGiveDiamondsSix;

  @NonNull
  public final RelativeLayout rlGiveDiamondsThree;

  @NonNull
  public final RelativeLayout rlGiveDiamondsTwo;

  @NonNull
  public final TextView tvDiamondFive;

  @NonNull
  public final TextView tvDiamondFour;

  @NonNull
  public final TextView tvDiamondOne;

  @NonNull
  public final TextView tvDiamondSix;

  @NonNull
  public final TextView tvDiamondThree;

  @NonNull
  public final TextView tvDiamondTwo;

  @NonNull
  public final TextView tvGiveMoneyFive;

  @NonNull
  public final TextView tvGiveMoneyFour;

  @NonNull
  public final TextView tvGiveMoneyOne;

  @NonNull
  public final TextView tvGiveMoneySix;

  @NonNull
  public final TextView tvGiveMoneyThree;

  @NonNull
  public final TextView tvGiveMoneyTwo;

  /**
   * tvMyDiamond is the only TextView without a numeric suffix; every other TextView group
   * (tvDiamond*, tvGiveMoney*, tvPrice*, tvPricePop*) has exactly six members.
   */
  @NonNull
  public final TextView tvMyDiamond;

  @NonNull
  public final TextView tvPriceFive;

  @NonNull
  public final TextView tvPriceFour;

  @NonNull
  public final TextView tvPriceOne;

  /**
   * tvPricePop* is a separate six-member set from tvPrice*; both sets are required ids, so
   * dropping either one from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvPricePopFive;

  @NonNull
  public final TextView tvPricePopFour;

  @NonNull
  public final TextView tvPricePopOne;

  @NonNull
  public final TextView tvPricePopSix;

  @NonNull
  public final TextView tvPricePopThree;

  @NonNull
  public final TextView tvPricePopTwo;

  @NonNull
  public final TextView tvPriceSix;

  @NonNull
  public final TextView tvPriceThree;

  @NonNull
  public final TextView tvPriceTwo;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * The parameter order must match the argument order in bind exactly, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private FmPayDiamondsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout ivDiamondFive, @NonNull ImageView ivDiamondFiveTag,
      @NonNull ConstraintLayout ivDiamondFour, @NonNull ImageView ivDiamondFourTag,
      @NonNull ConstraintLayout ivDiamondOne, @NonNull ImageView ivDiamondOneTag,
      @NonNull ConstraintLayout ivDiamondSix, @NonNull ImageView ivDiamondSixTag,
      @NonNull ConstraintLayout ivDiamondThree, @NonNull ImageView ivDiamondThreeTag,
      @NonNull ConstraintLayout ivDiamondTwo, @NonNull ImageView ivDiamondTwoTag,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llPriceFive,
      @NonNull LinearLayout llPriceFour, @NonNull LinearLayout llPriceOne,
      @NonNull LinearLayout llPriceSix, @NonNull LinearLayout llPriceThree,
      @NonNull LinearLayout llPriceTwo, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlGiveDiamondsFive, @NonNull RelativeLayout rlGiveDiamondsFour,
      @NonNull RelativeLayout rlGiveDiamondsOne, @NonNull RelativeLayout rlGiveDiamondsSix,
      @NonNull RelativeLayout rlGiveDiamondsThree, @NonNull RelativeLayout rlGiveDiamondsTwo,
      @NonNull TextView tvDiamondFive, @NonNull TextView tvDiamondFour,
      @NonNull TextView tvDiamondOne, @NonNull TextView tvDiamondSix,
      @NonNull TextView tvDiamondThree, @NonNull TextView tvDiamondTwo,
      @NonNull TextView tvGiveMoneyFive, @NonNull TextView tvGiveMoneyFour,
      @NonNull TextView tvGiveMoneyOne, @NonNull TextView tvGiveMoneySix,
      @NonNull TextView tvGiveMoneyThree, @NonNull TextView tvGiveMoneyTwo,
      @NonNull TextView tvMyDiamond, @NonNull TextView tvPriceFive, @NonNull TextView tvPriceFour,
      @NonNull TextView tvPriceOne, @NonNull TextView tvPricePopFive,
      @NonNull TextView tvPricePopFour, @NonNull TextView tvPricePopOne,
      @NonNull TextView tvPricePopSix, @NonNull TextView tvPricePopThree,
      @NonNull TextView tvPricePopTwo, @NonNull TextView tvPriceSix, @NonNull TextView tvPriceThree,
      @NonNull TextView tvPriceTwo) {
    // These are plain assignments with no checks of their own; the non-null guarantee rests
    // entirely on the null tests that bind performs before this constructor runs.
    this.rootView = rootView;
    this.ivDiamondFive = ivDiamondFive;
    this.ivDiamondFiveTag = ivDiamondFiveTag;
    this.ivDiamondFour = ivDiamondFour;
    this.ivDiamondFourTag = ivDiamondFourTag;
    this.ivDiamondOne = ivDiamondOne;
    this.ivDiamondOneTag = ivDiamondOneTag;
    this.ivDiamondSix = ivDiamondSix;
    this.ivDiamondSixTag = ivDiamondSixTag;
    this.ivDiamondThree = ivDiamondThree;
    this.ivDiamondThreeTag = ivDiamondThreeTag;
    this.ivDiamondTwo = ivDiamondTwo;
    this.ivDiamondTwoTag = ivDiamondTwoTag;
    this.llCenter = llCenter;
    this.llPriceFive = llPriceFive;
    this.llPriceFour = llPriceFour;
    this.llPriceOne = llPriceOne;
    this.llPriceSix = llPriceSix;
    this.llPriceThree = llPriceThree;
    this.llPriceTwo = llPriceTwo;
    this.llTop = llTop;
    this.rlGiveDiamondsFive = rlGiveDiamondsFive;
    this.rlGiveDiamondsFour = rlGiveDiamondsFour;
    this.rlGiveDiamondsOne = rlGiveDiamondsOne;
    this.rlGiveDiamondsSix = rlGiveDiamondsSix;
    this.rlGiveDiamondsThree = rlGiveDiamondsThree;
    this.rlGiveDiamondsTwo = rlGiveDiamondsTwo;
    this.tvDiamondFive = tvDiamondFive;
    this.tvDiamondFour = tvDiamondFour;
    this.tvDiamondOne = tvDiamondOne;
    this.tvDiamondSix = tvDiamondSix;
    this.tvDiamondThree = tvDiamondThree;
    this.tvDiamondTwo = tvDiamondTwo;
    this.tvGiveMoneyFive = tvGiveMoneyFive;
    this.tvGiveMoneyFour = tvGiveMoneyFour;
    this.tvGiveMoneyOne = tvGiveMoneyOne;
    this.tvGiveMoneySix = tvGiveMoneySix;
    this.tvGiveMoneyThree = tvGiveMoneyThree;
    this.tvGiveMoneyTwo = tvGiveMoneyTwo;
    this.tvMyDiamond = tvMyDiamond;
    this.tvPriceFive = tvPriceFive;
    this.tvPriceFour = tvPriceFour;
    this.tvPriceOne = tvPriceOne;
    this.tvPricePopFive = tvPricePopFive;
    this.tvPricePopFour = tvPricePopFour;
    this.tvPricePopOne = tvPricePopOne;
    this.tvPricePopSix = tvPricePopSix;
    this.tvPricePopThree = tvPricePopThree;
    this.tvPricePopTwo = tvPricePopTwo;
    this.tvPriceSix = tvPriceSix;
    this.tvPriceThree = tvPriceThree;
    this.tvPriceTwo = tvPriceTwo;
  }

  /**
   * Returns the same RelativeLayout instance on every call; when inflate was called with
   * attachToParent false, this view has no parent until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for use without a parent. It passes null and false, so the inflater
   * applies no layout params from a parent, and the root is left detached.
   */
  @NonNull
  public static FmPayDiamondsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and delegates to bind. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static FmPayDiamondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching. The parent, if given, only supplies
    // layout params here, and attaching is done separately below so that the inflater returns the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fm_pay_diamonds, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, after inflation has already set its layout
      // params from that parent.
      parent.addView(root);
    }
    // bind runs after attachment, so if an id is missing the exception is thrown while the root
    // may already be a child of parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one produced by inflate. The view must be a RelativeLayout
   * containing all 51 required ids; otherwise an exception is thrown and nothing is returned.
   */
  @NonNull
  public static FmPayDiamondsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is assigned before each lookup, so after a break
    // it still names the view that was not found.
    int id;
    // Labelled block used as a single exit for every failed lookup: each break skips the
    // constructor call and falls through to the error path after the block.
    missingId: {
      id = R.id.iv_diamond_five;
      // findChildViewById returns null when no view below rootView has this id. The result reaches
      // the typed local through a generic return, so a view of a different class with this id
      // would throw ClassCastException here instead of a NullPointerException.
      ConstraintLayout ivDiamondFive = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondFive == null) {
        // Stops at the first missing id and never checks later ids, so the error message reports
        // only one missing view even when several are absent.
        break missingId;
      }

      id = R.id.iv_diamond_five_tag;
      ImageView ivDiamondFiveTag = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondFiveTag == null) {
        break missingId;
      }

      id = R.id.iv_diamond_four;
      ConstraintLayout ivDiamondFour = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondFour == null) {
        break missingId;
      }

      id = R.id.iv_diamond_four_tag;
      ImageView ivDiamondFourTag = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondFourTag == null) {
        break missingId;
      }

      id = R.id.iv_diamond_one;
      ConstraintLayout ivDiamondOne = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondOne == null) {
        break missingId;
      }

      id = R.id.iv_diamond_one_tag;
      ImageView ivDiamondOneTag = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondOneTag == null) {
        break missingId;
      }

      id = R.id.iv_diamond_six;
      ConstraintLayout ivDiamondSix = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondSix == null) {
        break missingId;
      }

      id = R.id.iv_diamond_six_tag;
      ImageView ivDiamondSixTag = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondSixTag == null) {
        break missingId;
      }

      id = R.id.iv_diamond_three;
      ConstraintLayout ivDiamondThree = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondThree == null) {
        break missingId;
      }

      id = R.id.iv_diamond_three_tag;
      ImageView ivDiamondThreeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondThreeTag == null) {
        break missingId;
      }

      id = R.id.iv_diamond_two;
      ConstraintLayout ivDiamondTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondTwo == null) {
        break missingId;
      }

      id = R.id.iv_diamond_two_tag;
      ImageView ivDiamondTwoTag = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondTwoTag == null) {
        break missingId;
      }

      // Lookups run in a fixed order: ivDiamond* pairs first, then LinearLayouts, RelativeLayouts
      // and TextViews, each group sorted by id name. For example, if ll_center is the first
      // missing id, the twelve lookups before it succeed and the exception names ll_center.
      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_price_five;
      LinearLayout llPriceFive = ViewBindings.findChildViewById(rootView, id);
      if (llPriceFive == null) {
        break missingId;
      }

      id = R.id.ll_price_four;
      LinearLayout llPriceFour = ViewBindings.findChildViewById(rootView, id);
      if (llPriceFour == null) {
        break missingId;
      }

      id = R.id.ll_price_one;
      LinearLayout llPriceOne = ViewBindings.findChildViewById(rootView, id);
      if (llPriceOne == null) {
        break missingId;
      }

      id = R.id.ll_price_six;
      LinearLayout llPriceSix = ViewBindings.findChildViewById(rootView, id);
      if (llPriceSix == null) {
        break missingId;
      }

      id = R.id.ll_price_three;
      LinearLayout llPriceThree = ViewBindings.findChildViewById(rootView, id);
      if (llPriceThree == null) {
        break missingId;
      }

      id = R.id.ll_price_two;
      LinearLayout llPriceTwo = ViewBindings.findChildViewById(rootView, id);
      if (llPriceTwo == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_give_diamonds_five;
      RelativeLayout rlGiveDiamondsFive = ViewBindings.findChildViewById(rootView, id);
      if (rlGiveDiamondsFive == null) {
        break missingId;
      }

      id = R.id.rl_give_diamonds_four;
      RelativeLayout rlGiveDiamondsFour = ViewBindings.findChildViewById(rootView, id);
      if (rlGiveDiamondsFour == null) {
        break missingId;
      }

      id = R.id.rl_give_diamonds_one;
      RelativeLayout rlGiveDiamondsOne = ViewBindings.findChildViewById(rootView, id);
      if (rlGiveDiamondsOne == null) {
        break missingId;
      }

      id = R.id.rl_give_diamonds_six;
      RelativeLayout rlGiveDiamondsSix = ViewBindings.findChildViewById(rootView, id);
      if (rlGiveDiamondsSix == null) {
        break missingId;
      }

      id = R.id.rl_give_diamonds_three;
      RelativeLayout rlGiveDiamondsThree = ViewBindings.findChildViewById(rootView, id);
      if (rlGiveDiamondsThree == null) {
        break missingId;
      }

      id = R.id.rl_give_diamonds_two;
      RelativeLayout rlGiveDiamondsTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlGiveDiamondsTwo == null) {
        break missingId;
      }

      id = R.id.tv_diamond_five;
      TextView tvDiamondFive = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondFive == null) {
        break missingId;
      }

      id = R.id.tv_diamond_four;
      TextView tvDiamondFour = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondFour == null) {
        break missingId;
      }

      id = R.id.tv_diamond_one;
      TextView tvDiamondOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondOne == null) {
        break missingId;
      }

      id = R.id.tv_diamond_six;
      TextView tvDiamondSix = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondSix == null) {
        break missingId;
      }

      id = R.id.tv_diamond_three;
      TextView tvDiamondThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondThree == null) {
        break missingId;
      }

      id = R.id.tv_diamond_two;
      TextView tvDiamondTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondTwo == null) {
        break missingId;
      }

      id = R.id.tv_give_money_five;
      TextView tvGiveMoneyFive = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveMoneyFive == null) {
        break missingId;
      }

      id = R.id.tv_give_money_four;
      TextView tvGiveMoneyFour = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveMoneyFour == null) {
        break missingId;
      }

      id = R.id.tv_give_money_one;
      TextView tvGiveMoneyOne = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveMoneyOne == null) {
        break missingId;
      }

      id = R.id.tv_give_money_six;
      TextView tvGiveMoneySix = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveMoneySix == null) {
        break missingId;
      }

      id = R.id.tv_give_money_three;
      TextView tvGiveMoneyThree = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveMoneyThree == null) {
        break missingId;
      }

      id = R.id.tv_give_money_two;
      TextView tvGiveMoneyTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveMoneyTwo == null) {
        break missingId;
      }

      // A single lookup placed between the tvGiveMoney* and tvPrice* groups; its position in the
      // order only affects which id is reported when several are missing.
      id = R.id.tv_my_diamond;
      TextView tvMyDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDiamond == null) {
        break missingId;
      }

      id = R.id.tv_price_five;
      TextView tvPriceFive = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFive == null) {
        break missingId;
      }

      id = R.id.tv_price_four;
      TextView tvPriceFour = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFour == null) {
        break missingId;
      }

      id = R.id.tv_price_one;
      TextView tvPriceOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOne == null) {
        break missingId;
      }

      // The tv_price_pop_* ids sort between tv_price_one and tv_price_six, which is why the
      // tvPrice* lookups are split around this group.
      id = R.id.tv_price_pop_five;
      TextView tvPricePopFive = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePopFive == null) {
        break missingId;
      }

      id = R.id.tv_price_pop_four;
      TextView tvPricePopFour = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePopFour == null) {
        break missingId;
      }

      id = R.id.tv_price_pop_one;
      TextView tvPricePopOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePopOne == null) {
        break missingId;
      }

      id = R.id.tv_price_pop_six;
      TextView tvPricePopSix = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePopSix == null) {
        break missingId;
      }

      id = R.id.tv_price_pop_three;
      TextView tvPricePopThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePopThree == null) {
        break missingId;
      }

      id = R.id.tv_price_pop_two;
      TextView tvPricePopTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePopTwo == null) {
        break missingId;
      }

      id = R.id.tv_price_six;
      TextView tvPriceSix = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSix == null) {
        break missingId;
      }

      id = R.id.tv_price_three;
      TextView tvPriceThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceThree == null) {
        break missingId;
      }

      id = R.id.tv_price_two;
      TextView tvPriceTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTwo == null) {
        break missingId;
      }

      // Reached only when all 51 lookups found a view. The cast still throws ClassCastException if
      // rootView is not a RelativeLayout, even though every child was found.
      return new FmPayDiamondsBinding((RelativeLayout) rootView, ivDiamondFive, ivDiamondFiveTag,
          ivDiamondFour, ivDiamondFourTag, ivDiamondOne, ivDiamondOneTag, ivDiamondSix,
          ivDiamondSixTag, ivDiamondThree, ivDiamondThreeTag, ivDiamondTwo, ivDiamondTwoTag,
          llCenter, llPriceFive, llPriceFour, llPriceOne, llPriceSix, llPriceThree, llPriceTwo,
          llTop, rlGiveDiamondsFive, rlGiveDiamondsFour, rlGiveDiamondsOne, rlGiveDiamondsSix,
          rlGiveDiamondsThree, rlGiveDiamondsTwo, tvDiamondFive, tvDiamondFour, tvDiamondOne,
          tvDiamondSix, tvDiamondThree, tvDiamondTwo, tvGiveMoneyFive, tvGiveMoneyFour,
          tvGiveMoneyOne, tvGiveMoneySix, tvGiveMoneyThree, tvGiveMoneyTwo, tvMyDiamond,
          tvPriceFive, tvPriceFour, tvPriceOne, tvPricePopFive, tvPricePopFour, tvPricePopOne,
          tvPricePopSix, tvPricePopThree, tvPricePopTwo, tvPriceSix, tvPriceThree, tvPriceTwo);
    }
    // Runs only after a break. getResourceName turns the saved numeric id into a name of the form
    // package:type/entry, for example one ending in id/ll_center.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers of bind and of both
    // inflate overloads never receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
