/*
 * Activity that plays a preview video page, binding a VideoViewModel and a PreviewVideoPageModel
 * to its layout and handling the close, back and block-or-report buttons. init reads the post and
 * search extras from the launching intent. initView then passes those extras to the page model, so
 * it relies on init having run first. Clicks on the report button read the current video's user id
 * from the page model.
 */
package com.cyvero.main.views.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.common.OnOsClickListener;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.util.ARouterConfig;
import com.cyvero.common.util.ViewModelProviders;
import com.cyvero.common.view.EmptyView;
import com.cyvero.main.R;
import com.cyvero.main.databinding.ActivityPreviewShowBinding;
import com.cyvero.main.model.PreviewVideoPageModel;
import com.cyvero.main.model.VideoViewControl;
import com.cyvero.main.model.VideoViewModel;

@Route(path = "/main/oops/PreviewShowActivity")
public class PreviewShowActivity extends BaseActivity {
    ActivityPreviewShowBinding binding;
    private PreviewVideoPageModel model;
    public VideoViewControl viewControl;
    public EmptyView mEmptyView;
    /**
     * Intent extras; either is null when the launcher did not supply it, because getStringExtra
     * returns null for a missing key.
     */
    private String postData,searchData;
    @Override
    protected View layoutView() {
        binding = ActivityPreviewShowBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initNetData() {
        super.initNetData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        binding.ivCloseNear.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                finish();
            }
        });
        binding.title.back.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                finish();
                // After this activity finishes, REORDER_TO_FRONT brings an existing
                // ProfileVideoActivity in the task forward instead of stacking a new copy on top;
                // navigation uses the application context rather than this finishing activity.
                ARouter.getInstance().build("/login/oops/ProfileVideoActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        .navigation(BaseApplication.getContext());
            }
        });
        binding.ivReportNear.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The dialog opens only for a video with a real owner: a null or empty user id
                // returns silently, since both block and report act on that id.
                if(model.getLocalVideoData().getUserId()==null){
                    return;
                }
                if(model.getLocalVideoData().getUserId().length()<=0){
                    return;
                }
                // OnOne hides the dialog and blocks the user through the page model, OnTwo opens
                // the report screen with the user id, and the third option and the dismiss
                // listener do nothing.
                showOsDialog(new OnOsClickListener() {
                    @Override
                    public void onCancel() {
                        hideOsDialog();
                    }

                    @Override
                    public void OnOne() {
                        hideOsDialog();
                        model.blockUser();
                    }

                    @Override
                    public void OnTwo() {
                        hideOsDialog();
                        ARouter.getInstance().build("/main/oops/ReportActivity")
                                .withString(ARouterConfig.UserId, model.getLocalVideoData().getUserId())
                                .navigation(context);
                    }

                    @Override
                    public void OnThree() {

                    }
                }, dialog -> {

                },getString(R.string.common_block),getString(R.string.common_report));
            }
        });
    }

    @Override
    protected void initView() {
        // Empty-state view built from a placeholder image and the no-data text.
        mEmptyView=new EmptyView(context,R.mipmap.no_data_video_list,getString(R.string.no_data_video));
        // The view model is scoped to this activity, so it lives across configuration changes.
        VideoViewModel viewModel=ViewModelProviders.of(PreviewShowActivity.this).get(VideoViewModel.class);
        binding.setModel(viewModel);
        // The page model gets the view model, this activity and the binding, so it drives the
        // layout directly.
        model=new PreviewVideoPageModel(viewModel,PreviewShowActivity.this,binding);
        viewControl=new VideoViewControl(context);
        model.setType(postData);
        model.setSearData(searchData);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Stored here rather than used at once, because the page model that consumes them is
        // created later in initView.
        postData = getIntent().getStringExtra(ARouterConfig.PostData);
        searchData = getIntent().getStringExtra(ARouterConfig.SearchData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
