/*
 * Binds the subscription pay layout to typed fields. Its LinearLayout root holds a Banner with its
 * indicator, the llSubWeek, llSubMonth and llSubHalfYear rows with their images, tags and price
 * texts, two notice texts, a ContinueView and an included title. inflate turns the layout resource
 * into a view tree and passes it to bind. bind finds every child by id in a fixed order, wraps the
 * included title in its own binding, and calls the private constructor with all of them. The first
 * missing child stops binding with a NullPointerException naming that id, so a partly found layout
 * never yields an instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvero.common.R;
import com.cyvero.common.view.ContinueView;
import com.cyvero.common.view.voice.BannerIndicatorView;
import com.to.aboomy.pager2banner.Banner;

public final class LayoutSubPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BannerIndicatorView indicator;

  @NonNull
  public final ImageView ivSubHalfYear;

  @NonNull
  public final ImageView ivSubMonth;

  @NonNull
  public final ImageView ivSubMonthTag;

  @NonNull
  public final ImageView ivSubWeek;

  @NonNull
  public final ImageView ivSubWeekTag;

  @NonNull
  public final ImageView ivSubYearTag;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSubHalfYear;

  @NonNull
  public final LinearLayout llSubMonth;

  @NonNull
  public final LinearLayout llSubWeek;

  /**
   * Holds a nested binding for the included title layout rather than a raw view; the title's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutLoginTitleLayoutBinding title;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeOne;

  @NonNull
  public final TextView tvSubMonthPrice;

  @NonNull
  public final TextView tvSubWeekPrice;

  @NonNull
  public final TextView tvSubYearPrice;

  @NonNull
  public final ContinueView viewContinue;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is set once and is
   * non-null from then on.
   */
  private LayoutSubPayBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull BannerIndicatorView indicator, @NonNull ImageView ivSubHalfYear,
      @NonNull ImageView ivSubMonth, @NonNull ImageView ivSubMonthTag,
      @NonNull ImageView ivSubWeek, @NonNull ImageView ivSubWeekTag,
      @NonNull ImageView ivSubYearTag, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSubHalfYear,
      @NonNull LinearLayout llSubMonth, @NonNull LinearLayout llSubWeek,
      @NonNull LayoutLoginTitleLayoutBinding title, @NonNull TextView tvNotice,
      @NonNull TextView tvNoticeOne, @NonNull TextView tvSubMonthPrice,
      @NonNull TextView tvSubWeekPrice, @NonNull TextView tvSubYearPrice,
      @NonNull ContinueView viewContinue) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.ivSubHalfYear = ivSubHalfYear;
    this.ivSubMonth = ivSubMonth;
    this.ivSubMonthTag = ivSubMonthTag;
    this.ivSubWeek = ivSubWeek;
    this.ivSubWeekTag = ivSubWeekTag;
    this.ivSubYearTag = ivSubYearTag;
    this.llContent = llContent;
    this.llPrice = llPrice;
    this.llSubHalfYear = llSubHalfYear;
    this.llSubMonth = llSubMonth;
    this.llSubWeek = llSubWeek;
    this.title = title;
    this.tvNotice = tvNotice;
    this.tvNoticeOne = tvNoticeOne;
    this.tvSubMonthPrice = tvSubMonthPrice;
    this.tvSubWeekPrice = tvSubWeekPrice;
    this.tvSubYearPrice = tvSubYearPrice;
    this.viewContinue = viewContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params, while attaching is done separately
    // below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_sub_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and each one overwrites id before searching. If several
    // views are missing, say iv_sub_week and tv_notice, the break leaves id at iv_sub_week, the
    // earlier one, and only that name is reported.
    missingId: {
      id = R.id.banner;
      // findChildViewById returns a generic type, so a view with this id of a different class
      // fails with ClassCastException at the assignment rather than with the NullPointerException
      // below.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      BannerIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_sub_half_year;
      ImageView ivSubHalfYear = ViewBindings.findChildViewById(rootView, id);
      if (ivSubHalfYear == null) {
        break missingId;
      }

      id = R.id.iv_sub_month;
      ImageView ivSubMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivSubMonth == null) {
        break missingId;
      }

      id = R.id.iv_sub_month_tag;
      ImageView ivSubMonthTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSubMonthTag == null) {
        break missingId;
      }

      id = R.id.iv_sub_week;
      ImageView ivSubWeek = ViewBindings.findChildViewById(rootView, id);
      if (ivSubWeek == null) {
        break missingId;
      }

      id = R.id.iv_sub_week_tag;
      ImageView ivSubWeekTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSubWeekTag == null) {
        break missingId;
      }

      id = R.id.iv_sub_year_tag;
      ImageView ivSubYearTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSubYearTag == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_sub_half_year;
      LinearLayout llSubHalfYear = ViewBindings.findChildViewById(rootView, id);
      if (llSubHalfYear == null) {
        break missingId;
      }

      id = R.id.ll_sub_month;
      LinearLayout llSubMonth = ViewBindings.findChildViewById(rootView, id);
      if (llSubMonth == null) {
        break missingId;
      }

      id = R.id.ll_sub_week;
      LinearLayout llSubWeek = ViewBindings.findChildViewById(rootView, id);
      if (llSubWeek == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it is the root of an included layout; it is then passed
      // whole to that layout's binding.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Any check of the views inside the included title happens in
      // LayoutLoginTitleLayoutBinding.bind; this method only checks that the include's root
      // exists.
      LayoutLoginTitleLayoutBinding binding_title = LayoutLoginTitleLayoutBinding.bind(title);

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_one;
      TextView tvNoticeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeOne == null) {
        break missingId;
      }

      id = R.id.tv_sub_month_price;
      TextView tvSubMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_week_price;
      TextView tvSubWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubWeekPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_year_price;
      TextView tvSubYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubYearPrice == null) {
        break missingId;
      }

      id = R.id.view_continue;
      ContinueView viewContinue = ViewBindings.findChildViewById(rootView, id);
      if (viewContinue == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs only after all lookups, so a wrong root type
      // surfaces as ClassCastException here even when every child was found.
      return new LayoutSubPayBinding((LinearLayout) rootView, banner, indicator, ivSubHalfYear,
          ivSubMonth, ivSubMonthTag, ivSubWeek, ivSubWeekTag, ivSubYearTag, llContent, llPrice,
          llSubHalfYear, llSubMonth, llSubWeek, binding_title, tvNotice, tvNoticeOne,
          tvSubMonthPrice, tvSubWeekPrice, tvSubYearPrice, viewContinue);
    }
    // Reached only by a break; getResourceName turns the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
