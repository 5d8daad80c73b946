/*
 * Report screen for the user whose id arrives in the UserId extra. Each picked image is uploaded,
 * and on success it is appended to the adapter's items as an UploadPicBean. A text watcher keeps a
 * remaining-character counter and the continue view's state in step with the description.
 * Submitting joins the uploaded keys with ";" and sends them, with the text and userId, through
 * WebService.report, finishing the screen on success. The upload and report callbacks return early
 * when context is no longer alive.
 */
package com.cyvero.main.views.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.bean.common.UploadPicBean;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.ARouterConfig;
import com.cyvero.common.util.StringUtil;
import com.cyvero.common.util.ToastUtil;
import com.cyvero.common.util.UploadUtil;
import com.cyvero.main.R;
import com.cyvero.main.adapter.ReportAdapter;
import com.cyvero.main.databinding.ActivityReportBinding;
import com.zhihu.matisse.internal.utils.PathUtils;

import java.io.File;

/**
 * 举报: a description and screenshots (uploaded to Qiniu) of the user in the UserId extra.
 */
@Route(path = "/main/oops/ReportActivity")
public class ReportActivity extends BaseActivity {

    /**
     * Assigned in layoutView; initView and initEvent dereference it, so they depend on layoutView
     * having run.
     */
    ActivityReportBinding binding;
    /**
     * Its item list is the one record of screenshots: upload adds to it, the clear click removes
     * from it, and submit reads the keys.
     */
    private ReportAdapter adapter;
    private String userId;

    /**
     * Registered as a field initializer, before the activity starts, which the Activity Result API
     * requires.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                // A null uri means nothing was picked; a null path from PathUtils also skips the
                // upload.
                String path = uri == null ? null : PathUtils.getPath(this, uri);
                if (path != null) {
                    upload(path);
                }
            });

    @Override
    protected View layoutView() {
        binding = ActivityReportBinding.inflate(LayoutInflater.from(ReportActivity.this));
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Can be null if the extra is missing; it is passed unchanged to report.
        userId = getIntent().getStringExtra(ARouterConfig.UserId);
    }

    @Override
    protected void initView() {
        binding.title.tvTitle.setText(getString(R.string.common_report));
        adapter = new ReportAdapter(this);
        // Screenshots are laid out as a horizontal strip.
        binding.rvScreenshot.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvScreenshot.setAdapter(adapter);
        adapter.setOnClearClickListener((view, data) -> {
            // remove(Object) drops the first item equal to data, and the whole list is then
            // redrawn.
            adapter.getItems().remove(data);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        binding.title.back.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                finish();
            }
        });
        binding.ivAdd.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // Only images can be picked, so each uri that reaches upload is an image file.
                pickMedia.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
            }
        });
        binding.edReport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: 12 typed characters show 488.
                binding.tvCountReport.setText(String.valueOf(500 - s.length()));
                // Continue becomes active only when the text contains at least one non-blank
                // character.
                binding.viewContinue.update(!StringUtil.isAllBlank(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.viewContinue.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // Clicks while continue is not selected do nothing.
                if (binding.viewContinue.isSelect()) {
                    submit();
                }
            }
        });
    }

    private void upload(String path) {
        showLoading();
        // The file is read from the local path; the callback receives the storage key and a
        // response info.
        UploadUtil.getInstance().upLoadFileImage(new File(path), (key, info, object) -> {
            if (!context.isAlive()) return;
            hideLoading();
            // A failed upload adds nothing; the loading indicator has already been hidden above.
            if (info.isOK()) {
                UploadPicBean bean = new UploadPicBean();
                bean.setCloudKey(key);
                // The local path is kept as the file URL, while the cloud key is the value submit
                // sends.
                bean.setFileUrl(path);
                adapter.getItems().add(bean);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void submit() {
        StringBuilder imgs = new StringBuilder();
        for (UploadPicBean bean : adapter.getItems()) {
            // The separator goes before every key except the first: keys a, b and c give "a;b;c",
            // and no screenshots give an empty string.
            imgs.append(imgs.length() > 0 ? ";" : "").append(bean.getCloudKey());
        }
        showLoading();
        // The description is sent as typed, without trimming.
        WebService.getInstance().report(userId, binding.edReport.getText().toString(), imgs.toString(), new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String msg, int code) {
                if (!context.isAlive()) return;
                ToastUtil.showCompleteView(context);
                finish();
            }

            @Override
            public void onFinished() {
                // Hiding the loading indicator here rather than in onSuccess ties it to the
                // service reporting completion.
                super.onFinished();
                if (!context.isAlive()) return;
                hideLoading();
            }
        });
    }
}
