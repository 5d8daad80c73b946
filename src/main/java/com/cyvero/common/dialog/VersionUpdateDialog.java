/*
 * Shows an update prompt that sends the user to the app's store listing, with a force flag
 * deciding whether the prompt can be skipped. In forced mode the ignore button is hidden, update
 * does not dismiss, cancelling is disabled and the back key is consumed. The flag is saved in
 * onSaveInstanceState and read back in onCreateView, because a recreated fragment goes through the
 * no-argument constructor. Every dismissal notifies the optional dismiss listener.
 */
package com.cyvero.common.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.cyvero.common.R;
import com.cyvero.common.databinding.VersionUpdateDialogBinding;
import com.cyvero.common.util.APKVersionInfoUtils;
import com.cyvero.common.util.DpUtils;
import com.cyvero.common.util.KLog;

import java.util.Objects;

/**
 * 版本更新弹出框
 */
public class VersionUpdateDialog extends DialogFragment {

    /**
     * Shown in tvContent only when non-empty; otherwise the layout's own text stays.
     */
    private String content;
    private String url;
    private OnVersionUpdateDismissListener mOnVersionUpdateDismissListener = null;
    /**
     * False unless set through the constructor or restored from saved state.
     */
    private boolean force;

    public VersionUpdateDialog(boolean force) {
        this.force = force;
    }

    public VersionUpdateDialog() {
    }

    private VersionUpdateDialogBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to the current value when the key is absent.
        if (savedInstanceState != null) {
            force = savedInstanceState.getBoolean("force", force);
        }
        binding = VersionUpdateDialogBinding.inflate(LayoutInflater.from(getActivity()));
        //设置dialog点击其他不消失
        if (force) {
            // The dialog from onCreateDialog already exists at this point, so these cancel
            // settings apply to it.
            if (getDialog() != null) {
                getDialog().setCanceledOnTouchOutside(false);
                getDialog().setCancelable(false);
            }
            onKeyListener();
        }
        initViews();
        return binding.getRoot();
    }

    private void initViews() {

        binding.tvIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In forced mode the dialog stays open after the store opens, so the prompt is
                // still showing when the user comes back.
                if (!force) {
                    dismiss();
                }

                // If the store app is installed, the listing opens inside it; otherwise the
                // store's web page is opened instead.
                if (APKVersionInfoUtils.isAvilible(requireActivity(), "com.android.vending")) {
                    APKVersionInfoUtils.launchAppDetail(getActivity(), "com.cyvero.oops", "com.android.vending");
                    KLog.e("uuuu", "有谷歌");
                } else {
                    APKVersionInfoUtils.launchAppUrl(getActivity(), "https://play.google.com/store/apps/details?id=com.cyvero.oops");
                    KLog.e("uuuu", "无谷歌");
                }

            }
        });
        // Only the non-forced prompt offers a way to skip the update.
        if (force) {
            binding.tvIgnore.setVisibility(View.GONE);
        } else {
            binding.tvIgnore.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.setText(content);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // windowAnimations set here is later replaced, because onStart writes BottomPopupAnimation
        // into the same attributes.
        Dialog dialog = new Dialog(getActivity());
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.dialogAnim;
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Gives a centred window 232 dp wide with a transparent background. Each requireNonNull
        // throws if the dialog or its window is missing.
        WindowManager.LayoutParams params = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getAttributes();
        params.width = DpUtils.Dp2Px(getContext(), 232f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        params.windowAnimations = R.style.BottomPopupAnimation;
        Objects.requireNonNull(getDialog().getWindow()).getDecorView().setPadding(0, 0, 0, 0);
        Objects.requireNonNull(getDialog().getWindow()).setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.transparent)));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key and type that onCreateView reads back.
        outState.putBoolean("force", force);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for every way the dialog closes, including ignore, non-forced update, and back or
        // outside touch when allowed.
        super.onDismiss(dialog);
        if (mOnVersionUpdateDismissListener != null) {
            mOnVersionUpdateDismissListener.onDismiss();
        }
    }

    /**
     * Dialog 监听返回键事件
     */
    private void onKeyListener() {
        if (getDialog() != null) {
            // Returning true consumes both the press and the release of the back key, so back
            // never cancels the dialog. Other keys return false and are handled as usual.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                return keyCode == KeyEvent.KEYCODE_BACK;// 监听返回键
            });
        }
    }

    /**
     * Dialog 消失  回调
     */
    public interface OnVersionUpdateDismissListener {
        void onDismiss();
    }

    /**
     * Stored callback; pass null to stop notifications.
     */
    public void setOnVersionUpdateDismissListener(OnVersionUpdateDismissListener onVersionUpdateDismissListener) {
        this.mOnVersionUpdateDismissListener = onVersionUpdateDismissListener;
    }


}
