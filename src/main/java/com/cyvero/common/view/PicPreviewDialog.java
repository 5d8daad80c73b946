/*
 * Full-screen dialog that loads one image, given as its first data value, over a black background
 * and closes when tapped anywhere.
 */
package com.cyvero.common.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bumptech.glide.Priority;
import com.cyvero.common.R;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.databinding.LayoutPicPreviewBinding;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.util.GlideUtil;

import java.util.Objects;

public class PicPreviewDialog extends BaseDialogFragment {

    private LayoutPicPreviewBinding binding;

    @Override
    protected void initView() {
        // getDataOne is cast to String, so the dialog must be given a string path or URL; the load
        // runs at IMMEDIATE priority.
        GlideUtil.loadFileUrlHeadImg(getContext(), (String) getDataOne(), binding.ivPic, Priority.IMMEDIATE);
        binding.getRoot().setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                dismiss();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutPicPreviewBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the window to fill the screen: -1 is MATCH_PARENT for both sizes, and the
        // decor padding is zeroed so no inset remains. requireNonNull throws if the dialog or its
        // window is absent.
        WindowManager.LayoutParams params = Objects.requireNonNull(Objects.requireNonNull(getDialog())
                .getWindow()).getAttributes();
        params.width = -1;
        params.height = -1;
        params.gravity = Gravity.BOTTOM;
        Objects.requireNonNull(getDialog().getWindow()).getDecorView().setPadding(0, 0, 0, 0);
        Objects.requireNonNull(getDialog().getWindow()).setAttributes(params);
        // The black window background covers any area the image leaves uncovered.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(requireActivity().getResources().getColor(R.color.black)));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
