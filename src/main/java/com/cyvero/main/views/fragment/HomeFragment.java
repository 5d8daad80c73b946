/*
 * Hosts a two-page tab pager (video feed at index 0, nearby page at index 1) with a pay overlay
 * laid over both pages. The overlay's visibility is set only by CHECK_LOOK_NUM_VIEW events
 * received on the main thread. The fragment itself posts CHECK_LOOK_NUM whenever the feed page is
 * selected or checkNum is called, so the overlay follows whatever answers that request.
 * Registration with the default EventBus happens when the view is inflated and is undone in
 * onDestroy. The tab titles filled in initData are handed to both the adapter and the tab layout
 * in initView.
 */
package com.cyvero.main.views.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.cyvero.common.adapter.TabChooseAdapter;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.base.BaseFragment;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.util.CommonUtils;
import com.cyvero.common.util.DpUtils;
import com.cyvero.common.util.ShopUtil;
import com.cyvero.main.databinding.FmHomeBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {

    private FmHomeBinding binding;
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private List<String> strings = new ArrayList<>();
    private VideoFragment videoFragment = new VideoFragment();
    private NearFragment nearFragment = new NearFragment();

    public HomeFragment() {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        super.initData();
        // Clearing first keeps a repeated initData from appending a second pair of titles.
        strings.clear();
        strings.add("Active");
        strings.add("Nearby");
    }

    @Override
    protected void initView() {
        initSmallSize();
        // Page order fixes the indexes used below: index 0 is the video feed and index 1 the
        // nearby page, matching the title order in strings.
        mFragmentList.clear();
        mFragmentList.add(videoFragment);
        mFragmentList.add(nearFragment);
        TabChooseAdapter adapter = new TabChooseAdapter(getChildFragmentManager(), mFragmentList, strings);
        binding.viewPager.setAdapter(adapter);
        // With only two pages, a limit of 1 keeps both pages created while either one is shown.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.bindTitle(strings);
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Selecting the feed asks again for the overlay state, and the reply comes back as
                // CHECK_LOOK_NUM_VIEW.
                if (i == 0) {
                    EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.CHECK_LOOK_NUM));
                } else {
                    binding.layoutNeedPay.getRoot().setVisibility(View.GONE); // the lock is the feed's, not Nearby's
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initSmallSize() {
        if (CommonUtils.isSmallPhone()) {
            // The cast assumes the tab layout's parent is a ConstraintLayout. On small phones the
            // top margin becomes 30dp converted to pixels.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tabLayout.getLayoutParams();
            layoutParams.topMargin = DpUtils.Dp2Px(BaseApplication.getContext(), 30);
            binding.tabLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Tapping the overlay opens the balance flow in the hosting activity.
        binding.layoutNeedPay.getRoot().setOnClickListener(v -> ShopUtil.getInstance().lookVideoBalance(getBaseActivity()));
    }

    @Override
    protected View layoutView() {
        // layoutView can run again when the view is rebuilt. EventBus throws if the same
        // subscriber registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return (binding = FmHomeBinding.inflate(LayoutInflater.from(getContext()))).getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusBean mEventBusBean) {
        if (mEventBusBean == null) {
            return;
        }
        switch (mEventBusBean.getState()) {
            case AppConfig.EventState.CHECK_LOOK_NUM_VIEW:
                // getChange is passed straight to setVisibility, so the sender must supply a View
                // visibility constant such as View.VISIBLE or View.GONE.
                binding.layoutNeedPay.getRoot().setVisibility(mEventBusBean.getChange());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void checkNum() {
        // The request is only posted while the feed page is showing, so the overlay is not
        // re-evaluated from the nearby page.
        if(binding.viewPager.getCurrentItem() == 0){
            EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.CHECK_LOOK_NUM));
        }
    }

}
