/*
 * Shows the diamond balance and hosts a PayFragment for buying. The balance text is refreshed in
 * initView, in onResume, when GooglePayUtil reports a money change, and when an EventBus
 * Event_Money_Change arrives, such as the one OderActivity posts after a check. A failed purchase
 * opens a dialog whose confirm button leads to OderActivity. A successful subscription closes this
 * screen. The EventBus registration made in layoutView is undone in onDestroy.
 */
package com.cyvero.main.views.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.common.OnPublicClickListener;
import com.cyvero.common.R;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.util.DpUtils;
import com.cyvero.common.util.GooglePayUtil;
import com.cyvero.common.view.PayFragment;
import com.cyvero.main.databinding.ActivityPayBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付界面
 */
@Route(path = "/main/oops/PayActivity")
public class PayActivity extends BaseActivity {
    private ActivityPayBinding binding;
    /**
     * Kept so that a SUB_CHANGE event can update the price shown in the fragment.
     */
    private PayFragment detailFragment;

    @Override
    protected void initView() {
        // The container is cleared first so the fragment added next is its only content.
        binding.fmPay.removeAllViews();
        detailFragment = new PayFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(binding.fmPay.getId(), detailFragment);
        transaction.commit();

        // 初始化余额
        updateBalance();

        // The listener is set on the shared GooglePayUtil instance and calls back into this
        // activity.
        GooglePayUtil.getInstance().setMoneyResponseListener(new GooglePayUtil.MoneyResponseListener() {
            @Override
            public void onMoneyChange() {
                updateBalance();
            }

            @Override
            public void onSubSuccess() {
                context.finish();
            }

            @Override
            public void onPurchaseFailed() {
                // The dialog is 232dp wide, converted to pixels. The height of -2 is
                // ViewGroup.LayoutParams.WRAP_CONTENT.
                context.showConfirmDialog(R.layout.layout_pay_check_failed,
                        DpUtils.Dp2Px(context, 232.0F),
                        -2, new OnPublicClickListener() {
                            @Override
                            public void onConfirm() {
                                context.hideConfirmDialog();
                                ARouter.getInstance().build("/main/oops/OderActivity").navigation(context);
                            }

                            @Override
                            public void onCancel() {
                                context.hideConfirmDialog();
                            }
                        }, null);
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();

        binding.ivClose.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                context.finish();
            }
        });

        //跳转查看支付历史
        binding.ivOder.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                ARouter.getInstance().build("/main/oops/OderActivity").navigation(context);
            }
        });

        binding.tvDiamond.postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        },200);
    }

    public void updateBalance() {
        // The update is posted to the UI thread so this method can be called from any thread.
        runOnUiThread(() -> binding.tvDiamond.setText(String.valueOf(AppData.getUserBalance())));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the balance on return, for example after orders were checked in OderActivity.
        updateBalance(); // 如果有从订单界面返回的，更新。
    }

    @Override
    protected View layoutView() {
        // Registration happens before inflation. The matching unregister is in onDestroy, which
        // runs before super.onDestroy.
        EventBus.getDefault().register(this);
        binding = ActivityPayBinding.inflate(LayoutInflater.from(PayActivity.this));
        return binding.getRoot();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusBean event) {
        if (event == null) {
            return;
        }
        int eventTag = event.getState();
        switch (eventTag) {
            case AppConfig.EventState.Event_Money_Change:// 刷新钻石数量
                updateBalance();
                break;
            case AppConfig.EventState.SUB_CHANGE:// 是否是大会员,改变价格
                if (detailFragment != null) {
                    // Members get "5000" and everyone else gets "500". The change applies only
                    // once the fragment exists.
                    detailFragment.showSignPrice(AppData.getUserInfo().isMember()?"5000":"500");
                }
                break;
        }
    }

}
