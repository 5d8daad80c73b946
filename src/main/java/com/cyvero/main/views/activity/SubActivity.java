/*
 * Subscription purchase screen offering weekly, monthly and yearly Google Play plans. Prices come
 * from product details, first from whatever GooglePayUtil already holds and again when its async
 * query answers, and delList writes them into the three price labels. Tapping a plan row records
 * its index in isSelect and redraws all three rows through changeSubBtnState. The continue button
 * then starts the purchase for the product id matching that index, and does nothing until a row
 * has been picked. A two-page banner, a restore link in the title bar and a terms and privacy
 * notice with tappable links fill out the page.
 */
package com.cyvero.main.views.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.billingclient.api.ProductDetails;
import com.cyvero.common.R;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.bean.common.BannerListBean;
import com.cyvero.common.databinding.LayoutSubPayBinding;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.util.ARouterConfig;
import com.cyvero.common.util.ConfigUtil;
import com.cyvero.common.util.GooglePayUtil;
import com.cyvero.common.util.StringUtil;
import com.cyvero.common.view.BannerSubAdapter;
import com.to.aboomy.pager2banner.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so other screens open it by this string rather than by
 * class.
 */
@Route(path = "/main/oops/SubActivity")
public class SubActivity extends BaseActivity {
    private LayoutSubPayBinding binding;
    /**
     * Selected plan index: -1 means none chosen, 0 weekly, 1 monthly, 2 yearly. The continue
     * handler maps these to product ids and ignores -1.
     */
    private int isSelect = -1;
    /**
     * Backing list for the banner; initBanner appends its two pages to it without clearing it
     * first.
     */
    private List<BannerListBean> mBannerData = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initView() {
        // Fills prices at once from details already cached in GooglePayUtil. delList returns early
        // on null or empty input, so with an empty cache the labels keep their layout text until
        // the async query below calls delList again with its result.
        delList(GooglePayUtil.getInstance().getProductSubDetailsList());
        GooglePayUtil.getInstance().queryProductSubAsync(this::delList);
        initBanner();
        initNotice();
    }

    private void initBanner() {
        // The first page's text embeds the daily balance bonus read from the app config, formatted
        // by StringUtil.getUsNumber.
        BannerListBean data1 = new BannerListBean(R.mipmap.iv_banner_0, "Get " + StringUtil.getUsNumber(ConfigUtil.getInstance().getConfig().getVipSignAddBalance()) + "\uD83D\uDC8E Every Day");
        mBannerData.add(data1);
        BannerListBean data2 = new BannerListBean(R.mipmap.iv_banner_2, "Seeking Nearby Singles");
        mBannerData.add(data2);
        binding.banner.setVisibility(View.VISIBLE);
        binding.indicator.setVisibility(View.VISIBLE);
        // The separate indicator is sized to the page count up front, two here, and is advanced
        // only from onPageSelected below.
        binding.indicator.initIndicator(mBannerData.size());
        BannerSubAdapter adapter = new BannerSubAdapter(context);
        adapter.setData(mBannerData);
        // The pager's built-in indicator is drawn in transparent colors, so it stays invisible and
        // binding.indicator is the only one the user sees.
        IndicatorView indicatorView = new IndicatorView(context)
                .setIndicatorColor(Color.TRANSPARENT)
                .setIndicatorSelectorColor(Color.TRANSPARENT);
        binding.banner.setIndicator(indicatorView)
                .setAdapter(adapter);
        binding.banner.setOuterPageChangeListener(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the separate indicator in step with the pager by passing it the newly
                // selected position.
                binding.indicator.setSelectedPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    protected View layoutView() {
        // binding is assigned only here and every other method dereferences it, so this must run
        // before initView and initEvent touch any view.
        binding = LayoutSubPayBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        binding.title.back.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                finish();
            }
        });
        // Turns the title bar's right slot into an underlined, text-only restore link: the icon is
        // hidden but still takes its space, and the text is shown.
        binding.title.rlRightControl.setVisibility(View.VISIBLE);
        binding.title.ivRightControl.setVisibility(View.INVISIBLE);
        binding.title.tvRightControl.setVisibility(View.VISIBLE);
        binding.title.tvRightControl.setText(R.string.restore);
        binding.title.tvRightControl.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.title.tvRightControl.getPaint().setAntiAlias(true);
        binding.title.tvRightControl.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                showLoading();
                GooglePayUtil.getInstance().restoreSub(context);
                // The spinner is dismissed on a fixed 500 ms timer, not on a restore result. The
                // callback first checks that the activity is still alive, because it can fire
                // after the screen has closed.
                binding.llSubWeek.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (context == null) return;
                        if (!context.isAlive()) return;
                        hideLoading();
                    }
                }, 500);
            }
        });
        binding.llSubMonth.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                binding.viewContinue.update(true);
                isSelect = 1;
                changeSubBtnState(30);
            }
        });
        binding.llSubWeek.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                isSelect = 0;
                changeSubBtnState(7);
            }
        });
        binding.llSubHalfYear.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                isSelect = 2;
                changeSubBtnState(365);
            }
        });
        binding.viewContinue.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                // Each index maps to one product id, and these must be the same strings delList
                // matches when it fills the price labels.
                if (isSelect == -1) return;
                if (isSelect == 0) {
                    GooglePayUtil.getInstance().subGood(context, "premium_week");
                }
                if (isSelect == 1) {
                    GooglePayUtil.getInstance().subGood(context, "premium_month");
                }
                if (isSelect == 2) {
                    GooglePayUtil.getInstance().subGood(context, "premium_yearly");
                }
            }
        });
        GooglePayUtil.getInstance().addSubListener();
    }

    /**
     * Redraws the three plan rows for the chosen period in days: 7, 30 or 365. Every row is first
     * reset to its unselected background, radio icon and tag image, then only the row matching i
     * is switched to the highlighted versions. Any other value leaves all three unselected. The
     * monthly row's background is set on llContent, in both the reset and the highlight, rather
     * than on llSubMonth.
     */
    private void changeSubBtnState(int i) {
        binding.viewContinue.update(true);
        binding.llSubWeek.setBackgroundResource(R.drawable.shape_bg_white_30_r18);
        binding.llSubHalfYear.setBackgroundResource(R.drawable.shape_bg_white_30_r18);
        binding.llContent.setBackgroundResource(R.drawable.shape_bg_white_30_r18);
        binding.ivSubWeek.setImageResource(R.mipmap.ic_sub_unselect);
        binding.ivSubMonth.setImageResource(R.mipmap.ic_sub_unselect);
        binding.ivSubHalfYear.setImageResource(R.mipmap.ic_sub_unselect);

        binding.ivSubWeekTag.setImageResource(R.mipmap.ic_sub_date_7);
        binding.ivSubMonthTag.setImageResource(R.mipmap.ic_sub_date_30);
        binding.ivSubYearTag.setImageResource(R.mipmap.ic_sub_date_365);

        binding.ivSubWeekTag.setBackgroundResource(R.drawable.shape_btn_ff8b30da_r10);
        binding.ivSubMonthTag.setBackgroundResource(R.drawable.shape_btn_ff8b30da_r10);
        binding.ivSubYearTag.setBackgroundResource(R.drawable.shape_btn_ff8b30da_r10);
        if (i == 7) {
            binding.llSubWeek.setBackgroundResource(R.drawable.shape_bg_ff8b30da_line_r18);
            binding.ivSubWeek.setImageResource(R.mipmap.ic_sub_select);
            binding.ivSubWeekTag.setImageResource(R.mipmap.ic_sub_date_7_select);
            binding.ivSubWeekTag.setBackgroundResource(R.drawable.shape_btn_white_r10);
        }
        if (i == 30) {
            binding.llContent.setBackgroundResource(R.drawable.shape_bg_ff8b30da_line_r18);
            binding.ivSubMonth.setImageResource(R.mipmap.ic_sub_select);
            binding.ivSubMonthTag.setImageResource(R.mipmap.ic_sub_date_30_select);
            binding.ivSubMonthTag.setBackgroundResource(R.drawable.shape_btn_white_r10);
        }
        if (i == 365) {
            binding.llSubHalfYear.setBackgroundResource(R.drawable.shape_bg_ff8b30da_line_r18);
            binding.ivSubHalfYear.setImageResource(R.mipmap.ic_sub_select);
            binding.ivSubYearTag.setImageResource(R.mipmap.ic_sub_date_365_select);
            binding.ivSubYearTag.setBackgroundResource(R.drawable.shape_btn_white_r10);
        }
    }

    @Override
    public void initData() {
        super.initData();

    }

    /**
     * Writes localized prices into the three labels. For each ProductDetails whose id is one of
     * the three plan ids, it takes the first subscription offer, then that offer's first pricing
     * phase, and shows its formatted price. Products with other ids or null offer details are
     * skipped, and a plan missing from the list leaves its label unchanged. It runs once from the
     * cache and once from the async query, each time overwriting the labels.
     */
    private void delList(List<ProductDetails> subList) {
        if (subList == null) return;
        if (subList.size() <= 0) return;
        for (int i = 0; i < subList.size(); i++) {
            ProductDetails bean = subList.get(i);
            if (bean.getProductId().equals("premium_week")) {
                if (bean.getSubscriptionOfferDetails() != null) {
                    List<ProductDetails.PricingPhase> sku = bean.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
                    binding.tvSubWeekPrice.setText(sku.get(0).getFormattedPrice());
                }

            }
            if (bean.getProductId().equals("premium_month")) {
                if (bean.getSubscriptionOfferDetails() != null) {
                    List<ProductDetails.PricingPhase> sku = bean.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
                    binding.tvSubMonthPrice.setText(sku.get(0).getFormattedPrice());
                }
            }
            if (bean.getProductId().equals("premium_yearly")) {
                if (bean.getSubscriptionOfferDetails() != null) {
                    List<ProductDetails.PricingPhase> sku = bean.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
                    binding.tvSubYearPrice.setText(sku.get(0).getFormattedPrice());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the legal notice as sub_notice_two, a space, the terms label, the literal " and ",
     * then the privacy label. It makes the terms and privacy pieces tappable links that open
     * WebViewActivity on the matching page.
     */
    private void initNotice() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String logIn = getString(R.string.sub_notice_two);
        String notice = " " + getString(R.string.login_terms);
        String privacy = getString(R.string.login_privacy_policy);
        sb.append(logIn);
        sb.append(notice);
        sb.append(" and ");
        sb.append(privacy);
        ClickableSpan noticeClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (widget != null) {
                    ARouter.getInstance().build("/main/oops/WebViewActivity")
                            .withString(ARouterConfig.WebPath, "http://app.example/#terms")
                            .navigation(context);
                }
            }

            // Only the underline is set and super is not called, so the link keeps the TextView's
            // own text color instead of the default link color.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
            }
        };

        ClickableSpan privacyClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (widget != null) {
                    ARouter.getInstance().build("/main/oops/WebViewActivity")
                            .withString(ARouterConfig.WebPath, "http://app.example/#privacy-policy")
                            .navigation(context);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
            }
        };
        // the offset 5 skips the " and " separator
        sb.setSpan(noticeClick, logIn.length(), logIn.length() + notice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Worked example: if logIn is 20 characters and notice is " Terms" (6), the terms span
        // covers 20 to 26, including its leading space. The privacy span then starts at 26 + 5 =
        // 31 and runs for privacy.length() characters.
        sb.setSpan(privacyClick, logIn.length() + notice.length() + 5, logIn.length() + notice.length() + 5 + privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvNotice.setText(sb);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpans, so the
        // links would be drawn but would not respond.
        binding.tvNotice.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvNotice.setText(sb);

    }
}
