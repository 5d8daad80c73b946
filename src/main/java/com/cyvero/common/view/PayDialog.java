/*
 * Full-screen bottom dialog that shows the user's diamond balance, six Google Play one-time
 * diamond packs, a daily sign-in reward with a countdown, and a download-task reward. It registers
 * with EventBus when its view is created, and initView staggers the UI setup through postDelayed
 * calls on its views. Product details go through delList, first from GooglePayUtil's cached list
 * and then from an async query. Sign-in and task rewards go through WebService callbacks that
 * store the new balance in AppData and post Event_Money_Change, and this dialog's own subscriber
 * turns that event into updateBalance. onDestroy unregisters from EventBus, clears the purchase
 * listener and cancels the timers.
 */
package com.cyvero.common.view;

import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.billingclient.api.ProductDetails;
import com.cyvero.common.OnPublicClickListener;
import com.cyvero.common.R;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.bean.main.bean.SignBean;
import com.cyvero.common.bean.main.body.MoneyBagBean;
import com.cyvero.common.bean.main.body.TaskBean;
import com.cyvero.common.bean.main.body.TaskStateBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.databinding.DialogPayBinding;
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
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayDialog extends BaseDialogFragment {

    /**
     * Set in onCreateView. Every view update reads it, so initView and the delayed runnables rely
     * on the view already being inflated.
     */
    private DialogPayBinding binding;
    /**
     * Host activity cast to BaseActivity, so the dialog must be shown from a BaseActivity or the
     * cast throws. Network callbacks check it for null and isAlive before touching views.
     */
    private BaseActivity context;

    @Override
    protected void initView() {
        context = (BaseActivity) getActivity();
        // delList runs first with whatever list GooglePayUtil already holds, so cards can fill at
        // once, then again when the async query returns. A second pass only rewrites the same text
        // views.
        binding.tvDiamond.postDelayed(new Runnable() {
            @Override
            public void run() {
                delList(GooglePayUtil.getInstance().getProductDetailsList());
                GooglePayUtil.getInstance().queryProductDetailsAsync(list -> delList(list));
            }
        }, 100);
        // Starts or resets the sign-in countdown from the stored last sign time.
        binding.tvDiamond.postDelayed(new Runnable() {
            @Override
            public void run() {
                initNobleCountDownTimer();
            }
        }, 200);
        // Balance and sign-row state are read from AppData, which is filled outside this dialog.
        binding.tvDiamond.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateBalance();
                updateSignView();
            }
        }, 300);
        // Banner sizing needs BaseApplication.widthPixels and the banner's layout params, both
        // read once the delay has elapsed.
        binding.ivBanner.postDelayed(new Runnable() {
            @Override
            public void run() {
                initBanner();
            }
        }, 100);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy. EventBus keeps a reference to this subscriber
        // until then.
        EventBus.getDefault().register(this);
        // Inflated without a parent. The dialog window gets its size from onStart, not from layout
        // params of a container.
        binding = DialogPayBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog's window exists by then. requireNonNull throws if the
        // dialog or its window is missing, instead of failing later on a null.
        WindowManager.LayoutParams lp = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.BottomPopupAnimation;
        // Zero decor padding lets the content reach the screen edges, combined with the
        // MATCH_PARENT width and height set above.
        Objects.requireNonNull(getDialog().getWindow()).getDecorView().setPadding(0, 0, 0, 0);
        Objects.requireNonNull(getDialog().getWindow()).setAttributes(lp);
        // Replaces the default dialog background with a solid black drawable behind the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(requireActivity().getResources().getColor(R.color.black)));
    }


    /**
     * 加载网络数据
     */
    @Override
    public void initNetData() {
        super.initNetData();
        initADs();

        binding.tvDiamond.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 200);
        // Asks the server whether the download task is already done, so the button can be greyed
        // out.
        updateAllTask();
        // GooglePayUtil is a singleton holding one listener, so this dialog receives purchase
        // results until onDestroy clears it. onMoneyChange goes through updateBalance, which posts
        // to the UI thread. A subscription success closes the dialog. A failed purchase shows a
        // 232 dp confirm dialog whose confirm button routes to the order page.
        GooglePayUtil.getInstance().setMoneyResponseListener(new GooglePayUtil.MoneyResponseListener() {
            @Override
            public void onMoneyChange() {
                updateBalance();
            }

            @Override
            public void onSubSuccess() {
                dismiss();
            }

            @Override
            public void onPurchaseFailed() {
                context.showConfirmDialog(R.layout.layout_pay_check_failed, DpUtils.Dp2Px(context, 232), ViewGroup.LayoutParams.WRAP_CONTENT, new OnPublicClickListener() {
                    @Override
                    public void onCancel() {
                        context.hideConfirmDialog();
                    }

                    @Override
                    public void onConfirm() {
                        context.hideConfirmDialog();
                        // 打开订单详情页去检索
                        ARouter.getInstance().build("/main/oops/OderActivity").navigation(context);
                    }
                }, null);
            }
        });
    }

    /**
     * Only a true isWhetherDownload changes the UI, using the same grey background that getTask
     * applies after a successful claim. A null bean or false flag leaves the button as laid out.
     */
    private void updateAllTask(){
        WebService.getInstance().updateAllTask(new WebService.CallBack() {
            @Override
            public void onSuccess(Object model, String msg, int code) {
                if (context == null) {
                    return;
                }
                if (!context.isAlive()) {
                    return;
                }
                TaskStateBean bean = (TaskStateBean) model;
                if (bean != null) {
                    if (bean.isWhetherDownload()) {
                        binding.tvDownload.setBackgroundResource(R.drawable.shape_bg_98989f_r18);
                    }
                }
            }
        });
    }
    /**
     * MAIN thread mode lets the handler touch views directly. Event_Money_Change is posted by sign
     * and updateTaskByMoney. SUB_CHANGE re-reads membership to show 5000 for members or 500
     * otherwise. Null events and any other state are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusBean event) {
        if (event == null) {
            return;
        }
        switch (event.getState()) {
            case AppConfig.EventState.Event_Money_Change: // 更新余额
                updateBalance();
                break;
            case AppConfig.EventState.SUB_CHANGE: // 更新会员状态
                binding.tvSignPrice.setText(AppData.getUserInfo().isMember()?"5000":"500");
                break;
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Sets the sign reward text before any event arrives, using the same member rule as the
        // SUB_CHANGE handler.
        binding.tvSignPrice.setText(AppData.getUserInfo().isMember()?"5000":"500");
        binding.ivClose.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                dismiss();
            }
        });

        // The six diamond cards pass positions 0 to 5 to GooglePayUtil.buyGood, which turns each
        // position into a purchase.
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

        // Banner tap opens the subscription store through ShopUtil.
        binding.ivBanner.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                ShopUtil.getInstance().showSubStore(context);
            }
        });

        binding.ivOder.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                ARouter.getInstance().build("/main/oops/OderActivity").navigation(context);
            }
        });
        // The countdown label and the whole sign row both call sign(). The server response decides
        // whether the sign-in counts.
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
        // Download text and its row share the same handler.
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
     * Checks whether the Play Store app package is installed. If it is, the app's details page
     * opens inside it; otherwise the store web page opens. Both branches then claim the download
     * task right away through getTask with TaskDownLoad's ordinal, 1.
     */
    private void downLoad(){
        if (APKVersionInfoUtils.isAvilible(context, "com.android.vending")) { //有谷歌市场
            APKVersionInfoUtils.launchAppDetail(context, "com.cyvero.tag", "com.android.vending");
            KLog.e("uuuu","有谷歌");
            getTask(TaskId.TaskDownLoad.ordinal());
        } else {
            APKVersionInfoUtils.launchAppUrl(context, "https://play.google.com/store/apps/details?id=com.cyvero.tag");
            KLog.e("uuuu","无谷歌");
            getTask(TaskId.TaskDownLoad.ordinal());
        }
    }

    /**
     * Shows loading, then handles the server's sign result. On success it tags the event, stores
     * the current epoch seconds under KeySign, updates the balance, posts Event_Money_Change and
     * restarts the countdown at a full day.
     */
    private void sign(){
        context.showLoading();
        WebService.getInstance().sign(new WebService.CallBack() {
            @Override
            public void onSuccess(Object model, String msg, int code) {
                if (context == null) {
                    return;
                }
                if (!context.isAlive()) {
                    return;
                }
                context.hideLoading();
                SignBean bean = (SignBean)model;
                if (bean != null){
                    if (bean.getWhetherSuccess()){
                        AppConfig.TagConfig.tagNormal("hinumber");
                        MVUtils.put(AppConfig.UserConfig.KeySign, System.currentTimeMillis() / 1000);
                        AppData.setUserBalance(bean.getBalance());
                        EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.Event_Money_Change));
                        initNobleCountDownTimer();
                    }else {
                        // On refusal the server reports the seconds left. Storing now + surplus −
                        // oneDayTime makes initNobleCountDownTimer's KeySign + oneDayTime equal
                        // now + surplus. Example: now 1000 and surplus 3600 store −81800, so
                        // untilTime is 4600 and the countdown runs 3600 s.
                        long l = System.currentTimeMillis() / 1000;
                        MVUtils.put(AppConfig.UserConfig.KeySign, l + bean.getSurplusTime() - oneDayTime);
                        initNobleCountDownTimer();
                    }
                }
            }

            // Hides the loading indicator here as well, behind the same null and isAlive guards as
            // onSuccess.
            @Override
            public void onFinished() {
                super.onFinished();
                if (context == null) {
                    return;
                }
                if (!context.isAlive()) {
                    return;
                }
                context.hideLoading();
            }
        });
    }

    /**
     * Sends a task type to the server. Only the download type is handled on success: a successful
     * claim credits the reward through updateTaskByMoney and greys the download button. Any other
     * type, a null bean or a failed claim changes nothing here.
     */
    private void getTask(int type){
        context.showLoading();
        WebService.getInstance().putTask(type, new WebService.CallBack() {
            @Override
            public void onSuccess(Object model, String msg, int code) {
                if (context == null) {
                    return;
                }
                if (!context.isAlive()) {
                    return;
                }
                context.hideLoading();
                TaskBean bean = (TaskBean)model;
                if (bean != null){
                    if (type == TaskId.TaskDownLoad.ordinal()){
                        if (bean.getWhetherSuccess()){
                            updateTaskByMoney(TaskId.TaskDownLoad.ordinal());
                            binding.tvDownload.setBackgroundResource(R.drawable.shape_bg_98989f_r18);
                        }
                    }
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (context == null) {
                    return;
                }
                if (!context.isAlive()) {
                    return;
                }
                context.hideLoading();
            }
        });
    }

    /**
     * Reports the finished task so the reward is credited. It tags "Downloadapp" for the download
     * type and "watchad" for any other type. The returned MoneyBagBean's balance goes into
     * AppData, and Event_Money_Change makes the subscriber refresh the shown balance.
     */
    private void updateTaskByMoney(int type){
        WebService.getInstance().putTaskState(type, new WebService.CallBack() {
            @Override
            public void onSuccess(Object model, String msg, int code) {
                if (context == null) {
                    return;
                }
                if (!context.isAlive()) {
                    return;
                }
                if (type == TaskId.TaskDownLoad.ordinal()){
                    AppConfig.TagConfig.tagNormal("Downloadapp");
                }else {
                    AppConfig.TagConfig.tagNormal("watchad");
                }
                MoneyBagBean bean = (MoneyBagBean)model;
                AppData.setUserBalance(bean.getBalance());
                EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.Event_Money_Change));
            }
        });
    }

    /**
     * Members get the highlighted row background, the visible plus sign and a 5000 reward label.
     * Non-members get the plain background, no plus sign and 500.
     */
    private void updateSignView(){
        if (AppData.getUserInfo().isMember()){
            binding.rlSign.setBackgroundResource(R.drawable.shape_bg__line_feaf3f_r35);
            binding.tvPlus.setVisibility(View.VISIBLE);
            binding.tvSignPrice.setText("5000");
        }else {
            binding.rlSign.setBackgroundResource(R.drawable.shape_bg_ff3d3d41_line_r35);
            binding.tvPlus.setVisibility(View.GONE);
            binding.tvSignPrice.setText("500");
        }
    }

    /**
     * Refreshes the balance whenever the dialog comes back to the front, for example after the
     * store or the order page.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateBalance();
    }

    /**
     * runOnUiThread lets purchase callbacks call this from any thread. getActivity() is
     * dereferenced, so the call needs the fragment to still be attached.
     */
    public void updateBalance() {
        getActivity().runOnUiThread(() -> binding.tvDiamond.setText(String.valueOf(AppData.getUserBalance())));
    }

    private void initBanner() {
        // Banner width is the screen width minus 32 dp, and the height is 45% of that. Example:
        // 1080 px at density 3 gives 1080 − 96 = 984 px wide and (int)(984 × 0.45) = 442 px high.
        int width = BaseApplication.widthPixels - DpUtils.Dp2Px(getContext(), 32);
        ViewGroup.LayoutParams layoutParams = binding.ivBanner.getLayoutParams();
        layoutParams.height = (int) (width * 0.45);
        layoutParams.width = width;
        binding.ivBanner.setLayoutParams(layoutParams);
        binding.ivBanner.setImageResource(R.mipmap.ic_pay_banner);
    }

    /**
     * One day in seconds (86400), matching the epoch-second values stored under KeySign.
     */
    private long oneDayTime = 1 * 24 * 60 * 60;
    private final int requestCodeDown = 1201;
    boolean isFirst = true;
    private boolean isCanSign = true;

    /**
     * Null or empty lists are ignored. Each product is matched against six fixed ids, and
     * unmatched ids are skipped, so cards for missing ids stay as laid out. Each match passes a
     * diamond count and a discount factor. initProductView divides the real price by the factor to
     * get the struck-through price; for example, 4.99 with 0.801 gives about 6.23 before
     * formatting.
     */
    private void delList(List<ProductDetails> productDetailsList) {
        if (productDetailsList == null){
            return;
        }
        if (productDetailsList.size() <= 0){
            return;
        }
        for (int i = 0; i < productDetailsList.size(); i++) {
            if (productDetailsList.get(i).getProductId().equals("diamonds001")) {
                // 商品一
                initProductView(productDetailsList.get(i), 500, binding.tvDiamondOne, binding.tvPriceOne, binding.tvPricePopOne,1.0);
            }

            if (productDetailsList.get(i).getProductId().equals("diamonds002")) {
                // 商品二
                initProductView(productDetailsList.get(i), 2500, binding.tvDiamondTwo, binding.tvPriceTwo, binding.tvPricePopTwo,0.801);
            }

            if (productDetailsList.get(i).getProductId().equals("diamonds003")) {
                // 商品三
                initProductView(productDetailsList.get(i), 6000, binding.tvDiamondThree, binding.tvPriceThree, binding.tvPricePopThree, 0.772);
            }

            if (productDetailsList.get(i).getProductId().equals("diamonds004")) {
                // 商品四
                initProductView(productDetailsList.get(i), 15800, binding.tvDiamondFour, binding.tvPriceFour, binding.tvPricePopFour, 0.43);
            }

            if (productDetailsList.get(i).getProductId().equals("diamonds005")) {
                // 商品五
                initProductView(productDetailsList.get(i), 26800, binding.tvDiamondFive, binding.tvPriceFive, binding.tvPricePopFive, 0.339);
            }

            if (productDetailsList.get(i).getProductId().equals("diamonds006")) {
                // 商品六
                initProductView(productDetailsList.get(i), 48800, binding.tvDiamondSix, binding.tvPriceSix, binding.tvPricePopSix, 0.311);
            }
        }
    }

    /**
     * Ordinals are the task numbers sent to the server (TaskLookAD 0, TaskDownLoad 1), so
     * reordering the constants changes what is sent.
     */
    enum TaskId{
        TaskLookAD,
        TaskDownLoad
    }

    /**
     * Shows the diamond count. For the first product it hides the struck price with INVISIBLE,
     * which keeps its layout space. For the others it extracts the number from the formatted price
     * and shows the currency sign plus price ÷ discount. If no number is extracted, the fallback
     * text is set instead. Any exception, such as a parse failure or missing one-time offer
     * details, is swallowed and the card is left partly filled.
     */
    private void initProductView(ProductDetails productDetails, int diamond, TextView tvDiamond, TextView tvPrice, TextView tvPricePop,double discount) {
        try {
            tvDiamond.setVisibility(View.VISIBLE);
            tvDiamond.setText(String.valueOf(diamond));

            if (!productDetails.getProductId().equals("diamonds001")) {
                // setFlags replaces every paint flag with strike-through alone, so anti-aliasing
                // has to be set again on the next line.
                tvPricePop.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvPricePop.getPaint().setAntiAlias(true);// 抗锯齿
                String formatPriceAmountMicros = StringUtil.getPriceNumber(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                if (formatPriceAmountMicros != null && formatPriceAmountMicros.length() > 0) {
                    double money1 = Double.parseDouble(formatPriceAmountMicros);
                    if (productDetails.getProductId().equals("diamonds002")) {
                        tvPricePop.setText(StringUtil.getMoneySign(productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode()) + StringUtil.getPrice(money1 / discount));
                        tvPricePop.setVisibility(View.VISIBLE);
                    } else {
                        tvPricePop.setText(StringUtil.getMoneySign(productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode()) + StringUtil.getPrice(money1 / discount));
                        tvPricePop.setVisibility(View.VISIBLE);
                    }

                } else {
                    tvPricePop.setText(StringUtil.getMoneySign(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice()));
                    tvPricePop.setVisibility(View.VISIBLE);
                }
            } else {
                tvPricePop.setVisibility(View.INVISIBLE);
            }

            // The real formatted price is set last, so an exception earlier in the method skips
            // it.
            tvPrice.setText(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the singleton listener so GooglePayUtil no longer calls into this destroyed
        // dialog.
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

    private CountDownTimer mCountDownTimer;

    /**
     * The next allowed sign time is the last sign time + 86400 s, where a missing key counts as 0
     * and so is long past. With under 1 s left, the method shows the sign label with the member or
     * non-member background, sets isCanSign and returns without a timer. Otherwise any running
     * timer is replaced by one counting the remaining seconds. Example: last sign 100000 and now
     * 150000 give 36400 s.
     */
    private void initNobleCountDownTimer() {
        // 上次签到时间加一天即可再次签到的时间
        long untilTime = MVUtils.getLong(AppConfig.UserConfig.KeySign, 0) + oneDayTime;

        long surTime = 0;
        long nCurrentTime = System.currentTimeMillis() / 1000;
        if (untilTime - nCurrentTime < 1) {
            // 时间结束了，可以签到
            binding.tvCountdown.setText(getString(R.string.sign));
            binding.tvCountdown.setBackgroundResource(AppData.getUserInfo().isMember()?R.drawable.shape_bg_ff8654f7_r18:R.drawable.shape_bg_fec53d_r18);
            isCanSign = true;
            return;
        } else {
            surTime = untilTime - nCurrentTime;
            isCanSign = false;
        }

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        // Ticks every second. Each tick shows the remaining time through
        // TimeUtils.getNobleSurplusTime on the grey background, and switches back to the sign
        // label once under 1 s remains. onFinish only logs.
        mCountDownTimer = new CountDownTimer(surTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvCountdown.setText(TimeUtils.getNobleSurplusTime(millisUntilFinished));
                binding.tvCountdown.setBackgroundResource(R.drawable.shape_bg_98989f_r18);
                if ((millisUntilFinished / 1000) < 1) {
                    KLog.e("llll", "时间到了哦哦");
                    binding.tvCountdown.setText(getString(R.string.sign));
                    binding.tvCountdown.setBackgroundResource(AppData.getUserInfo().isMember()?R.drawable.shape_bg_ff8654f7_r18:R.drawable.shape_bg_fec53d_r18);
                }
            }

            @Override
            public void onFinish() {
                KLog.e("llll", "时间到了");
            }
        };
        mCountDownTimer.start();
    }

    private void buyGood() {
    }

    // 广告
    private void initADs() {
    }


    private CountDownTimer mCountAdsDownTimer;
}
