/*
 * Runs a diamond store screen. It fills six product tiles from Google Play Billing product
 * details, starts a purchase when a tile is tapped, and shows the balance kept in AppData. It also
 * drives a daily sign-in, whose period start is stored as epoch seconds under KeySign, and a
 * download task that is reported to WebService. Balance updates come from three places:
 * GooglePayUtil's listener, EventBus Event_Money_Change posts (some posted by this class after a
 * sign-in or task reward), and onResume. All three end in updateBalance. The EventBus registration
 * made in layoutView and the billing listener set in initNetData are both released in onDestroy.
 */
package com.cyvero.main.views.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.billingclient.api.ProductDetails;
import com.cyvero.common.OnPublicClickListener;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.bean.main.bean.SignBean;
import com.cyvero.common.bean.main.body.MoneyBagBean;
import com.cyvero.common.bean.main.body.TaskBean;
import com.cyvero.common.bean.main.body.TaskStateBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.APKVersionInfoUtils;
import com.cyvero.common.util.DpUtils;
import com.cyvero.common.util.GooglePayUtil;
import com.cyvero.common.util.KLog;
import com.cyvero.common.util.MVUtils;
import com.cyvero.common.util.StringUtil;
import com.cyvero.common.util.TimeUtils;
import com.cyvero.main.R;
import com.cyvero.main.databinding.ActivityNewPayBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayNewActivity extends BaseActivity {
    ActivityNewPayBinding binding;
    /**
     * Sign-in countdown. initNobleCountDownTimer cancels and replaces it each time it starts a new
     * one, and onDestroy cancels it so ticks stop touching the binding.
     */
    private CountDownTimer mCountDownTimer;
    private CountDownTimer mCountAdsDownTimer;
    private boolean isCanSign = true;
    /**
     * One sign-in period in seconds. Every time value here is in epoch seconds, so it is added to
     * or subtracted from KeySign values directly.
     */
    private long oneDayTime=86400L;
    private final int requestCodeDown=1201;
    boolean isFirst = true;
    @Override
    protected View layoutView() {
        // Registered before any view exists and unregistered in onDestroy. The two calls must stay
        // paired, or EventBus keeps a reference to this activity.
        EventBus.getDefault().register(this);
        binding = ActivityNewPayBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initNetData() {
        super.initNetData();
        initADs();
        binding.tvDiamond.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 200);
        updateAllTask();
        // GooglePayUtil is a singleton with one listener slot. onDestroy sets it back to null so a
        // finished activity is neither called nor retained.
        GooglePayUtil.getInstance().setMoneyResponseListener(new GooglePayUtil.MoneyResponseListener() {
            @Override
            public void onMoneyChange() {
                updateBalance();
            }

            @Override
            public void onSubSuccess() {
                // A successful subscription closes the store screen.
                finish();
            }

            @Override
            public void onPurchaseFailed() {
                // A 232dp-wide dialog. Confirming opens the same order screen as ivOder.
                context.showConfirmDialog(R.layout.layout_pay_check_failed, DpUtils.Dp2Px(context,232), ViewGroup.LayoutParams.WRAP_CONTENT, new OnPublicClickListener() {
                    @Override
                    public void onCancel() {
                        hideConfirmDialog();
                    }

                    @Override
                    public void onConfirm() {
                        hideConfirmDialog();
                        ARouter.getInstance().build("/main/oops/OderActivity").navigation(context);
                    }
                }, null);
            }
        });
    }
    /**
     * Asks the server for task states. When the download task is already done, the download button
     * gets the same grey background that getTask sets after a reward.
     */
    private void updateAllTask(){
        WebService.getInstance().updateAllTask(new WebService.CallBack<TaskStateBean>() {
            @Override
            public void onSuccess(TaskStateBean data, String msg, int code) {
                // The response can arrive after the activity is gone, so views are touched only
                // while context is still alive. The other WebService callbacks here use the same
                // guard.
                if(context==null){
                    return;
                }
                if(!context.isAlive()){
                    return;
                }

                if(data!=null){
                    if(data.isWhetherDownload()){
                        binding.tvDownload.setBackgroundResource(R.drawable.shape_bg_98989f_r18);
                    }
                }
            }
        });
    }
    /**
     * Delivered on the main thread. Event_Money_Change is also posted by sign and
     * updateTaskByMoney in this class, so their balance changes reach the screen through here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusBean msg) {
        if(msg==null){
            return;
        }
        switch (msg.getState()){
            case AppConfig.EventState.Event_Money_Change:
                updateBalance();
                break;
            case AppConfig.EventState.SUB_CHANGE:
                // Only the reward label follows a membership change here. The rlSign background
                // and tvPlus are set only by updateSignView.
                binding.tvSignPrice.setText(AppData.getUserInfo().isMember()?"5000":"500");
                break;
        }
    }
    @Override
    public void initEvent() {
        super.initEvent();
        // Shows the reward amount immediately. updateSignView later writes the same text together
        // with the matching row background.
        binding.tvSignPrice.setText(AppData.getUserInfo().isMember()?"5000":"500");
        binding.ivClose.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                finish();
            }
        });
        binding.ivDiamondOne.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The index is the tile's position: 0 for ivDiamondOne through 5 for ivDiamondSix.
                GooglePayUtil.getInstance().buyGood(PayNewActivity.this.context,0);
            }
        });
        binding.ivDiamondTwo.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                GooglePayUtil.getInstance().buyGood(PayNewActivity.this.context,1);
            }
        });
        binding.ivDiamondThree.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                GooglePayUtil.getInstance().buyGood(PayNewActivity.this.context,2);
            }
        });
        binding.ivDiamondFour.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                GooglePayUtil.getInstance().buyGood(PayNewActivity.this.context,3);
            }
        });
        binding.ivDiamondFive.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                GooglePayUtil.getInstance().buyGood(PayNewActivity.this.context,4);
            }
        });
        binding.ivDiamondSix.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                GooglePayUtil.getInstance().buyGood(PayNewActivity.this.context,5);
            }
        });
        binding.ivBanner.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                ARouter.getInstance().build("/main/oops/SubActivity").navigation(context);
            }
        });
        binding.ivOder.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                ARouter.getInstance().build("/main/oops/OderActivity").navigation(context);
            }
        });

        /**
         * 签到
         */
        binding.tvCountdown.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                // Both the countdown text and the whole sign row start a sign-in. sign() sends the
                // request even while the countdown is running, and the server's answer decides the
                // result.
                sign();
            }
        });
        binding.rlSign.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                sign();
            }
        });
        binding.tvDownload.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                downLoad();
            }
        });
        binding.rlDownload.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                downLoad();
            }
        });
    }

    private void downLoad(){
        // Opens the app's listing in the Play Store app when that package is installed, otherwise
        // through a web address. In both branches the download task is reported right after the
        // listing opens.
        if(APKVersionInfoUtils.isAvilible(context,"com.android.vending"))
        {
            APKVersionInfoUtils.launchAppDetail(context,"com.cyvero.tag","com.android.vending");
            KLog.e("uuuu","有谷歌");
            getTask(TaskId.TaskDownLoad.ordinal());

        }else{
            APKVersionInfoUtils.launchAppUrl(context,"https://play.google.com/store/apps/details?id=com.cyvero.tag"
            );
            KLog.e("uuuu","无谷歌");
            getTask(TaskId.TaskDownLoad.ordinal());
        }
    }


    /**
     * Shows loading, requests a sign-in, and turns the server's answer into a KeySign value so
     * that initNobleCountDownTimer can count down to the next allowed sign-in.
     */
    private void sign(){
        context.showLoading();
        WebService.getInstance().sign( new WebService.CallBack<SignBean>() {
            @Override
            public void onSuccess(SignBean data, String msg, int code) {
                if(context==null){
                    return;
                }
                if(!context.isAlive()){
                    return;
                }
                context.hideLoading();
                if(data==null){
                    return;
                }

                    if(data.getWhetherSuccess()){//签到成功
                        AppConfig.TagConfig.tagNormal("hinumber");
                        // On success the period starts now, so the next sign-in falls at now +
                        // 86400 s.
                        MVUtils.put(AppConfig.UserConfig.KeySign,System.currentTimeMillis()/1000L);
                        AppData.setUserBalance(data.getBalance());
                        EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.Event_Money_Change));
                        initNobleCountDownTimer();
                    }else{
                        long timeS=System.currentTimeMillis()/1000L;
                        // When refused, the server gives the seconds left. KeySign is stored as
                        // now + surplus − 86400 so that KeySign + 86400 in initNobleCountDownTimer
                        // lands on now + surplus. Example: now 1000000, surplus 3600 → stored
                        // 917200, end 1003600, a 3600 s countdown.
                        MVUtils.put(AppConfig.UserConfig.KeySign,timeS+data.getSurplusTime()-oneDayTime);
                        initNobleCountDownTimer();
                    }

            }

            @Override
            public void onFinished() {
                super.onFinished();
                if(context==null){
                    return;
                }
                if(!context.isAlive()){
                    return;
                }
                context.hideLoading();
            }
        });
    }

    /**
     * Reports a task by its TaskId ordinal, with loading shown until the answer arrives. For the
     * download task, a confirmed success triggers the reward request and greys the download
     * button.
     */
    private void getTask(int taskId){
        context.showLoading();
        WebService.getInstance().putTask(taskId, new WebService.CallBack<TaskBean>() {
            @Override
            public void onSuccess(TaskBean data, String msg, int code) {
                if(context==null){
                    return;
                }
                if(!context.isAlive()){
                    return;
                }
                context.hideLoading();
                if(data!=null){
                    if(taskId==TaskId.TaskDownLoad.ordinal()){
                        if(data.getWhetherSuccess()){
                            // The reward is fetched in a separate call, and only after putTask
                            // confirms the task.
                            updateTaskByMoney(TaskId.TaskDownLoad.ordinal());
                            binding.tvDownload.setBackgroundResource(R.drawable.shape_bg_98989f_r18);
                        }
                    }else if(taskId==TaskId.TaskLookAD.ordinal()){

                    }
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if(context==null){
                    return;
                }
                if(!context.isAlive()){
                    return;
                }
                context.hideLoading();
            }
        });
    }

    private void updateTaskByMoney(int taskId){
        // Claims the task reward. It logs a tag event for the task, stores the new balance and
        // posts Event_Money_Change, which this activity's own subscriber turns into updateBalance.
        WebService.getInstance().putTaskState(taskId, new WebService.CallBack<MoneyBagBean>() {
            @Override
            public void onSuccess(MoneyBagBean data, String msg, int code) {
                if(context==null){
                    return;
                }
                if(!context.isAlive()){
                    return;
                }
                // Any task other than download is tagged as an ad-watch task.
                if(taskId==TaskId.TaskDownLoad.ordinal()){
                    AppConfig.TagConfig.tagNormal("Downloadapp");
                }else{
                    AppConfig.TagConfig.tagNormal("watchad");
                }
                AppData.setUserBalance(data.getBalance());
                EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.Event_Money_Change));
            }
        });
    }

    @Override
    protected void initView() {
        // Work is staggered on the view's message queue: product tiles and banner after 100 ms,
        // countdown after 200 ms, balance and sign row after 300 ms.
        binding.tvDiamond.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Fills the tiles first from the list GooglePayUtil already holds, then again when
                // the async query returns, so later details overwrite the earlier ones.
                delList(GooglePayUtil.getInstance().getProductDetailsList());
                GooglePayUtil.getInstance().queryProductDetailsAsync((List<ProductDetails> productDetails) -> {
                    delList(productDetails);
                });
            }
        }, 100);
        binding.tvDiamond.postDelayed(new Runnable() {
            @Override
            public void run() {
                initNobleCountDownTimer();
            }
        },200);
        binding.tvDiamond.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateBalance();

                updateSignView();
            }
        },300);

        binding.ivBanner.postDelayed(new Runnable() {
            @Override
            public void run() {
                initBanner();
            }
        },100);
    }
    /**
     * Members get a different row background, a visible plus mark and a reward label of 5000.
     * Everyone else gets the other background, no plus mark and 500.
     */
    private void updateSignView(){
        if(AppData.getUserInfo().isMember()){
            binding.rlSign.setBackgroundResource(R.drawable.shape_bg__line_feaf3f_r35);
            binding.tvPlus.setVisibility(View.VISIBLE);
            binding.tvSignPrice.setText("5000");
        }else{
            binding.rlSign.setBackgroundResource(R.drawable.shape_bg_ff3d3d41_line_r35);
            binding.tvPlus.setVisibility(View.GONE);
            binding.tvSignPrice.setText("500");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==requestCodeDown){
            KLog.d(TAG ,"RESULT"+ resultCode);
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        updateBalance();
    }

    /**
     * runOnUiThread lets billing callbacks call this from any thread. The balance is read from
     * AppData when the runnable runs, not when this method is called.
     */
    public void updateBalance() {
        context.runOnUiThread(() -> {
            binding.tvDiamond.setText(String.valueOf(AppData.getUserBalance()));
        });
    }

    /**
     * 广告
     */
    private void initADs() {

    }

    /**
     * 购买
     */
    private void buyGood() {

    }

    private void initBanner(){
        // The banner spans the screen minus 32dp, and its height is 0.45 of that width. Example:
        // 1080 px screen at density 3 → 32dp = 96 px, width 984, height 442.8 truncated to 442.
        int width= BaseApplication.widthPixels-DpUtils.Dp2Px(context,32);
        ViewGroup.LayoutParams params = binding.ivBanner.getLayoutParams();

        double hei=width*0.45;

        params.height=(int)hei;
        params.width=width;

        binding.ivBanner.setLayoutParams(params);
        binding.ivBanner.setImageResource(R.mipmap.ic_pay_banner);
    }

    /**
     * Matches each product id to its tile. Ids not listed leave every tile untouched, and a null
     * or empty list changes nothing. The numeric argument is the diamond count shown, and the last
     * argument is the divisor initProductView applies to the price for the struck-through label.
     */
    private void delList(List<ProductDetails> productDetails){
        if(productDetails==null){
            return;
        }
        if(productDetails.size()<=0){
            return;
        }
        for (int i = 0; i < productDetails.size(); i++) {
            if(productDetails.get(i).getProductId().equals("diamonds001")){
                initProductView(productDetails.get(i),500,binding.tvDiamondOne,binding.tvPriceOne,binding.tvPricePopOne,1.0);
            }
            if(productDetails.get(i).getProductId().equals("diamonds002")){
                initProductView(productDetails.get(i),2500,binding.tvDiamondTwo,binding.tvPriceTwo,binding.tvPricePopTwo,0.801);
            }
            if(productDetails.get(i).getProductId().equals("diamonds003")){
                initProductView(productDetails.get(i),6000,binding.tvDiamondThree,binding.tvPriceThree,binding.tvPricePopThree,0.772);
            }
            if(productDetails.get(i).getProductId().equals("diamonds004")){
                initProductView(productDetails.get(i),15800,binding.tvDiamondFour,binding.tvPriceFour,binding.tvPricePopFour,0.43);
            }
            if(productDetails.get(i).getProductId().equals("diamonds005")){
                initProductView(productDetails.get(i),26800,binding.tvDiamondFive,binding.tvPriceFive,binding.tvPricePopFive,0.339);
            }
            if(productDetails.get(i).getProductId().equals("diamonds006")){
                initProductView(productDetails.get(i),48800,binding.tvDiamondSix,binding.tvPriceSix,binding.tvPricePopSix,0.311);
            }

        }
    }
    /**
     * Shows the count and the store's formatted price. For every product except diamonds001 it
     * also shows a struck-through label of parsed price / p with the currency sign. Example: a
     * parsed price of 8.01 with p 0.801 gives about 10, formatted by StringUtil.getPrice. If no
     * digits are parsed, the label gets getMoneySign of the formatted price instead. Any
     * exception, for example from null offer details, leaves the tile as it was set up to that
     * point.
     */
    private void initProductView(ProductDetails details,int count,TextView dm,TextView price,TextView pricePop,double p){
        try {
            dm.setVisibility(View.VISIBLE);
            dm.setText(String.valueOf(count));
            if(!details.getProductId().equals("diamonds001")){
                // setFlags replaces all of the paint's flags, so anti-aliasing has to be turned on
                // again on the next line.
                pricePop.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                pricePop.getPaint().setAntiAlias(true);
                String pri=StringUtil.getPriceNumber(details.getOneTimePurchaseOfferDetails().getFormattedPrice());
                if(pri!=null){
                    if(pri.length()>0){
                        double price1=Double.parseDouble(pri);
                        if(details.getProductId().equals("diamonds002")){
                        }else{

                        }
                        pricePop.setText(StringUtil.getMoneySign(details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode())+StringUtil.getPrice(price1/p));
                        pricePop.setVisibility(View.VISIBLE);

                    }else{
                        pricePop.setText(StringUtil.getMoneySign(details.getOneTimePurchaseOfferDetails().getFormattedPrice()));
                        pricePop.setVisibility(View.VISIBLE);
                    }
                }else{
                    pricePop.setText(StringUtil.getMoneySign(details.getOneTimePurchaseOfferDetails().getFormattedPrice()));
                    pricePop.setVisibility(View.VISIBLE);
                }
            }else{
                pricePop.setVisibility(View.INVISIBLE);
            }
            price.setText(details.getOneTimePurchaseOfferDetails().getFormattedPrice());
        }catch (Exception e){

        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
     * 初始化签到
     */
    private void initNobleCountDownTimer() {
        // KeySign defaults to 0, so a user who has never signed in gets an end time long past and
        // sees the sign label at once.
        long endTime = MVUtils.getLong(AppConfig.UserConfig.KeySign,0L)+oneDayTime;
        long nowTime = System.currentTimeMillis() / 1000;
        long timeForEnd = endTime-nowTime;//当前到结束的时间差
        // At zero or fewer seconds left, the row is ready to sign. No timer starts, and the
        // background depends on membership.
        if (timeForEnd < 1) {//过期
            binding.tvCountdown.setText(getString(R.string.sign));
            binding.tvCountdown.setBackgroundResource(AppData.getUserInfo().isMember()?R.drawable.shape_bg_ff8654f7_r18:R.drawable.shape_bg_fec53d_r18);
            isCanSign = true;
        } else {//未过期
            isCanSign = false;
            // The old timer is cancelled first so two timers never write to tvCountdown at once.
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }
            // timeForEnd is in seconds while CountDownTimer takes milliseconds, so it is
            // multiplied by 1000 and ticks once a second.
            mCountDownTimer = new CountDownTimer(timeForEnd * 1000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.tvCountdown.setText(TimeUtils.getNobleSurplusTime(millisUntilFinished));
                    binding.tvCountdown.setBackgroundResource(R.drawable.shape_bg_98989f_r18);
                    long time = millisUntilFinished / 1000;
                    // A millisUntilFinished below 1000 means this is the last tick, so the sign
                    // label is restored here rather than in onFinish.
                    if (time < 1) {
                        KLog.e("llll","时间到了哦哦");
                        binding.tvCountdown.setText(getString(R.string.sign));
                        binding.tvCountdown.setBackgroundResource(AppData.getUserInfo().isMember()?R.drawable.shape_bg_ff8654f7_r18:R.drawable.shape_bg_fec53d_r18);
                    }
                }

                @Override
                public void onFinish() {
                    KLog.e("llll","时间到了");
                }
            }.start();
        }
    }

    /**
     * The ordinals are the task ids sent to the server (TaskLookAD 0, TaskDownLoad 1), so
     * reordering the constants changes the ids.
     */
    enum TaskId{
        TaskLookAD,
        TaskDownLoad
    }


}
