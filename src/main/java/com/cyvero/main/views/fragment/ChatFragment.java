package com.cyvero.main.views.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.common.adapter.TabChooseAdapter;
import com.cyvero.common.base.BaseFragment;
import com.cyvero.common.bean.base.BasePageBody;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.bean.common.UserInfo;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.common.util.KLog;
import com.cyvero.common.util.MVUtils;
import com.cyvero.common.util.ToastUtil;
import com.cyvero.common.view.UserInfoDialog;
import com.cyvero.main.R;
import com.cyvero.main.adapter.FriendViewAdapter;
import com.cyvero.main.databinding.FmChatBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatFragment extends BaseFragment {

    private final ChatMsgListFragment chatMsgListFragment = new ChatMsgListFragment();
    private final NoticeMsgListFragment noticeMsgListFragment = new NoticeMsgListFragment();
    private FmChatBinding binding;
    private FriendViewAdapter mFriendAdapter;
    private UserInfoDialog userInfoDialog;
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private List<String> strings = new ArrayList<>();


    @Override
    protected void initView() {
        initRy();
        mFragmentList.add(chatMsgListFragment);
        mFragmentList.add(noticeMsgListFragment);

        strings.add(getString(R.string.main_messages));
        strings.add(getString(R.string.main_requests));
        final TabChooseAdapter adapter = new TabChooseAdapter(getChildFragmentManager(), mFragmentList, strings);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(mFragmentList.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.bindTitle(strings);
        binding.viewPager.setCurrentItem(0);
        changeReadState();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position != 0) {
                    MVUtils.put(AppConfig.UserConfig.getKeyUserApply(), false);
                    changeReadState();
                    noticeMsgListFragment.initList();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    public void initEvent() {
        super.initEvent();

    }

    @Override
    public void initNetData() {
        super.initNetData();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusBean eventBusBean) {
        if (eventBusBean == null) {
            return;
        }
        switch (eventBusBean.getState()) {
            case AppConfig.EventState.ImConnectSuccess:
                KLog.d(TAG, "ImConnectSuccess");
                if (chatMsgListFragment != null) {
                    chatMsgListFragment.getConversationListByPage();
                }
                break;
            case AppConfig.EventState.USER_ADD_APPLY:
                changeReadState();
                break;
            case AppConfig.EventState.Event_FriendNumChange:
                getFriendData();
                break;
        }
    }

    public void changeReadState() {
        boolean hasNewApply = MVUtils.getBoolean(AppConfig.UserConfig.getKeyUserApply(), false);
        binding.tabLayout.changeReadState(hasNewApply ? 0 : 4);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getFriendData();
    }

    private void getFriendData() {
        final BasePageBody basePageBody = new BasePageBody();
        basePageBody.setPageNo(AppConfig.initPage);
        basePageBody.setPageSize(AppConfig.pageNum);
        WebService.getInstance().getFriendList(basePageBody, new WebService.CallBack() {
            @Override
            public void onSuccess(Object body, String msg, int code) {
                if (getBaseActivity() == null) {
                    return;
                }
                if (!getBaseActivity().isAlive()) {
                    return;
                }
                final List<UserInfo> data = GsonUtil.jsonToList(body.toString(), UserInfo.class);
                mFriendAdapter.getItems().clear();
                if (data.size() > 0) {
                    UserInfo userInfo = new UserInfo();
                    userInfo.setHead(true);
                    mFriendAdapter.getItems().add(userInfo);
                    mFriendAdapter.getItems().addAll(data);
                }
                binding.llEmpty.setVisibility(data.size() > 0 ? View.INVISIBLE : View.VISIBLE);
            }
        });
    }

    private void initRy() {

        mFriendAdapter = new FriendViewAdapter(getContext());
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.ryFriendList.setLayoutManager(manager);
        binding.ryFriendList.setAdapter(mFriendAdapter);
        mFriendAdapter.setOnItemClickListener((v, pos) -> {
            if (pos == 0) {
                ARouter.getInstance().build("/main/oops/FriendListActivity").navigation(getContext());
            } else {
                ToastUtil.showTestToast(getContext(), "查看个人");
                if (userInfoDialog == null) {
                    userInfoDialog = new UserInfoDialog();
                    userInfoDialog.setDataOne(mFriendAdapter.getItems().get(pos));
                    userInfoDialog.show(getActivity().getSupportFragmentManager(), "UserInfoDialog");
                    userInfoDialog.setmOnDismissListener(() -> {
                        userInfoDialog = null;
                    });
                }
            }
        });
    }

    @Override
    protected View layoutView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding = FmChatBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }
}
