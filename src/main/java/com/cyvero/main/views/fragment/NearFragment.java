/*
 * Shows nearby users in two modes: a "lamp" of five auto-scrolling horizontal rows filled with up
 * to 50 users, and a two-column staggered list paged through PageLoadAndMoreControl. A location
 * callback fills the shared geoBody, and both requests read it together with postBodyLiveData, the
 * filter that is persisted as JSON under "KeyByNearSearch" and edited in SearchNearConfigFragment.
 * startSearch starts a pulsing search animation and fires the list and lamp requests. A 3-second
 * timer and the lamp response share the isLoadData flag, so the search animation stops only after
 * both have run. Membership and the item count decide whether load-more is enabled or a VIP prompt
 * is shown, and an EventBus SUB_CHANGE event re-checks this. A two-step guide overlay is shown
 * until its flag is stored.
 */
package com.cyvero.main.views.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.common.OnPublicClickListener;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.base.BaseFragment;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.bean.base.WebBaseModel;
import com.cyvero.common.bean.main.bean.NearBodyBean;
import com.cyvero.common.bean.main.bean.NearBodyListBean;
import com.cyvero.common.bean.main.bean.PostListBean;
import com.cyvero.common.bean.main.body.GeoBody;
import com.cyvero.common.bean.main.body.RecommendPostBody;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.control.PageLoadAndMoreControl;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.inter.OnItemClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.ARouterConfig;
import com.cyvero.common.util.CommonUtil;
import com.cyvero.common.util.DpUtils;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.common.util.KLog;
import com.cyvero.common.util.LocationUtil;
import com.cyvero.common.util.MVUtils;
import com.cyvero.common.util.PermissionsUtil;
import com.cyvero.common.util.ShopUtil;
import com.cyvero.common.util.StringUtil;
import com.cyvero.common.util.ThreadUtil;
import com.cyvero.common.util.ToastUtil;
import com.cyvero.common.view.EmptyView;
import com.cyvero.main.R;
import com.cyvero.main.adapter.NearBodyAdapter;
import com.cyvero.main.adapter.NearLampAdapter;
import com.cyvero.main.databinding.FmNearBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearFragment extends BaseFragment {

    /**
     * Assigned in layoutView; nearly every other method dereferences it, so layoutView must run
     * before initView, initEvent or any click handler.
     */
    FmNearBinding binding;
    private NearBodyAdapter adapter;
    private List<Integer> datas;
    /**
     * True while the search animation runs; startSearch returns early while it is set, and
     * tvSelectConfig and ivChooseConfig ignore clicks. Only stopSearch clears it.
     */
    public boolean isSearch;
    private EmptyView mEmptyView;
    /**
     * Wraps refreshLayoutNear; both its callbacks route into getNearList as non-search requests,
     * and putMoreData is fed after each appended page.
     */
    private PageLoadAndMoreControl moreControl;
    /**
     * Non-null only while the filter dialog is open, which stops showNearSearchConfig from opening
     * a second one; the dialog's dismiss listener sets it back to null.
     */
    private SearchNearConfigFragment searchNearConfigFragment;
    /**
     * Request body shared by the list and lamp requests: the location callback writes coordinates
     * and region into it, and each request overwrites page size, page number and gender just
     * before its call.
     */
    private GeoBody geoBody = new GeoBody();
    /**
     * Records whether the latest location-permission result was a denial.
     */
    private boolean isRefuse = false;
    /**
     * Current search filter, restored from the key-value store in initData and replaced when the
     * dialog reports a change; a null gender is sent as 2.
     */
    private RecommendPostBody postBodyLiveData = new RecommendPostBody();
    private int flag;
    /**
     * Flipped by searchRunnable so updateSearChView alternates the zoom animation between
     * ivRandOne and ivRandTwo.
     */
    private boolean isFirstAnim = true;
    private Integer[] mImgIds = new Integer[]{R.mipmap.ic_accept, R.mipmap.ic_speak_on,
            R.mipmap.ic_ads_logo, R.mipmap.no_data_video_list, R.mipmap.ic_setting_feedback, R.mipmap.ic_white_help, R.mipmap.ic_video_play, R.mipmap.ic_text
    };
    /**
     * One adapter per lamp row; index i here lines up with the same row in recyclerViewList,
     * linearLayoutManagerList, animRootViews, moveLists and mLineWidths.
     */
    private List<NearLampAdapter> nearLampAdapterList = new ArrayList<>();
    /**
     * Drives scrollRunnable; removals in stopLamp and onStop must go through this same handler to
     * cancel the loop.
     */
    private Handler mHandler = new Handler();
    private List<LinearLayoutManager> linearLayoutManagerList = new ArrayList<>();
    private List<RecyclerView> recyclerViewList = new ArrayList<>();
    private List<LinearLayout> animRootViews = new ArrayList<>();
    /**
     * Per-row user lists, rebuilt by updateMoveAnimData and handed to the row adapters.
     */
    private List<List<NearBodyBean>> moveLists = new ArrayList<>();
    /**
     * Estimated accumulated width of each row, in the same units as the dp screen width it is
     * compared with in getCanMove.
     */
    private List<Integer> mLineWidths = new ArrayList<>();
    /**
     * Last first-visible position above zero that scrollRunnable saw in any row.
     */
    private int oldItem = 0;
    /**
     * Latest page from the list request; listLampBean below holds the latest lamp response, whose
     * number drives the count text and the empty-result state.
     */
    private NearBodyListBean listBean = new NearBodyListBean();
    private NearBodyListBean listLampBean = new NearBodyListBean();
    /**
     * Handshake between the 3-second timer in startSearch and the lamp response: whichever runs
     * first sets it to true, and the one that runs second calls stopSearch. updateLoadState also
     * uses it before showing the VIP prompt to non-members.
     */
    private boolean isLoadData;

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected View layoutView() {
        // Inflated without a parent; the base class attaches the returned root.
        binding = FmNearBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Runs before initListView creates the adapter, which is why updateLoadState checks the
        // adapter for null.
        updateLoadState();
        initListView();
        initAnimRecy();
        updateNearConfigView();
        initGuideView();
    }

    /**
     * Builds five lamp rows. The second and fourth rows (index 1 and 3) use reverseLayout, which
     * pairs with the negative scroll step in scrollRunnable so neighbouring rows move in opposite
     * directions.
     */
    private void initAnimRecy() {
        datas = new ArrayList<>();
        for (int i = 0; i < mImgIds.length; i++) {
            datas.add(mImgIds[i]);
        }
        recyclerViewList = new ArrayList<>();
        recyclerViewList.add(binding.rvAnimOne);
        recyclerViewList.add(binding.rvAnimTwo);
        recyclerViewList.add(binding.rvAnimThree);
        recyclerViewList.add(binding.rvAnimFour);
        recyclerViewList.add(binding.rvAnimFive);

        animRootViews = new ArrayList<>();
        animRootViews.add(binding.llAnimOne);
        animRootViews.add(binding.llAnimTwo);
        animRootViews.add(binding.llAnimThree);
        animRootViews.add(binding.llAnimFour);
        animRootViews.add(binding.llAnimFive);

        // One zero width per row; getMiniWidthLine reads index 0 first, so this list must match
        // the five rows.
        mLineWidths = new ArrayList<>();
        mLineWidths.add(0);
        mLineWidths.add(0);
        mLineWidths.add(0);
        mLineWidths.add(0);
        mLineWidths.add(0);

        nearLampAdapterList = new ArrayList<>();

        moveLists = new ArrayList<>();
        // One empty list per row, filled later by updateMoveAnimData.
        for (int i = 0; i < 5; i++) {
            List<NearBodyBean> movedList = new ArrayList<>();
            moveLists.add(movedList);
        }

        for (int i = 0; i < 5; i++) {
            NearLampAdapter lampAdapter = new NearLampAdapter(getContext(), new ArrayList<>());
            nearLampAdapterList.add(lampAdapter);
            LinearLayoutManager linearLayoutManager;
            // Reverse layout for rows 1 and 3 only, matching the direction rule in scrollRunnable
            // and startSearchMoveAnim.
            if (i == 1 || i == 3) {
                linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true);
            } else {
                linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            }
            linearLayoutManagerList.add(linearLayoutManager);
            recyclerViewList.get(i).setLayoutManager(linearLayoutManager);
            recyclerViewList.get(i).setAdapter(lampAdapter);

            // 设置RecyclerView的触摸监听，消费掉所有触摸事件，防止用户手动滚动
            // 消费掉所有触摸事件
            recyclerViewList.get(i).setOnTouchListener((v, event) -> true);
        }
    }

    /**
     * Distributes the lamp users across the five rows, always placing the next user on the
     * currently narrowest row so row lengths stay balanced. A null or empty response returns early
     * and leaves the rows showing their previous users.
     */
    private void updateMoveAnimData() {
        if (listLampBean == null) {
            return;
        }
        if (listLampBean.getVos() == null) {
            return;
        }
        if (listLampBean.getVos().size() == 0) {
            return;
        }
        List<NearBodyBean> vos = listLampBean.getVos();
        // Widths and lists are reset first so each response is laid out from zero; otherwise
        // widths would keep growing across repeated searches.
        for (int i = 0; i < moveLists.size(); i++) {
            moveLists.get(i).clear();
            mLineWidths.set(i, 0);
        }
        for (int i = 0; i < vos.size(); i++) {
            // Users are placed in response order, so that order decides which row each one lands
            // on.
            int miniWidthLine = getMiniWidthLine(vos.get(i).getNickName());
            moveLists.get(miniWidthLine).add(vos.get(i));

        }
        // canMove is computed only after every user is placed, and the same value goes to all five
        // adapters.
        boolean canMove = getCanMove();
        for (int i = 0; i < moveLists.size(); i++) {
            nearLampAdapterList.get(i).setCanMove(canMove);
        }

        for (int i = 0; i < moveLists.size(); i++) {
            nearLampAdapterList.get(i).setData(moveLists.get(i));
        }
    }

    //获取最小宽度的行 下标
    private int getMiniWidthLine(String name) {
        int mini = 0;
        int miniNum = mLineWidths.get(0);
        //找到最小的宽度
        for (int i = 1; i < mLineWidths.size(); i++) {
            // A strict comparison keeps the lower index on ties, so with all widths at 0 the first
            // five users fill rows 0 to 4 in order.
            if (mLineWidths.get(i) < miniNum) {
                mini = i;
                miniNum = mLineWidths.get(i);
            }
        }

        //设置那一行的面积增加
        int newWidth = mLineWidths.get(mini) + initWidth + 8 * StringUtil.singleOrDoubleSize(name);

        // The width added is initWidth (80) plus 8 for each unit that
        // StringUtil.singleOrDoubleSize returns for the name; if that returns 5, row 0 goes from 0
        // to 80 + 40 = 120, and the next user goes to row 1.
        mLineWidths.set(mini, newWidth);
        return mini;
    }

    /**
     * Returns true only if every row's estimated width reaches the screen width in dp; a single
     * shorter row disables auto-scroll. For example, on a 392 dp screen a row at 360 makes it
     * false. The same check gates both posting and removing scrollRunnable.
     */
    public boolean getCanMove() {
        // Converts the pixel screen width to dp before comparing it with mLineWidths.
        int screenWidthDp = DpUtils.Px2Dp(getContext(), DpUtils.getScreenWidth(getContext()));
        boolean canMove = true;
        for (int i = 0; i < mLineWidths.size(); i++) {
            if (mLineWidths.get(i) < screenWidthDp) {
                canMove = false;
            }
        }
        return canMove;
    }

    /**
     * Sets up the empty view, the two-column staggered grid, the two item click handlers and the
     * paging control for the list mode.
     */
    private void initListView() {
        mEmptyView = new EmptyView(binding.getRoot(), R.mipmap.ic_block_no_data,
                getString(R.string.empty_no_block));
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new NearBodyAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Serializes the tapped user and the current filter to JSON and passes both as
                // route extras to the detail screen.
                NearBodyBean bean = adapter.getItems().get(position);
                ARouter.getInstance().build("/main/oops/NearShowActivity")
                        .withString(ARouterConfig.PostData, GsonUtil.GsonString(bean))
                        .withString(ARouterConfig.SearchData, GsonUtil.GsonString(postBodyLiveData))
                        .navigation(getContext());
            }
        });
        adapter.setOnLookClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                NearBodyBean nearBodyBean = adapter.getItems().get(position);
                // Wraps the user's cert video fields in a PostListBean marked local so the video
                // screen can play them.
                PostListBean bean = new PostListBean();
                bean.setLocal(true);
                bean.setVideoCoverUrl(nearBodyBean.getCertVideoCoverUrl());
                bean.setVideoUrl(nearBodyBean.getCertVideoUrl());
                ARouter.getInstance().build("/main/oops/showVideoActivity")
                        .withString(ARouterConfig.PostData, GsonUtil.GsonString(bean))
                        .navigation(getContext());
            }
        });
        // Both refresh and load-more call getNearList as non-search requests, so they run with no
        // delay and show the loading indicator.
        moreControl = new PageLoadAndMoreControl(getContext(), binding.refreshLayoutNear) {
            @Override
            public void nextPage(int pageNum) {
                getNearList(pageNum, false);
            }

            @Override
            public void initPage(int pageNum) {
                getNearList(pageNum, false);
            }
        };
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                binding.rlLoadMore.getVisibility();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public void changeAlpha() {
    }

    /**
     * Estimates scroll progress as (first visible position × that item's height − its top offset)
     * ÷ (nSpanCount × item height), clamped to 0..1. This assumes every item has the first visible
     * item's height. For example, position 2, height 300, top −100 and nSpanCount 3 give 700 ÷ 900
     * ≈ 0.78.
     */
    public float getScollPricent(int nSpanCount) {
        GridLayoutManager layoutManager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
        // 获得第一个可见的 View 的位置（第一个可见的 item 的位置）
        int fristPosition = layoutManager.findFirstVisibleItemPosition();
        // 取到第一个可见的 View
        View firstVisiView = layoutManager.findViewByPosition(fristPosition);
        int firstItemHight = firstVisiView.getHeight();
        //滚动的高度为 第几个 item*每个的高度 - 头部遮挡的高度（view的高度 - 屏幕的高度 可理解为出现头部屏幕外下拉后的高度）
        int scollHieght = fristPosition * firstItemHight - firstVisiView.getTop();
        float persent = (float) scollHieght / (nSpanCount * firstItemHight);
        if (persent < 0) {
            persent = 0;
        }
        if (persent > 1) {
            persent = 1;
        }
        return persent;
    }

    @Override
    public void initData() {
        super.initData();
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        String postDataForMMKV = MVUtils.getString("KeyByNearSearch");
        // A stored JSON filter is restored; an empty value falls back to a fresh default body.
        if (postDataForMMKV.length() > 0) {
            postBodyLiveData = GsonUtil.GsonToBean(postDataForMMKV, RecommendPostBody.class);
        } else {
            postBodyLiveData = new RecommendPostBody();
        }
    }

    @Override
    public void initNetData() {
        super.initNetData();
    }

    /**
     * Requests location at once if permission is already held, wires the location callback, and
     * attaches the click handlers for search, VIP, filter and guide controls.
     */
    @Override
    public void initEvent() {
        super.initEvent();
        if (CommonUtil.isHaveLocationPermission(getContext())) {
            LocationUtil.getInstance(getBaseActivity()).getWeizhi();
        }

        LocationUtil.getInstance(getBaseActivity()).setOnLocationBack(new LocationUtil.OnLocationBack() {
            @Override
            public void onDataChange(GeoBody data) {
                if (data==null) {
                    return;
                }
                // Set globally from the country code before posting, so the updateNearConfigView
                // call below picks the matching miles or km unit.
                AppConfig.UserConfig.isNeedChangeUnit = AppConfig.UserConfig.isChangeUnit(data.getCountryCode());
                // Posting to a view runs the geoBody writes and the label update on the UI thread.
                binding.recyclerView.post(() -> {
                    geoBody.setLongitude(data.getLongitude());
                    geoBody.setLatitude(data.getLatitude());
                    geoBody.setProvince(data.getProvince());
                    geoBody.setCity(data.getCity());
                    geoBody.setCountryCode(data.getCountryCode());
                    updateNearConfigView();
                });
            }
        });

        // With permission, refreshes location and starts the search at once; otherwise
        // checkPermissions(true) starts the search after a grant.
        binding.ivSearch.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                if (CommonUtil.isHaveLocationPermission(getContext())) {
                    LocationUtil.getInstance(getBaseActivity()).getWeizhi();
                    startSearch();
                } else {
                    checkPermissions(true);
                }

            }
        });
        // Members leave the lamp for the full list; non-members get the subscription store.
        binding.tvLookAll.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                //拥有会员
                if (AppData.getUserInfo().isMember()) {
                    stopLamp();
                } else {
                    ShopUtil.getInstance().showSubStore(getBaseActivity());
                }
            }
        });

        binding.llGetVip.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                ShopUtil.getInstance().showSubStore(getBaseActivity());
            }
        });

        binding.ivSearchConfig.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                showNearSearchConfig();
            }
        });

        binding.tvSelectConfig.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                if (isSearch){
                    return;
                }
                showNearSearchConfig();
            }
        });

        binding.ivChooseConfig.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                if (isSearch){
                    return;
                }
                showNearSearchConfig();
            }
        });

        // Guide steps chain: tapping the step-1 bar shows step 2, and tapping the step-2 bar ends
        // the guide.
        binding.barStep1.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                startStep(2);
            }
        });
        binding.barStep2.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                startStep(3);
            }
        });
    }

    /**
     * Removes scrollRunnable under the same getCanMove condition used to post it, then hides the
     * lamp and shows the paged list with the filter icon.
     */
    private void stopLamp() {
        if (getCanMove()) {
            mHandler.removeCallbacks(scrollRunnable);
        }
        binding.ivSearchConfig.setVisibility(View.VISIBLE);
        binding.llLamp.setVisibility(View.INVISIBLE);
        binding.refreshLayoutNear.setVisibility(View.VISIBLE);
    }

    /**
     * The guide is shown only until step 3 stores KeyGuide as true.
     */
    private void initGuideView() {
        if (!MVUtils.getBoolean(AppConfig.UserConfig.KeyGuide, false)) {
            startStep(1);
        }
    }

    /**
     * Step 1 shows the first overlay; step 2 swaps it for the second. Any other step hides both,
     * drops their listeners and saves the flag so the guide never reappears.
     */
    private void startStep(int step) {
        if (step == 1) {
            binding.clStep1.setVisibility(View.VISIBLE);
            //避免点击穿透
            binding.clStep1.setOnClickListener(new OnCommonClickListener() {
                @Override
                public void onClick(View view) {
                    super.onClick(view);
                }
            });
        }else if(step == 2){
            binding.clStep1.setOnClickListener(null);
            binding.clStep1.setVisibility(View.GONE);
            binding.clStep2.setVisibility(View.VISIBLE);
            binding.clStep2.setOnClickListener(new OnCommonClickListener() {
                @Override
                public void onClick(View view) {
                    super.onClick(view);
                }
            });
        }else {
            binding.clStep1.setOnClickListener(null);
            binding.clStep1.setVisibility(View.GONE);
            binding.clStep2.setOnClickListener(null);
            binding.clStep2.setVisibility(View.GONE);
            MVUtils.put(AppConfig.UserConfig.KeyGuide,true);
        }
    }

    //显示搜索配置
    public void showNearSearchConfig() {
        if (postBodyLiveData == null) {
            return;
        }
        if (searchNearConfigFragment != null) {
            return;
        }
        searchNearConfigFragment = new SearchNearConfigFragment();
        searchNearConfigFragment.setDataOne(postBodyLiveData);
        searchNearConfigFragment.show(getChildFragmentManager(), "SearchNearConfigFragment");
        searchNearConfigFragment.setOnDateChangeListener(new SearchNearConfigFragment.OnDateChangeListener() {
            @Override
            public void onDataChange(RecommendPostBody data) {
                postBodyLiveData = data;
                MVUtils.put("KeyByNearSearch", GsonUtil.GsonString(postBodyLiveData));
                binding.recyclerView.scrollToPosition(0);
                // A visible refreshLayoutNear means list mode (after stopLamp), so only the list
                // is reloaded; otherwise the change triggers a new lamp search.
                if (binding.refreshLayoutNear.getVisibility() == View.VISIBLE) {
                    getNearList(AppConfig.initPage, false);
                } else {
                    if (CommonUtil.isHaveLocationPermission(getContext())) {
                        LocationUtil.getInstance(getBaseActivity()).getWeizhi();
                        startSearch();
                    } else {
                        checkPermissions(true);
                    }
                }
                updateNearConfigView();
            }
        });
        searchNearConfigFragment.setmOnDismissListener(new BaseDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                searchNearConfigFragment = null;
            }
        });
    }

    //获取附近
    private void getNearList(int page, boolean isSearch) {
        binding.recyclerView.postDelayed(() -> {

            // The fragment may have lost its activity by the time the delayed runnable runs.
            if (getBaseActivity() == null) {
                return;
            }
            if (!isSearch) {
                getBaseActivity().showLoading();
            }
            // A latitude or longitude of exactly 0 is treated as no location yet: the request is
            // skipped and a toast is shown.
            if (geoBody.getLatitude() == 0f || geoBody.getLongitude() == 0f) {
                if (!isSearch) {
                    getBaseActivity().hideLoading();
                }
                ToastUtil.showShortCenterView(getBaseActivity(), getString(R.string.search_no_body));
                return;
            }
            // The first page asks for 17 users, later pages for AppConfig.pageNum.
            if (page == AppConfig.initPage) {
                geoBody.setPageSize(17);
            } else {
                geoBody.setPageSize(AppConfig.pageNum);
            }
            geoBody.setPageNo(page);

            // Gender 2 for an unset filter matches the "all" label that updateNearConfigView shows
            // for any value other than 0 or 1.
            geoBody.setGender(postBodyLiveData.getGender() == null ? 2 : postBodyLiveData.getGender());
            WebService.getInstance().getNearbyUserList(geoBody, new WebService.CallBack() {
                @Override
                public void onSuccess(Object model, String msg, int code) {
                    if (getBaseActivity() == null) {
                        return;
                    }
                    if (!getBaseActivity().isAlive()) {
                        return;
                    }
                    getBaseActivity().hideLoading();
                    KLog.d(getTag(), "getNearbyUserList");
                    if (getBaseActivity() == null) {
                        return;
                    }
                    if (!getBaseActivity().isAlive()) {
                        return;
                    }
                    KLog.d(getTag(), "getNearbyUserList");
                    listBean = (NearBodyListBean) model;
                    // The first page replaces the items, ends the refresh and toggles the empty
                    // view; later pages append and report the appended count to moreControl.
                    if (page == AppConfig.initPage) {
                        adapter.getItems().clear();
                        adapter.getItems().addAll(listBean.getVos());
                        binding.refreshLayoutNear.finishRefresh();
                        if (adapter.getItems().size() > 0) {
                            mEmptyView.hindEmptyView();
                        } else {
                            mEmptyView.showEmptyView();
                        }
                    } else {
                        adapter.getItems().addAll(listBean.getVos());
                        moreControl.putMoreData(adapter, listBean.getVos().size());
                    }
                    // Re-evaluated after every page because the item count feeds the under-10 rule
                    // in updateLoadState.
                    updateLoadState();
                }

                @Override
                public void onErr(Throwable e) {
                    super.onErr(e);
                    if (getBaseActivity() == null) {
                        return;
                    }
                    if (!getBaseActivity().isAlive()) {
                        return;
                    }
                    // Errors only hide the loading indicator; the items already shown stay as they
                    // were.
                    getBaseActivity().hideLoading();
                }

                @Override
                public void onFailed(WebBaseModel baseModel) {
                    super.onFailed(baseModel);
                    if (getBaseActivity() == null) {
                        return;
                    }
                    if (!getBaseActivity().isAlive()) {
                        return;
                    }
                    getBaseActivity().hideLoading();
                }
            });
        }, isSearch ? 2000 : 0);
    }

    //获取跑灯的 数据
    private void getLampNearList() {
        binding.recyclerView.postDelayed(() -> {
            if (getBaseActivity() == null) {
                return;
            }
            // Without a location the search is abandoned and its animation stopped.
            if (geoBody.getLatitude() == 0f || geoBody.getLongitude() == 0f) {
                ToastUtil.showShortCenterView(getBaseActivity(), getString(R.string.search_no_body));
                stopSearch();
                return;
            }
            geoBody.setPageSize(50);
            geoBody.setPageNo(AppConfig.initPage);

            geoBody.setGender(postBodyLiveData.getGender() == null ? 2 : postBodyLiveData.getGender());
            WebService.getInstance().getNearbyUserList(geoBody, new WebService.CallBack() {
                @Override
                public void onSuccess(Object model, String msg, int code) {
                    KLog.d(getTag(), "getNearbyUserList");
                    if (getBaseActivity() == null) {
                        return;
                    }
                    if (!getBaseActivity().isAlive()) {
                        return;
                    }
                    // Timing with the 3-second timer in startSearch: if the response arrives
                    // first, it sets isLoadData and shows the lamp, and the timer later calls
                    // stopSearch. If the timer fires first, the response calls stopSearch and then
                    // shows the lamp.
                    binding.ivSearch.post(new Runnable() {
                        @Override
                        public void run() {
                            if (isLoadData) {
                                stopSearch();
                            } else {
                                isLoadData = true;
                            }
                            KLog.d(getTag(), "getNearbyUserList");
                            listLampBean = (NearBodyListBean) model;
                            // A zero total turns the search button into a refresh icon and shows
                            // the retry notice instead of the lamp.
                            if (listLampBean.getNumber() == 0) {
                                stopSearch();
                                binding.tvSearchNotice.setText("Reset&Search again");
                                binding.llSearchResult.setVisibility(View.VISIBLE);
                                binding.ivSearch.setImageResource(R.mipmap.ic_near_rand_refresh);
                            } else {
                                startSearchMoveAnim();
                                String number = listLampBean.getNumber() + " ";
                                binding.tvNum.setText(number);
                                binding.tvLampNum.setText(number);
                            }
                            // Runs for both outcomes; with an empty list it returns early, so the
                            // rows keep their previous users.
                            updateMoveAnimData();
                        }
                    });
                }

                @Override
                public void onErr(Throwable e) {
                    super.onErr(e);
                    if (getBaseActivity() == null) {
                        return;
                    }
                    if (!getBaseActivity().isAlive()) {
                        return;
                    }
                    stopSearch();
                }

                @Override
                public void onFailed(WebBaseModel baseModel) {
                    super.onFailed(baseModel);
                    if (getBaseActivity() == null) {
                        return;
                    }
                    if (!getBaseActivity().isAlive()) {
                        return;
                    }
                    stopSearch();
                }
            });
        }, 2000);
    }

    //开始搜索 并获取数据
    public void startSearch() {
        if (isSearch) {
            return;
        }
        binding.llSearchResult.setVisibility(View.GONE);
        binding.ivSearch.setImageResource(R.mipmap.ic_near_rand_search);
        binding.tvSearchNotice.setText(getString(R.string.near_notice));
        updateLocationInfo();
        updateSearChView();
        //开始搜索动画效果
        isSearch = true;
        updateSearchText();
        flag = 0;
        binding.rvAnimOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                //数据已经加载
                if (isLoadData) {
                    // Acts only when the lamp response already holds users; startSearchMoveAnim
                    // returns early if the lamp is already visible.
                    if (listLampBean != null && listLampBean.getNumber() > 0) {
                        stopSearch();
                        startSearchMoveAnim();
                    }
                } else {
                    isLoadData = true;
                }
            }
        }, 3000);
        //获取列表
        getNearList(AppConfig.initPage, true);
        getLampNearList();
    }

    /**
     * Shows the lamp once; it does nothing while llLamp is visible. Rows 1 and 3 slide in with the
     * left animation and the others with the right. Auto-scroll starts 500 ms later, and only if
     * every row is wider than the screen.
     */
    private void startSearchMoveAnim() {
        if (binding.llLamp.getVisibility() == View.VISIBLE) {
            return;
        }
        binding.llLamp.setVisibility(View.VISIBLE);
        binding.clInitView.setVisibility(View.INVISIBLE);
        Animation leftRotateAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_left_in);
        Animation rightRotateAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_right_in);
        // 启动动画
        for (int i = 0; i < linearLayoutManagerList.size(); i++) {
            if (i == 1 || i == 3) {
                animRootViews.get(i).startAnimation(leftRotateAnim);
            } else {
                animRootViews.get(i).startAnimation(rightRotateAnim);
            }
        }
        // 启动定时任务
        binding.llLamp.postDelayed(() -> {
            if (getCanMove()) {
                mHandler.postDelayed(scrollRunnable, 10);
            }
        }, 500);
    }

    // 定义 Runnable 对象
    Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            for (int i = 0; i < linearLayoutManagerList.size(); i++) {
                if (i == 1 || i == 3) {
                    recyclerViewList.get(i).scrollBy(-3, 0); // 每10毫秒滚动3个像素，可调整这个值来控制滚动速度
                } else {
                    recyclerViewList.get(i).scrollBy(3, 0); // 每10毫秒滚动3个像素，可调整这个值来控制滚动速度
                }
                int newSecondItem = linearLayoutManagerList.get(i).findFirstVisibleItemPosition();
                //不一定精确地反映当前滚动位置，特别是在快速滚动时。
                if (newSecondItem != oldItem && newSecondItem > 0) {
                    oldItem = newSecondItem;
                }
            }
            mHandler.postDelayed(this, 10); // 每10毫秒执行一次
        }
    };


    /**
     * Both zoom listeners post searchRunnable on ivRandOne, so removing it there cancels the pulse
     * loop whichever image is animating.
     */
    private void stopSearchView() {
        binding.ivRandOne.clearAnimation();
        binding.ivRandTwo.clearAnimation();
        binding.ivRandOne.removeCallbacks(searchRunnable);
    }

    /**
     * Base width charged per user in getMiniWidthLine, on top of 8 per name size unit.
     */
    int initWidth = 80;

    /**
     * Zooms ivRandOne or ivRandTwo depending on isFirstAnim and brings it to the front. Each
     * animation start posts searchRunnable 1 s later; that runnable flips the flag and calls back
     * here, so the images alternate until stopSearchView removes the callback.
     */
    private void updateSearChView() {
        if (isFirstAnim) {
            Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.near_zoom);
            binding.ivRandOne.startAnimation(rotateAnimation);
            binding.ivRandOne.bringToFront();
            rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    binding.ivRandOne.postDelayed(searchRunnable, 1000);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.near_zoom);
            binding.ivRandTwo.startAnimation(rotateAnimation);
            binding.ivRandTwo.bringToFront();
            rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    binding.ivRandOne.postDelayed(searchRunnable, 1000);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    public void updateSearchText() {
    }

    // 定义 Runnable 对象
    Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            if (getBaseActivity() == null) {
                return;
            }
            isFirstAnim = !isFirstAnim;
            updateSearChView();
        }
    };

    /**
     * Clears isSearch so searches and filter clicks work again, and stops the pulse animation; the
     * lamp's visibility is not changed.
     */
    public void stopSearch() {
        updateSearchText();
        isSearch = false;
        stopSearchView();
    }

    //更新 paopao（布局）
    private void updateNearConfigView() {
        if (postBodyLiveData == null) {
            return;
        }
        String sex = "all";
        switch (postBodyLiveData.getGender()) {
            case 0:
                sex = "male";
                break;
            case 1:
                sex = "female";
                break;
            default:
                sex = "all";
                break;
        }
        int distance = 0;
        if (postBodyLiveData.getDistance() == null || postBodyLiveData.getDistance() == 0) {
            distance = 50;
        } else {
            distance = postBodyLiveData.getDistance().intValue();
        }

        String distanceUnit = AppConfig.UserConfig.isNeedChangeUnit ? " miles" : " km";
        binding.tvSelectConfig.setText(sex + "，" + "Less than " + distance + distanceUnit);
    }

    /**
     * Requests coarse and fine location together; ensureEachCombined emits one combined result
     * after the 10 ms timer. A grant fetches the location and optionally starts the search. A
     * plain denial only sets isRefuse. A denial with rationale suppressed shows a dialog that can
     * open the app settings.
     */
    private void checkPermissions(boolean isSearch) {
        RxPermissions rxPermission = new RxPermissions(this);
        String[] permissions = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
        };
        Observable.timer(10, TimeUnit.MILLISECONDS)
                .compose(rxPermission.ensureEachCombined(permissions))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(permission -> {
                    Log.i("cxw", "权限名称:" + permission.name + ",申请结果:" + permission.granted);
                    // 用户已经同意该权限
                    if (permission.granted) {
                        isRefuse = false;
                        //获取位置
                        LocationUtil.getInstance(getBaseActivity()).getWeizhi();
                        if (isSearch) {
                            startSearch();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // 用户拒绝了该权限，没有选中『不再提示』（部分机型显示有『不再提示』的选择框，需要勾选才会返回true）
                        isRefuse = true;

                    } else {
                        isRefuse = true;
                        // 用户拒绝了该权限，并且选中『不再提示』
                        getBaseActivity().showConfirmDialog(getBaseActivity().getString(R.string.no_location_permission),
                                new OnPublicClickListener() {
                                    @Override
                                    public void onCancel() {
                                        getBaseActivity().hideConfirmDialog();
                                    }

                                    @Override
                                    public void onConfirm() {
                                        getBaseActivity().hideConfirmDialog();
                                        PermissionsUtil.openSetting(getBaseActivity());
                                    }
                                }, new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {

                                    }
                                }, AppConfig.showStyleOne);

                    }
                });
    }


    /**
     * Sends geoBody to the server on a worker thread, skipping while the latitude is still 0; the
     * response is ignored. Called from startSearch and onResume.
     */
    public void updateLocationInfo() {
        ThreadUtil.runInThread(new Runnable() {
            @Override
            public void run() {
                if (geoBody.getLatitude() == 0) {
                    return;
                }
                WebService.getInstance().updateGeo(geoBody, new WebService.CallBack() {
                    @Override
                    public void onSuccess(Object model, String msg, int code) {

                    }
                });
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; only SUB_CHANGE events re-check membership for load-more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusBean event) {
        if (event == null) {
            return;
        }
        if (event.getState() == AppConfig.EventState.SUB_CHANGE) {
            updateLoadState();
        }
    }

    /**
     * Members get load-more with the VIP prompts hidden. Non-members lose load-more and see the
     * prompts only once isLoadData is true; before that nothing changes. A list with fewer than 10
     * items then forces load-more on and hides the prompts for everyone. For example, a non-member
     * with 17 items sees the prompt, but with 8 items does not.
     */
    private void updateLoadState() {
        if (AppData.getUserInfo().isMember()) {
            binding.refreshLayoutNear.setEnableLoadMore(true);
            binding.rlLoadMore.setVisibility(View.INVISIBLE);
            binding.llGetVip.setVisibility(View.INVISIBLE);
        } else {
            if (isLoadData) {
                binding.refreshLayoutNear.setEnableLoadMore(false);
                binding.rlLoadMore.setVisibility(View.VISIBLE);
                binding.llGetVip.setVisibility(View.VISIBLE);
            }
        }
        if (adapter != null && adapter.getItems().size() < 10) {
            binding.refreshLayoutNear.setEnableLoadMore(true);
            binding.rlLoadMore.setVisibility(View.INVISIBLE);
            binding.llGetVip.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateLocationInfo();
        // Restarts auto-scroll on return only when the lamp is showing and every row is wide
        // enough, the same conditions under which onStop removed it.
        if (binding.llLamp.getVisibility() == View.VISIBLE) {
            if (getCanMove()) {
                mHandler.postDelayed(scrollRunnable, 10);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the scroll loop while the fragment is not visible, under the same conditions used
        // to restart it in onResume.
        if (binding.llLamp.getVisibility() == View.VISIBLE) {
            if (getCanMove()) {
                mHandler.removeCallbacks(scrollRunnable);
            }
        }
    }

}
