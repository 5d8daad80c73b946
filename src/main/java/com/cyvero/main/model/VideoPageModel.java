/*
 * Drives a vertical, page-by-page video feed of nearby users' posts: it wires the refresh layout,
 * the RecyclerView pager and the player control, and loads pages from the web service. A
 * RecommendPostBody held in the view model's LiveData is the trigger for loading. Each time it
 * changes, the observer saves it as JSON and either reloads page one or fetches the next page,
 * depending on its update flag. Refresh, block and search actions all go through that LiveData.
 * Item callbacks open profile, friend, chat and notice dialogs, and pause or resume playback
 * around the profile dialog.
 */
package com.cyvero.main.model;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.viewbinding.ViewBinding;

import com.cyvero.common.adapter.ShowVideoAdapter;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseActivityModel;
import com.cyvero.common.bean.base.WebBaseModel;
import com.cyvero.common.bean.common.UserInfo;
import com.cyvero.common.bean.main.bean.NearBodyBean;
import com.cyvero.common.bean.main.body.GeoBody;
import com.cyvero.common.bean.main.body.RecommendPostBody;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.control.PageLoadAndMoreControl;
import com.cyvero.common.dialog.VcNoticeDialog;
import com.cyvero.common.inter.OnCommonItemClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.common.util.JumpChatUtil;
import com.cyvero.common.util.KLog;
import com.cyvero.common.util.MVUtils;
import com.cyvero.common.util.ShopUtil;
import com.cyvero.common.util.VideoPlayerActivityControl;
import com.cyvero.common.util.video.cache.PreloadManager;
import com.cyvero.common.view.AddSnapChatDialog;
import com.cyvero.common.view.FriendStatusView;
import com.cyvero.common.view.ShowVideoLayoutManager;
import com.cyvero.common.view.UserInfoDialog;
import com.cyvero.main.R;
import com.cyvero.main.databinding.ActivityNearShowBinding;
import com.cyvero.main.views.activity.NearShowActivity;
import com.cyvero.main.views.fragment.SearchNearConfigFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Java runs field initializers such as body and mGender before the constructor body, so both are
 * already set when init() runs from either constructor.
 */
public class VideoPageModel extends BaseActivityModel<VideoViewModel, NearShowActivity, ActivityNearShowBinding> {
    private static final String TAG = "VideoModel";

    public VideoPageModel(VideoViewModel viewModel, BaseActivity context) {
        super(viewModel, context);
        init();
    }


    public VideoPageModel(VideoViewModel viewModel, BaseActivity context, ViewBinding binding) {
        super(viewModel, context, binding);
        init();
    }

    private AddSnapChatDialog mDialog;

    private VcNoticeDialog mVcNoticeDialog;


    /**
     * The player control and preload manager are created first because the recycler's page
     * listener and the reload path both use mPlayerControl. initData runs last, after the adapter
     * and refresh layout exist.
     */
    private void init() {
        mPlayerControl = new VideoPlayerActivityControl(context);
        mPreloadManager = PreloadManager.getInstance(context);

        initRecycler();
        initLoadMore();
        initData();


    }


    // Restores the last saved search filter, or starts with a fresh one
    private void initData() {
        RecommendPostBody body;
        // An existing LiveData value, for example one kept from an earlier instance, takes
        // priority over the saved copy. Every branch marks the body as an update, so the observer
        // treats it as a full reload from the first page.
        if (viewModel.getPostBodyLiveData().getValue() == null) {
            String value = MVUtils.getString("KeyByNearSearch");
            if (value.length() > 0) {
                body = GsonUtil.GsonToBean(value, RecommendPostBody.class);
                if (body != null) {
                    body.setUpdate(true);
                }
            } else {
                body = new RecommendPostBody();
                body.setUpdate(true);
            }
        } else {
            body = viewModel.getPostBodyLiveData().getValue();
            body.setUpdate(true);
        }

        // setValue dispatches synchronously to active observers, so this must run on the main
        // thread. Both its callers, init and the refresh listener, do.
        viewModel.getPostBodyLiveData().setValue(body);
    }


    private PageLoadAndMoreControl moreControl;

    private ShowVideoAdapter mVideoLiveAdapter;

    /**
     * The update flag is set to false so the observer chooses getMoreVideoList. Posting the same
     * instance still notifies observers, because LiveData dispatches on every post regardless of
     * equality.
     */
    private void getMoreData() {
        if (viewModel.getPostBodyLiveData().getValue() != null) {
            viewModel.getPostBodyLiveData().getValue().setUpdate(false);
            viewModel.getPostBodyLiveData().postValue(viewModel.getPostBodyLiveData().getValue());
        }
    }

    private void initLoadMore() {
        // Both overrides write the page number into the GeoBody and then call the loaders. Those
        // loaders set the page number again themselves.
        moreControl = new PageLoadAndMoreControl(context, binding.refreshLayoutVideo) {
            @Override
            public void nextPage(int pageNum) {
                VideoPageModel.this.body.setPageNo(pageNum);
                getMoreVideoList();
            }

            @Override
            public void initPage(int pageNum) {
                VideoPageModel.this.body.setPageNo(pageNum);
                initVideoList();
            }
        };

        binding.refreshLayoutVideo.setEnableHeaderTranslationContent(false);
        binding.refreshLayoutVideo.setEnableFooterTranslationContent(false);
        binding.refreshLayoutVideo.setEnableOverScrollBounce(true);
        binding.refreshLayoutVideo.setEnableScrollContentWhenLoaded(false);
        binding.refreshLayoutVideo.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getMoreData();
            }
        });
        binding.refreshLayoutVideo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });

        // Load-more stays off until initVideoList succeeds and turns it on. This keeps the footer
        // from fetching page two before page one has arrived.
        binding.refreshLayoutVideo.setEnableLoadMore(false);
    }

    /**
     * The next page is derived from the current one. If body holds page 3, the request asks for
     * page 4. Gender and user id are copied in on each call, so any values changed by setType or
     * setSearData since the last request are used.
     */
    private void getMoreVideoList() {

        body.setPageNo(body.getPageNo() + 1);
        body.setGender(mGender);
        body.setUserId(mUserId);
        WebService.getInstance().getRecommendPostsListInside(body, new WebService.CallBack() {
            @Override
            public void onSuccess(Object bean, String msg, int code) {
                // Results are appended to the end of the adapter's list, so positions already
                // shown keep their indexes and the current player position stays valid.
                List<NearBodyBean> list = GsonUtil.jsonToList(bean.toString(), NearBodyBean.class);
                if (context != null && context.isAlive()) {
                    mVideoLiveAdapter.getItems().addAll(list);
                    binding.refreshLayoutVideo.finishLoadMore();
                    // An empty page is taken as the end of the feed, and further load-more
                    // gestures are disabled until the next full reload turns them back on.
                    if (list.size() <= 0) {
                        binding.refreshLayoutVideo.setEnableLoadMore(false);
                    }
                }

            }

            @Override
            public void onFailed(WebBaseModel model) {
                super.onFailed(model);
                // This undoes the increment so the retry asks for the same page. For example, 3
                // becomes 4, the request fails, the value goes back to 3, and the next attempt
                // asks for 4 again.
                body.setPageNo(body.getPageNo() - 1);
                if (context != null && context.isAlive()) {
                    binding.refreshLayoutVideo.finishLoadMore();
                }
            }
        });

    }

    /**
     * This is a full reload. It resets to AppConfig.initPage, replaces every item, scrolls to the
     * top and starts playback at index 0.
     */
    private void initVideoList() {
        body.setPageNo(AppConfig.initPage);
        body.setGender(mGender);
        body.setUserId(mUserId);
        WebService.getInstance().getRecommendPostsListInside(body, new WebService.CallBack() {
            @Override
            public void onSuccess(Object bean, String msg, int code) {
                if (context == null) {
                    return;
                }
                if (!context.isAlive()) {
                    return;
                }
                List<NearBodyBean> list = GsonUtil.jsonToList(bean.toString(), NearBodyBean.class);

                // isAlive guards every callback, but the list is only replaced while the activity
                // is also running. If the result arrives while it is paused, the refresh indicator
                // is left unfinished.
                if (context != null && context.isRunning()) {
                    mVideoLiveAdapter.getItems().clear();
                    mVideoLiveAdapter.getItems().addAll(list);

                    binding.refreshLayoutVideo.finishRefresh();
                    binding.refreshLayoutVideo.setEnableLoadMore(true);
                    binding.ryVideo.scrollToPosition(0);
                    // Playback is queued with post instead of starting inside the callback, so it
                    // runs after the scroll request is handled. The size check covers an empty
                    // result, where there is no item 0 to play.
                    binding.ryVideo.post(() -> {
                        if (mVideoLiveAdapter.getItems().size() > 0) {
                            mPlayerControl.startPlay(0, mVideoLiveAdapter);
                        }
                    });

                    // An empty first page shows the empty view with the login-colour background.
                    // Any results switch it back to black behind the videos.
                    if (list.size() == 0) {
                        context.mEmptyView.showEmptyView();
                        binding.clBg.setBackgroundColor(context.getColor(R.color.main_login_color));
                    } else {
                        context.mEmptyView.hindEmptyView();
                        binding.clBg.setBackgroundColor(context.getColor(R.color.black));
                    }
                }

            }

            @Override
            public void onFailed(WebBaseModel model) {
                super.onFailed(model);
                if (context == null) {
                    return;
                }
                if (!context.isAlive()) {
                    return;
                }
                // Failure takes the same visual path as an empty result, so the user sees the
                // empty view instead of a stale list.
                binding.refreshLayoutVideo.finishRefresh();
                context.mEmptyView.showEmptyView();
                binding.clBg.setBackgroundColor(context.getColor(R.color.main_login_color));
            }
        });

    }

    private ShowVideoLayoutManager mVideoLayoutManager;
    private PreloadManager mPreloadManager;
    private VideoPlayerActivityControl mPlayerControl;

    private void initRecycler() {
        mVideoLiveAdapter = new ShowVideoAdapter(context, 0);
        mVideoLayoutManager = new ShowVideoLayoutManager(context, OrientationHelper.VERTICAL, false);
        binding.ryVideo.setLayoutManager(mVideoLayoutManager);
        binding.ryVideo.setAdapter(mVideoLiveAdapter);

        mVideoLayoutManager.setOnViewPagerListener(new ShowVideoLayoutManager.OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {
                Log.d(TAG, "onPageRelease position:" + position);

            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Log.d(TAG, "onPageSelected position:" + position);
                if (!isBottom) {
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
            public void onClick(View view, int position) {
                super.onClick(view, position);
                NearBodyBean data = mVideoLiveAdapter.getItems().get(position);
                if (data != null) {
                    // The friend badge is switched optimistically before the request. If the add
                    // fails, the failed callback reverts it. Users who are already friends go to
                    // the chat notice instead.
                    if (!data.isFriend()) {

                        mVideoLiveAdapter.getItemBindDing(data).friendView.setShowStyle(FriendStatusView.FriendStatus.FRIEND_STATUS_YES.ordinal());

                        ShopUtil.getInstance().addFriend(context, data.getUserId(), ShopUtil.JumpStyle.VideoPage, new ShopUtil.addFriendResultCallBack() {
                            @Override
                            public void failed() {

                                mVideoLiveAdapter.getItemBindDing(data).friendView.setShowStyle(FriendStatusView.FriendStatus.FRIEND_STATUS_NOT.ordinal());

                            }

                            @Override
                            public void success() {

                            }
                        });
                    } else {
                        showTalkNotice(mVideoLiveAdapter.getItems().get(position).getUserId());

                    }
                }

            }
        });

        mVideoLiveAdapter.setOnHeadClickListener(new OnCommonItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                // The null check stops a second dialog from stacking on repeated taps. The video
                // pauses while the dialog is open, and the dismiss listener clears the reference
                // and resumes playback.
                if (userInfoDialog == null) {
                    mPlayerControl.videoPause();
                    userInfoDialog = new UserInfoDialog();
                    NearBodyBean bean = mVideoLiveAdapter.getItems().get(position);
                    // The feed item is turned into a UserInfo by serialising it to JSON and
                    // parsing that as UserInfo, so only fields with matching JSON names carry
                    // over.
                    userInfoDialog.setDataOne(GsonUtil.GsonToBean(GsonUtil.GsonString(bean), UserInfo.class));
                    userInfoDialog.show(context.getSupportFragmentManager(), "UserInfoDialog");
                    userInfoDialog.setBlockStateListener(new UserInfoDialog.BlockStateListener() {
                        @Override
                        public void blockState(boolean isBlock) {
                            if (!isBlock) return;
                            // Blocking from the profile reloads the feed from page one so the list
                            // is fetched again.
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
            public void onClick(View view, int position) {
                super.onClick(view, position);
                NearBodyBean bean = mVideoLiveAdapter.getItems().get(position);
                ShopUtil.getInstance().addSnapChat(context, bean.getUserId(), ShopUtil.JumpStyle.VideoPage);
            }
        });

        mVideoLiveAdapter.setOnChatClickListener(new OnCommonItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                NearBodyBean bean = mVideoLiveAdapter.getItems().get(position);
                ShopUtil.getInstance().sendSayHiMsg(context, bean.getUserId(), bean.getNickName(),
                        bean.getPortrait(), true, ShopUtil.JumpStyle.VideoPage.ordinal());
            }
        });

    }

    @Override
    protected void observeData() {

        viewModel.getPostBodyLiveData().observe(context, new Observer<RecommendPostBody>() {
            @Override
            public void onChanged(RecommendPostBody recommendPostBody) {
                // Every change is written to MVUtils under "KeyByNearSearch", which initData reads
                // back on the next start. This includes page-advance posts whose update flag is
                // false.
                MVUtils.put("KeyByNearSearch", GsonUtil.GsonString(recommendPostBody));
                if (recommendPostBody.isUpdate()) {
                    initVideoList();
                } else {
                    getMoreVideoList();
                }

            }
        });
    }

    @Override
    public void onModelDestroy() {
        // Queued preloads are removed and the player is released here. Both fields are
        // null-checked because init may not have completed.
        if (mPreloadManager != null) {
            mPreloadManager.removeAllPreloadTask();
        }
        if (mPlayerControl != null) {
            mPlayerControl.onDestroyed();
        }
    }

    private UserInfoDialog userInfoDialog;


    public void showSearchConfig() {

        // The fragment's callback posts the chosen filter. The observer then saves it and branches
        // on that body's update flag.
        context.viewControl.showNearSearchConfig(viewModel.getPostBodyLiveData().getValue(), new SearchNearConfigFragment.OnDateChangeListener() {
            @Override
            public void onDataChange(RecommendPostBody bean) {
                viewModel.getPostBodyLiveData().postValue(bean);
                KLog.d(TAG, "搜索刷新");
            }
        });
    }


    /**
     * When the player has no current item, this returns a new empty NearBodyBean rather than null,
     * so callers such as blockUser can call getters on it without a null check.
     */
    public NearBodyBean getLocalVideoData() {
        if (mPlayerControl != null && (mPlayerControl.getLocalNearVideoData() != null)) {
            return mPlayerControl.getLocalNearVideoData();
        }
        return new NearBodyBean();
    }

    GeoBody body = new GeoBody();

    private String mUserId;
    private int mType;
    private int mGender = 2;

    /**
     * Both onSuccess and onFinished hide the loading indicator behind the same lifecycle guards.
     * After a successful block, initData triggers a full reload.
     */
    public void blockUser() {
        context.showLoading();

        WebService.getInstance().blockFriend(getLocalVideoData().getUserId(), new WebService.CallBack() {
            @Override
            public void onSuccess(Object bean, String msg, int code) {
                if (context == null) {
                    return;
                }
                if (!context.isAlive()) {
                    return;
                }
                context.hideLoading();

                initData();
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (context == null) {
                    return;
                }
                if (!context.isAlive()) {
                    return;
                }
                context.hideLoading();
            }
        });
    }

    /**
     * The given item is inserted at the head of the list, ahead of any fetched results. Its user
     * id becomes the id sent with every later page request. A null bean still gets inserted when
     * the adapter exists, but it does not change the user id.
     */
    public void setType(String json) {

        if (json == null) {
            return;
        }
        NearBodyBean bean = GsonUtil.GsonToBean(json, NearBodyBean.class);
        if (mVideoLiveAdapter != null) {
            mVideoLiveAdapter.getItems().add(0, bean);
        }
        if (bean != null) {
            mUserId = bean.getUserId();
            body.setUserId(bean.getUserId());
        }

    }

    /**
     * Only the gender is taken from the search JSON. A missing gender falls back to 2, the same
     * default mGender starts with. An unparsable string leaves the current gender unchanged.
     */
    public void setSearData(String json) {

        RecommendPostBody body = GsonUtil.GsonToBean(json, RecommendPostBody.class);
        if (body != null) {
            mGender = body.getGender() == null ? 2 : body.getGender();
            this.body.setGender(mGender);
        }

    }


    /**
     * The notice is shown until it has been dismissed once. Dismissing stores KeyVCNotice, so
     * later calls jump straight to chat. While a notice is open, further taps are ignored. The
     * chat jump from the notice only happens through its confirm listener.
     */
    public void showTalkNotice(String userId) {
        if (!MVUtils.getBoolean(AppConfig.UserConfig.KeyVCNotice, false)) {
            if (mVcNoticeDialog != null) return;
            mVcNoticeDialog = new VcNoticeDialog();
            mVcNoticeDialog.show(context.getSupportFragmentManager(), "VcNoticeDialog");
            mVcNoticeDialog.setmOnDismissListener(() -> {
                mVcNoticeDialog = null;
                MVUtils.put(AppConfig.UserConfig.KeyVCNotice, true);
            });
            mVcNoticeDialog.setOnConfirmListener((bean) -> {
                JumpChatUtil.getInstance(context).jumpUser(userId);
            });
        } else {
            JumpChatUtil.getInstance(context).jumpUser(userId);
        }
    }
}
