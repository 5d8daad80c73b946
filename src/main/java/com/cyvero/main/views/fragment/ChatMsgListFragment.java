/*
 * Shows the local conversation list, with the conversation whose id is AppConfig.im_sever_id
 * pinned at the top. Every refresh reads AppData.getChatListHistory and rebuilds the adapter
 * through updateChatList; this happens in initView, onResume, on the MSG_UPDATE_PERSON EventBus
 * event, and when ChatFragment calls getConversationListByPage. Tapping a common conversation
 * opens ChatActivity with the item as JSON, tapping any other goes through showTalkNotice, and a
 * long press offers deleting that conversation's history.
 */
package com.cyvero.main.views.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.common.base.BaseFragment;
import com.cyvero.common.bean.base.ChatMsgBean;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.dialog.VcNoticeDialog;
import com.cyvero.common.inter.OnItemClickListener;
import com.cyvero.common.util.ARouterConfig;
import com.cyvero.common.util.DpUtils;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.common.util.JumpChatUtil;
import com.cyvero.common.util.MVUtils;
import com.cyvero.common.view.DeletePartShadowPopupView;
import com.cyvero.main.adapter.MsgListAdapter;
import com.cyvero.main.databinding.FmMsgListBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatMsgListFragment extends BaseFragment {
    private FmMsgListBinding binding;
    private MsgListAdapter msgListAdapter;
    private List<ChatMsgBean> oldList = new ArrayList<>();
    private VcNoticeDialog mVcNoticeDialog;

    @Override
    protected void initView() {
        initRy();
        binding.refreshLayoutChatMsg.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getConversationListByPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        binding.refreshLayoutChatMsg.setEnableLoadMore(false);
        binding.refreshLayoutChatMsg.setEnableRefresh(false);
        getConversationListByPage();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    private void initRy() {
        msgListAdapter = new MsgListAdapter(getContext());
        binding.ryMsgList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.ryMsgList.setAdapter(msgListAdapter);
        msgListAdapter.setOnItemClickListener((view, pos) -> {
            // Guards against a position past the current item list, which can shrink when
            // updateChatList rebuilds it.
            if (pos >= msgListAdapter.getItems().size()) {
                return;
            }
            // Common conversations open ChatActivity directly with the whole item serialized to
            // JSON; others go through the notice check in showTalkNotice.
            if (msgListAdapter.getItems().get(pos).isCommon()) {
                ARouter.getInstance().build("/im/oops/ChatActivity")
                        .withString(ARouterConfig.ChatData, GsonUtil.GsonString(msgListAdapter.getItems().get(pos)))
                        .navigation(getContext());
            } else {
                showTalkNotice(msgListAdapter.getItems().get(pos).getChatId());
            }
        });
        // oldList is copied in only when it holds items; otherwise the adapter keeps its own list.
        if (oldList != null && oldList.size() > 0) {
            msgListAdapter.getItems().clear();
            msgListAdapter.getItems().addAll(oldList);
        }
        msgListAdapter.setOnLookClickLongListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                if (pos >= msgListAdapter.getItems().size()) {
                    return;
                }
                // The delete popup is anchored above the long-pressed view, centered horizontally
                // and 8 dp off, with no shadow background.
                DeletePartShadowPopupView partShadowPopupView = new DeletePartShadowPopupView(getContext());
                partShadowPopupView.setOnClearClickListener(new OnItemClickListener() {
                    @Override
                    public void onClick(View v, int index) {
                        // A failure to dismiss the popup is ignored so the history is still
                        // deleted.
                        try {
                            partShadowPopupView.dialog.dismiss();
                        } catch (Exception exception) {
                        }
                        // Deletes the stored history for that chat id in AppData.
                        AppData.delChatHistory(msgListAdapter.getItems().get(pos).getChatId());
                    }
                });
                new XPopup.Builder(getContext())
                        .atView(view).isCenterHorizontal(true)
                        .hasStatusBarShadow(false).hasShadowBg(false)
                        .offsetY(DpUtils.Dp2Px(getContext(), 8))
                        .popupPosition(PopupPosition.Top).asCustom(partShadowPopupView)
                        .show();
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so conversations changed while away appear.
        getConversationListByPage();
    }


    public void getConversationListByPage() {
        updateChatList(AppData.getChatListHistory());
    }

    private void updateChatList(List<ChatMsgBean> histories) {
        try {
            // The adapter is created in initView, so a call from ChatFragment before then does
            // nothing.
            if (msgListAdapter == null) {
                return;
            }
            msgListAdapter.getItems().clear();
            boolean isHasVc = false;
            // Placeholder for the pinned conversation, marked common and read, used only when the
            // history has no entry with that id.
            ChatMsgBean vCChat = new ChatMsgBean();
            vCChat.setChatId(AppConfig.im_sever_id);
            vCChat.setCommon(true);
            vCChat.setRead(true);
            // Each matching entry is removed and reinserted at index 0 of histories, which changes
            // the passed list in place. Entries before it shift right by one, so the next index is
            // still the next unvisited entry: [A, V, B] becomes [V, A, B] at i = 1 and the loop
            // goes on with B.
            for (int i = 0; i < histories.size(); i++) {
                if (histories.get(i).getChatId().equals(AppConfig.im_sever_id)) {
                    isHasVc = true;
                    vCChat = histories.get(i);
                    histories.remove(i);
                    histories.add(0, vCChat);
                }
            }
            // Without a stored pinned conversation, the placeholder is put first in the adapter
            // before the history is appended.
            if (!isHasVc) {
                msgListAdapter.getItems().add(0, vCChat);
            }
            msgListAdapter.getItems().addAll(histories);
            msgListAdapter.notifyDataSetChanged();
        } catch (Exception exception) {
        }
    }


    @Override
    protected View layoutView() {
        // Guarded so a repeated layoutView does not register twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding = FmMsgListBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusBean eventBusBean) {
        if (eventBusBean == null) {
            return;
        }
        if (eventBusBean.getState() == AppConfig.EventState.MSG_UPDATE_PERSON) {
            updateMsgPerson(eventBusBean.getUserId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void updateMsgPerson(String id) {
        // The rebuild is posted to the list view's queue, so it runs on a later main-thread pass,
        // after the event handler returns.
        binding.ryMsgList.post(new Runnable() {
            @Override
            public void run() {
                updateChatList(AppData.getChatListHistory());
            }
        });
    }

    public void showTalkNotice(String chatId) {
        // KeyVCNotice turns true the first time the notice dialog is dismissed, after which chats
        // open at once without it.
        boolean isNoSpeak = MVUtils.getBoolean(AppConfig.UserConfig.KeyVCNotice, false);
        if (!isNoSpeak) {
            // While a notice dialog is open, further taps are ignored.
            if (mVcNoticeDialog != null) {
                return;
            }
            mVcNoticeDialog = new VcNoticeDialog();
            mVcNoticeDialog.show(getChildFragmentManager(), "VcNoticeDialog");
            mVcNoticeDialog.setmOnDismissListener(() -> {
                mVcNoticeDialog = null;
                MVUtils.put(AppConfig.UserConfig.KeyVCNotice, true);
            });
            // Confirming opens the chat through JumpChatUtil.
            mVcNoticeDialog.setOnConfirmListener(aBoolean -> {
                JumpChatUtil.getInstance(getBaseActivity()).jumpUser(chatId);
            });
        } else {
            JumpChatUtil.getInstance(getBaseActivity()).jumpUser(chatId);
        }
    }
}
