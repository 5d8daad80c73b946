/*
 * Shows a paged list of incoming friend requests and lets the user accept, decline or open the
 * sender's profile. layoutView registers with EventBus and inflates the binding, initView wires
 * the adapter and refresh layout, and initNetData loads the first page. Later pages come from
 * load-more, which is enabled only after a full page arrives. Every network callback checks
 * isAlive before touching the binding or adapter, and pageNo records the last page that actually
 * loaded so load-more asks for the one after it.
 */
package com.cyvero.main.views.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvero.common.base.BaseFragment;
import com.cyvero.common.bean.base.BasePageBody;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.bean.common.UserInfo;
import com.cyvero.common.bean.main.bean.RequestsListBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.inter.OnCommonItemClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.common.view.UserInfoDialog;
import com.cyvero.main.adapter.ApplyListAdapter;
import com.cyvero.main.databinding.FmNoticeMsgListBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The "Requests" tab of ChatFragment: the friend requests sent to me, to accept or decline.
 * Event 113 (a new request) reloads the list; ChatFragment keeps the red dot (KeyUserApply).
 */
public class NoticeMsgListFragment extends BaseFragment {

    /**
     * Page size sent to the server; a returned page shorter than this is taken as the last one, so
     * load-more is switched off.
     */
    private static final int PAGE_SIZE = 20;

    private FmNoticeMsgListBinding binding;
    private ApplyListAdapter mAdapter;
    private UserInfoDialog userInfoDialog;
    /**
     * Last page loaded successfully, changed only in onSuccess; because load-more requests pageNo
     * + 1, an unsuccessful request leaves it unchanged and the same page is asked for next time.
     */
    private int pageNo = AppConfig.initPage;

    @Override
    protected View layoutView() {
        // The check keeps a second layoutView call (a recreated view) from registering the same
        // subscriber twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding = FmNoticeMsgListBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        mAdapter = new ApplyListAdapter(getContext());
        binding.ryNoticeList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.ryNoticeList.setAdapter(mAdapter);
        // Pull-to-refresh reloads from the first page, and getApplyList clears the adapter for
        // that page.
        binding.refreshLayoutApplyFriend.setOnRefreshListener(refreshLayout -> initList());
        binding.refreshLayoutApplyFriend.setOnLoadMoreListener(refreshLayout -> getApplyList(pageNo + 1));
        // Load-more stays off until the size of the first page shows that more may follow.
        binding.refreshLayoutApplyFriend.setEnableLoadMore(false);
        mAdapter.setOnAcceptClickListener(new OnCommonItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                accept(position);
            }
        });
        mAdapter.setOnDeclineClickListener(new OnCommonItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                refuse(position);
            }
        });
        mAdapter.setOnHeadClickListener(new OnCommonItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                showUserInfo(position);
            }
        });
    }

    @Override
    public void initNetData() {
        super.initNetData();
        initList();
    }

    /**
     * 刷新好友申请列表（第一页）
     */
    public void initList() {
        // Skips the load while no view exists yet, since the callbacks write to the binding.
        if (binding == null) {
            return;
        }
        getApplyList(AppConfig.initPage);
    }

    private void getApplyList(int page) {
        BasePageBody body = new BasePageBody();
        body.setPageNo(page);
        body.setPageSize(PAGE_SIZE);
        WebService.getInstance().getApplyList(body, new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String msg, int code) {
                // The request can complete after the screen is gone, and writing to the binding or
                // adapter is then skipped.
                if (!isAlive()) {
                    return;
                }
                List<RequestsListBean> list = GsonUtil.jsonToList(data.toString(), RequestsListBean.class);
                // Example: loading page initPage + 1 sets pageNo to it, so the next load-more asks
                // for initPage + 2.
                pageNo = page;
                // A first-page load replaces the list; any other page is appended.
                if (page == AppConfig.initPage) {
                    mAdapter.getItems().clear();
                }
                mAdapter.getItems().addAll(list);
                mAdapter.notifyDataSetChanged();
                // Example: 20 items returned keeps load-more on, while 7 items turn it off until
                // the next refresh.
                binding.refreshLayoutApplyFriend.setEnableLoadMore(list.size() >= PAGE_SIZE);
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (!isAlive()) {
                    return;
                }
                // Both spinners are stopped because this one method serves both refresh and
                // load-more.
                binding.refreshLayoutApplyFriend.finishRefresh();
                binding.refreshLayoutApplyFriend.finishLoadMore();
            }
        });
    }

    private void accept(int position) {
        // Positions come from adapter clicks and can be stale after a removal, so out-of-range
        // ones are ignored rather than letting get throw.
        if (position < 0 || position >= mAdapter.getItems().size()) {
            return;
        }
        RequestsListBean bean = mAdapter.getItems().get(position);
        // A request that is already accepted is not sent again.
        if (bean.isAccept()) {
            return;
        }
        WebService.getInstance().acceptApply(bean.getApplyId(), new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String msg, int code) {
                if (!isAlive()) {
                    return;
                }
                // The bean captured before the call is updated, so it is still the right row even
                // if the list shifted while the request ran.
                bean.setAccept(true);
                mAdapter.notifyDataSetChanged();
                //好友列表刷新
                EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.Event_FriendNumChange));
            }
        });
    }

    private void refuse(int position) {
        if (position < 0 || position >= mAdapter.getItems().size()) {
            return;
        }
        RequestsListBean bean = mAdapter.getItems().get(position);
        WebService.getInstance().refuseApply(bean.getApplyId(), new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String msg, int code) {
                if (!isAlive()) {
                    return;
                }
                // Removes by object, not by position, so a refresh or removal during the request
                // can't delete the wrong row; if the bean is already gone, remove does nothing.
                mAdapter.getItems().remove(bean);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void showUserInfo(int position) {
        // A non-null userInfoDialog means one is already showing, which keeps repeated taps from
        // stacking dialogs.
        if (userInfoDialog != null || position < 0 || position >= mAdapter.getItems().size()) {
            return;
        }
        userInfoDialog = new UserInfoDialog();
        // Converts the request bean to UserInfo by serialising it to JSON and parsing that back,
        // so only fields with matching JSON names carry over.
        userInfoDialog.setDataOne(GsonUtil.GsonToBean(GsonUtil.GsonString(mAdapter.getItems().get(position)), UserInfo.class));
        userInfoDialog.show(getChildFragmentManager(), "UserInfoDialog");
        // Clearing the field on dismiss lets the next tap open a new dialog.
        userInfoDialog.setmOnDismissListener(() -> userInfoDialog = null);
    }

    private boolean isAlive() {
        // Requires a binding and a live host activity; every network callback here depends on it.
        return binding != null && getBaseActivity() != null && getBaseActivity().isAlive();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusBean eventBusBean) {
        if (eventBusBean == null) {
            return;
        }
        if (eventBusBean.getState() == AppConfig.EventState.USER_ADD_APPLY) {
            //收到新的好友申请
            initList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in layoutView.
        EventBus.getDefault().unregister(this);
    }
}
