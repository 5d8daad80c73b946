/*
 * A dialog fragment whose views come from DialogLoginNoticeBinding. initEvent wires the confirm
 * and cancel texts so that each dismisses the dialog and then calls the matching method of an
 * optional OnPublicClickListener. With no listener set through setOnPublicClickListener, a click
 * only dismisses.
 */
package com.cyvero.login.views.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.cyvero.common.OnPublicClickListener;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.login.databinding.DialogLoginNoticeBinding;

/**
 * The notice shown before signing in with Google: confirm goes on to the sign-in, cancel closes it.
 */
public class LoginNoticeDialog extends BaseDialogFragment {

    /**
     * Created in layoutView and read in initEvent, so layoutView must have run before initEvent.
     */
    private DialogLoginNoticeBinding binding;
    private OnPublicClickListener onPublicClickListener;

    @Override
    protected View layoutView() {
        binding = DialogLoginNoticeBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initEvent() {
        binding.tvConfirm.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // dismiss is called before the callback, so onConfirm runs after the dialog has
                // already been asked to close.
                dismiss();
                if (onPublicClickListener != null) {
                    onPublicClickListener.onConfirm();
                }
            }
        });
        binding.tvCancel.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                dismiss();
                if (onPublicClickListener != null) {
                    onPublicClickListener.onCancel();
                }
            }
        });
    }

    /**
     * The listener may be set or replaced at any time before a click; null is accepted and skipped
     * on click.
     */
    public void setOnPublicClickListener(OnPublicClickListener onPublicClickListener) {
        this.onPublicClickListener = onPublicClickListener;
    }
}
