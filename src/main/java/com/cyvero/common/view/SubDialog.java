/*
 * Full-screen bottom dialog that sells three subscription tiers. It fills price labels from Google
 * Play product details, shows a three-slide promo banner, and starts a purchase for the tier the
 * user picked. initView fills prices from GooglePayUtil's cached list, fills them again when the
 * async query calls back, and then builds the banner. initEvent wires the title bar, the three
 * tier rows and the continue button. The tier rows write isSelect and restyle themselves through
 * changeSubBtnState, and the continue handler reads isSelect to choose the product id passed to
 * subGood.
 */
package com.cyvero.common.view;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProductDetails;
import com.cyvero.common.R;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.bean.common.BannerListBean;
import com.cyvero.common.databinding.LayoutSubPayBinding;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.util.GooglePayUtil;
import com.cyvero.common.util.ToastUtil;
import com.to.aboomy.pager2banner.IndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SubDialog extends BaseDialogFragment {
    private LayoutSubPayBinding binding;
    /**
     * Chosen tier: -1 until a row is tapped, then 0 for the week row, 1 for month and 2 for the
     * yearly row; the continue button maps these to premium_week, premium_month and
     * premium_yearly.
     */
    private int isSelect = -1;

    ///banner
    private List<BannerListBean> mBannerData = new ArrayList<>();
    @Override
    protected void initView() {
        // Shows prices at once from whatever list GooglePayUtil already holds; delList returns
        // quietly if that list is null or empty, and the callback on the next line fills or
        // overwrites the labels once the query answers.
        delList(GooglePayUtil.getInstance().getProductSubDetailsList());
        GooglePayUtil.getInstance().queryProductSubAsync(this::delList);
        initBanner();
    }

    /**
     * Builds three fixed slides, each an image plus a caption, and shows them in the banner; the
     * banner's own indicator is made fully transparent, so the separate binding.indicator view is
     * the visible one.
     */
    private void initBanner(){
        BannerListBean bannerListBean1 = new BannerListBean(R.mipmap.iv_banner_0,"Get 1,000\uD83D\uDC8E Every Day");
        BannerListBean bannerListBean2 = new BannerListBean(R.mipmap.iv_banner_1,"Unlimited Instant Chat");
        BannerListBean bannerListBean3 = new BannerListBean(R.mipmap.iv_banner_2,"Seeking Nearby Singles");
        mBannerData.add(bannerListBean1);
        mBannerData.add(bannerListBean2);
        mBannerData.add(bannerListBean3);
        binding.banner.setVisibility(View.VISIBLE);
        binding.indicator.setVisibility(View.VISIBLE);
        // Sized to the slide count, 3 here, so its dots match the adapter pages.
        binding.indicator.initIndicator(mBannerData.size());

        BannerSubAdapter bannerHomeAdapter1 = new BannerSubAdapter(getContext());
        bannerHomeAdapter1.setData(mBannerData);

        IndicatorView indicatorView =  new IndicatorView(getContext())
                .setIndicatorColor(Color.TRANSPARENT)
                .setIndicatorSelectorColor(Color.TRANSPARENT);

        binding.banner.setIndicator(indicatorView).setAdapter(bannerHomeAdapter1);
        // Only onPageSelected does work; the other two overrides just pass through to the base
        // callback.
        binding.banner.setOuterPageChangeListener(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the external indicator in step with the page the banner settles on.
                binding.indicator.setSelectedPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

    }

    @Override
    public void initEvent() {
        super.initEvent();

        binding.title.back.setOnClickListener(new OnCommonClickListener(){
            @Override
            public void onClick(View view) {
                super.onClick(view);
                dismiss();
            }
        });
        // Turns the title's right slot into an underlined restore text link; the icon is set
        // INVISIBLE rather than GONE, so it still takes its layout space.
        binding.title.rlRightControl.setVisibility(View.VISIBLE);
        binding.title.ivRightControl.setVisibility(View.INVISIBLE);
        binding.title.tvRightControl.setVisibility(View.VISIBLE);
        binding.title.tvRightControl.setText(R.string.restore);
        binding.title.tvRightControl.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.title.tvRightControl.getPaint().setAntiAlias(true);
        binding.title.tvRightControl.setOnClickListener(new OnCommonClickListener(){
            @Override
            public void onClick(View view) {
                super.onClick(view);
                // Restore flow: shows the host activity's loading view, waits 3000 ms, then hides
                // it and toasts the restore notice, with no other request made here. The cast
                // assumes the host is a BaseActivity.
                BaseActivity activity = (BaseActivity) getActivity();
                if (activity != null) {
                    activity.showLoading();
                    binding.title.tvRightControl.postDelayed(()->{
                        if (activity == null){
                            return;
                        }
                        // Skips hiding and the toast if the activity is no longer alive when the
                        // 3-second delay ends.
                        if (!activity.isAlive()){
                            return;
                        }

                        activity.hideLoading();
                        ToastUtil.showShortCenterView(getContext(),getString(R.string.restore_notice));


                    },3000);
                }
            }
        });

        // Each tier row sets isSelect and restyles the rows; the day count passed to
        // changeSubBtnState (7, 30 or 365) picks which row is highlighted.
        binding.llSubMonth.setOnClickListener(new OnCommonClickListener(){
            @Override
            public void onClick(View view) {
                super.onClick(view);
                binding.viewContinue.update(true);
                isSelect = 1;
                changeSubBtnState(30);

            }
        });

        binding.llSubWeek.setOnClickListener(new OnCommonClickListener(){
            @Override
            public void onClick(View view) {
                super.onClick(view);
                isSelect = 0;
                changeSubBtnState(7);
            }
        });

        binding.llSubHalfYear.setOnClickListener(new OnCommonClickListener(){
            @Override
            public void onClick(View view) {
                super.onClick(view);
                isSelect = 2;
                changeSubBtnState(365);
            }
        });



        binding.viewContinue.setOnClickListener(new OnCommonClickListener(){
            @Override
            public void onClick(View view) {
                super.onClick(view);

                // With no tier chosen, tapping continue does nothing.
                if (isSelect == -1){
                    return;
                }

                if (isSelect == 0){
                    // Starts the Play subscription flow for the weekly product id, with the host
                    // activity cast to BaseActivity.
                    GooglePayUtil.getInstance().subGood((BaseActivity) getActivity(), "premium_week");
                }

                if (isSelect == 1){
                    GooglePayUtil.getInstance().subGood((BaseActivity) getActivity(), "premium_month");
                }

                if (isSelect == 2){
                    GooglePayUtil.getInstance().subGood((BaseActivity) getActivity(), "premium_yearly");
                }
            }
        });

        GooglePayUtil.getInstance().addSubListener();
    }


    /**
     * Resets all three rows to the unselected look (default background, unselect icon, plain day
     * tag), then highlights the row that matches certainDay. For example, 30 gives the month
     * container the outlined background, the selected icon and the selected 30-day tag on the
     * white tag shape. Any value other than 7, 30 or 365 leaves every row unselected.
     */
    private void changeSubBtnState(int certainDay){

        binding.viewContinue.update(true);

        binding.llSubWeek.setBackgroundResource(R.drawable.shape_bg_white_30_r18);
        binding.llSubHalfYear.setBackgroundResource(R.drawable.shape_bg_white_30_r18);
        // The month option's background lives on llContent, so that container, not llSubMonth, is
        // reset here and highlighted below.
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


        if (certainDay == 7){
            binding.llSubWeek.setBackgroundResource(R.drawable.shape_bg_ff8b30da_line_r18);
            binding.ivSubWeek.setImageResource(R.mipmap.ic_sub_select);
            binding.ivSubWeekTag.setImageResource(R.mipmap.ic_sub_date_7_select);
            binding.ivSubWeekTag.setBackgroundResource(R.drawable.shape_btn_white_r10);

        }



        if (certainDay == 30){
            binding.llContent.setBackgroundResource(R.drawable.shape_bg_ff8b30da_line_r18);
            binding.ivSubMonth.setImageResource(R.mipmap.ic_sub_select);
            binding.ivSubMonthTag.setImageResource(R.mipmap.ic_sub_date_30_select);
            binding.ivSubMonthTag.setBackgroundResource(R.drawable.shape_btn_white_r10);
        }



        if (certainDay == 365){
            binding.llSubHalfYear.setBackgroundResource(R.drawable.shape_bg_ff8b30da_line_r18);
            binding.ivSubHalfYear.setImageResource(R.mipmap.ic_sub_select);
            binding.ivSubYearTag.setImageResource(R.mipmap.ic_sub_date_365_select);
            binding.ivSubYearTag.setBackgroundResource(R.drawable.shape_btn_white_r10);
        }

    }

    /**
     * Copies one formatted price per known product id into its label: premium_week goes to
     * tvSubWeekPrice, premium_month to tvSubMonthPrice and premium_yearly to tvSubYearPrice.
     * Products with other ids, and products with no subscription offers, are skipped; a null or
     * empty list changes nothing.
     */
    private void delList(List<ProductDetails> list) {
        if (list == null) {
            return;
        }
        if (list.size() <= 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            ProductDetails productDetails = list.get(i);

            if (productDetails.getProductId().equals("premium_week")) {
                if (productDetails.getSubscriptionOfferDetails() != null){
                    // Only the first offer and its first pricing phase are read; any later offers
                    // or phases are ignored.
                    binding.tvSubWeekPrice.setText(productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                }
            }

            if (productDetails.getProductId().equals("premium_month")) {
                if (productDetails.getSubscriptionOfferDetails() != null){
                    binding.tvSubMonthPrice.setText(productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                }
            }

            if (productDetails.getProductId().equals("premium_yearly")) {
                if (productDetails.getSubscriptionOfferDetails() != null){
                    binding.tvSubYearPrice.setText(productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                }
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the activity's inflater and without the container. binding is assigned
        // here, and initView, initEvent and delList all dereference it, so they depend on running
        // after this method.
        binding = LayoutSubPayBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();

    }


    @Override
    public void onStart() {
        super.onStart();

        // Makes the dialog window fill the screen, anchored to the bottom with the bottom-popup
        // animation, zero decor padding and a transparent background. The attributes are edited
        // and then written back with setAttributes. The requireNonNull calls throw if the dialog
        // or its window is missing; DialogFragment has created the dialog by onStart.
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.windowAnimations = R.style.BottomPopupAnimation;
        Objects.requireNonNull(getDialog().getWindow()).getDecorView().setPadding(0, 0, 0, 0);
        Objects.requireNonNull(getDialog().getWindow()).setAttributes(layoutParams);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(requireActivity().getResources().getColor(R.color.transparent)));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
