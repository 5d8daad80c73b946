/*
 * Binds the views of the dialog_pay layout to typed, final fields, so callers can reach each view
 * without looking it up by id. The inflate methods build the view tree from R.layout.dialog_pay,
 * attach it to a parent if asked, and pass the root to bind. bind looks up every required view by
 * id in a fixed order and calls the private constructor only after every lookup has succeeded. If
 * any view is missing, binding stops with a NullPointerException that names its id, so every
 * instance holds a non-null reference in each field. The root must be a ScrollView, which getRoot
 * returns.
 */
package com.cyvero.common.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.R;

/**
 * Field names follow the layout ids in camel case: for example, iv_diamond_five becomes
 * ivDiamondFive. The fields ending in One through Six form parallel sets across several view types
 * that line up by suffix, and bind looks up each of them by its own id.
 */
public final class DialogPayBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view object bind received, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout clBar;

  @NonNull
  public final LinearLayout clDiamond;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDiamond;

  /**
   * Despite the iv prefix, these six fields are ConstraintLayout containers, not ImageView. bind
   * assigns each lookup to a ConstraintLayout, so the layout must declare that type or a subclass
   * under these ids, or binding fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ivDiamondFive;

  @NonNull
  public final ConstraintLayout ivDiamondFour;

  @NonNull
  public final ConstraintLayout ivDiamondOne;

  @NonNull
  public final ConstraintLayout ivDiamondSix;

  @NonNull
  public final ConstraintLayout ivDiamondThree;

  @NonNull
  public final ConstraintLayout ivDiamondTwo;

  @NonNull
  public final ImageView ivDownload;

  /**
   * Bound from R.id.iv_oder; the field name follows that id as written.
   */
  @NonNull
  public final ImageView ivOder;

  @NonNull
  public final LinearLayout llDownloadPrice;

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
  public final LinearLayout llSignPrice;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDiamond;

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
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadPrice;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPriceFive;

  @NonNull
  public final TextView tvPriceFour;

  @NonNull
  public final TextView tvPriceOne;

  /**
   * A separate TextView for each numbered set, bound from the tv_price_pop_ ids and distinct from
   * tvPriceOne through tvPriceSix.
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

  @NonNull
  public final TextView tvSignPrice;

  @NonNull
  public final TextView tvTipsTwo;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument unchanged and
   * checks nothing itself; it relies on bind having already rejected every null lookup.
   */
  private DialogPayBinding(@NonNull ScrollView rootView, @NonNull LinearLayout clBar,
      @NonNull LinearLayout clDiamond, @NonNull ImageView ivBanner, @NonNull ImageView ivClock,
      @NonNull ImageView ivClose, @NonNull ImageView ivDiamond,
      @NonNull ConstraintLayout ivDiamondFive, @NonNull ConstraintLayout ivDiamondFour,
      @NonNull ConstraintLayout ivDiamondOne, @NonNull ConstraintLayout ivDiamondSix,
      @NonNull ConstraintLayout ivDiamondThree, @NonNull ConstraintLayout ivDiamondTwo,
      @NonNull ImageView ivDownload, @NonNull ImageView ivOder,
      @NonNull LinearLayout llDownloadPrice, @NonNull LinearLayout llPriceFive,
      @NonNull LinearLayout llPriceFour, @NonNull LinearLayout llPriceOne,
      @NonNull LinearLayout llPriceSix, @NonNull LinearLayout llPriceThree,
      @NonNull LinearLayout llPriceTwo, @NonNull LinearLayout llSignPrice,
      @NonNull RelativeLayout rlDownload, @NonNull RelativeLayout rlSign,
      @NonNull TextView tvCountdown, @NonNull TextView tvDiamond, @NonNull TextView tvDiamondFive,
      @NonNull TextView tvDiamondFour, @NonNull TextView tvDiamondOne,
      @NonNull TextView tvDiamondSix, @NonNull TextView tvDiamondThree,
      @NonNull TextView tvDiamondTwo, @NonNull TextView tvDownload,
      @NonNull TextView tvDownloadPrice, @NonNull TextView tvPlus, @NonNull TextView tvPriceFive,
      @NonNull TextView tvPriceFour, @NonNull TextView tvPriceOne,
      @NonNull TextView tvPricePopFive, @NonNull TextView tvPricePopFour,
      @NonNull TextView tvPricePopOne, @NonNull TextView tvPricePopSix,
      @NonNull TextView tvPricePopThree, @NonNull TextView tvPricePopTwo,
      @NonNull TextView tvPriceSix, @NonNull TextView tvPriceThree, @NonNull TextView tvPriceTwo,
      @NonNull TextView tvSignPrice, @NonNull TextView tvTipsTwo) {
    // Each final field is set exactly once here, and the order of these assignments has no effect.
    this.rootView = rootView;
    this.clBar = clBar;
    this.clDiamond = clDiamond;
    this.ivBanner = ivBanner;
    this.ivClock = ivClock;
    this.ivClose = ivClose;
    this.ivDiamond = ivDiamond;
    this.ivDiamondFive = ivDiamondFive;
    this.ivDiamondFour = ivDiamondFour;
    this.ivDiamondOne = ivDiamondOne;
    this.ivDiamondSix = ivDiamondSix;
    this.ivDiamondThree = ivDiamondThree;
    this.ivDiamondTwo = ivDiamondTwo;
    this.ivDownload = ivDownload;
    this.ivOder = ivOder;
    this.llDownloadPrice = llDownloadPrice;
    this.llPriceFive = llPriceFive;
    this.llPriceFour = llPriceFour;
    this.llPriceOne = llPriceOne;
    this.llPriceSix = llPriceSix;
    this.llPriceThree = llPriceThree;
    this.llPriceTwo = llPriceTwo;
    this.llSignPrice = llSignPrice;
    this.rlDownload = rlDownload;
    this.rlSign = rlSign;
    this.tvCountdown = tvCountdown;
    this.tvDiamond = tvDiamond;
    this.tvDiamondFive = tvDiamondFive;
    this.tvDiamondFour = tvDiamondFour;
    this.tvDiamondOne = tvDiamondOne;
    this.tvDiamondSix = tvDiamondSix;
    this.tvDiamondThree = tvDiamondThree;
    this.tvDiamondTwo = tvDiamondTwo;
    this.tvDownload = tvDownload;
    this.tvDownloadPrice = tvDownloadPrice;
    this.tvPlus = tvPlus;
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
    this.tvSignPrice = tvSignPrice;
    this.tvTipsTwo = tvTipsTwo;
  }

  /**
   * Returns the root ScrollView itself. The ScrollView return type, narrower than the View the
   * interface requires, lets callers use ScrollView methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, the inflater does not apply the
   * root element's own layout attributes, so the caller must add the returned root somewhere and
   * give it suitable params.
   */
  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; if attachToParent is true,
   * parent.addView runs and a null parent throws NullPointerException.
   */
  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as the third argument so the inflater returns the new root rather than parent.
    // A non-null parent still supplies layout params for the root, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing id, the view
      // stays attached to parent.
      parent.addView(root);
    }
    // Both inflate methods end here, so the checks in bind apply equally to freshly inflated views
    // and to views passed to bind directly.
    return bind(root);
  }

  /**
   * Looks up every required view beneath rootView and builds the binding only when all of them are
   * found. rootView must be a ScrollView: a root of another type passes every lookup and then
   * fails at the cast in the final return.
   */
  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    // The labelled block gives a single failure exit. Any break skips the return and falls through
    // to the exception below, while a full pass returns from inside the block.
    missingId: {
      // Each step assigns id before the lookup, so when a lookup returns null, id already holds
      // the failing view's id and the break needs no extra bookkeeping.
      id = R.id.cl_bar;
      // findChildViewById searches the views inside rootView. If the found view's type differs
      // from the local variable's type, the assignment throws ClassCastException here instead of
      // producing the missing-view message.
      LinearLayout clBar = ViewBindings.findChildViewById(rootView, id);
      if (clBar == null) {
        break missingId;
      }

      id = R.id.cl_diamond;
      LinearLayout clDiamond = ViewBindings.findChildViewById(rootView, id);
      if (clDiamond == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      // Trace: if iv_diamond_five is absent, the six lookups before it succeed, id becomes
      // R.id.iv_diamond_five, and the break jumps past the return to the exception, which names
      // that id.
      id = R.id.iv_diamond_five;
      ConstraintLayout ivDiamondFive = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondFive == null) {
        break missingId;
      }

      id = R.id.iv_diamond_four;
      ConstraintLayout ivDiamondFour = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondFour == null) {
        break missingId;
      }

      id = R.id.iv_diamond_one;
      ConstraintLayout ivDiamondOne = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondOne == null) {
        break missingId;
      }

      id = R.id.iv_diamond_six;
      ConstraintLayout ivDiamondSix = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondSix == null) {
        break missingId;
      }

      id = R.id.iv_diamond_three;
      ConstraintLayout ivDiamondThree = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondThree == null) {
        break missingId;
      }

      id = R.id.iv_diamond_two;
      ConstraintLayout ivDiamondTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondTwo == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_oder;
      ImageView ivOder = ViewBindings.findChildViewById(rootView, id);
      if (ivOder == null) {
        break missingId;
      }

      id = R.id.ll_download_price;
      LinearLayout llDownloadPrice = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadPrice == null) {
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

      id = R.id.ll_sign_price;
      LinearLayout llSignPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSignPrice == null) {
        break missingId;
      }

      id = R.id.rl_download;
      RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rl_sign;
      RelativeLayout rlSign = ViewBindings.findChildViewById(rootView, id);
      if (rlSign == null) {
        break missingId;
      }

      // The lookups run in alphabetical order by id, not by position on screen. The order only
      // decides which id is reported when several are missing: if tv_countdown and tv_tips_two are
      // both absent, only tv_countdown appears in the message.
      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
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

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_price;
      TextView tvDownloadPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadPrice == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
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

      // The pop ids come between tv_price_one and tv_price_six because the sequence stays
      // alphabetical; "pop" sorts after "one" and before "six".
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

      id = R.id.tv_sign_price;
      TextView tvSignPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSignPrice == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every field is known to be non-null, and control
      // reaches the return.
      id = R.id.tv_tips_two;
      TextView tvTipsTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTwo == null) {
        break missingId;
      }

      // The ScrollView cast happens only here, after every lookup has passed. The arguments must
      // stay in exactly the constructor's parameter order, because many neighbouring parameters
      // share a type and a swapped pair would still compile while binding the wrong views.
      return new DialogPayBinding((ScrollView) rootView, clBar, clDiamond, ivBanner, ivClock,
          ivClose, ivDiamond, ivDiamondFive, ivDiamondFour, ivDiamondOne, ivDiamondSix,
          ivDiamondThree, ivDiamondTwo, ivDownload, ivOder, llDownloadPrice, llPriceFive,
          llPriceFour, llPriceOne, llPriceSix, llPriceThree, llPriceTwo, llSignPrice, rlDownload,
          rlSign, tvCountdown, tvDiamond, tvDiamondFive, tvDiamondFour, tvDiamondOne, tvDiamondSix,
          tvDiamondThree, tvDiamondTwo, tvDownload, tvDownloadPrice, tvPlus, tvPriceFive,
          tvPriceFour, tvPriceOne, tvPricePopFive, tvPricePopFour, tvPricePopOne, tvPricePopSix,
          tvPricePopThree, tvPricePopTwo, tvPriceSix, tvPriceThree, tvPriceTwo, tvSignPrice,
          tvTipsTwo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, for example one ending in id/iv_clock, so the message shows the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced; its message is the
    // fixed prefix followed by the resolved resource name, and callers that want to handle a
    // missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
