/*
 * Fills up to six diamond-pack slots from Google Play product details, shows the user's balance
 * and starts a purchase when a slot is tapped. initView first renders whatever product list
 * GooglePayUtil already holds, then asks for a fresh query whose result goes through the same
 * delList path, so a slot can be filled twice and the later data wins. delList matches each
 * product id to a fixed slot index and hands that slot's views to initProductView, which reads
 * pack size and bonus from ConfigUtil by the same index. The fragment stays registered on EventBus
 * from onCreateView until onDestroy, so a money-change event refreshes the balance.
 */
package com.cyvero.common.dialog;

import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.ProductDetails;
import com.cyvero.common.R;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.databinding.FmPayDiamondsBinding;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.util.ConfigUtil;
import com.cyvero.common.util.DpUtils;
import com.cyvero.common.util.GooglePayUtil;
import com.cyvero.common.util.StringUtil;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeDiamondsDialog extends BaseDialogFragment {
    /**
     * Created in onCreateView; every other method reaches its views through it, so they need the
     * view to be inflated first.
     */
    private FmPayDiamondsBinding binding;
    /**
     * Host activity captured in initView and read at click time by each purchase call.
     */
    private FragmentActivity context;

    @Override
    protected void initView() {
        context = getActivity();
        // Renders any cached product details at once so prices show without waiting for the query;
        // delList returns early on null or empty input.
        delList(GooglePayUtil.getInstance().getProductDetailsList());
        // The query result passes through the same delList, rewriting the slots with the newer
        // details.
        GooglePayUtil.getInstance().queryProductDetailsAsync(productDetailsList -> {
            delList(productDetailsList);
        });
        updateBalance();


    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Each tap passes a slot index from 0 to 5, the same index delList uses as position for
        // that slot's product, so the tapped slot and the purchase index match only while both
        // keep this order.
        binding.ivDiamondOne.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                GooglePayUtil.getInstance().buyGood(context,0);
            }
        });

        binding.ivDiamondTwo.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                GooglePayUtil.getInstance().buyGood(context,1);

            }
        });

        binding.ivDiamondThree.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                GooglePayUtil.getInstance().buyGood(context,2);
            }
        });

        binding.ivDiamondFour.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                GooglePayUtil.getInstance().buyGood(context,3);
            }
        });


        binding.ivDiamondFive.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                GooglePayUtil.getInstance().buyGood(context,4);
            }
        });

        binding.ivDiamondSix.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                GooglePayUtil.getInstance().buyGood(context,5);
            }
        });

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration here is what lets onEventMainThread receive balance changes; onDestroy
        // removes it.
        EventBus.getDefault().register(this);
        binding = FmPayDiamondsBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    public void onStart() {
        super.onStart();
        // requireNonNull throws NullPointerException if the dialog or its window is missing. The
        // fields below edit the window's current attributes and take effect only once
        // setAttributes is called.
        WindowManager.LayoutParams lp = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Fixed height of 421 dp in pixels, full width, pinned to the bottom edge.
        lp.height = DpUtils.Dp2Px(BaseApplication.getContext(), 421f);
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.BottomPopupAnimation;
        // Clearing the decor padding lets the content reach the screen edges.
        Objects.requireNonNull(getDialog().getWindow()).getDecorView().setPadding(0, 0, 0, 0);
        Objects.requireNonNull(getDialog().getWindow()).setAttributes(lp);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(requireActivity().getResources().getColor(R.color.transparent)));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Checks every product against the six known ids; for example diamonds003 fills slot 2 with
     * factor 0.772. Ids that match none are skipped, and a repeated id renders its slot again with
     * the later entry.
     */
    private void delList(List<ProductDetails> list) {

        if (null==list)
            return;
        if (list.size() <=0) return;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getProductId().equals("diamonds001")) {
                initProductView(list.get(i), 0, binding.tvDiamondOne, binding.tvPriceOne, binding.tvPricePopOne, 1.00, binding.rlGiveDiamondsOne, binding.tvGiveMoneyOne);
            }
            if (list.get(i).getProductId().equals("diamonds002")) {
                initProductView(list.get(i), 1, binding.tvDiamondTwo, binding.tvPriceTwo, binding.tvPricePopTwo, 0.801, binding.rlGiveDiamondsTwo, binding.tvGiveMoneyTwo);
            }
            if (list.get(i).getProductId().equals("diamonds003")) {
                initProductView(list.get(i), 2, binding.tvDiamondThree, binding.tvPriceThree, binding.tvPricePopThree, 0.772, binding.rlGiveDiamondsThree, binding.tvGiveMoneyThree);
            }
            if (list.get(i).getProductId().equals("diamonds004")) {
                initProductView(list.get(i), 3, binding.tvDiamondFour, binding.tvPriceFour, binding.tvPricePopFour, 0.43, binding.rlGiveDiamondsFour, binding.tvGiveMoneyFour);
            }
            if (list.get(i).getProductId().equals("diamonds005")) {
                initProductView(list.get(i), 4, binding.tvDiamondFive, binding.tvPriceFive, binding.tvPricePopFive, 0.339, binding.rlGiveDiamondsFive, binding.tvGiveMoneyFive);
            }
            if (list.get(i).getProductId().equals("diamonds006")) {
                initProductView(list.get(i), 5, binding.tvDiamondSix, binding.tvPriceSix, binding.tvPricePopSix, 0.311, binding.rlGiveDiamondsSix, binding.tvGiveMoneySix);
            }
        }
    }

    /**
     * View.post runs the text update on the main thread, and if the view is not attached yet it
     * runs once it is, so initView and event callbacks can both call this.
     */
    public void updateBalance() {
        binding.ivDiamondFive.post(() -> {
            binding.tvMyDiamond.setText(String.valueOf(AppData.getUserBalance()));
        });
    }


    /**
     * Fills one slot: pack size and bonus from ConfigUtil by position, the formatted price, and
     * for every id but diamonds001 a struck-through price equal to the parsed price divided by
     * kouDian. Example: a parsed price of 9.99 in slot 1 gives 9.99 / 0.801 ≈ 12.47, then
     * formatted by StringUtil.getPrice after the currency sign. Any exception, such as missing
     * one-time offer details or an unparsable number, is caught and leaves the slot as filled so
     * far.
     */
    private void initProductView(ProductDetails productDetail, int position, TextView tvDiamond, TextView tvPrice, TextView tvPrice2, double kouDian, RelativeLayout rlGiveDiamonds, TextView tvGiveMoney) {
        try {
            tvDiamond.setVisibility(View.VISIBLE);
            tvDiamond.setText(StringUtil.getUsNumber(ConfigUtil.getInstance().getDiamondNum(position)));
            int giveMoney = ConfigUtil.getInstance().getDiamondGiveMoney(position);
            // A bonus of 0 hides the badge with INVISIBLE, which keeps its space in the layout.
            rlGiveDiamonds.setVisibility(giveMoney == 0 ? View.INVISIBLE : View.VISIBLE);
            tvGiveMoney.setText("+" + giveMoney);
            if (!productDetail.getProductId().equals("diamonds001")) {
                tvPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvPrice2.getPaint().setAntiAlias(true);//抗锯齿
                String str = StringUtil.getPriceNumber(productDetail.getOneTimePurchaseOfferDetails().getFormattedPrice());
                // A null or empty extracted number skips the division, so parseDouble only sees
                // non-empty text.
                if (null != str && str.length() > 0) {
                    double money = Double.parseDouble(str);
                    tvPrice2.setText(StringUtil.getMoneySign(productDetail.getOneTimePurchaseOfferDetails().getPriceCurrencyCode()) + StringUtil.getPrice(money / kouDian));
                    //优惠，隐藏
                    tvPrice2.setVisibility(View.INVISIBLE);
                } else {
                    tvPrice2.setText(StringUtil.getMoneySign(productDetail.getOneTimePurchaseOfferDetails().getFormattedPrice()));
                    //优惠，隐藏
                    tvPrice2.setVisibility(View.INVISIBLE);
                }
            } else {
                //优惠，隐藏
                tvPrice2.setVisibility(View.INVISIBLE);
            }
            // Set last, so an exception above leaves the price text unchanged for this pass.
            tvPrice.setText(productDetail.getOneTimePurchaseOfferDetails().getFormattedPrice());
        } catch (Exception ignored) {
        }
    }

    /**
     * Delivered on the main thread; only Event_Money_Change is acted on and other states are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusBean bus) {
        if (bus == null) {
            return;
        }
        if (bus.getState() == AppConfig.EventState.Event_Money_Change) {
            updateBalance();
        }

    }

    /**
     * 点击确定与取消 - 接口
     */
    public interface OnConfirmListener {
        void OnConfirm(boolean isRufresh);
    }

    private OnConfirmListener onConfirmListener;

    public OnConfirmListener getOnConfirmListener() {
        return onConfirmListener;
    }

    public void setOnConfirmListener(OnConfirmListener previewListener) {
        this.onConfirmListener = previewListener;
    }

}
