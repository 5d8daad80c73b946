/*
 * Sells diamond packs through Google Play Billing and offers two rewards: a daily sign-in and a
 * one-time reward for opening a store listing. initView posts staggered work on the main thread.
 * Product tiles are filled from the cached product list, and again when an async query returns.
 * The sign-in countdown starts from a sign-in time kept in seconds under
 * AppConfig.UserConfig.KeySign, and the sign row and banner are laid out. Sign-in and task calls
 * go through WebService; on success they store the new balance and post Event_Money_Change on
 * EventBus. The delayed runnables and the WebService callbacks check that the host activity is
 * still alive before touching views, and onDestroy cancels the timers.
 */
package com.cyvero.common.view;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;
import com.cyvero.common.R;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.base.BaseFragment;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.bean.main.bean.SignBean;
import com.cyvero.common.bean.main.body.MoneyBagBean;
import com.cyvero.common.bean.main.body.TaskBean;
import com.cyvero.common.bean.main.body.TaskStateBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.databinding.FragmentOldPayBinding;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.APKVersionInfoUtils;
import com.cyvero.common.util.DpUtils;
import com.cyvero.common.util.GooglePayUtil;
import com.cyvero.common.util.KLog;
import com.cyvero.common.util.MVUtils;
import com.cyvero.common.util.ShopUtil;
import com.cyvero.common.util.StringUtil;
import com.cyvero.common.util.TimeUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 售卖界面
 */
public class PayOldFragment extends BaseFragment {

    /**
     * Host activity, cast in initView; callbacks below check it for null and isAlive because their
     * replies can arrive after the screen is gone.
     */
    private BaseActivity context;
    /**
     * View binding created in onCreateView; initView, the click handlers and all later methods
     * read views through it, so it must exist before any of them run.
     */
    private FragmentOldPayBinding binding;

    @Override
    protected void initView() {

        // Throws ClassCastException if the host is not a BaseActivity; the click handlers, sign
        // and getTask use this field without a null check, so they rely on it being set here.
        context = (BaseActivity) getActivity();

        //谷歌商品
        binding.llDownloadPrice.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (context == null) return;
                if (!context.isAlive())
                    return;

                // Fills the tiles at once from the list the billing helper already holds, then
                // again when the async query returns; delList ignores a null or empty list, so an
                // empty cache changes nothing.
                delList(GooglePayUtil.getInstance().getProductDetailsList());
                GooglePayUtil.getInstance().queryProductDetailsAsync(productDetailsList -> {
                    delList(productDetailsList);
                });
            }
        }, 100);


        //签到时间显示
        binding.llDownloadPrice.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (context == null) return;
                if (!context.isAlive())
                    return;

                // Runs at 200 ms, after the 100 ms tasks; the countdown reads the stored sign-in
                // time and shows either the sign button or a running timer.
                initNobleCountDownTimer();
            }
        }, 200);

        //签到和按钮
        binding.llDownloadPrice.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (context == null) return;
                if (!context.isAlive())
                    return;
                // At 300 ms, the last of the staggered steps, the loading indicator is hidden and
                // the sign row is styled by membership.
                context.hideLoading();
                updateSignView();
            }
        }, 300);


        // Posted on the banner view itself; its size is derived from the screen width, not from
        // its own measured width.
        binding.ivBanner.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (context == null) return;
                if (!context.isAlive())
                    return;
                initBanner();
            }
        }, 100);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOldPayBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void initNetData() {
        super.initNetData();
        initADs();
        // Asks the server which tasks are already done, so a finished download task shows greyed
        // on every visit.
        updateAllTask();
    }

    /**
     * Greys the download button when the server reports the download task as done; a null reply or
     * a false flag leaves the button as laid out.
     */
    private void updateAllTask() {
        WebService.getInstance().updateAllTask(new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String msg, int code) {
                if (context == null) return;
                if (!context.isAlive())
                    return;
                TaskStateBean bean = (TaskStateBean) data;
                if (bean != null) {
                    if (bean.isWhetherDownload()) {
                        binding.tvDownload.setBackgroundResource(R.drawable.shape_bg_98989f_r18);
                    }
                }
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Initial reward label: 5000 for members and 500 otherwise; updateSignView sets the same
        // text again at 300 ms, along with the member styling.
        binding.tvSignPrice.setText(AppData.getUserInfo().isMember() ? "5000" : "500");
        binding.ivDiamondOne.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // Each diamond tile passes its position to the billing helper together with the
                // host activity, 0 for the first tile through 5 for the sixth.
                GooglePayUtil.getInstance().buyGood(context, 0);
            }
        });
        binding.ivDiamondTwo.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                GooglePayUtil.getInstance().buyGood(context, 1);
            }
        });
        binding.ivDiamondThree.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                GooglePayUtil.getInstance().buyGood(context, 2);
            }
        });
        binding.ivDiamondFour.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                GooglePayUtil.getInstance().buyGood(context, 3);
            }
        });
        binding.ivDiamondFive.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                GooglePayUtil.getInstance().buyGood(context, 4);
            }
        });
        binding.ivDiamondSix.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                GooglePayUtil.getInstance().buyGood(context, 5);
            }
        });
        binding.ivBanner.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                ShopUtil.getInstance().showSubStore(context);
            }
        });
        binding.tvCountdown.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The countdown label and the whole sign row both call sign(), and the server's
                // reply decides whether the sign-in succeeds.
                sign();
            }
        });
        binding.rlSign.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                sign();
            }
        });
        binding.tvDownload.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The button and its row both run downLoad.
                downLoad();
            }
        });
        binding.rlDownload.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                downLoad();
            }
        });
    }

    /**
     * Opens the listing in the Play Store app when com.android.vending is installed, and otherwise
     * at its web address. Both branches then report the download task right away, so the reward is
     * claimed when the listing opens, not when an install finishes.
     */
    private void downLoad() {
        if (APKVersionInfoUtils.isAvilible(context, "com.android.vending")) {
            APKVersionInfoUtils.launchAppDetail(context, "com.cyvero.tag", "com.android.vending");
            KLog.e("uuuu", "有谷歌");
            getTask(TaskId.TaskDownLoad.ordinal());
        } else {
            APKVersionInfoUtils.launchAppUrl(context, "https://play.google.com/store/apps/details?id=com.cyvero.tag");
            KLog.e("uuuu", "无谷歌");
            getTask(TaskId.TaskDownLoad.ordinal());
        }
    }

    /**
     * Shows loading, then asks the server to sign in; onSuccess hides loading before reading the
     * reply, and onFinished hides it again.
     */
    private void sign() {
        context.showLoading();
        WebService.getInstance().sign(new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String msg, int code) {
                if (context == null) return;
                if (!context.isAlive())
                    return;
                context.hideLoading();
                SignBean bean = (SignBean) data;
                if (bean != null) {
                    // Success: stores now, in seconds, as the sign-in time, keeps the returned
                    // balance, tells other screens the balance changed and restarts the countdown,
                    // which then runs 86400 s.
                    if (bean.getWhetherSuccess()) {
                        AppConfig.TagConfig.tagNormal("hinumber");
                        MVUtils.put(AppConfig.UserConfig.KeySign, System.currentTimeMillis() / 1000);
                        AppData.setUserBalance(bean.getBalance());
                        EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.Event_Money_Change));
                        initNobleCountDownTimer();

                    } else {
                        //签到时间 = 到期时间（当前时间+剩余时间）-1天
                        long startTime = System.currentTimeMillis() / 1000 + bean.getSurplusTime() - oneDayTime;
                        // Refused: back-dates the stored time so the countdown equals the server's
                        // remaining seconds. With getSurplusTime 3600 the stored value is now -
                        // 82800, and initNobleCountDownTimer computes stored + 86400 - now = 3600.
                        MVUtils.put(AppConfig.UserConfig.KeySign, startTime);
                        initNobleCountDownTimer();
                    }
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (context == null) return;
                if (!context.isAlive())
                    return;
                context.hideLoading();
            }
        });
    }

    /**
     * Ordinals are the task type ids sent to the server: TaskLookAD 0 and TaskDownLoad 1.
     * Reordering or inserting constants changes the ids.
     */
    enum TaskId {
        TaskLookAD,
        TaskDownLoad
    }

    /**
     * Reports a task type to the server. For the download task, a success calls updateTaskByMoney
     * to credit the reward and greys the button, the same state updateAllTask shows for a finished
     * task. A failed or null reply leaves the button unchanged.
     */
    private void getTask(int type) {
        context.showLoading();
        WebService.getInstance().putTask(type, new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String msg, int code) {
                if (context == null) return;
                if (!context.isAlive())
                    return;
                context.hideLoading();
                TaskBean bean = (TaskBean) data;
                if (bean != null) {
                    if (type == TaskId.TaskDownLoad.ordinal()) {
                        if (bean.getWhetherSuccess()) {
                            updateTaskByMoney(TaskId.TaskDownLoad.ordinal());
                            binding.tvDownload.setBackgroundResource(R.drawable.shape_bg_98989f_r18);
                        }
                    } else if (type == TaskId.TaskLookAD.ordinal()) {

                    }
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (context == null) return;
                if (!context.isAlive())
                    return;
                context.hideLoading();
            }
        });
    }

    /**
     * Claims the reward for a finished task: tags the event by type, replaces the stored balance
     * with the server's value from the MoneyBagBean result and posts Event_Money_Change.
     */
    private void updateTaskByMoney(int type) {
        WebService.getInstance().putTaskState(type, new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String msg, int code) {
                if (context == null) return;
                if (!context.isAlive())
                    return;
                // Any type other than the download ordinal is tagged as an ad-watch event.
                if (type == TaskId.TaskDownLoad.ordinal()) {
                    AppConfig.TagConfig.tagNormal("Downloadapp");
                } else {
                    AppConfig.TagConfig.tagNormal("watchad");
                }
                AppData.setUserBalance(((MoneyBagBean) data).getBalance());
                EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.Event_Money_Change));
            }
        });
    }


    /**
     * Members get the highlighted row, the plus marker and a 5000 reward label; others get the
     * plain row with the marker hidden and a 500 label.
     */
    private void updateSignView() {
        if (AppData.getUserInfo().isMember()) {
            binding.rlSign.setBackgroundResource(R.drawable.shape_bg__line_feaf3f_r35);
            binding.tvPlus.setVisibility(View.VISIBLE);
            binding.tvSignPrice.setText("5000");
        } else {
            binding.rlSign.setBackgroundResource(R.drawable.shape_bg_ff3d3d41_line_r35);
            binding.tvPlus.setVisibility(View.GONE);
            binding.tvSignPrice.setText("500");
        }

    }

    private void initBanner() {
        // The banner spans the screen width less 34 dp, at 0.53 of that width in height. On a 1080
        // px screen where 34 dp is 102 px, width is 978 and height is (int) 518.34 = 518.
        int width = BaseApplication.widthPixels - DpUtils.Dp2Px(getContext(), 34);
        ViewGroup.LayoutParams layoutParams = binding.ivBanner.getLayoutParams();
        layoutParams.height = (int) (0.53 * width);
        layoutParams.width = width;
        binding.ivBanner.setLayoutParams(layoutParams);
        binding.ivBanner.setImageResource(R.mipmap.ic_pay_banner);
    }

    private void buyGood() {
    }

    /**
     * Matches each product to its tile by product id and passes that tile's diamond count and
     * price factor. Ids other than the six listed are ignored, and a repeated id rewrites the same
     * tile.
     */
    private void delList(List<ProductDetails> productList) {
        if (productList == null) return;
        if (productList.size() <= 0) return;

        for (int i = 0; i < productList.size(); i++) {
            if (productList.get(i).getProductId().equals("diamonds001")) {
                initProductView(productList.get(i), 500,
                        binding.tvDiamondOne, binding.tvPriceOne, binding.tvPricePopOne, 1.0);
            }
            if (productList.get(i).getProductId().equals("diamonds002")) {
                initProductView(productList.get(i), 2500,
                        binding.tvDiamondTwo, binding.tvPriceTwo, binding.tvPricePopTwo, 0.801);
            }
            if (productList.get(i).getProductId().equals("diamonds003")) {
                initProductView(productList.get(i), 6000,
                        binding.tvDiamondThree, binding.tvPriceThree, binding.tvPricePopThree, 0.772);
            }
            if (productList.get(i).getProductId().equals("diamonds004")) {
                initProductView(productList.get(i), 15800,
                        binding.tvDiamondFour, binding.tvPriceFour, binding.tvPricePopFour, 0.43);
            }
            if (productList.get(i).getProductId().equals("diamonds005")) {
                initProductView(productList.get(i), 26800,
                        binding.tvDiamondFive, binding.tvPriceFive, binding.tvPricePopFive, 0.339);
            }
            if (productList.get(i).getProductId().equals("diamonds006")) {
                initProductView(productList.get(i), 48800,
                        binding.tvDiamondSix, binding.tvPriceSix, binding.tvPricePopSix, 0.311);
            }
        }
    }

    /**
     * Fills one tile with the diamond count, a struck-through reference price and the real
     * formatted price from the one-time purchase offer. Any exception is swallowed, such as a
     * product without one-time offer details or a number that fails to parse, and the tile's
     * remaining views stay as they were.
     */
    private void initProductView(ProductDetails productDetails, int diamond,
                                 TextView tvDiamond, TextView tvPrice, TextView tvPricePop, double discount) {
        try {
            tvDiamond.setVisibility(View.VISIBLE);
            tvDiamond.setText(String.valueOf(diamond));
            //初始化原价
            if (!productDetails.getProductId().equals("diamonds001")) {
                // Every tile except diamonds001 shows a reference price. setFlags replaces all
                // paint flags, so the next line turns anti-aliasing back on.
                tvPricePop.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvPricePop.getPaint().setAntiAlias(true);//去锯齿
                // Keeps only the numeric part of the formatted price so Double.parseDouble can
                // read it.
                String price = StringUtil.getPriceNumber(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                if (price != null && price.length() > 0) {
                    double toPriceNumber = Double.parseDouble(price);
                    String productId = productDetails.getProductId();
                    if (productId.equals("diamonds002")) {
                    }
                    // Reference price is the real price divided by the factor: 4.99 with 0.801
                    // gives about 6.23, which is then formatted and prefixed with the currency
                    // symbol.
                    double v1 = toPriceNumber / discount;
                    String toPrice = StringUtil.getPrice(v1);
                    String moneyCode = productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                    String symbol = StringUtil.getMoneySign(moneyCode);
                    tvPricePop.setText(symbol + toPrice);
                    tvPricePop.setVisibility(View.VISIBLE);
                } else {
                    // When no numeric part was found, shows the sign that StringUtil derives from
                    // the formatted price string instead.
                    tvPricePop.setText(StringUtil.getMoneySign(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice()));
                    tvPricePop.setVisibility(View.VISIBLE);
                }
            } else {
                // diamonds001 has factor 1.0 and no reference price; INVISIBLE keeps its space in
                // the layout so the tiles stay aligned.
                tvPricePop.setVisibility(View.INVISIBLE);
            }
            //初始化真价
            tvPrice.setText(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
        } catch (Exception ignored) {

        }
    }


    private void initADs() {
    }

    /**
     * Lets code outside this fragment replace the reward label; a null price is ignored, and the
     * binding must already exist.
     */
    public void showSignPrice(String price) {
        if (price == null) return;
        binding.tvSignPrice.setText(price);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears this screen's listener on the shared billing singleton, then cancels both timers
        // so no tick writes to views after destruction.
        GooglePayUtil.getInstance().setMoneyResponseListener(null);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (mCountAdsDownTimer != null) {
            mCountAdsDownTimer.cancel();
            mCountAdsDownTimer = null;
        }
    }

    /**
     * Set by initNobleCountDownTimer: true when the sign button is shown, false while a countdown
     * runs.
     */
    private boolean isCanSign = true;
    private CountDownTimer mCountDownTimer;
    private CountDownTimer mCountAdsDownTimer;
    boolean isFirst = true;
    private final int requestCodeDown = 1201;
    /**
     * One day in seconds; every sign-in time in this class is Unix seconds, not milliseconds.
     */
    private long oneDayTime = 24 * 60 * 60;

    /**
     * Seconds until the next sign-in are the stored time plus a day minus now. An unset key reads
     * 0, so the result is negative and the sign button shows. A sign-in an hour ago gives 82800,
     * and any earlier timer is cancelled before an 82,800,000 ms timer ticking each second starts.
     */
    private void initNobleCountDownTimer() {
        //签到时间+一天 - 当前时间
        long initTime = MVUtils.getLong(AppConfig.UserConfig.KeySign, 0) + oneDayTime - System.currentTimeMillis() / 1000;
        if (initTime < 1) {
            binding.tvCountdown.setText(getString(R.string.sign));
            binding.tvCountdown.setBackgroundResource(AppData.getUserInfo().isMember() ? R.drawable.shape_bg_ff8654f7_r18 : R.drawable.shape_bg_fec53d_r18);
            isCanSign = true;
        } else {
            isCanSign = false;

            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }
            mCountDownTimer = new CountDownTimer(initTime * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    String nobleCountDownTime = TimeUtils.getNobleSurplusTime(millisUntilFinished);
                    binding.tvCountdown.setText(nobleCountDownTime);
                    binding.tvCountdown.setBackgroundResource(R.drawable.shape_bg_98989f_r18);
                    // When less than a second remains, the label switches back to the sign text
                    // with the member or plain colour.
                    if (millisUntilFinished / 1000 < 1) {
                        KLog.e("llll", "时间到了哦哦");
                        binding.tvCountdown.setText(getString(R.string.sign));
                        binding.tvCountdown.setBackgroundResource(AppData.getUserInfo().isMember() ? R.drawable.shape_bg_ff8654f7_r18 : R.drawable.shape_bg_fec53d_r18);

                    }
                }

                @Override
                public void onFinish() {
                    KLog.e("llll", "时间到了");
                }
            }.start();
        }
    }
}
