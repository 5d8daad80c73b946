/*
 * Shows a notice whose diamond amount comes from ConfigUtil.getThroughMoneyExtend, with a
 * selectable option saved through MVUtils. Confirm calls the registered listener with true, when
 * one is set, and then dismisses; cancel just dismisses without telling the listener. Every toggle
 * of the option stores its state under KeyVcNeedDiamonds immediately, independent of which button
 * is pressed later.
 */
package com.cyvero.common.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.cyvero.common.R;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.databinding.FmVcNeedDiamondsNoticeDialogBinding;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.util.ConfigUtil;
import com.cyvero.common.util.DpUtils;
import com.cyvero.common.util.MVUtils;

import java.util.Objects;

public class VcNeedDiamondsTipsDialog extends BaseDialogFragment {
    /**
     * Created in onCreateView; initView and initEvent reach the views through it.
     */
    private FmVcNeedDiamondsNoticeDialogBinding binding;

    @Override
    protected void initView() {
        // The amount is converted to text and inserted into the need_diamonds_300 string resource.
        binding.tvContent.setText(getString(R.string.need_diamonds_300, String.valueOf(ConfigUtil.getInstance().getThroughMoneyExtend())));

    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The option starts unselected each time, and this dialog never reads the stored value
        // back into the view.
        binding.llSelect.setSelected(false);

        binding.tvCancel.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                VcNeedDiamondsTipsDialog.this.dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // A missing listener is skipped, so confirm then only closes the dialog.
                if (null != onConfirmListener) {
                    onConfirmListener.OnConfirm(true);
                }
                VcNeedDiamondsTipsDialog.this.dismiss();
            }
        });
        binding.llSelect.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                binding.llSelect.setSelected(!binding.llSelect.isSelected());
                // Selected shows the circle drawable; deselected clears the image with null.
                binding.ivSelectImage.setImageDrawable(binding.llSelect.isSelected() ? getActivity().getResources().getDrawable(R.drawable.shape_bg_ff8b30da_circle) : null);
                // Written on each toggle, so the stored value always matches the current
                // selection.
                MVUtils.put(AppConfig.UserConfig.KeyVcNeedDiamonds,binding.llSelect.isSelected());
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FmVcNeedDiamondsNoticeDialogBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    public void onStart() {
        super.onStart();
        // requireNonNull throws if the dialog or window is missing; edits to the attributes take
        // effect on setAttributes below.
        WindowManager.LayoutParams lp = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getAttributes();
        // Fixed 232 dp width in pixels, content height, centered, with the bottom popup animation.
        lp.width = DpUtils.Dp2Px(BaseApplication.getContext(), 232f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        lp.windowAnimations = R.style.BottomPopupAnimation;
        Objects.requireNonNull(getDialog().getWindow()).getDecorView().setPadding(0, 0, 0, 0);
        Objects.requireNonNull(getDialog().getWindow()).setAttributes(lp);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(requireActivity().getResources().getColor(R.color.transparent)));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 点击确定与取消 - 接口
     */
    public interface OnConfirmListener {
        void OnConfirm(boolean isSuccess);
    }

    private OnConfirmListener onConfirmListener;

    public OnConfirmListener getOnConfirmListener() {
        return onConfirmListener;
    }

    public void setOnConfirmListener(OnConfirmListener previewListener) {
        this.onConfirmListener = previewListener;
    }

}
