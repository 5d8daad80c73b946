/*
 * Runs a "nearby users" screen: a radar search panel that, once location permission and a location
 * fix exist, asks the server for nearby users and then switches to a two-column, paged result
 * grid. Location callbacks copy coordinates into the shared geoBody, which getNearList later
 * stamps with page and gender and sends; the filter in postBodyLiveData is restored from and saved
 * to MVUtils under "KeyByNearSearch" and edited through a SearchNearConfigFragment dialog. The
 * flags isLoadData and isRefuse decide through initMapState which panel is visible: radar and
 * search, the no-permission notice, or the result list. updateLoadState separately gates load-more
 * and the membership prompt on member status and item count.
 */
package com.cyvero.main.views.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.common.OnPublicClickListener;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.base.BaseFragment;
import com.cyvero.common.bean.base.EventBusBean;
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
import com.cyvero.common.util.CommonUtils;
import com.cyvero.common.util.DpUtils;
import com.cyvero.common.util.GlideUtil;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.common.util.LocationUtil;
import com.cyvero.common.util.MVUtils;
import com.cyvero.common.util.PermissionsUtil;
import com.cyvero.common.util.ShopUtil;
import com.cyvero.common.util.ThreadUtil;
import com.cyvero.common.util.ToastUtil;
import com.cyvero.common.view.EmptyView;
import com.cyvero.main.R;
import com.cyvero.main.adapter.NearBodyAdapter;
import com.cyvero.main.databinding.FmNearv1Binding;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 附近
 */
public class Nearv1Fragment extends BaseFragment {
    /**
     * True while the radar scan runs. startSearch returns early while it is set, and
     * updateSearchText keeps its dot animation looping only while it is true.
     */
    public boolean isSearch;
    /**
     * The eight avatar containers around the radar; showNearHead hides them during a scan and
     * shows them again afterwards.
     */
    private RelativeLayout[] nearView;
    private ImageView[] nearImage;
    private NearBodyAdapter adapter;
    private SearchNearConfigFragment searchNearConfigFragment;
    private PageLoadAndMoreControl moreControl;
    private EmptyView mEmptyView;
    FmNearv1Binding binding;
    private LocationManager lm;//位置管理者
    private String locationProvider;// 记录位置信息

    /**
     * Shared request body. The location callback fills it on the main thread, and getNearList and
     * updateLocationInfo read it; getNearList refuses to send it while latitude or longitude is 0.
     */
    private GeoBody geoBody = new GeoBody();
    /**
     * Set once the first list response arrives and never cleared here, so from then on
     * initMapState always shows the result list.
     */
    private boolean isLoadData;
    /**
     * Set when the user denies location; together with a missing permission it makes initMapState
     * show the no-permission panel instead of the radar.
     */
    private boolean isRefuse = false;
    /**
     * Step of the "searching" dot animation, cycling 0 to 3.
     */
    private int flag;

    /**
     * Current search filter. Only its gender is read here; the whole body is passed on to the
     * detail screen.
     */
    private RecommendPostBody postBodyLiveData = new RecommendPostBody();

    @Override
    protected View layoutView() {
        return (binding = FmNearv1Binding.inflate(LayoutInflater.from(getContext()))).getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // The adapter does not exist yet on this call, so the item-count check at the end of
        // updateLoadState is skipped.
        updateLoadState();
        GlideUtil.loadImage(getBaseActivity(), AppData.getUserInfo().getPortrait(), binding.ivHead);
        nearImage = new ImageView[]{binding.ivHeadOne, binding.ivHeadTwo, binding.ivHeadThree, binding.ivHeadFour, binding.ivHeadFive, binding.ivHeadSix, binding.ivHeadSeven, binding.ivHeadLast};
        nearView = new RelativeLayout[]{binding.rlHeadOne, binding.rlHeadTwo, binding.rlHeadThree, binding.rlHeadFour, binding.rlHeadFive, binding.rlHeadSix, binding.rlHeadSeven, binding.rlHeadLast};
        initListView();
        initMapSize();
    }

    /**
     * 小尺寸地图
     */
    private void initMapSize() {
        // On small phones, the card and radar top margins are reduced and bottom padding is added
        // to the content, all converted from dp to px.
        if (CommonUtils.isSmallPhone()) {
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.cardView.getLayoutParams();
            layoutParams1.topMargin = DpUtils.Dp2Px(BaseApplication.getContext(), 85);
            binding.cardView.setLayoutParams(layoutParams1);
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) binding.RadarView.getLayoutParams();
            layoutParams2.topMargin = DpUtils.Dp2Px(BaseApplication.getContext(), 22);
            binding.RadarView.setLayoutParams(layoutParams2);
            binding.llContent.setPadding(0, 0, 0, DpUtils.Dp2Px(BaseApplication.getContext(), 30));
        }
    }

    /**
     * 列表
     */
    private void initListView() {
        mEmptyView = new EmptyView(binding.getRoot(), R.mipmap.ic_block_no_data, getString(R.string.empty_no_block));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new NearBodyAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position indexes the adapter's list directly; the clicked user and the
                // current filter are both serialized to JSON for the detail screen.
                NearBodyBean nearBodyBean = adapter.getItems().get(position);
                ARouter.getInstance().build("/main/oops/NearShowActivity")
                        .withString(ARouterConfig.PostData, GsonUtil.GsonString(nearBodyBean))
                        .withString(ARouterConfig.SearchData, GsonUtil.GsonString(postBodyLiveData))
                        .navigation(getContext());
            }
        });
        adapter.setOnLookClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                NearBodyBean nearBodyBean = adapter.getItems().get(position);
                // Wraps the user's certification video in a local PostListBean so the video screen
                // can play it as a post.
                PostListBean bean = new PostListBean();
                bean.setLocal(true);
                bean.setVideoCoverUrl(nearBodyBean.getCertVideoCoverUrl());
                bean.setVideoUrl(nearBodyBean.getCertVideoUrl());
                ARouter.getInstance().build("/main/oops/showVideoActivity")
                        .withString(ARouterConfig.PostData, GsonUtil.GsonString(bean))
                        .navigation(getContext());
            }
        });
        // Both the first page and later pages go through getNearList; a first-page load clears the
        // list, so a pull-to-refresh replaces the contents.
        moreControl = new PageLoadAndMoreControl(getContext(), binding.refreshLayoutNear) {
            @Override
            public void nextPage(int page) {
                getNearList(page, false);
            }

            @Override
            public void initPage(int page) {
                getNearList(page, false);
            }
        };
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fades the load-more overlay in with scroll progress, only while it is shown.
                if (binding.rlLoadMore.getVisibility() == View.VISIBLE)
                    binding.rlLoadMore.setAlpha(getScollPricent(5));
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Estimates scroll distance as position * height - top of the first visible view and divides
     * it by num view heights, clamped to 0..1. Example: height 200, position 3, top -50 gives 650;
     * with num 5, 650 / 1000 = 0.65.
     */
    public float getScollPricent(int num) {
        GridLayoutManager layoutManager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View view = layoutManager.findViewByPosition(position);
        int height = view.getHeight();
        float scrollY = position * height - view.getTop();
        float pricent = scrollY / (height * num);
        if (pricent < 0) pricent = 0;
        if (pricent > 1) pricent = 1;
        return pricent;
    }

    @Override
    public void initData() {
        super.initData();
        // EventBus rejects registering the same subscriber twice, so the check makes a repeated
        // call harmless; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Restores the filter saved by the config dialog; an empty stored value falls back to a
        // new, default body.
        String nearString = MVUtils.getString("KeyByNearSearch");
        if (nearString.length() > 0) {
            postBodyLiveData = GsonUtil.GsonToBean(nearString, RecommendPostBody.class);
        } else {
            postBodyLiveData = new RecommendPostBody();
        }
    }

    @Override
    public void initNetData() {
        super.initNetData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // A fix is requested up front only when permission is already held; the callback
        // registered below receives it.
        if (CommonUtil.isHaveLocationPermission(getContext())) {
            LocationUtil.getInstance(getBaseActivity()).getWeizhi();
        }
        LocationUtil.getInstance(getBaseActivity()).setOnLocationBack(new LocationUtil.OnLocationBack() {
            @Override
            public void onDataChange(GeoBody geoBody) {
                // Null fixes are ignored. The fields are copied inside post() so the writes happen
                // on the main thread, and geoBody keeps its identity and the page and gender set
                // on it.
                if (geoBody == null) {
                    return;
                }
                binding.recyclerView.post(()->{
                    Nearv1Fragment.this.geoBody.setLongitude(geoBody.getLongitude());
                    Nearv1Fragment.this.geoBody.setLatitude(geoBody.getLatitude());
                    Nearv1Fragment.this.geoBody.setProvince(geoBody.getProvince());
                    Nearv1Fragment.this.geoBody.setCity(geoBody.getCity());
                    Nearv1Fragment.this.geoBody.setCountryCode(geoBody.getCountryCode());
                });
            }
        });
        //授权
        binding.tvSearch.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // With permission, the fix is refreshed and the search starts at once; otherwise
                // the permission request starts the search on grant.
                if (CommonUtil.isHaveLocationPermission(getContext())) {
                    LocationUtil.getInstance(getBaseActivity()).getWeizhi();
                    startSearch();
                } else {
                    checkPermissions(true);
                }
            }
        });
        //授权
        binding.tvGetLocation.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // Passing false only obtains permission and a location, without starting a search.
                checkPermissions(false);
            }
        });
        binding.llGetVip.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                ShopUtil.getInstance().showSubStore(getBaseActivity());
            }
        });
        //配置弹层
        binding.ivSearchConfig.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                showNearSearchConfig();
            }
        });
    }



    /**
     * 展示搜索条件
     */
    public void showNearSearchConfig() {
        // The second guard stops a second dialog while one is open; the dismiss listener below
        // clears the reference so it can open again.
        if (postBodyLiveData == null) return;
        if (searchNearConfigFragment != null) return;
        searchNearConfigFragment = new SearchNearConfigFragment();
        searchNearConfigFragment.setDataOne(postBodyLiveData);
        searchNearConfigFragment.show(getChildFragmentManager(), "SearchNearConfigFragment");
        searchNearConfigFragment.setOnDateChangeListener(new SearchNearConfigFragment.OnDateChangeListener() {
            @Override
            public void onDataChange(RecommendPostBody postBodyLiveData1) {
                // The new filter is saved under the same key initData reads, and the list jumps to
                // the top and reloads from the first page, which replaces its items.
                postBodyLiveData = postBodyLiveData1;
                MVUtils.put("KeyByNearSearch", GsonUtil.GsonString(postBodyLiveData));
                binding.recyclerView.scrollToPosition(0);
                getNearList(AppConfig.initPage, false);
            }
        });
        searchNearConfigFragment.setmOnDismissListener(new BaseDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                searchNearConfigFragment = null;
            }
        });
    }

    private void getNearList(int pageNo, boolean isLoading) {
        // The request is deferred 2500 ms, so the radar scan keeps running at least that long; the
        // activity is checked again when the delay ends.
        binding.recyclerView.postDelayed(() -> {
            if (getBaseActivity() == null) return;
            // A 0 latitude or longitude is treated as no fix: a toast is shown, the radar stops
            // and no request is sent.
            if (geoBody.getLatitude().doubleValue() == 0 ||
                    geoBody.getLongitude().doubleValue() == 0) {
                ToastUtil.showShortCenterView(getBaseActivity(), getString(R.string.search_no_body));
                stopSearch();
                return;
            }
            geoBody.setPageNo(pageNo);
            // Gender comes from the filter, falling back to 2 when it is unset; this overwrites
            // the value startSearch set.
            geoBody.setGender(postBodyLiveData.getGender() == null ? 2 : postBodyLiveData.getGender());
            WebService.getInstance().getNearbyUserList(geoBody, new WebService.CallBack<NearBodyListBean>() {
                @Override
                public void onSuccess(NearBodyListBean bean, String msg, int state) {
                    // The response can arrive after the screen is gone; both checks skip all view
                    // updates then.
                    if (getBaseActivity() == null) return;
                    if (!getBaseActivity().isAlive()) return;
                    // isLoadData must be set before initMapState so the radar panel is swapped for
                    // the result list.
                    isLoadData = true;
                    stopSearch();
                    initMapState();
                    String string = String.format(getString(R.string.see_more_users), bean.getNumber() + "");
                    binding.tvNum.setText(string);
                    // A first page replaces the items, ends the refresh and toggles the empty view
                    // on the new size; later pages append and tell moreControl how many arrived.
                    if (pageNo == AppConfig.initPage) {
                        adapter.getItems().clear();
                        adapter.getItems().addAll(bean.getVos());
                        binding.refreshLayoutNear.finishRefresh();
                        if (adapter.getItems().size() > 0) {
                            mEmptyView.hindEmptyView();
                        } else {
                            mEmptyView.showEmptyView();
                        }
                    } else {
                        adapter.getItems().addAll(bean.getVos());
                        moreControl.putMoreData(adapter, bean.getVos().size());
                    }
                    // Re-run because both the item count and isLoadData may have changed.
                    updateLoadState();

                }
            });
        }, 2500);
    }

    public void startSearch() {
        if (isSearch) return;
        // Pushes the current location to the server on a background thread before the search runs.
        updateLocationInfo();
        binding.RadarView.setVisibility(View.VISIBLE);
        binding.RadarView.startScan();
        updateSearChView();
        // isSearch must be true before updateSearchText, or the dot animation would not start;
        // flag is reset so it begins without dots.
        isSearch = true;
        flag = 0;
        updateSearchText();
        showNearHead(false);
        geoBody.setGender(2);
        getNearList(AppConfig.initPage, true);
    }

    public void stopSearch() {
        binding.RadarView.setVisibility(View.INVISIBLE);
        binding.RadarView.stopScan();
        // updateSearchText runs while isSearch is still true, so it schedules one more step. That
        // step and the running loop's pending step each find isSearch false when they recurse, and
        // set the idle text about 300 ms later.
        updateSearchText();
        updateSearChView();
        isSearch = false;
        showNearHead(true);
        // Restores the idle colours after updateSearChView applied the grey searching style; its
        // "searching" text stays until the idle text arrives.
        binding.tvSearch.setBackgroundResource(R.drawable.shape_bg_search_r24);
        binding.tvSearch.setTextColor(getContext().getColor(R.color.black));
    }

    /**
     * 更新搜索框
     */
    private void updateSearChView() {
        // Grey background with white text marks the running search.
        binding.tvSearch.setBackgroundResource(R.drawable.shape_bg_d8d8d8_r24);
        binding.tvSearch.setTextColor(getContext().getColor(R.color.white));
        binding.tvSearch.setText(getString(R.string.searching));
    }

    public void showNearHead(boolean isShowHead) {
        for (int i = 0; i < nearView.length; i++) {
            nearView[i].setVisibility(isShowHead ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 检查权限
     */
    private void checkPermissions(boolean isSearch) {
        RxPermissions rxPermission = new RxPermissions(this);
        String[] strings = {Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        // The 10 ms timer only supplies the trigger. ensureEachCombined then requests both
        // location permissions and emits one combined result, granted only if both are granted,
        // and results are handled on the main thread.
        Observable.timer(10, TimeUnit.MILLISECONDS)
                .compose(rxPermission.ensureEachCombined(strings))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(permission -> {
                    Log.i("cxw", "权限名称:" + permission.name + ",申请结果:" + permission.granted);
                    // Called before isRefuse is updated; the denial branches call it again so the
                    // panel reflects the new value.
                    initMapState();
                    if (permission.granted) {//同意
                        isRefuse = false;
                        //查询
                        LocationUtil.getInstance(getBaseActivity()).getWeizhi();
                        if (isSearch) {
                            startSearch();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {//拒绝
                        isRefuse = true;
                        initMapState();
                    } else {//拒绝且选择了不再显示
                        isRefuse = true;
                        initMapState();
                        getBaseActivity().showConfirmDialog(getBaseActivity().getString(R.string.no_location_permission), new OnPublicClickListener() {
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
     * 刷新定位
     */
    public void updateLocationInfo() {
        ThreadUtil.runInThread(new Runnable() {
            @Override
            public void run() {
                // Skipped while latitude is 0, meaning no fix yet; the server's reply is ignored.
                if (geoBody.getLatitude().doubleValue() == 0) return;
                WebService.getInstance().updateGeo(geoBody, new WebService.CallBack() {
                    @Override
                    public void onSuccess(Object data, String msg, int state) {

                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusBean mEventBusBean) {
        if (mEventBusBean == null) {
            return;
        }
        // A subscription change re-runs the membership gating of load-more and the VIP prompt.
        if (mEventBusBean.getState() == AppConfig.EventState.SUB_CHANGE) {
            updateLoadState();
        }
    }

    /**
     * 刷新状态
     */
    private void updateLoadState() {
        // Members get load-more and no overlay. Non-members get load-more disabled and the overlay
        // and VIP button shown, but only after the first load.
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
        // Applied last, so it wins over membership: with fewer than 10 items load-more is on and
        // both overlays are hidden. Example: a non-member with 6 results sees no VIP prompt, while
        // one with 12 does.
        if (adapter != null && adapter.getItems().size() < 10) {
            binding.refreshLayoutNear.setEnableLoadMore(true);
            binding.rlLoadMore.setVisibility(View.INVISIBLE);
            binding.llGetVip.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resyncs after returning to the screen, for example from the settings page with
        // permission now granted, so the radar replaces the no-permission panel.
        updateLocationInfo();
        initMapState();
    }


    public void changeAlpha() {
    }

    /**
     * 初始化地图
     */
    private void initMapState() {
        // Before any results, the list is hidden. The radar and search button show when permission
        // is held or not yet refused; only the combination of no permission and a refusal shows
        // the notice.
        if (!isLoadData) {
            binding.refreshLayoutNear.setVisibility(View.INVISIBLE);
            if (CommonUtil.isHaveLocationPermission(getBaseActivity()) || !isRefuse) {
                binding.cardView.setVisibility(View.VISIBLE);
                binding.tvSearch.setVisibility(View.VISIBLE);
                binding.llNoPermission.setVisibility(View.INVISIBLE);
            } else {
                binding.cardView.setVisibility(View.INVISIBLE);
                binding.tvSearch.setVisibility(View.INVISIBLE);
                binding.llNoPermission.setVisibility(View.VISIBLE);
            }
            binding.clHome.setVisibility(View.INVISIBLE);
        } else {
            binding.cardView.setVisibility(View.INVISIBLE);
            binding.tvSearch.setVisibility(View.INVISIBLE);
            binding.llNoPermission.setVisibility(View.INVISIBLE);
            binding.refreshLayoutNear.setVisibility(View.VISIBLE);
            binding.clHome.setVisibility(View.VISIBLE);
        }
    }

    public void updateSearchText() {
        if (isSearch) {
            if (getBaseActivity() == null) return;
            if (!getBaseActivity().isAlive()) return;
            // Reschedules itself every 300 ms while isSearch is true. Example: flag 2 shows the
            // text plus "..", then flag becomes 3; after 3 it wraps to 0.
            binding.tvSearch.postDelayed(() -> {
                if (getBaseActivity() == null) return;
                if (!getBaseActivity().isAlive()) return;
                switch (flag) {
                    case 0:
                        binding.tvSearch.setText(getString(R.string.searching));
                        break;
                    case 1:
                        binding.tvSearch.setText(getString(R.string.searching) + ".");
                        break;
                    case 2:
                        binding.tvSearch.setText(getString(R.string.searching) + "..");
                        break;
                    case 3:
                        binding.tvSearch.setText(getString(R.string.searching) + "...");
                        break;
                }
                flag += 1;
                if (flag > 3) flag = 0;
                updateSearchText();
            }, 300);
        } else {
            binding.tvSearch.setText(getString(R.string.near_searching));
        }
    }

}
