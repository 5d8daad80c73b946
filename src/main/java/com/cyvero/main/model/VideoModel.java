/*
 * Drives a vertical, page-by-page feed of recommended videos inside a fragment. The
 * RecommendPostBody held in the view model's LiveData triggers every load: initData and
 * pull-to-refresh set it with update=true, load-more sets update=false. The observer in
 * observeData saves the body under "KeyBySearch", then either replaces the list (initVideoList) or
 * appends a page (getMoreVideoList). Layout-manager page callbacks start playback of the selected
 * item through VideoPlayerControl and restore the overlay opacity that scrolling dims. Item clicks
 * lead to friend, profile, snap and chat actions, and public methods let the fragment pause or
 * resume playback, block the current user and lock scrolling by a view count.
 */
package com.cyvero.main.model;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvero.common.adapter.ShowHomeVideoAdapter;
import com.cyvero.common.base.BaseFragmentModel;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.bean.base.WebBaseModel;
import com.cyvero.common.bean.common.UserInfo;
import com.cyvero.common.bean.main.bean.NearBodyBean;
import com.cyvero.common.bean.main.body.RecommendPostBody;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.dialog.VcNoticeDialog;
import com.cyvero.common.inter.OnCommonItemClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.common.util.JumpChatUtil;
import com.cyvero.common.util.KLog;
import com.cyvero.common.util.MVUtils;
import com.cyvero.common.util.ShopUtil;
import com.cyvero.common.util.VideoPlayerControl;
import com.cyvero.common.util.video.cache.PreloadManager;
import com.cyvero.common.view.AddSnapChatDialog;
import com.cyvero.common.view.FriendStatusView;
import com.cyvero.common.view.ShowVideoLayoutManager;
import com.cyvero.common.view.UserInfoDialog;
import com.cyvero.main.R;
import com.cyvero.main.databinding.FmVideoBinding;
import com.cyvero.main.views.fragment.SearchConfigFragment;
import com.cyvero.main.views.fragment.VideoFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * Both constructors run init at once, so binding, the view model and context are used before the
 * constructor returns.
 */
public class VideoModel extends BaseFragmentModel<VideoViewModel, VideoFragment, FmVideoBinding> {
    private static final String TAG = "VideoModel";
    private AddSnapChatDialog mDialog;
    private ShowHomeVideoAdapter mVideoLiveAdapter;

    //滚动布局
    private ShowVideoLayoutManager mVideoLayoutManager;

    /**
     * Index of the selected page. The scroll listener dims this item's overlay and onPageSelected
     * restores it before moving on. It starts at 0, so item 0 can be dimmed before any page is
     * selected.
     */
    private int mPosition = 0;

    private UserInfoDialog userInfoDialog;
    private VcNoticeDialog mVcNoticeDialog;

    /**
     * 视频播放界面控制器
     */
    private VideoPlayerControl mPlayerControl;

    /*
     * 预加载管理类
     */
    private PreloadManager mPreloadManager;
    /**
     * Play state saved by controlVideo on each call, so that a later visible call resumes only if
     * the video was playing.
     */
    private boolean lastPlayState;

    /**
     * Reset to 0 on every full reload and only read in the log line of checkLookVideo.
     */
    private int savePos;

    public VideoModel(VideoViewModel viewModel, VideoFragment context) {
        super(viewModel, context);
        init();
    }

    public VideoModel(VideoViewModel viewModel, VideoFragment context, FmVideoBinding binding) {
        super(viewModel, context, binding);
        init();
    }

    /**
     * The player controller and preload manager are built before the recycler, so the page
     * callbacks find a controller. initData runs last; because LiveData hands its latest value to
     * an observer when it becomes active, the first load still happens if observeData registers
     * afterwards.
     */
    private void init() {
        mPlayerControl = new VideoPlayerControl(context);
        mPreloadManager = PreloadManager.getInstance(context.getBaseActivity());
        initRecycler();
        initLoadMore();
        initData();
    }

    /**
     * 初始化数据 或 刷新
     * 保存上次推荐搜索，初次进入时再读取
     */
    private void initData() {
        RecommendPostBody postBody;
        // Three cases: no body in memory but a saved one, which is parsed and marked for a full
        // reload; no body at all, which creates a fresh one; or the current body, which is reused
        // with update switched back to true.
        if (viewModel.getPostBodyLiveData().getValue() == null) {
            String postBodyStr = MVUtils.getString("KeyBySearch");
            if (postBodyStr.length() > 0) {
                //有
                postBody = GsonUtil.GsonToBean(postBodyStr, RecommendPostBody.class);
                if (postBody != null) {
                    postBody.setUpdate(true);
                }
            } else {
                //没有
                postBody = new RecommendPostBody();
                postBody.setUpdate(true);
            }
        } else {
            postBody = viewModel.getPostBodyLiveData().getValue();
            postBody.setUpdate(true);
        }
        // With update=true the observer takes the initVideoList branch, so this call both starts
        // the first load and handles pull-to-refresh.
        viewModel.getPostBodyLiveData().setValue(postBody);
    }

    /**
     * 推荐搜索的更多
     */
    private void getMoreData() {
        if (viewModel.getPostBodyLiveData().getValue() == null) {
            return;
        }
        // The same body object is changed and sent again. Because update is now false, the
        // observer appends a page instead of replacing the list, and the saved copy in
        // "KeyBySearch" holds update=false until initData sets it back to true.
        viewModel.getPostBodyLiveData().getValue().setUpdate(false);
        viewModel.getPostBodyLiveData().postValue(viewModel.getPostBodyLiveData().getValue());
    }

    /**
     * 初始化上下拉控件
     */
    private void initLoadMore() {
        binding.refreshLayoutVideo.setEnableHeaderTranslationContent(false);
        binding.refreshLayoutVideo.setEnableFooterTranslationContent(false);
        binding.refreshLayoutVideo.setEnableOverScrollBounce(true);
        binding.refreshLayoutVideo.setEnableScrollContentWhenLoaded(false);
        binding.refreshLayoutVideo.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMoreData();
            }
        });
        binding.refreshLayoutVideo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        // Load-more stays off until initVideoList succeeds and turns it on; getMoreVideoList turns
        // it off again when a page comes back empty.
        binding.refreshLayoutVideo.setEnableLoadMore(false);
    }

    /**
     * 获取下一页数据
     */
    private void getMoreVideoList() {
        // Sends the same body as the full load; the request parameters come only from that body.
        WebService.getInstance().getRecommendPostsList(viewModel.getPostBodyLiveData().getValue(), new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String message, int code) {
                List<NearBodyBean> nearBodyBeans = GsonUtil.jsonToList(data.toString(), NearBodyBean.class);
                if (context == null) {
                    return;
                }
                if (!context.getBaseActivity().isAlive()) return;
                // Appends to the adapter's own list and redraws the whole list rather than a
                // range.
                mVideoLiveAdapter.getItems().addAll(nearBodyBeans);
                mVideoLiveAdapter.notifyDataSetChanged();
                binding.refreshLayoutVideo.finishLoadMore();
                // An empty page ends paging; a pull-to-refresh turns it back on.
                if (nearBodyBeans.size() <= 0) {
                    binding.refreshLayoutVideo.setEnableLoadMore(false);
                }
            }

            @Override
            public void onFailed(WebBaseModel model) {
                super.onFailed(model);
                if (context == null) {
                    return;
                }
                if (!context.getBaseActivity().isAlive()) return;
                binding.refreshLayoutVideo.finishLoadMore();
            }
        });
    }

    /**
     * 初始化视频列表
     */
    private void initVideoList() {
        WebService.getInstance().getRecommendPostsList(viewModel.getPostBodyLiveData().getValue(), new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String message, int code) {
                if (context == null) {
                    return;
                }
                if (context.getBaseActivity() == null) {
                    return;
                }
                if (!context.getBaseActivity().isAlive()) return;
                // A full reload restarts from the first item, so the saved position goes back to
                // 0.
                savePos = 0;
                List<NearBodyBean> nearBodyBeans = GsonUtil.jsonToList(data.toString(), NearBodyBean.class);
                if (context == null) {
                    return;
                }
                // Here the activity must be running, not just alive; otherwise the response is
                // dropped and the refresh indicator is left as it is.
                if (!context.getBaseActivity().isRunning()) return;

                // The list is replaced in place, so the adapter keeps the same list object.
                mVideoLiveAdapter.getItems().clear();
                mVideoLiveAdapter.getItems().addAll(nearBodyBeans);
                binding.refreshLayoutVideo.finishRefresh();
                binding.refreshLayoutVideo.setEnableLoadMore(true);
                mVideoLiveAdapter.notifyDataSetChanged();
                binding.ryVideo.scrollToPosition(0);
                // Playback of item 0 is posted to the view's queue, so it runs after the notify
                // and scroll calls above have returned. It is skipped when the result is empty.
                binding.ryVideo.post(() -> {
                    if (mVideoLiveAdapter.getItems().size() > 0) {
                        mPlayerControl.startPlay(0, mVideoLiveAdapter, onStateChangeListener);
                    }
                });
                // An empty result shows the empty view on the home background; any videos get a
                // black backdrop.
                if (nearBodyBeans.size() == 0) {
                    context.mEmptyView.showEmptyView();
                    binding.clBg.setBackground(context.getContext().getDrawable(R.drawable.shape_home_bg));
                } else {
                    context.mEmptyView.hindEmptyView();
                    binding.clBg.setBackgroundColor(context.getContext().getColor(R.color.black));
                }

            }

            @Override
            public void onFailed(WebBaseModel model) {
                super.onFailed(model);
                if (context == null) {
                    return;
                }
                if (context.getBaseActivity() == null) {
                    return;
                }
                if (!context.getBaseActivity().isAlive()) return;
                binding.refreshLayoutVideo.finishRefresh();
                context.mEmptyView.showEmptyView();
                // On failure the refresh spinner is stopped and the empty view is shown, whatever
                // the list held before.
                binding.clBg.setBackgroundColor(context.getContext().getColor(R.color.main_login_color));
            }
        });
    }

    private void initRecycler() {
        // One adapter and one layout manager serve the whole feed; every click listener below
        // reads the item at the clicked position from the adapter's list.
        mVideoLiveAdapter = new ShowHomeVideoAdapter(context.getContext(), 1);
        mVideoLayoutManager = new ShowVideoLayoutManager(context.getContext(), RecyclerView.VERTICAL, false);
        binding.ryVideo.setLayoutManager(mVideoLayoutManager);
        binding.ryVideo.setAdapter(mVideoLiveAdapter);
        mVideoLayoutManager.setOnViewPagerListener(new ShowVideoLayoutManager.OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Puts the released page's touch overlay back to full opacity, undoing the 0.4 dim
                // set while scrolling.
                Log.d(TAG, "onPageRelease position:" + position);
                //释放透明度
                if (mPosition > -1 && mPosition < mVideoLiveAdapter.getItems().size() && position > -1
                        && mVideoLiveAdapter.getItemBindDing(mVideoLiveAdapter.getItems().get(position)) != null
                        && mVideoLiveAdapter.getItemBindDing(mVideoLiveAdapter.getItems().get(position)).clTouch != null) {
                    mVideoLiveAdapter.getItemBindDing(mVideoLiveAdapter.getItems().get(position)).clTouch.setAlpha(1f);
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Log.d(TAG, "onPageSelected position:" + position);
                // When isBottom is true nothing happens: playback does not switch and mPosition
                // stays. Example: swiping from page 2 to page 3 restores item 2's overlay, starts
                // item 3 and sets mPosition to 3.
                if (!isBottom) {
                    //释放透明度
                    if (mPosition > -1 && mPosition < mVideoLiveAdapter.getItems().size() &&
                            mVideoLiveAdapter.getItemBindDing(mVideoLiveAdapter.getItems().get(mPosition)) != null
                            && mVideoLiveAdapter.getItemBindDing(mVideoLiveAdapter.getItems().get(mPosition)).clTouch != null) {
                        mVideoLiveAdapter.getItemBindDing(mVideoLiveAdapter.getItems().get(mPosition)).clTouch.setAlpha(1f);
                    }
                    mPlayerControl.startPlay(position, mVideoLiveAdapter, onStateChangeListener);
                    mPosition = position;
                }
            }
        });

        // Runs on every vertical scroll step and dims the current page's overlay to 0.4 while it
        // moves; the pager callbacks above set it back to 1.
        mVideoLayoutManager.setOnScrollVerticallyByListener((dy, recycler, state) -> {
            if (mPosition > -1 && mPosition < mVideoLiveAdapter.getItems().size()) {
                KLog.d(TAG, "mVideoLayoutManager" + dy);
                //设置透明度
                if (mVideoLiveAdapter.getItemBindDing(mVideoLiveAdapter.getItems().get(mPosition)) != null
                        && mVideoLiveAdapter.getItemBindDing(mVideoLiveAdapter.getItems().get(mPosition)).clTouch != null) {
                    mVideoLiveAdapter.getItemBindDing(mVideoLiveAdapter.getItems().get(mPosition)).clTouch.setAlpha(0.4f);
                }
            }
        });

        mVideoLiveAdapter.setOnFriendClickListener(new OnCommonItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                //添加好友
                NearBodyBean bean = mVideoLiveAdapter.getItems().get(position);
                if (bean == null) return;
                // Optimistic update: the friend button shows "friend" before the request, and only
                // the failed callback turns it back. A user who is already a friend gets the chat
                // notice instead.
                if (!bean.isFriend()) {
                    //先UI更新
                    mVideoLiveAdapter.getItemBindDing(bean).friendView.setShowStyle(FriendStatusView.FriendStatus.FRIEND_STATUS_YES.ordinal());
                    ShopUtil.getInstance().addFriend(context.getBaseActivity(), bean.getUserId(), ShopUtil.JumpStyle.VideoPage,
                            new ShopUtil.addFriendResultCallBack() {
                                @Override
                                public void success() {

                                }

                                @Override
                                public void failed() {
                                    mVideoLiveAdapter.getItemBindDing(bean).friendView.setShowStyle(FriendStatusView.FriendStatus.FRIEND_STATUS_NOT.ordinal());
                                }
                            });
                } else {
                    showTalkNotice(mVideoLiveAdapter.getItems().get(position).getUserId());
                }
            }
        });
        mVideoLiveAdapter.setOnHeadClickListener(new OnCommonItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                //用户信息弹窗
                if (userInfoDialog == null) {
                    mPlayerControl.videoPause();
                    userInfoDialog = new UserInfoDialog();
                    NearBodyBean bean = mVideoLiveAdapter.getItems().get(position);
                    //将bean映射到userInfo
                    userInfoDialog.setDataOne(GsonUtil.GsonToBean(GsonUtil.GsonString(bean), UserInfo.class));
                    userInfoDialog.show(context.getChildFragmentManager(), "UserInfoDialog");
                    userInfoDialog.setBlockStateListener(new UserInfoDialog.BlockStateListener() {
                        @Override
                        public void blockState(boolean isBlock) {
                            if (!isBlock) return;
                            // Blocking from the profile reloads the whole feed, so the blocked
                            // user's videos can leave the list.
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
                // Starts the snap action for the clicked item's user, tagged as coming from the
                // video page.
                ShopUtil.getInstance().addSnapChat(context.getBaseActivity(), bean.getUserId(), ShopUtil.JumpStyle.VideoPage);
            }
        });
        mVideoLiveAdapter.setOnChatClickListener(new OnCommonItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                NearBodyBean bean = mVideoLiveAdapter.getItems().get(position);
                // Sends a greeting to the clicked item's user, with name and portrait taken from
                // the same bean.
                ShopUtil.getInstance().sendSayHiMsg(context.getBaseActivity(), bean.getUserId(), bean.getNickName(),
                        bean.getPortrait(), true, ShopUtil.JumpStyle.VideoPage.ordinal());
            }
        });
    }

    @Override
    protected void observeData() {
        // Bound to the fragment's lifecycle. Each change first saves the body, which initData
        // reads back on a later start when the LiveData is empty.
        viewModel.getPostBodyLiveData().observe(context, new Observer<RecommendPostBody>() {
            @Override
            public void onChanged(RecommendPostBody model) {
                MVUtils.put("KeyBySearch", GsonUtil.GsonString(model));
                if (model.isUpdate()) {
                    initVideoList();
                } else {
                    getMoreVideoList();
                }
            }
        });
    }

    /**
     * Shared by every startPlay call; only playState 3 leads to any action.
     */
    BaseVideoView.OnStateChangeListener onStateChangeListener = new BaseVideoView.OnStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {
            KLog.d(TAG, "playerState" + playerState);
        }

        @Override
        public void onPlayStateChanged(int playState) {
            KLog.d(TAG, "playState" + playState);
            if (playState != 3) {
                return;
            }
            if (context == null) {
                return;
            }
            //页面不在前台时暂停播放
            if (!context.getBaseActivity().isRunning()) {
                mPlayerControl.videoPause();
            }
        }
    };


    /**
     * Cancels pending preload tasks and releases the player; both are null-checked.
     */
    @Override
    public void onModelDestroy() {
        if (mPreloadManager != null) {
            mPreloadManager.removeAllPreloadTask();
        }
        if (mPlayerControl != null) {
            mPlayerControl.onDestroyed();
        }
    }

    /**
     * 显示搜索配置
     */
    public void showSearchConfig() {
        //打开搜索
        context.viewControl.showSearchConfig(viewModel.getPostBodyLiveData().getValue(), new SearchConfigFragment.OnDateChangeListener() {
            @Override
            public void onDataChange(RecommendPostBody postBody) {
                // Whether the new body replaces or extends the list depends on its update flag,
                // because the observer branches on it.
                viewModel.getPostBodyLiveData().postValue(postBody);
                KLog.d(TAG, "搜索刷新");
            }
        });
    }

    /**
     * Returns an empty bean instead of null when there is no controller or no current video, so
     * callers such as blockUser can call getters directly.
     */
    public NearBodyBean getLocalVideoData() {
        if (mPlayerControl == null || mPlayerControl.getLocalVideoData() == null) {
            return new NearBodyBean();
        }
        return mPlayerControl.getLocalVideoData();
    }

    public void blockUser() {
        // The spinner is hidden in both onSuccess and onFinished; on success the feed is also
        // reloaded through initData.
        context.getBaseActivity().showLoading();
        WebService.getInstance().blockFriend(getLocalVideoData().getUserId(), new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String message, int code) {
                if (context == null) {
                    return;
                }
                if (!context.getBaseActivity().isAlive()) return;
                context.getBaseActivity().hideLoading();
                initData();
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (context == null) {
                    return;
                }
                if (!context.getBaseActivity().isAlive()) return;
                context.getBaseActivity().hideLoading();
            }
        });
    }

    /**
     * Example: video playing, then hidden, so lastPlayState becomes true and it pauses; shown
     * again, it resumes. If it was already paused when hidden, lastPlayState becomes false and a
     * later show goes to the else branch and pauses again.
     */
    public void controlVideo(boolean isVisibleToUser) {
        if (mPlayerControl != null) {
            if (isVisibleToUser && lastPlayState) {
                lastPlayState = mPlayerControl.getPlayState();
                mPlayerControl.videoResume();
            } else {
                lastPlayState = mPlayerControl.getPlayState();
                mPlayerControl.videoPause();
            }
        }
    }

    /**
     * 检查看视频次数
     */
    public void checkLookVideo() {
        // The count is only read here, not increased. Members, or users whose count is below
        // MaxLookNum, may swipe and the lock view is hidden through EventBus; at the limit a
        // non-member gets swiping turned off and the lock view shown.
        int num = MVUtils.getInt(AppConfig.UserConfig.getKeyLookNum(), 0);
        KLog.d(TAG, "当前保存第" + savePos + "1");
        if (AppData.getUserInfo().isMember() || num < AppConfig.UserConfig.MaxLookNum) {
            //会员  免费
            mVideoLayoutManager.setCanScroll(true);
            EventBusBean lockEvent = new EventBusBean(AppConfig.EventState.CHECK_LOOK_NUM_VIEW);
            lockEvent.setChange(View.GONE);
            EventBus.getDefault().post(lockEvent);
        } else {
            //非会员 免费额度用完
            mVideoLayoutManager.setCanScroll(false);
            EventBusBean lockEvent = new EventBusBean(AppConfig.EventState.CHECK_LOOK_NUM_VIEW);
            lockEvent.setChange(View.VISIBLE);
            EventBus.getDefault().post(lockEvent);
        }
    }

    /**
     * Once KeyVCNotice is saved as true, chat opens directly. Until then the notice dialog is
     * shown, once at a time thanks to the null check, and its dismissal sets the flag.
     */
    public void showTalkNotice(String userId) {
        if (MVUtils.getBoolean(AppConfig.UserConfig.KeyVCNotice, false)) {
            JumpChatUtil.getInstance(context.getBaseActivity()).jumpUser(userId);
            return;
        }
        if (mVcNoticeDialog != null) return;
        mVcNoticeDialog = new VcNoticeDialog();
        mVcNoticeDialog.show(context.getChildFragmentManager(), "VcNoticeDialog");
        mVcNoticeDialog.setmOnDismissListener(() -> {
            mVcNoticeDialog = null;
            MVUtils.put(AppConfig.UserConfig.KeyVCNotice, true);
        });
        // Only confirming opens the chat for this user; dismissing without confirming still marks
        // the notice as seen.
        mVcNoticeDialog.setOnConfirmListener(confirmed -> JumpChatUtil.getInstance(context.getBaseActivity()).jumpUser(userId));
    }

    private int mType;
    //用户id
    private String mUserId;

    /**
     * Stores the type and user id given by the caller.
     */
    public void setType(int type, String mUserId) {
        this.mType = type;
        this.mUserId = mUserId;
    }
}
