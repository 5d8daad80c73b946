/*
 * Shows the user's friends in a paged list. initNetData requests the first page. The
 * PageLoadAndMoreControl built in initView asks for the initial page on refresh and the next page
 * on load-more, and all of these requests go through getFriendList. That method replaces the
 * adapter items for the first page and appends them for later pages. Row callbacks open a chat
 * behind a one-time notice, a user info dialog for the tapped avatar, or a video call path behind
 * a one-time diamonds tip. userInfoDialog and mVcNoticeDialog are only created while their field
 * is null, and each dismiss listener clears its field.
 */
package com.cyvero.main.views.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.bean.base.BasePageBody;
import com.cyvero.common.bean.common.UserInfo;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.control.PageLoadAndMoreControl;
import com.cyvero.common.dialog.VcNeedDiamondsTipsDialog;
import com.cyvero.common.dialog.VcNoticeDialog;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.inter.OnItemClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.common.util.JumpChatUtil;
import com.cyvero.common.util.MVUtils;
import com.cyvero.common.view.EmptyView;
import com.cyvero.common.view.UserInfoDialog;
import com.cyvero.common.view.UserInfoPopView;
import com.cyvero.main.R;
import com.cyvero.main.adapter.FriendListAdapter;
import com.cyvero.main.databinding.ActivityFriendListBinding;

import java.util.List;

@Route(path = "/main/oops/FriendListActivity")
public class FriendListActivity extends BaseActivity {
    ActivityFriendListBinding binding;

    /**
     * The same body is reused for every request; only its page number is changed before each call.
     */
    private BasePageBody pageBody = new BasePageBody();
    private PageLoadAndMoreControl moreControl;
    private FriendListAdapter adapter;
    private UserInfoPopView mCurrentDialog;
    private UserInfoDialog userInfoDialog;
    private EmptyView mEmptyView;
    private UserInfo sendUserInfo = new UserInfo();
    /**
     * Non-null only while the notice dialog is open. showTalkNotice returns early in that case so
     * a second dialog is not stacked.
     */
    private VcNoticeDialog mVcNoticeDialog;//第三方发送消息提示框
    private VcNeedDiamondsTipsDialog mVcNeedDiamondsTipsDialog;

    @Override
    protected View layoutView() {
        binding = ActivityFriendListBinding.inflate(LayoutInflater.from(FriendListActivity.this));
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
    }
    @Override
    public void initNetData() {
        super.initNetData();
        // The response callback writes into adapter, moreControl and mEmptyView, which are created
        // in initView, so initView must have run before this result arrives.
        getFriendList(AppConfig.initPage);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        binding.title.back.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                finish();
            }
        });
    }

    /**
     * 获取好友列表
     *
     * @param page 页码
     */
    private void getFriendList(final int page) {
        pageBody.setPageNo(page);
        WebService.getInstance().getFriendList(pageBody, new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String msg, int code) {
                // The response is dropped if the activity is gone or no longer alive, so views
                // that belong to a closed screen are never updated.
                if (context==null){
                    return;
                }
                if (!context.isAlive()){
                    return;
                }
                // data is turned into text and parsed as a JSON array of UserInfo.
                List<UserInfo> userConcernBeans = GsonUtil.jsonToList(data.toString(), UserInfo.class);
                // For the first page the list is replaced and the empty view is toggled on the
                // resulting size. For later pages the new rows are appended, and the number just
                // received is passed to putMoreData.
                if (page == AppConfig.initPage) {
                    adapter.getItems().clear();
                    adapter.getItems().addAll(userConcernBeans);
                    moreControl.putInitData();
                    if (adapter.getItems().size() > 0) {
                        mEmptyView.hindEmptyView();
                    } else {
                        mEmptyView.showEmptyView();
                    }
                } else {
                    adapter.getItems().addAll(userConcernBeans);
                    moreControl.putMoreData(adapter, userConcernBeans.size());
                }
            }
        });
    }

    @Override
    protected void initView() {

        addBottomMask(context, binding.clBar);
        // The empty view is attached to the root layout and shows the no-friends image and text.
        mEmptyView = new EmptyView(binding.getRoot(), R.mipmap.ic_requests_no_data,
                getString(R.string.empty_no_friend));
        binding.title.tvTitle.setText(context.getString(R.string.friends));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FriendListAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        // The chat tap passes the tapped row's user id to showTalkNotice.
        adapter.setOnChatClickListener((view, position) -> showTalkNotice(adapter.getItems().get(position).getUserId()));// 跳转到第三方聊天

        //摄像头
        adapter.setOnVideoClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int adapterPosition) {
                // Copies the row's id, nickname and portrait into sendUserInfo before the call
                // path starts.
                sendUserInfo.setUserId(adapter.getItems().get(adapterPosition).getUserId());
                sendUserInfo.setNickName(adapter.getItems().get(adapterPosition).getNickName());
                sendUserInfo.setPortrait(adapter.getItems().get(adapterPosition).getPortrait());
                sendPhoneCall(adapter.getItems().get(adapterPosition).getUserId());
            }
        });

        // 头像点击
        adapter.setOnHeadClickListener((view, position) -> {
            // A tap is ignored while a dialog is already showing. The dismiss listener resets the
            // field so the next tap can open a new one.
            if (userInfoDialog == null) {
                userInfoDialog = new UserInfoDialog();
                userInfoDialog.setDataOne(adapter.getItems().get(position));
                userInfoDialog.show(getSupportFragmentManager(), "UserInfoDialog");
                userInfoDialog.setmOnDismissListener(() -> {
                    userInfoDialog = null;
                });
            }
        });

        // 初始化下拉刷新 参数依次为：上下文，刷新布局
        moreControl = new PageLoadAndMoreControl(context, binding.refreshLayoutFamily) {

            @Override
            public void nextPage(int nextPage) {
                getFriendList(nextPage);
            }

            @Override
            public void initPage(int initPage) {
                getFriendList(initPage);
            }
        };
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 选择第三方摄像头拨打视频电话
     * @param anotherId
     */
    private void sendPhoneCall(String anotherId) {
        // When the KeyVcNeedDiamonds flag is true, the call goes straight to callNet. Otherwise
        // the tip dialog is shown and callNet runs only if the user confirms it.
        if (MVUtils.getBoolean(AppConfig.UserConfig.KeyVcNeedDiamonds)) {
            callNet(anotherId);
        } else {//首次提示使用摄像头需要钻石
            mVcNeedDiamondsTipsDialog = new VcNeedDiamondsTipsDialog();
            mVcNeedDiamondsTipsDialog.show(context.getSupportFragmentManager(), "VcNeedDiamondsTipsDialog");
            mVcNeedDiamondsTipsDialog.setmOnDismissListener(() -> {
                mVcNeedDiamondsTipsDialog = null;
            });
            mVcNeedDiamondsTipsDialog.setOnConfirmListener(bean -> {
                callNet(anotherId);
            });
        }
    }


    /**
     * Opens a chat with otherId. The first time, a notice dialog is shown instead.
     */
    public void showTalkNotice(String otherId) {
        //判断是否需要弹出VC弹框

        if (!MVUtils.getBoolean(AppConfig.UserConfig.KeyVCNotice, false)) {
            if (mVcNoticeDialog!=null){
                return;
            }
            mVcNoticeDialog = new VcNoticeDialog();
            mVcNoticeDialog.show(context.getSupportFragmentManager(), "VcNoticeDialog");
            mVcNoticeDialog.setmOnDismissListener(() -> {
                mVcNoticeDialog = null;
                MVUtils.put(AppConfig.UserConfig.KeyVCNotice, true);
            });
            mVcNoticeDialog.setOnConfirmListener(bean -> {
                JumpChatUtil.getInstance(context).jumpUser(otherId);
            });
        } else {
            JumpChatUtil.getInstance(context).jumpUser(otherId);
        }
    }

    public void callNet(String anotherId){

    }
}
