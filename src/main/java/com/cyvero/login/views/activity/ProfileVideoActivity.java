/*
 * Shows the user's video verification state and lets them view an example or their recorded video,
 * record a new one, or skip ahead. initData clears the recorded path and registers for EventBus.
 * initView fetches the server state and draws from cached AppData first. An AUTH_START_UPLOAD
 * event starts a chain of three steps: uploadMediaVideoCover uploads a first-frame cover, then
 * uploadMediaVideo uploads the file, then postVideo sends both keys and refreshes the state.
 * editVideoBody gathers the two upload keys between these steps. authStateBean and AppData's user
 * info hold the state that updatePicView and updateAuthView turn into view visibility.
 */
package com.cyvero.login.views.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.common.OnPublicClickListener;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.bean.main.bean.PostListBean;
import com.cyvero.common.bean.main.body.AuthStateBean;
import com.cyvero.common.bean.main.body.EditVideoBody;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.dialog.FeedBackControlDialog;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.ARouterConfig;
import com.cyvero.common.util.ActivityManager;
import com.cyvero.common.util.BitmapUtils;
import com.cyvero.common.util.DpUtils;
import com.cyvero.common.util.GlideUtil;
import com.cyvero.common.util.GooglePayUtil;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.common.util.KLog;
import com.cyvero.common.util.ShopUtil;
import com.cyvero.common.util.UploadUtil;
import com.cyvero.common.view.ShowExampleDialog;
import com.cyvero.login.R;
import com.cyvero.login.databinding.ActivityAddVideoGuideBinding;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@Route(path = "/login/oops/ProfileVideoActivity")
public class ProfileVideoActivity extends BaseActivity {
    ActivityAddVideoGuideBinding binding;
    /**
     * Filled in two steps: the cover key from the first upload and the video key from the second.
     * postVideo sends nothing unless both are set.
     */
    private EditVideoBody editVideoBody = new EditVideoBody();
    /**
     * Keeps its default until getState succeeds, so the state check in the continue handler uses
     * the default state before the first response.
     */
    private AuthStateBean authStateBean = new AuthStateBean();
    private ShowExampleDialog mShowExampleDialog;
    /**
     * Cleared by its dismiss listener once the feedback dialog closes.
     */
    private FeedBackControlDialog mFeedBackControlDialog;
    @Override
    protected View layoutView() {
        binding = ActivityAddVideoGuideBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }


    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    public void initEvent() {
        super.initEvent();
        binding.back.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                finish();
            }
        });
        binding.rlRightControl.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                mFeedBackControlDialog = new FeedBackControlDialog();
                mFeedBackControlDialog.show(getSupportFragmentManager(), "FeedBackControlDialog");
                mFeedBackControlDialog.setmOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mFeedBackControlDialog = null;
                    }
                });
            }
        });
        binding.ivAddVideo.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // With no recorded path, the bundled example video is played; otherwise the local
                // recording is played with its saved content. Both are marked local and passed to
                // showVideoActivity as JSON.
                if(AppData.getRegVideoPath() == null){
                    PostListBean e = new PostListBean();
                    e.setLocal(true);
                    e.setVideoUrl("android.resource://" + getPackageName() + "/" + R.raw.auth_example);
                    ARouter.getInstance().build("/main/oops/showVideoActivity")
                            .withString(ARouterConfig.PostData, GsonUtil.GsonString(e))
                            .navigation(context);
                }else{
                    PostListBean e = new PostListBean();
                    e.setLocal(true);
                    e.setVideoUrl(AppData.getRegVideoPath());
                    e.setContent(AppData.getRegVideoContent());
                    ARouter.getInstance().build("/main/oops/showVideoActivity")
                            .withString(ARouterConfig.PostData, GsonUtil.GsonString(e))
                            .navigation(context);
                }
            }
        });


        binding.rlContinue.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // Either a last server state of 1 or a stored authentication of AUTHING blocks a
                // new recording and shows the authing dialog instead of opening RecordActivity.
                if(authStateBean.getState() == 1 || AppData.getUserInfo().getAuthentication() == AppConfig.UserConfig.AUTHING){
                    // 审核中
                    showAuthing();
                }else{
                    ARouter.getInstance().build("/main/oops/RecordActivity")
                            .navigation(context);
                }
            }
        });
        binding.rlAuth.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                PostListBean e = new PostListBean();
                e.setLocal(true);
                // Plays the certificate video URL that getState copied into the user info.
                e.setVideoUrl(AppData.getUserInfo().getCertVideoUrl());
                ARouter.getInstance().build("/main/oops/showVideoActivity")
                        .withString(ARouterConfig.PostData, GsonUtil.GsonString(e))
                        .navigation(context);
            }
        });

        binding.clVip.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                ShopUtil.getInstance().showSubStore(context);
            }
        });

        binding.tvIgnore.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                ARouter.getInstance().build("/main/oops/PreviewShowActivity")
                        .navigation(context);
            }
        });
    }
    @Override
    protected void initView() {
        // getState is asynchronous, so the next updatePicView(true) draws from cached AppData
        // first and the callback redraws when the server answers.
        getState();
        GooglePayUtil.getInstance().initBillingClient();
        updatePicView(true);
        binding.tvTitle.setText(context.getString(R.string.login_face_auth_title));
        // Hidden here; updateAuthView shows it again only when a HomeActivity exists.
        binding.back.setVisibility(View.INVISIBLE);
    }

    @Override
    public void finish() {
        super.finish();
        // Closing this screen also closes a running RecordActivity, so the recording screen is not
        // left behind it.
        if(ActivityManager.getInstance().isCreateActivity("RecordActivity")){
            ActivityManager.getInstance().getActivity("RecordActivity").finish();
        }
    }

    /**
     * Takes the sync frame nearest time 0 of the bundled example video as its thumbnail; any
     * exception leaves the image view unchanged.
     */
    private void showExample(){
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.auth_example);
            mmr.setDataSource(context,uri);
            Bitmap b = mmr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            binding.ivExampleVideo.setImageBitmap(b);
        }catch (Exception exception){
        }
    }
   @Override
   protected void onResume() {
       super.onResume();
   }






    private void getState(){
        WebService.getInstance().getMyAuthState(new WebService.CallBack<AuthStateBean>() {
            @Override
            public void onSuccess(AuthStateBean authStateBean1, String msg, int code) {
                // The server result replaces the cached bean, and its cover URL, video URL and
                // authentication are copied into AppData so that later redraws and clicks read
                // them.
                authStateBean = authStateBean1;
                AppData.getUserInfo().setCertVideoCoverUrl(authStateBean.getCertVideoCoverUrl());
                AppData.getUserInfo().setCertVideoUrl(authStateBean.getCertVideoUrl());
                AppData.setAuthentication(authStateBean.getAuthentication());
                    // before=true loads the cover from the URL just stored instead of reading a
                    // local file.
                    updatePicView(true);

                binding.tvReason.setText(authStateBean.getReason());
            }
        });

    }

    /**
     * before picks the cover source: true loads the certificate cover URL with Glide, false reads
     * the first frame of the local recording. With no local recording and a status other than
     * AUTH_SUCCESS, only the state view and the example thumbnail are drawn. Otherwise the auth
     * preview is shown first, but updateAuthView runs afterwards and can override it; for example,
     * an authentication outside 2, 3 and 4 hides rlAuth again.
     */
    private void updatePicView(boolean before){
        // 获取本地视频，
        binding.rlContinue.update(AppData.getUserInfo().getAuthentication());
        if(AppData.getRegVideoPath() == null
                && AppData.getUserInfo().getAuthentication() != AppConfig.UserConfig.AUTH_SUCCESS){

            updateAuthView();

            showExample();
        }else{
            binding.rlAuth.setVisibility(View.VISIBLE);
            binding.ivAddVideo.setVisibility(View.GONE);

            updateAuthView();
            if(before){
                GlideUtil.loadImg(context,
                        AppData.getUserInfo().getCertVideoCoverUrl(),
                        binding.ivAuthVideo);
            }else{
                // Reads the cover straight from the recorded file path that AppData currently
                // holds.
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                mmr.setDataSource(AppData.getRegVideoPath());
                Bitmap b = mmr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                binding.ivAuthVideo.setImageBitmap(b);
            }
        }
    }

    /**
     * Every call first puts the views back to one baseline and only then applies the state, so
     * views set by an earlier state do not carry over.
     */
    private void updateAuthView(){
        binding.rlContinue.update(AppData.getUserInfo().getAuthentication());
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.clVip.setVisibility(View.GONE);
        binding.clWomanVip.setVisibility(View.GONE);
        binding.tvIgnore.setVisibility(View.GONE);
        binding.rlNoticeFail.setVisibility(View.GONE);
        binding.tvAuthNoticeTitle.setVisibility(View.GONE);
        binding.tvAuthNotice.setVisibility(View.VISIBLE);
        binding.rlRightControl.setVisibility(View.VISIBLE);
        binding.ivRightControl.setVisibility(View.VISIBLE);
        // The back button appears only when ActivityManager reports a HomeActivity, that is, when
        // there is a home screen to return to.
        if(ActivityManager.getInstance().isCreateActivity("HomeActivity")){
            binding.back.setVisibility(View.VISIBLE);
        }


        int authentication = AppData.getUserInfo().getAuthentication();

        // Case values are the raw authentication codes. Default is written before case 4, but in
        // Java it still matches only values other than 2, 3 and 4.
        switch (authentication){
            case 2:
                // 正在审核中
                binding.rlAuth.setVisibility(View.VISIBLE);
                // clVip is shown only when gender is 0; clWomanVip is shown only in the default
                // branch and only when gender is 1.
                binding.clVip.setVisibility(AppData.getUserInfo().getGender() == 0 ?  View.VISIBLE:View.GONE);
                binding.ivAddVideo.setVisibility(View.GONE);
                binding.tvAuthNotice.setText(getString(R.string.authing));
                binding.llAllTips.setVisibility(View.INVISIBLE);
                binding.llAuthTips.setVisibility(View.GONE);
                GlideUtil.loadImg(context,
                        AppData.getUserInfo().getCertVideoCoverUrl(),
                        binding.ivAuthVideo);
                break;
            case 3:
                // 驳回
                binding.rlAuth.setVisibility(View.VISIBLE);
                binding.clVip.setVisibility(AppData.getUserInfo().getGender() == 0 ? View.VISIBLE :View.GONE);
                binding.ivAddVideo.setVisibility(View.GONE);
                binding.tvAuthNotice.setText(getString(R.string.auth_fail));
                binding.llAuthTips.setVisibility(View.GONE);
                binding.tvAuthNotice.setVisibility(View.GONE);
                binding.llAllTips.setVisibility(View.GONE);
                // In this state the failure notice replaces the generic notice text; getState
                // fills tvReason.
                binding.rlNoticeFail.setVisibility(View.VISIBLE);
                GlideUtil.loadImg(context,
                        AppData.getUserInfo().getCertVideoCoverUrl(),
                        binding.ivAuthVideo);
                break;
            default:
                // 未认证
                binding.tvAuthNoticeTitle.setVisibility(View.VISIBLE);
                binding.tvIgnore.setVisibility(View.VISIBLE);
                binding.clVip.setVisibility(AppData.getUserInfo().getGender() == 0 ?  View.VISIBLE:View.GONE);
                binding.clWomanVip.setVisibility(AppData.getUserInfo().getGender() == 1 ?  View.VISIBLE:View.GONE);
                binding.rlAuth.setVisibility(View.GONE);
                binding.ivAddVideo.setVisibility(View.VISIBLE);
                binding.tvAuthNotice.setText(getString(R.string.auth_notice));
                binding.llAuthTips.setVisibility(View.GONE);
                binding.llAllTips.setVisibility(View.VISIBLE);
                break;
            case 4:
                // 认证通过
                binding.llAuthTips.setVisibility(View.GONE);
                binding.rlAuth.setVisibility(View.VISIBLE);
                binding.ivAddVideo.setVisibility(View.GONE);
                binding.llAllTips.setVisibility(View.GONE);
                // The feedback control is hidden in this state.
                binding.rlRightControl.setVisibility(View.INVISIBLE);
                binding.ivRightControl.setVisibility(View.INVISIBLE);
                binding.tvAuthNotice.setText(getString(R.string.auth_success));
                GlideUtil.loadImg(context,
                        AppData.getUserInfo().getCertVideoCoverUrl(),
                        binding.ivAuthVideo);
                break;
        }

        // Runs after the switch, so when a HomeActivity exists the feedback control stays hidden
        // whatever the state set.
        if(ActivityManager.getInstance().isCreateActivity("HomeActivity")){
            binding.rlRightControl.setVisibility(View.INVISIBLE);
            binding.ivRightControl.setVisibility(View.INVISIBLE);
        }
    }




    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy, so events arrive only while this activity
        // exists.
        EventBus.getDefault().register(this);
        //进来需要清空录制的视频路径
        AppData.setRegVideoPath(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Opens a fixed 232 x 316 dp dialog, converted to pixels; both buttons only close it.
     */
    private void showAuthing(){
        showConfirmDialog(com.cyvero.common.R.layout.dialog_authing_notice, DpUtils.Dp2Px(context, 232f), DpUtils.Dp2Px(context, 316f),
                new OnPublicClickListener() {
                    @Override
                    public void onConfirm() {
                        hideConfirmDialog();
                    }

                    @Override
                    public void onCancel() {
                        hideConfirmDialog();
                    }
                },null);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusBean bean) {
        if (bean == null) return;
        switch (bean.getState()) {
            // Starts the upload chain with the current recorded path and shows that recording's
            // first frame as the cover.
            case AppConfig.EventState.AUTH_START_UPLOAD:
                uploadMediaVideoCover(AppData.getRegVideoPath());
                updatePicView(false);
                break;
            case AppConfig.EventState.AUTH_START_CHANGE:
                // Redraws from the stored cover URL. If canIntoHome allows it, HomeActivity is
                // brought to the front and this screen is closed; otherwise the state is fetched
                // again.
                updatePicView(true);
                if(AppConfig.UserConfig.canIntoHome()){
                    ARouter.getInstance()
                            .build("/main/oops/HomeActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            .navigation(BaseApplication.getContext());
                    finish();
                }else{
                    getState();
                }
                break;
        }
    }


    /**
     * A null path returns before the loading view is shown. Otherwise the loading view is posted
     * to the UI queue, and the first frame at time 0 is uploaded as Base64. Loading stays up until
     * a later step fails or postVideo finishes.
     */
    private void uploadMediaVideoCover(String mHeadUrl) {
        if (mHeadUrl == null) return;
        binding.tvIgnore.post(new Runnable() {
            @Override
            public void run() {
                showLoading();
            }
        });
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(mHeadUrl);
        Bitmap b = mmr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        KLog.e(TAG, "mHeadUrl" + mHeadUrl);
        UploadUtil.getInstance().upLoadBase64Image(BitmapUtils.bitmapToBase64(b), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                // The upload finishes asynchronously, so results that arrive after the activity is
                // gone or no longer alive are dropped.
                if(context == null){
                    return;
                }
                if(!context.isAlive()){
                    return;
                }
                if (info.isOK()) {
                    // The returned key becomes the cover URL, and the video upload starts only
                    // after the cover has succeeded.
                    editVideoBody.setCertVideoCoverUrl(key);
                    uploadMediaVideo(mHeadUrl);
                    KLog.i("qiniu", "Upload Success");
                } else {
                    hideLoading();
                    KLog.i("qiniu", "Upload Fail");
                }
                KLog.i("qiniu", key + ",\r\n " + info);
            }
        });
    }

    /**
     * Second step: uploads the recorded file itself. On success the key becomes the video URL and
     * postVideo is called; on failure the loading view is hidden.
     */
    private void uploadMediaVideo(String mHeadUrl) {
        if (mHeadUrl == null) return;
        File file = new File(mHeadUrl);

        KLog.e(TAG, "mHeadUrl" + mHeadUrl);
        UploadUtil.getInstance().upLoadFileImage(file, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if(context == null){
                    return;
                }
                if(!context.isAlive()){
                    return;
                }
                if (info.isOK()) {
                    editVideoBody.setCertVideoUrl(key);
                    postVideo();
                    KLog.i("qiniu", "Upload Success");
                } else {
                    hideLoading();
                    KLog.i("qiniu", "Upload Fail");
                }
                KLog.i("qiniu", key + ",\r\n " + info);
            }
        });
    }



    /**
     * Needs both keys from the two uploads and returns before any request if either is missing.
     * onFinished hides the loading view.
     */
    private void postVideo() {
        if (editVideoBody.getCertVideoCoverUrl() == null) return;
        if (editVideoBody.getCertVideoUrl() == null) return;
        WebService.getInstance().postAuthVideo(editVideoBody, new WebService.CallBack<Object>() {
            @Override
            public void onFinished() {
                super.onFinished();
                hideLoading();
            }

            @Override
            public void onSuccess(Object s, String msg, int code) {
                if(context == null){
                    return;
                }
                if(!context.isAlive()){
                    return;
                }
                hideLoading();
                showCompleteLoading(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });
                // getState replies later, so the authentication check below reads the cached value
                // from before this post.
                getState();
                if(AppData.getUserInfo().getAuthentication() == AppConfig.UserConfig.AUTH_SUCCESS){
                    showAuthing();
                }else{
                    // 改为审核中状态
                    AppData.setAuthentication(AppConfig.UserConfig.AUTHING);
                }

                // before=false takes the cover from the local recording's first frame, because the
                // stored cover URL may not be refreshed yet.
                updatePicView(false);
            }
        });
    }
}
