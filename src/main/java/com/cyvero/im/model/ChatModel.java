/*
 * Runs the chat screen on top of ChatViewModel and the chat layout binding. initRecyclerView
 * builds a reversed message list and loads stored history from AppData. addMsg puts each new
 * message at index 0, saves it and sends it through WebService. Voice items play through one
 * shared MediaPlayer, and inputType changes switch between text and voice input. The preview,
 * emoji and notice dialogs are each held in a field that stays non-null while the dialog is open,
 * so a second tap does nothing. initRecyclerView must run before getHistoryMsgList, addMsg or any
 * click, because they all use mAdapter.
 */
package com.cyvero.im.model;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseActivityModel;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.bean.base.ChatMsgBean;
import com.cyvero.common.bean.base.WebBaseModel;
import com.cyvero.common.bean.common.ChatMessage;
import com.cyvero.common.bean.common.UserInfo;
import com.cyvero.common.bean.login.body.MsgBody;
import com.cyvero.common.bean.main.bean.PostListBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.dialog.VcNeedDiamondsTipsDialog;
import com.cyvero.common.dialog.VcNoticeDialog;
import com.cyvero.common.inter.OnCommonItemClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.ARouterConfig;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.common.util.JumpChatUtil;
import com.cyvero.common.util.KLog;
import com.cyvero.common.util.MVUtils;
import com.cyvero.common.util.PermissionsUtil;
import com.cyvero.common.view.ChatImgDialog;
import com.cyvero.common.view.ImVoicePlayView;
import com.cyvero.common.view.PicPreviewDialog;
import com.cyvero.common.view.WrapContentLinearLayoutManager;
import com.cyvero.im.R;
import com.cyvero.im.adapter.ChatAdapter;
import com.cyvero.im.databinding.ActivityChatBinding;
import com.cyvero.im.views.activity.ChatActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChatModel extends BaseActivityModel<ChatViewModel, ChatActivity, ActivityChatBinding> {
    private ChatAdapter mAdapter;
    /**
     * One player is shared by every voice item. It is created in initRecyclerView, created again
     * on a voice click if it is null, and released in onModelDestroy.
     */
    private MediaPlayer mMediaPlayer;

    private PicPreviewDialog previewDialog;
    private ChatImgDialog mChatImgDialog;
    private VcNoticeDialog mVcNoticeDialog;
    private VcNeedDiamondsTipsDialog mVcNeedDiamondsTipsDialog;
    /**
     * The last voice view that was clicked, kept so its playing style can be turned off when
     * another item is clicked.
     */
    private ImVoicePlayView oldVoicePlayView;

    public ChatModel(ChatViewModel viewModel, BaseActivity context) {
        super(viewModel, context);
        init();
    }

    public ChatModel(ChatViewModel viewModel, BaseActivity context, ViewBinding binding) {
        super(viewModel, context, binding);
        init();
    }

    /**
     * Caches the InputMethodManager once and sets inputType to 0. LiveData delivers its latest
     * value when an observer attaches, so the screen opens in text-entry mode.
     */
    private void init() {
        if (null == manager) {
            manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        viewModel.getInputType().setValue(0);
    }

    @Override
    public void onModelDestroy() {
        // Nulling the field after release makes the next voice click create a fresh player instead
        // of using a released one.
        if (null != mMediaPlayer) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    protected void observeData() {
        viewModel.getUserMsgBean().observe(context, chatMsgBean -> binding.setData(chatMsgBean));
        viewModel.getInputIngStatus().observe(context, typingInfo -> binding.setInputInfo(typingInfo));
        // Besides updating the binding, each inputType change shows or hides the voice controls
        // and the keyboard.
        viewModel.getInputType().observe(context, integer -> {
            binding.setInputType(integer);
            voiceWitchControl(integer);
        });
    }

    /**
     * Requires mAdapter. The stored history for chatUserId is appended after the adapter's current
     * items inside a posted Runnable, so the change runs on the UI thread after pending layout.
     */
    public void getHistoryMsgList() {
        KLog.d(TAG, "onSuccess");
        KLog.d(TAG, "数据到达，开始加载数据");
        List<ChatMessage> messages = AppData.getChatHistory(context.chatUserId);
        binding.llTouch.post(new Runnable() {
            @Override
            public void run() {
                mAdapter.getItems().addAll(messages);
                mAdapter.notifyDataSetChanged();
                // With reverse layout, position 0 is the bottom row, so this scrolls to the newest
                // message.
                binding.recyclerView.smoothScrollToPosition(0);
            }
        });
    }

    /**
     * Returns an empty bean rather than null, so callers such as callNet can read the nickname and
     * avatar without a null check.
     */
    public ChatMsgBean getChatUserInfo() {
        if (viewModel.getUserMsgBean().getValue() == null) {
            return new ChatMsgBean();
        }
        return viewModel.getUserMsgBean().getValue();
    }

    public void initRecyclerView(UserInfo userInfo) {
        KLog.d(TAG, "开始加载chat");
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(context);
        // With stackFromEnd and reverseLayout together, item 0 sits at the bottom and short lists
        // hug the bottom edge. That is why addMsg inserts new messages at index 0.
        layoutManager.setStackFromEnd(true);//列表再底部开始展示，反转后由上面开始展示
        layoutManager.setReverseLayout(true);//列表翻转
        binding.recyclerView.setLayoutManager(layoutManager);
        mMediaPlayer = new MediaPlayer();
        mAdapter = new ChatAdapter(context, context.chatUserId, userInfo);
        mAdapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(mAdapter);
        // Keeps up to 50 off-screen item views bound, so scrolling back does not rebind them.
        binding.recyclerView.setItemViewCacheSize(50);
        mAdapter.setOnVoiceClickListener(new OnCommonItemClickListener() {

            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                localPlay = position;
                //当播放其中一条，其他条需要关闭播放
                if (null != mMediaPlayer) {
                    if (mMediaPlayer.isPlaying()) {
                        mMediaPlayer.stop();
                        mMediaPlayer.reset();
                    }
                } else {
                    mMediaPlayer = new MediaPlayer();
                }
                // Resets the previous view's play style before this view becomes the current one.
                if (null != oldVoicePlayView) {
                    oldVoicePlayView.setPlayStyle(false);
                }
                ImVoicePlayView vpv = (ImVoicePlayView) view;
                oldVoicePlayView = vpv;
                ChatMessage msg = mAdapter.getItems().get(position);
                // Only messages with a local path are played. Any error from setDataSource or
                // prepare is only printed. The prepared listener marks the view as loaded and
                // playing, then starts playback.
                if (msg.getLocalPath() != null) {
                    try {
                        KLog.d(TAG, "getLocalPath" + msg.getLocalPath());
                        mMediaPlayer.reset();
                        mMediaPlayer.setDataSource(msg.getLocalPath());
                        mMediaPlayer.prepare();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mMediaPlayer.setOnPreparedListener(mp -> {
                        vpv.setLoadIsFinish(true);
                        vpv.setPlayStyle(true);
                        mp.start();
                    });
                }
            }
        });
        mAdapter.setOnPicClickListener(new OnCommonItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                // Ignores taps while a preview is open. The field is cleared in onDismiss, so the
                // next tap can open a new preview.
                if (null != previewDialog) {
                    return;
                }
                // Only items whose type is 2 open the preview.
                if (mAdapter.getItems().get(position).type != 2)
                    return;
                previewDialog = new PicPreviewDialog();
                previewDialog.setDataOne(mAdapter.getItems().get(position).localPath);
                previewDialog.show((context).getSupportFragmentManager(), PicPreviewDialog.class.getSimpleName());
                previewDialog.setmOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        previewDialog = null;
                    }
                });
            }
        });
        //视频预览，视频播放
        mAdapter.setOnVideoClickListener(new OnCommonItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                try {
                    // Wraps the item's local path in a PostListBean marked local and sends it to
                    // the video route as JSON. Any exception is swallowed so a bad item does not
                    // crash the tap.
                    PostListBean postListBean = new PostListBean();
                    postListBean.setLocal(true);
                    postListBean.setVideoUrl(mAdapter.getItems().get(position).localPath);
                    ARouter.getInstance().build("/main/oops/showVideoActivity").withString(ARouterConfig.PostData, GsonUtil.GsonString(postListBean)).navigation(context);
                } catch (Exception e) {
                }
            }
        });
        // The cast holds for RecyclerView's default animator; any other animator type would throw
        // ClassCastException. Change animations are turned off so full notifyDataSetChanged
        // refreshes do not fade items.
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        //关闭刷新加载，关闭加载更多
        binding.refreshLayoutChatMsg.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getHistoryMsgList();
            }
        });
        // Both pull-to-refresh and load-more are disabled, so the refresh listener is not
        // triggered by a pull and history loads only through the call below.
        binding.refreshLayoutChatMsg.setEnableLoadMore(false);
        binding.refreshLayoutChatMsg.setEnableRefresh(false);
        getHistoryMsgList();
    }


    /**
     * Runs on the UI thread and inserts at index 0, the bottom row. The message is saved before
     * the list refreshes.
     */
    public void addMsg(ChatMessage message) {
        context.runUiThread(() -> {
            mAdapter.getItems().add(0, message);
            AppData.saveChatHistory(context.chatUserId, message);
            mAdapter.notifyDataSetChanged();
            int scrollState = binding.recyclerView.getScrollState();

            //如果当前处于手指拖动状态，则不强制滚动
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                binding.recyclerView.smoothScrollToPosition(0);
            }
            // Only type 0 messages send their content; every other type sends the fixed text
            // "othertype".
            sendMsgNet(message.type == 0 ? message.content : "othertype");
        });
    }

    /**
     * Sends the text as a MsgBody. Success only checks that context is non-null, and failures are
     * ignored, so the local list never reflects a failed send.
     */
    private void sendMsgNet(String msg) {

        MsgBody mb = new MsgBody();
        mb.setMsg(msg);
        WebService.getInstance().sendMsg(mb, new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String tag, int position) {
                if (context == null) return;
                context.isAlive();
            }

            @Override
            public void onFailed(WebBaseModel failedbean) {

            }
        });
    }


    /**
     * Position of the most recently clicked voice item.
     */
    private int localPlay;

    /**
     * 根据 inputType 来控制显示
     */
    private void voiceWitchControl(int flag) {
        // System chats keep their input controls unchanged. A flag of 0 shows the text box and
        // keyboard; any other value, for example 1, shows the record button and hides the
        // keyboard.
        if (context.isSystem) return;
        if (flag == 0) {
            binding.imVoice.setImageResource(R.mipmap.ic_im_mic);
            binding.imRecordButoon.setVisibility(View.GONE);
            binding.imEd.setVisibility(View.VISIBLE);
            binding.imPicture.setClickable(true);
            binding.imEmoji.setClickable(true);
            showKeyBoard();
        } else {
            binding.imVoice.setImageResource(R.mipmap.ic_im_key_board);
            binding.imPicture.setClickable(true);
            binding.imEmoji.setClickable(true);
            binding.imRecordButoon.setVisibility(View.VISIBLE);
            binding.imEd.setVisibility(View.GONE);
            hideKeyBoard();
        }
    }

    /**
     * Set once in init. The null checks in hideKeyBoard and showKeyBoard guard it.
     */
    private InputMethodManager manager;


    /**
     * 隐藏键盘
     */
    public void hideKeyBoard() {
        KLog.e(TAG, "隐藏键盘");
        if (null != manager) {
            // HIDE_NOT_ALWAYS keeps the keyboard open if it was shown with SHOW_FORCED.
            manager.hideSoftInputFromWindow(binding.imEd.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 弹出键盘
     */
    public void showKeyBoard() {
        KLog.e(TAG, "弹出键盘");
        // The edit box is focused before showSoftInput, because the input method only attaches to
        // a focused view.
        binding.imEd.requestFocus();
        binding.imEd.setFocusable(true);
        binding.imEd.setFocusableInTouchMode(true);
        if (null != manager) {
            manager.showSoftInput(binding.imEd, InputMethodManager.SHOW_FORCED);
        }
    }


    public void showEmoji() {
        // Opens one emoji dialog at a time. On dismiss, a chosen image is passed to
        // context.uploadGift, and the field is cleared so the dialog can open again.
        if (null != mChatImgDialog) {
            return;
        }
        mChatImgDialog = new ChatImgDialog();
        mChatImgDialog.show(context.getSupportFragmentManager(),
                ChatImgDialog.class.getSimpleName());
        mChatImgDialog.setmOnDismissListener(new BaseDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mChatImgDialog.img != null) {
                    context.uploadGift(mChatImgDialog.img);
                }
                mChatImgDialog = null;
            }
        });
    }

    /**
     * Returns 0 before initRecyclerView has created the adapter.
     */
    public int listSize() {
        if (mAdapter != null)
            return mAdapter.getItems().size();
        return 0;
    }

    public void showVcNotice() {
        // The notice appears until its first dismissal, which stores KeyVCNotice as true; after
        // that, calls go straight to jumpUser. Confirming the notice also calls jumpUser.
        if (!MVUtils.getBoolean(AppConfig.UserConfig.KeyVCNotice, false)) {
            if (null != mVcNoticeDialog) {
                return;
            }
            mVcNoticeDialog = new VcNoticeDialog();
            mVcNoticeDialog.show(context.getSupportFragmentManager(),
                    VcNoticeDialog.class.getSimpleName());
            mVcNoticeDialog.setmOnDismissListener(() -> {
                mVcNoticeDialog = null;
                MVUtils.put(AppConfig.UserConfig.KeyVCNotice, true);
            });
            mVcNoticeDialog.setOnConfirmListener(state -> {
                JumpChatUtil.getInstance(context).jumpUser(context.chatUserId);
            });
        } else {
            JumpChatUtil.getInstance(context).jumpUser(context.chatUserId);
        }
    }

    public void sendPhoneCall() {
        // When KeyVcNeedDiamonds is stored as true, the call request goes out at once. Otherwise
        // the tips dialog appears, and its confirm button starts the call.
        if (MVUtils.getBoolean(AppConfig.UserConfig.KeyVcNeedDiamonds)) {
            callNet(context.chatUserId);
        } else {
            mVcNeedDiamondsTipsDialog = new VcNeedDiamondsTipsDialog();
            mVcNeedDiamondsTipsDialog.show(context.getSupportFragmentManager(),
                    VcNeedDiamondsTipsDialog.class.getSimpleName());
            mVcNeedDiamondsTipsDialog.setmOnDismissListener(() -> {
                mVcNeedDiamondsTipsDialog = null;
            });
            mVcNeedDiamondsTipsDialog.setOnConfirmListener(state -> {
                callNet(context.chatUserId);
            });
        }
    }

    public void getPermission(OnCallBack callBack) {
        RxPermissions rxPermissions = new RxPermissions(context);
        // The 10 ms timer supplies the source that ensureEachCombined transforms. That operator
        // emits one combined result for all record permissions, so the callback runs only when
        // every one is granted; otherwise PermissionsUtil handles the denial.
        Observable.timer(10, TimeUnit.MILLISECONDS).compose(rxPermissions.ensureEachCombined(PermissionsUtil.getRecordPermissions()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(permission -> {
                    Log.i("cxw", "权限名称:" + permission.name + ",申请结果:" + permission.granted);
                    if (permission.granted) {
                        if (callBack != null)
                            callBack.onSuccess();
                    } else {
                        PermissionsUtil.delRecordNoPermissions(context, permission);
                    }
                });
    }

    public void uploadPic(String path) {

    }

    /**
     * Shows loading, and every outcome (success, error or failure) hides it again unless context
     * is null. On success, a ChatMsgBean is built from userId and the cached nickname and avatar,
     * then passed as JSON to the phone-call route with FLAG_ACTIVITY_NEW_TASK.
     */
    public void callNet(String userId) {
        context.showLoading();
        WebService.getInstance().sendPhoneCall(new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String commandId, int requestIndex) {
                if (context == null) return;
                context.hideLoading();
                ChatMsgBean cmb = new ChatMsgBean();
                cmb.setChatId(userId);
                cmb.setNickName(getChatUserInfo().getNickName());
                cmb.setAvatar(getChatUserInfo().getAvatar());
                cmb.setUserId(userId);
                ARouter.getInstance()
                        .build("/main/oops/TelPhoneActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString(ARouterConfig.ChatData, GsonUtil.GsonString(cmb))
                        .navigation(context);
            }

            @Override
            public void onErr(Throwable e) {
                super.onErr(e);
                if (context == null) return;
                context.hideLoading();
            }


            @Override
            public void onFailed(WebBaseModel failedBean) {
                super.onFailed(failedBean);
                if (context == null) return;
                context.hideLoading();
            }
        });
    }

    /**
     * Invoked by getPermission once the record permissions are granted.
     */
    public interface OnCallBack {
        void onSuccess();
    }

}
