/*
 * Hosts a video page whose data and actions live in a VideoPageModel. That model wraps a
 * VideoViewModel bound to the layout. init reads the PostData and SearchData intent extras, and
 * initView passes them to the model as its type and search data, so init has to run before
 * initView. The close icon finishes the screen. The report icon opens ShopUtil's user control for
 * the current video's author, and blocking goes through the model.
 */
package com.cyvero.main.views.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.util.ARouterConfig;
import com.cyvero.common.util.ShopUtil;
import com.cyvero.common.util.ViewModelProviders;
import com.cyvero.common.view.EmptyView;
import com.cyvero.main.R;
import com.cyvero.main.databinding.ActivityNearShowBinding;
import com.cyvero.main.model.VideoPageModel;
import com.cyvero.main.model.VideoViewControl;
import com.cyvero.main.model.VideoViewModel;

@Route(path = "/main/oops/NearShowActivity")
public class NearShowActivity extends BaseActivity{
    /**
     * The Binding.
     */
    ActivityNearShowBinding binding;
    /**
     * Public so other code holding this activity can reach the video control and the empty view.
     */
    public VideoViewControl viewControl;

    private VideoPageModel model;
    public EmptyView mEmptyView;

    /**
     * Filled from the intent in init and handed to the page model in initView.
     */
    private String postData;
    private String searchData;

    @Override
    protected View layoutView() {
        binding = ActivityNearShowBinding.inflate(LayoutInflater.from(NearShowActivity.this));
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

        //拉黑用户
        binding.ivReportNear.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // Nothing is shown when the current video has no author id, whether it is null or
                // empty.
                if (model.getLocalVideoData().getUserId()==null){
                    return;
                }
                if (model.getLocalVideoData().getUserId().length()<=0){
                    return;
                }

                // The lambda turns the control's callback into model.blockUser. The false flag and
                // the author's nickname are passed to ShopUtil as given.
                ShopUtil.getInstance().showUserControl(model.getLocalVideoData().getUserId(), context,
                        s -> model.blockUser(),false,model.getLocalVideoData().getNickName());
            }
        });
    }

    @Override
    protected void initView() {
        mEmptyView = new EmptyView(context,R.mipmap.no_data_video_list,getString(R.string.no_data_video));
        // This local model is the data-binding view model. The field this.model is set to a
        // VideoPageModel that wraps it together with the binding.
        VideoViewModel model = ViewModelProviders.of(NearShowActivity.this).get(VideoViewModel.class);
        binding.setModel(model);
        this.model = new VideoPageModel(model,NearShowActivity.this,binding);
        viewControl = new VideoViewControl(context);
        // postData and searchData are read from the intent in init, so they are null here if init
        // has not run yet.
        this.model.setType(postData);
        this.model.setSearData(searchData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        postData = getIntent().getStringExtra(ARouterConfig.PostData);
        searchData = getIntent().getStringExtra(ARouterConfig.SearchData);
    }

}
