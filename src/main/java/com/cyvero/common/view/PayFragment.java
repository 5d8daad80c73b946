/*
 * Shows a store and rewards screen: six diamond packs priced from Google Play Billing product
 * details, a daily sign-in button with a countdown, and a download task. initView fills the pack
 * prices from the cached product list and again when an async query returns, starts the sign
 * countdown from the last sign time stored under KeySign, and asks the server for task state.
 * initEvent wires clicks that either start a purchase by slot index or call the server. Server
 * callbacks check that the hosting BaseActivity is still alive before touching views, then update
 * the stored balance and post a money-change event on EventBus. onDestroy cancels the timers and
 * clears the purchase listener.
 */
package com.cyvero.common.view;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;
import com.cyvero.common.R;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseFragment;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.bean.main.bean.SignBean;
import com.cyvero.common.bean.main.body.MoneyBagBean;
import com.cyvero.common.bean.main.body.TaskBean;
import com.cyvero.common.bean.main.body.TaskStateBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.databinding.FragmentPayBinding;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.APKVersionInfoUtils;
import com.cyvero.common.util.ConfigUtil;
import com.cyvero.common.util.GooglePayUtil;
import com.cyvero.common.util.KLog;
import com.cyvero.common.util.MVUtils;
import com.cyvero.common.util.ShopUtil;
import com.cyvero.common.util.StringUtil;
import com.cyvero.common.util.TimeUtils;

import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PayFragment extends BaseFragment {
    /**
     * Hosting activity, cast in initView; callbacks use it for the loading indicator and its
     * isAlive check, and treat null as "screen gone".
     */
    private BaseActivity context;
    /**
     * Assigned in onCreateView; every other method reads views through it, so it must run first.
     */
    private FragmentPayBinding binding;

    /**
     * Sign-in countdown; replaced each time initNobleCountDownTimer restarts it and cancelled in
     * onDestroy.
     */
    private CountDownTimer mCountDownTimer;
    private CountDownTimer mCountAdsDownTimer;

    /**
     * Set by initNobleCountDownTimer: true when the stored sign time is at least a day old.
     */
    private boolean isCanSign = true;
    /**
     * Length of the sign-in cooldown in seconds (86400), compared against epoch seconds, not
     * milliseconds.
     */
    private long oneDayTime = 24 * 60 * 60;

    /**
     * The ordinal is the task type sent to the server: TaskLookAD is 0, TaskDownLoad is 1.
     */
    enum TaskId {
        TaskLookAD,
        TaskDownLoad
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    private final int requestCodeDown = 1201;


    @Override
    protected void initView() {
        // Stored so the server callbacks and purchase calls below can reach the activity.
        context = (BaseActivity) getActivity();

        View decorView = binding.getRoot();
        Drawable windowBackground = decorView.getBackground();

        // Blurs the root view behind changeBg, clearing each frame with the root's own background
        // drawable.
        binding.changeBg.setupWith(binding.getRoot(), new RenderScriptBlur(context))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(20f);


        // Fills prices at once from whatever product list the billing helper already holds; a null
        // or empty list is ignored by delList.
        delList(GooglePayUtil.getInstance().getProductDetailsList());
        // Refreshes the same views when the async query returns, so prices appear even if the
        // cache was empty at first.
        GooglePayUtil.getInstance().queryProductDetailsAsync(productDetailsList -> {
            delList(productDetailsList);
        });

        // Starts the countdown from the stored sign time, so the button shows the right state
        // before any server reply.
        initNobleCountDownTimer();

        updateSignView();

        initBanner();

        updateAllTask();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the activity's inflater and no parent; the root view is attached by the
        // fragment machinery.
        binding = FragmentPayBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();


    }

    @Override
    public void initNetData() {
        super.initNetData();

        initADs();
    }

    private void updateAllTask() {
        // Asks the server for task and membership state and reflects it in the download button and
        // the member bar.
        WebService.getInstance().updateAllTask(new WebService.CallBack() {
            @Override
            public void onSuccess(Object model, String msg, int code) {
                // The reply can arrive after the activity is gone; both checks stop it from
                // touching views then.
                if (context == null) return;
                if (!context.isAlive()) return;

                TaskStateBean taskBean = (TaskStateBean) model;
                if (taskBean != null) {

                    // A finished download task gets the same "done" style that getTask applies
                    // after a successful claim.
                    if (taskBean.isWhetherDownload()) {
                        binding.tvDownload.setBackgroundResource(R.drawable.shape_btn_a179c3_r17);
                        binding.tvDownload.setTextColor(getContext().getColor(R.color.white));
                    }

                    // Members see the subscription bar with remaining days; for others the bar is
                    // INVISIBLE, which keeps its layout space.
                    if (AppData.getUserInfo().isMember()) {
                        binding.llSubBar.setVisibility(View.VISIBLE);
                        binding.ivKing.setVisibility(View.VISIBLE);
                        binding.tvLeaveDay.setText(getString(R.string.days_left, String.valueOf(taskBean.getMemberOverDays())));
                        KLog.d(TAG, "" + taskBean.getMemberOverDays());
                    } else {
                        binding.llSubBar.setVisibility(View.INVISIBLE);
                        binding.ivKing.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    boolean isFirst = true;

    private void initADs() {
    }

    private void buyGood() {

    }

    private void initBanner() {

    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Members get the VIP sign reward, others the normal one, both read from the config.
        binding.tvSignPrice.setText(String.valueOf(AppData.getUserInfo().isMember() ? ConfigUtil.getInstance().getConfig().getVipSignAddBalance() : ConfigUtil.getInstance().getConfig().getSignAddBalance()));
        binding.tvDownloadPrice.setText(String.valueOf(ConfigUtil.getInstance().getConfig().getDownloadBalance()));

        // The six pack buttons pass indexes 0 to 5, the same slots delList assigns to the six
        // product ids.
        binding.ivDiamondOne.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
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

                // Only non-members open the subscription store; members tapping the banner get no
                // action.
                if (!AppData.getUserInfo().isMember()) {
                    ShopUtil.getInstance().showSubStore(context);
                }

            }
        });

        // The countdown text and the whole sign row both trigger the same sign call.
        binding.tvCountdown.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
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
     * Opens the app's detail page in the Play Store when com.android.vending is installed, else
     * opens the store page in a browser; either way it then reports the download task to the
     * server, so the claim does not wait for an install.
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
     * Shows loading, then calls the server to sign in and restarts the countdown from the result.
     */
    private void sign() {
        context.showLoading();
        WebService.getInstance().sign(new WebService.CallBack() {
            @Override
            public void onSuccess(Object model, String msg, int code) {
                if (context == null) return;
                if (!context.isAlive()) return;

                context.hideLoading();

                SignBean signBean = (SignBean) model;
                if (signBean != null) {
                    // On success the current epoch seconds become the new sign time, so the
                    // countdown restarts at a full day.
                    if (signBean.getWhetherSuccess()) {
                        AppConfig.TagConfig.tagNormal("hinumber");
                        MVUtils.put(AppConfig.UserConfig.KeySign, System.currentTimeMillis() / 1000);
                        AppData.setUserBalance(signBean.getBalance());
                        EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.Event_Money_Change));
                        initNobleCountDownTimer();
                    } else {

                        // When signing is refused, the stored time is back-dated so the countdown
                        // shows the server's remaining time: with surplus 3600, it stores now +
                        // 3600 - 86400, and initNobleCountDownTimer computes stored + 86400 - now
                        // = 3600.
                        long oldSign = System.currentTimeMillis() / 1000;
                        MVUtils.put(AppConfig.UserConfig.KeySign, oldSign + signBean.getSurplusTime() - oneDayTime);
                        initNobleCountDownTimer();

                    }
                }


            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (context == null) return;
                if (!context.isAlive()) return;
                context.hideLoading();
            }
        });
    }

    /**
     * Reports a task of the given type; only for the download type does a successful reply go on
     * to credit the reward and restyle the button.
     */
    private void getTask(int type) {

        context.showLoading();

        WebService.getInstance().putTask(type, new WebService.CallBack() {
            @Override
            public void onSuccess(Object model, String msg, int code) {
                if (context == null) return;
                if (!context.isAlive()) return;

                context.hideLoading();

                TaskBean taskBean = (TaskBean) model;
                if (taskBean != null) {
                    if (type == TaskId.TaskDownLoad.ordinal()) {
                        if (taskBean.getWhetherSuccess()) {
                            // Claiming the money is a second call; the balance changes only when
                            // that call succeeds.
                            updateTaskByMoney(TaskId.TaskDownLoad.ordinal());
                            binding.tvDownload.setBackgroundResource(R.drawable.shape_btn_a179c3_r17);
                            binding.tvDownload.setTextColor(getContext().getColor(R.color.white));

                        }
                    }
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (context == null) return;
                if (!context.isAlive()) return;
                context.hideLoading();
            }
        });
    }

    /**
     * Credits a finished task: logs a tag by type, stores the returned balance and posts
     * Event_Money_Change so other screens refresh it.
     */
    private void updateTaskByMoney(int type) {
        WebService.getInstance().putTaskState(type, new WebService.CallBack() {
            @Override
            public void onSuccess(Object model, String msg, int code) {
                if (context == null) return;
                if (!context.isAlive()) return;
                if (type == TaskId.TaskDownLoad.ordinal()) {
                    AppConfig.TagConfig.tagNormal("Downloadapp");
                } else {
                    AppConfig.TagConfig.tagNormal("watchad");
                }
                AppData.setUserBalance(((MoneyBagBean) model).getBalance());
                EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.Event_Money_Change));
            }
        });
    }


    /**
     * Shows the plus mark and VIP reward for members; for others the mark is GONE and the normal
     * reward is shown.
     */
    private void updateSignView() {
        if (AppData.getUserInfo().isMember()) {
            binding.tvPlus.setVisibility(View.VISIBLE);
            binding.tvSignPrice.setText(String.valueOf(ConfigUtil.getInstance().getConfig().getVipSignAddBalance()));
        } else {
            binding.tvPlus.setVisibility(View.GONE);
            binding.tvSignPrice.setText(String.valueOf(ConfigUtil.getInstance().getConfig().getSignAddBalance()));
        }
    }


    /**
     * Maps each known product id to its slot 0 to 5 and the matching views and multiplier; unknown
     * ids are skipped and a missing id leaves its slot untouched.
     */
    private void delList(List<ProductDetails> productDetailsList) {
        if (productDetailsList == null) return;
        if (productDetailsList.size() <= 0) {
            return;
        }
        for (int i = 0; i < productDetailsList.size(); i++) {
            if (productDetailsList.get(i).getProductId().equals("diamonds001")) {
                double mo = 1.00;
                initProductView(productDetailsList.get(i), 0, binding.tvDiamondOne, binding.tvPriceOne, binding.tvPricePopOne, mo, binding.rlGiveDiamondsOne, binding.tvGiveMoneyOne);

            }

            if (productDetailsList.get(i).getProductId().equals("diamonds002")) {
                double mo1 = 0.801;
                initProductView(productDetailsList.get(i), 1, binding.tvDiamondTwo, binding.tvPriceTwo, binding.tvPricePopTwo, mo1, binding.rlGiveDiamondsTwo, binding.tvGiveMoneyTwo);
            }

            if (productDetailsList.get(i).getProductId().equals("diamonds003")) {
                double mo2 = 0.772;
                initProductView(productDetailsList.get(i), 2, binding.tvDiamondThree, binding.tvPriceThree, binding.tvPricePopThree, mo2, binding.rlGiveDiamondsThree, binding.tvGiveMoneyThree);
            }

            if (productDetailsList.get(i).getProductId().equals("diamonds004")) {
                double mo3 = 0.430;
                initProductView(productDetailsList.get(i), 3, binding.tvDiamondFour, binding.tvPriceFour, binding.tvPricePopFour, mo3, binding.rlGiveDiamondsFour, binding.tvGiveMoneyFour);

            }

            if (productDetailsList.get(i).getProductId().equals("diamonds005")) {
                double mo4 = 0.339;
                initProductView(productDetailsList.get(i), 4, binding.tvDiamondFive, binding.tvPriceFive, binding.tvPricePopFive, mo4, binding.rlGiveDiamondsFive, binding.tvGiveMoneyFive);
            }

            if (productDetailsList.get(i).getProductId().equals("diamonds006")) {
                double mo5 = 0.311;
                initProductView(productDetailsList.get(i), 5, binding.tvDiamondSix, binding.tvPriceSix, binding.tvPricePopSix, mo5, binding.rlGiveDiamondsSix, binding.tvGiveMoneySix);
            }


        }
    }

    /**
     * Fills one pack slot: diamond count and bonus from the config for that slot, then the Play
     * price. A second price is derived as price divided by mo, e.g. 4.99 / 0.801 gives about 6.23,
     * shown struck through for every slot except the first product.
     */
    private void initProductView(ProductDetails productDetails, int diamondType, TextView tvDiamond, TextView tvPrice, TextView tvPricePop, double mo, RelativeLayout rlGiveDiamonds, TextView tvGiveMoney) {
        // Any exception, such as a parse failure or absent one-time offer, is swallowed and leaves
        // the later views of this slot, including tvPrice, as they were.
        try {
            tvDiamond.setVisibility(View.VISIBLE);
            tvDiamond.setText(StringUtil.getUsNumber(ConfigUtil.getInstance().getDiamondNum(diamondType)));

            int diamondGiveMoney = ConfigUtil.getInstance().getDiamondGiveMoney(diamondType);
            // INVISIBLE rather than GONE keeps the slot's layout steady when the bonus is 0.
            rlGiveDiamonds.setVisibility(diamondGiveMoney == 0 ? View.INVISIBLE : View.VISIBLE);
            tvGiveMoney.setText("+" + diamondGiveMoney);


            if (!productDetails.getProductId().equals("diamonds001")) {
                tvPricePop.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvPricePop.getPaint().setAntiAlias(true);
                // getPriceNumber extracts a number from the formatted price so it can be divided;
                // an empty result falls back to the branch below.
                String price = StringUtil.getPriceNumber(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                if (price != null && price.length() > 0) {
                    double money = Double.parseDouble(price);
                    double tt = money / mo;
                    tvPricePop.setText(StringUtil.getMoneySign(productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode()) + StringUtil.getPrice(tt));
                    //下划线的是原价
                    tvPricePop.setVisibility(View.INVISIBLE);

                } else {
                    tvPricePop.setText(StringUtil.getMoneySign(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice()));
                    //下划线的是原价
                    tvPricePop.setVisibility(View.INVISIBLE);
                }
            } else {
                tvPricePop.setVisibility(View.INVISIBLE);
            }
            // Set last, so the formatted Play price is shown only if every step above succeeded.
            tvPrice.setText(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
        } catch (Exception ignored) {
        }


    }

    /**
     * Lets callers override the sign reward text; a null amount leaves the current text.
     */
    public void showSignPrice(String amount) {
        if (amount == null) return;
        binding.tvSignPrice.setText(amount);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the billing helper's listener so the singleton holds no callback into this
        // screen.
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
     * Remaining seconds are stored sign time + 86400 - now; a missing key reads 0, which gives a
     * negative value and enables signing at once.
     */
    private void initNobleCountDownTimer() {

        long surplusTime = MVUtils.getLong(AppConfig.UserConfig.KeySign, 0) + oneDayTime - System.currentTimeMillis() / 1000;

        if (surplusTime < 1) {
            binding.tvCountdown.setText(getString(R.string.sign));
            binding.tvCountdown.setTextColor(getContext().getColor(R.color.ff8b30da));
            binding.tvCountdown.setBackgroundResource(R.drawable.shape_btn_white_r17);

            isCanSign = true;
        } else {
            isCanSign = false;

            // Cancels any running timer first so two timers never write to the same view.
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }
            // CountDownTimer takes milliseconds, so the seconds value is multiplied by 1000,
            // ticking once a second.
            mCountDownTimer = new CountDownTimer(surplusTime * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.tvCountdown.setText(TimeUtils.getNobleSurplusTime(millisUntilFinished));
                    binding.tvCountdown.setBackgroundResource(R.drawable.shape_btn_a179c3_r17);
                    binding.tvCountdown.setTextColor(getContext().getColor(R.color.white));
                    // Under one second left, the button returns to the "sign" style from inside
                    // the last tick, since onFinish only logs.
                    if (millisUntilFinished / 1000 < 1) {
                        KLog.e("llll", "时间到了哦哦");
                        binding.tvCountdown.setText(getString(R.string.sign));
                        binding.tvCountdown.setTextColor(getContext().getColor(R.color.ff8b30da));
                        binding.tvCountdown.setBackgroundResource(R.drawable.shape_btn_white_r17);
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
