/*
 * Drives a vertical, one-page-at-a-time video feed on a preview screen. init creates the player
 * control and preload manager, then builds the list and fetches videos from WebService; on success
 * they are appended, the list scrolls to the top and the first video plays. Selecting a page plays
 * it, while the bottom page and the friend, snap and chat taps show an auth dialog whose confirm
 * closes the activity. A head tap pauses playback and opens a user info dialog, resuming on
 * dismiss. onModelDestroy clears preload tasks and releases the player.
 */
package com.cyvero.main.model;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvero.common.OnPublicClickListener;
import com.cyvero.common.adapter.PreviewVideoAdapter;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseActivityModel;
import com.cyvero.common.bean.base.WebBaseModel;
import com.cyvero.common.bean.common.UserInfo;
import com.cyvero.common.bean.main.bean.NearBodyBean;
import com.cyvero.common.bean.main.bean.PreviewBodyBean;
import com.cyvero.common.control.PageLoadAndMoreControl;
import com.cyvero.common.inter.OnCommonItemClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.DpUtils;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.common.util.VideoPlayerActivityControl;
import com.cyvero.common.util.video.cache.PreloadManager;
import com.cyvero.common.view.AddSnapChatDialog;
import com.cyvero.common.view.ShowVideoLayoutManager;
import com.cyvero.common.view.UserInfoDialog;
import com.cyvero.main.R;
import com.cyvero.main.databinding.ActivityPreviewShowBinding;
import com.cyvero.main.views.activity.PreviewShowActivity;

import java.util.List;

public class PreviewVideoPageModel extends BaseActivityModel<VideoViewModel, PreviewShowActivity, ActivityPreviewShowBinding> {
    private static final String TAG = "VideoModel";
    /**
     * Created in initRecycler; setType only inserts into it when it is non-null.
     */
    private PreviewVideoAdapter mVideoLiveAdapter;
    private ShowVideoLayoutManager mVideoLayoutManager;
    private PageLoadAndMoreControl moreControl;
    private int mType;
    private PreloadManager mPreloadManager;

    public PreviewVideoPageModel(VideoViewModel viewModel, BaseActivity activity) {
        super(viewModel, activity);
        init();
    }

    public PreviewVideoPageModel(VideoViewModel viewModel, BaseActivity activity, ViewBinding binding) {
        super(viewModel, activity, binding);
        init();
    }

    /**
     * Requests the video list once; both callbacks return early when the activity is gone, because
     * the reply can arrive after the screen has closed.
     */
    private void initVideoList() {
        WebService.getInstance().getSelectedListInside(new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String message, int code) {
                if(context == null){
                    return;
                }
                if(!context.isAlive()){
                    return;
                }
                // The response object is read as JSON text through toString and parsed into
                // preview beans.
                List<PreviewBodyBean> list = GsonUtil.jsonToList(data.toString(), PreviewBodyBean.class);
                if(context != null && context.isRunning()){
                    // Items are appended, so an item that setType placed at index 0 stays ahead of
                    // the fetched ones.
                    mVideoLiveAdapter.getItems().addAll(list);

                    binding.refreshLayoutVideo.finishRefresh();
                    binding.refreshLayoutVideo.setEnableLoadMore(true);
                    // Scrolls to the top first, then posts the play call so it runs after the list
                    // has laid out; the size check skips playback when there is nothing to show.
                    binding.ryVideo.scrollToPosition(0);
                    binding.ryVideo.post(() -> {
                        if(mVideoLiveAdapter.getItems().size()>0) {
                            mPlayerControl.startPlay(0, mVideoLiveAdapter);
                        }
                    });

                    // The empty view depends only on the fetched list, not on items already in the
                    // adapter: an empty response shows it even when setType added an item.
                    if(list.size() == 0) {
                        context.mEmptyView.showEmptyView();
                        binding.clBg.setBackgroundColor(context.getColor(R.color.main_login_color));
                    }else {
                        context.mEmptyView.hindEmptyView();
                        binding.clBg.setBackgroundColor(context.getColor(R.color.black));
                    }
                }
            }

            @Override
            public void onFailed(WebBaseModel baseModel) {
                super.onFailed(baseModel);
                // On failure the refresh indicator is stopped and the empty view and background
                // are shown, but load-more is left unchanged.
                if(context == null){
                    return;
                }
                if(!context.isAlive()){
                    return;
                }
                binding.refreshLayoutVideo.finishRefresh();
                context.mEmptyView.showEmptyView();
                binding.clBg.setBackgroundColor(context.getColor(R.color.main_login_color));
            }
        });
    }

    @Override
    protected void observeData() {

    }
    private void getMoreData() {

    }

    private void getMoreVideoList() {
    }

    private void initRecycler() {
        mVideoLiveAdapter = new PreviewVideoAdapter(context, 1);
        mVideoLayoutManager = new ShowVideoLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.ryVideo.setLayoutManager(mVideoLayoutManager);
        binding.ryVideo.setAdapter(mVideoLiveAdapter);
        mVideoLayoutManager.setOnViewPagerListener(new ShowVideoLayoutManager.OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Only logs; playback is not stopped here.
                Log.d(TAG, "onPageRelease position:" + position);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Log.d(TAG, "onPageSelected position:" + position);
                // The bottom page shows the auth dialog instead of playing; any other selected
                // position starts playback at that index.
                if (isBottom) {
                    showLockView();
                } else {
                    mPlayerControl.startPlay(position, mVideoLiveAdapter);
                }
            }
        });

        mVideoLayoutManager.setOnScrollChangeListener(() -> {
        });

        mVideoLayoutManager.setOnScrollChangeListener(new ShowVideoLayoutManager.OnScrollChangeListener() {
            @Override
            public void onScrollChange() {
            }
        });

        mVideoLiveAdapter.setOnFriendClickListener(new OnCommonItemClickListener() {
            @Override
            public void onClick(View view, int index) {
                super.onClick(view, index);
                showLockView();
            }
        });

        mVideoLiveAdapter.setOnHeadClickListener(new OnCommonItemClickListener() {
            @Override
            public void onClick(View view, int index) {
                super.onClick(view, index);
                // The null check stops a second dialog from opening while one is showing; the
                // dismiss listener clears the field so the next tap works again.
                if (userInfoDialog == null) {
                    // Pauses before the dialog opens; the dismiss listener resumes.
                    mPlayerControl.videoPause();
                    userInfoDialog = new UserInfoDialog();
                    PreviewBodyBean tempData = mVideoLiveAdapter.getItems().get(index);
                    // Converts the bean to UserInfo by writing it to JSON and reading it back, so
                    // only fields with matching names carry over.
                    userInfoDialog.setDataOne(GsonUtil.GsonToBean(GsonUtil.GsonString(tempData), UserInfo.class));
                    userInfoDialog.show(context.getSupportFragmentManager(), "UserInfoDialog");
                    userInfoDialog.setBlockStateListener(new UserInfoDialog.BlockStateListener() {
                        @Override
                        public void blockState(boolean b) {
                            // Only a true block state goes on to initData.
                            if(!b) return;
                            initData();
                        }
                    });
                    userInfoDialog.setmOnDismissListener(() -> {
                        userInfoDialog = null;
                        mPlayerControl.videoResume();
                    });
                }
            }
        });

        mVideoLiveAdapter.setOnAddSnapClickListener(new OnCommonItemClickListener() {
            @Override
            public void onClick(View view, int index) {
                super.onClick(view, index);
                showLockView();
            }
        });
        mVideoLiveAdapter.setOnChatClickListener(new OnCommonItemClickListener() {
            @Override
            public void onClick(View view, int index) {
                super.onClick(view, index);
                showLockView();
            }
        });
        initVideoList();
    }

    /**
     * Cancel just hides the dialog; confirm hides it and finishes the activity. The width is 232
     * dp converted to pixels.
     */
    private void showLockView() {
        context.showConfirmDialog(R.layout.layout_need_auth, DpUtils.Dp2Px(context, 232), -2, new OnPublicClickListener() {
            @Override
            public void onCancel() {
                context.hideConfirmDialog();
            }

            @Override
            public void onConfirm() {
                context.hideConfirmDialog();
                context.finish();
            }
        }, null);
    }

    private void initData() {
    }

    private void initLoadMore() {
    }

    /**
     * The player control must exist before initRecycler, whose callbacks and fetch result call it.
     */
    private void init() {
        mPlayerControl = new VideoPlayerActivityControl(context);
        mPreloadManager = PreloadManager.getInstance(context);
        initRecycler();
        initLoadMore();
        initData();
    }

    @Override
    public void onModelDestroy() {
        // Null checks let this run even if init did not finish.
        if (mPreloadManager != null) {
            mPreloadManager.removeAllPreloadTask();
        }
        if (mPlayerControl != null) {
            mPlayerControl.onDestroyed();
        }
    }

    /**
     * Returns an empty bean instead of null, so callers such as blockUser can call getUserId
     * directly.
     */
    public PreviewBodyBean getLocalVideoData() {
        if (mPlayerControl != null && mPlayerControl.getLocalPreviewVideoData() != null) {
            return mPlayerControl.getLocalPreviewVideoData();
        }
        return new PreviewBodyBean();
    }

    private  String mUserId;
    /**
     * Loading is shown before the request; hideLoading is called from both onSuccess and
     * onFinished, and onSuccess also calls initData.
     */
    public void blockUser() {
        context.showLoading();
        WebService.getInstance().blockFriend(getLocalVideoData().getUserId(), new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String message, int code) {
                if(context == null){
                    return;
                }
                if(!context.isAlive()){
                    return;
                }
                context.hideLoading();
                initData();
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if(context == null){
                    return;
                }
                if(!context.isAlive()){
                    return;
                }
                context.hideLoading();
            }
        });
    }

    private AddSnapChatDialog mDialog;
    /**
     * Non-null only while the user info dialog is showing.
     */
    private UserInfoDialog userInfoDialog;
    /**
     * Created in init and shared by the page listener, the fetch callback, the head-tap dialog and
     * onModelDestroy.
     */
    private VideoPlayerActivityControl mPlayerControl;
    /**
     * Ignores a null string; otherwise parses the JSON bean, puts it at the front of the list and
     * remembers its user id.
     */
    public void setType(String data) {
        if(data == null) return;
        PreviewBodyBean bodyBean = GsonUtil.GsonToBean(data, PreviewBodyBean.class);
        if(mVideoLiveAdapter != null) {
            mVideoLiveAdapter.getItems().add(0, bodyBean);
        }
        if(bodyBean != null )
            mUserId = bodyBean.getUserId();
    }

    public void setSearData(String data) {
    }
}
