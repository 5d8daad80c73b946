/*
 * Runs one chat conversation screen. The screen reads a chat record from the intent's ChatData
 * extra and works out the peer's id and whether the chat is with the system account. It hands that
 * record to ChatViewModel and fetches the peer's profile. Text, voice, picture, video and gift
 * input each become a ChatMessage passed to ChatModel.addMsg. A global layout listener measures
 * the soft keyboard, and reSize lifts the input bar and scrolls the content to match. On destroy,
 * the chat list entry is refreshed from saved history and an EventBus update is posted.
 */
package com.cyvero.im.views.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.bean.base.ChatExtraBean;
import com.cyvero.common.bean.base.ChatMsgBean;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.bean.base.WebBaseModel;
import com.cyvero.common.bean.common.ChatMessage;
import com.cyvero.common.bean.common.UserInfo;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.ARouterConfig;
import com.cyvero.common.util.CPResourceUtil;
import com.cyvero.common.util.CommonUtil;
import com.cyvero.common.util.DpUtils;
import com.cyvero.common.util.GifSizeFilter;
import com.cyvero.common.util.GlideUtil;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.common.util.KLog;
import com.cyvero.common.util.PermissionsUtil;
import com.cyvero.common.util.StringUtil;
import com.cyvero.common.util.ToastUtil;
import com.cyvero.common.util.ViewModelProviders;
import com.cyvero.common.view.UserInfoDialog;
import com.cyvero.common.view.voice.MsgListener;
import com.cyvero.common.view.voice.RecordVoiceButton;
import com.cyvero.im.R;
import com.cyvero.im.databinding.ActivityChatBinding;
import com.cyvero.im.model.ChatModel;
import com.cyvero.im.model.ChatViewModel;
import com.cyvero.im.views.fragment.ChatControlDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.PathUtils;

import eightbitlab.com.blurview.RenderScriptBlur;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 界面展示类
 */

@Route(path = "/im/oops/ChatActivity")
public class ChatActivity extends BaseActivity {

    ActivityChatBinding binding;
    /**
     * Created in init from the view model, this activity and the binding; initData and every send
     * path use it, so it must exist before they run.
     */
    private ChatModel model;

    /**
     * Chat record parsed from the intent; stays an empty bean when the ChatData extra is absent.
     */
    private ChatMsgBean chatMsgBean = new ChatMsgBean();
    /**
     * Whether the keyboard was judged visible on the last global layout pass.
     */
    boolean isVisiableForLast = false;
    /**
     * 0 means the keyboard is treated as hidden; otherwise it is screen height minus visible frame
     * height, in pixels.
     */
    public int keyboardHeight = 0;
    /**
     * Held so onDestroy can remove the same listener instance from the decor view's tree observer.
     */
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = null;
    private ChatExtraBean chatExtraBean = new ChatExtraBean();
    /**
     * Id of the other party, never the signed-in user's own id; key for history, profile lookups
     * and outgoing messages.
     */
    public String chatUserId = "";
    public UserInfo mUserInfo = new UserInfo();

    /**
     * True when the record's chatId equals AppConfig.im_sever_id; hides input, profile and call
     * controls.
     */
    public boolean isSystem;

    @Override
    protected View layoutView() {
        // Registration happens while the layout is built; onDestroy unregisters, so each screen
        // instance is registered exactly once.
        EventBus.getDefault().register(this);
        binding = ActivityChatBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent()!= null){
            String liveString = getIntent().getStringExtra(ARouterConfig.ChatData);
            if (liveString==null)return;
            // Returns early before touching the view model when the extra is missing, leaving the
            // default beans in place.
            chatMsgBean = GsonUtil.GsonToBean(liveString,ChatMsgBean.class);
            // Round-trips the record through JSON into ChatExtraBean, so extra fields carried in
            // the same payload are read through a second type.
            chatExtraBean = GsonUtil.GsonToBean(GsonUtil.GsonString(chatMsgBean),ChatExtraBean.class);
            // If the record's userId is the signed-in user's (e.g. both "A"), the peer id comes
            // from the extra bean; otherwise the record's userId is the peer.
            chatUserId = Objects.equals(chatMsgBean.getUserId(), AppData.getUserInfo().getUserId())?chatExtraBean.getUserId():chatMsgBean.getUserId();
            isSystem = Objects.equals(chatMsgBean.getChatId(), AppConfig.im_sever_id);
            if (isSystem){
                // For the system chat the userId is replaced by the chatId, so consumers of the
                // LiveData see the server id as the sender.
                chatMsgBean.setUserId(chatMsgBean.getChatId());
            }

            // setValue, not postValue, since initData runs on the main thread and observers need
            // the record at once.
            model.getViewModel().getUserMsgBean().setValue(chatMsgBean);

            String userString = getIntent().getStringExtra(ARouterConfig.ChatData);
            if (userString==null)return;
            // Parses the same ChatData JSON as UserInfo, so mUserInfo starts with whatever fields
            // the two types share until updateUserInfo replaces it.
            mUserInfo = GsonUtil.GsonToBean(userString,UserInfo.class);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusBean myEven) {
        if (myEven == null)return;
        // Only Event_FriendNumChange is handled; it refetches the peer profile so friend state
        // shown later is current.
        switch (myEven.getState()) {
            case AppConfig.EventState.Event_FriendNumChange:
                updateUserInfo();
                break;
        }
    }

    @Override
    public void initNetData() {
        super.initNetData();
        updateUserInfo();
    }

    private UserInfoDialog userInfoDialog;

    private void updateUserInfo(){
        // The system account has no user profile, so no request is made.
        if (isSystem)return;
        WebService.getInstance().getUserInfo(chatUserId, new WebService.CallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Object data, String msg, int code) {
                // The callback can arrive after the screen closed; views are not touched once the
                // activity is gone or destroyed.
                if (context == null)return;
                if (context.isDestroyed())return;
                mUserInfo = (UserInfo) data;
                // Gender 0 maps to the male label; any other value maps to the female label.
                String gender = mUserInfo.getGender() == 0?context.getString(com.cyvero.common.R.string.main_male):context.getString(com.cyvero.common.R.string.main_female);
                // Joins the "from" label, the CPResourceUtil.getMipmapId result for the country
                // code, gender and age with full-width commas.
                binding.tvCountry.setText(getString(R.string.main_from)+CPResourceUtil.getMipmapId(mUserInfo.getCountryCode())+"， "+gender +"， "+mUserInfo.getAge());
                // The video call icon is shown only when videoInvitationState is 1.
                binding.ivVideoCallState.setVisibility(mUserInfo.getVideoInvitationState() == 1 && !isSystem?View.VISIBLE:View.GONE);

            }

            @Override
            public void onFailed(WebBaseModel model) {
                if (context == null)return;
                if (context.isDestroyed())return;
                // Codes 40013 and 40014 each show their own toast and delete local history for
                // chatUserId; any other failure goes to the callback's default handling.
                if (model.getCode() == 40013)
                {
                    ToastUtil.showShortCenterView(context,getString(R.string.user_has_bean_del));
                    AppData.delChatHistory(chatUserId);
                }else if (model.getCode() == 40014)
                {
                    ToastUtil.showShortCenterView(context,getString(R.string.user_has_bean_banned));
                    AppData.delChatHistory(chatUserId);
                }else{
                    super.onFailed(model);
                }
            }


        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        binding.ivVideoCallState.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The call is placed only after ChatModel reports permissions granted; a denial
                // never reaches sendPhoneCall.
                model.getPermission(new ChatModel.OnCallBack() {
                    @Override
                    public void onSuccess() {
                        model.sendPhoneCall();
                    }
                });
            }
        });

        // 背景隐藏键盘
        binding.llTouch.setOnClickListener(v -> {
            // llTouch is made visible only while the keyboard is up (see the layout listener), so
            // a tap on it dismisses the keyboard.
            model.hideKeyBoard();
        });
        // 添加选项栏
        binding.ivMore.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // showControlTool itself refuses to open a second dialog, so repeated taps are
                // harmless.
                showControlTool();

            }
        });
        binding.imEmoji.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                model.showEmoji();
            }
        });
        binding.ivBack.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                finish();
            }
        });
        binding.imVoice.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // Each guard stops on a missing view model, LiveData or value, so a tap before
                // state is ready does nothing.
                if (model.getViewModel() == null) return;
                if (model.getViewModel().getInputType() == null) return;
                if (model.getViewModel().getInputType().getValue() == null) return;
                // Input type 0 switches to voice (1) only after microphone permission is granted;
                // from any other type it returns to 0.
                if (model.getViewModel().getInputType().getValue() == 0) {
                    checkVoicePermissions();
                } else {
                    model.getViewModel().getInputType().postValue(0);
                }
            }
        });
        binding.imPicture.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                checkPermissions();
            }
        });


        //点击软键盘上面的“发送”按钮时触发的事件
        binding.imEd.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME send action sends; the field is cleared after the text is read.
            // Returning false leaves default editor handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                putMsgToServer(binding.imEd.getText().toString());
                binding.imEd.getText().clear();
            }
            return false;
        });

        binding.imEd.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Reacts only when the wrapped line count changes, so the bar grows or shrinks one
                // line at a time instead of on every keystroke.
                int lines = binding.imEd.getLineCount();
                if (inputLines != lines) {
                    inputLines = lines;
                    KLog.d(TAG," keyBoardHeight:" + keyboardHeight);
                    // With the keyboard hidden no margin is applied; the new line count is still
                    // stored for the next reSize.
                    if (keyboardHeight > 0)
                    reSize(keyboardHeight);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        /**
         * 录音回调
         */
        binding.imRecordButoon.setMsgListener(new MsgListener() {
            @Override
            public void sendVoice(int time, String localPath, String remotePath) {
                // A recording without a local file produces no message.
                if (localPath == null) return;
                KLog.e("pppp", "语音回调了" + localPath + "时间" + time);
                //获取到地址后添加语音消息
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.setSentTime(System.currentTimeMillis());
                chatMessage.setContent("voice");
                chatMessage.setChatUserId(chatUserId);
                chatMessage.senderUserId = AppData.getUserInfo().getUserId();
                chatMessage.localPath = localPath;
                chatMessage.duration = time;
                // Type 1 marks voice; content "voice", the local file and the duration in time go
                // to ChatModel.
                chatMessage.type = 1;
                chatMessage.setSystem(false);
                model.addMsg(chatMessage);
            }

            @Override
            public void sendPicture() {
            }
        });
        binding.imRecordButoon.setOnStateListener(new RecordVoiceButton.OnStateListener() {

            @Override
            public void onDown() {
                // Overlay shows blue while recording, red when the gesture will cancel, and is
                // hidden when recording ends.
                binding.rlSendVoice.setVisibility(View.VISIBLE);
                binding.rlSendVoice.setBackgroundResource(R.mipmap.bg_send_voice_blue);
            }

            @Override
            public void onCancel() {
                binding.rlSendVoice.setVisibility(View.VISIBLE);
                binding.rlSendVoice.setBackgroundResource(R.mipmap.bg_send_voice_red);
            }

            @Override
            public void finish() {
                binding.rlSendVoice.setVisibility(View.GONE);
            }
        });

        binding.ivHead.setOnClickListener(new OnCommonClickListener() {

            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The system account has no profile dialog.
                if (isSystem)return;
                // At most one dialog exists; the dismiss listener clears the field so the next tap
                // builds a fresh one.
                if (userInfoDialog == null){
                    userInfoDialog = new UserInfoDialog();
                    // The dialog gets a UserInfo carrying only the peer id.
                    UserInfo userInfo = new UserInfo();
                    userInfo.setUserId(chatUserId);
                    userInfoDialog.setDataOne(userInfo);
                    userInfoDialog.show(context.getSupportFragmentManager(),"UserInfoDialog");
                    userInfoDialog.setBlockStateListener(new UserInfoDialog.BlockStateListener() {
                        @Override
                        public void blockState(boolean isBlock) {

                        }
                    });
                    userInfoDialog.setmOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            userInfoDialog = null;
                        }
                    });
                }

            }
        });

    }

    private ChatControlDialog controlDialog;

    private void showControlTool() {
        // Only one control dialog at a time; the field is cleared on dismiss.
        if (mUserInfo == null)return;
        if (controlDialog != null)return;
        controlDialog = new ChatControlDialog();
        // Friend state from the latest profile decides what the dialog offers.
        controlDialog.setDataOne(mUserInfo.isFriend());
        controlDialog.show(getSupportFragmentManager(),"ChatControlDialog");
        controlDialog.setmOnDismissListener(new BaseDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                controlDialog = null;
            }
        });
    }


    private void checkPermissions() {
        // On Android 13 and later the system photo picker needs no storage permission; older
        // versions request image permissions and then open Matisse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickMedia.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE).build());
        }else {
            RxPermissions rxPermission = new RxPermissions(this);
            // The 10 ms timer is only a trigger stream for ensureEachCombined, which emits one
            // combined Permission for the whole set.
            Observable.timer(10, TimeUnit.MILLISECONDS)
                    .compose(rxPermission.ensureEachCombined(PermissionsUtil.getImagePermissions()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Permission permission) -> {
                        Log.i("cxw", "权限名称:" + permission.name + ",申请结果:" + permission.granted);
                        if (permission.granted) {
                            showMatisse();
                        } else {
                            // Denial handling, including any permanently denied state, is left to
                            // PermissionsUtil.
                            PermissionsUtil.delImageNoPermissions(context,permission);
                        }
                    });
        }
    }

    /**
     * 发送文字或网址消息
     *
     * @param msg 输入框中的文字
     */
    private void putMsgToServer(String msg) {
        if (msg == null) return;
        // An empty input sends nothing.
        if (msg.length() <= 0) return;
        // The message uses the trimmed field text, while the URL check runs on the untrimmed msg.
        String url = binding.imEd.getText().toString().trim();
        if (StringUtil.isUrl(msg)) {
            // sendTextMsg writes only its first argument into the message, so both branches store
            // the trimmed text.
            sendTextMsg(url,getString(R.string.push_link));
        }else{
            sendTextMsg(url,url);
        }

    }

    private void sendTextMsg(String url, String text) {
        //识别文字或者网址后添加文字消息
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setSentTime(System.currentTimeMillis());
        chatMessage.setContent(url);
        chatMessage.setChatUserId(chatUserId);
        chatMessage.senderUserId = AppData.getUserInfo().getUserId();
        // Type 0 marks a text message.
        chatMessage.type = 0;
        chatMessage.setSystem(false);
        model.addMsg(chatMessage);
    }


    @Override
    protected void initView() {
        // The system view is set first so its hidden input bar is in place before keyboard
        // handling and list setup begin.
        updateSystemView();
        addOnSoftKeyBoardVisibleListener();
        // The list is built with mUserInfo as parsed from the intent, before the network profile
        // arrives.
        model.initRecyclerView(mUserInfo);
        // 模糊背景
        Drawable windowBackground = binding.getRoot().getBackground();
        // Blurs the root layout at radius 20, using the root's own background as the clear
        // drawable for each frame.
        binding.changeBg
                .setupWith((ViewGroup) binding.getRoot(), new RenderScriptBlur(context))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(20);
    }


    /**
     * 如果是系统消息，隐藏输入栏并显示系统头像和名称
     */
    private void updateSystemView() {
        if (!isSystem)return;
        // INVISIBLE, not GONE, so the hidden input bar and menu button still hold their layout
        // space.
        binding.layoutInput.setVisibility(View.INVISIBLE);
        binding.ivMore.setVisibility(View.INVISIBLE);
        // Head, name and badge changes are posted so they run after the view is attached and laid
        // out.
        binding.ivHead.post(()->{
            binding.ivHead.loadHeadResource(R.drawable.ic_logo);
            binding.tvName.setText(getString(R.string.app_name));
            binding.headLine.setVisibility(View.GONE);
            binding.tvCountry.setVisibility(View.GONE);
            binding.ivImTeam.setVisibility(View.VISIBLE);
        });
        binding.ivVideoCallState.setVisibility(View.GONE);
    }

    private  void checkVoicePermissions(){
        RxPermissions rxPermission = new RxPermissions(ChatActivity.this);
        Observable.timer(10, TimeUnit.MILLISECONDS)
                .compose(rxPermission.ensureEachCombined(PermissionsUtil.getMicPhongPermissions()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Permission permission) -> {
                    Log.i("cxw", "权限名称:" + permission.name + ",申请结果:" + permission.granted);
                    if (permission.granted) {
                        // postValue switches the input area to voice mode (1) once the microphone
                        // permission is granted.
                        model.getViewModel().getInputType().postValue(1);
                    } else {
                        PermissionsUtil.delMicNoPermissions(context,permission);
                    }
                });
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        // Activity-scoped view model; the binding receives it for data binding and ChatModel wraps
        // the same instance.
        ChatViewModel chatViewModel = ViewModelProviders.of(this).get(ChatViewModel.class);
        binding.setModel(chatViewModel);
        model = new ChatModel(chatViewModel, this, binding);
    }

    /**
     * 设置键盘的监听(判断view的高度的变化)
     */
    public void addOnSoftKeyBoardVisibleListener() {
        // Skips registration when a keyboard height is already known.
        if (keyboardHeight > 0)return;
        final View decorView = context.getWindow().getDecorView();
        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                // Example: decor height 2400, visible frame 1500; 1500/2400 = 0.625 < 0.8, so the
                // keyboard counts as shown.
                int displayHeight = rect.bottom - rect.top;
                int height = decorView.getHeight();
                boolean visible = (double) displayHeight / height < 0.8;
                if (visible) {
                    int orginScreen = CommonUtil.getScreenHeight(context);
                    // 仅在键盘首次弹起时重新计算布局
                    if (keyboardHeight == 0)
                        reSize(CommonUtil.getScreenHeight(context)-displayHeight);
                    // With a 2400 px screen and 1500 px visible, keyboardHeight becomes 900.
                    keyboardHeight = CommonUtil.getScreenHeight(context) - displayHeight;
                    if (binding.llTouch.getVisibility() != View.VISIBLE) {
                        KLog.e(TAG,"键盘弹起" + keyboardHeight + "\n" + "原可见屏幕高度" + orginScreen + "\n" + "可见高度" + displayHeight);
                        binding.llTouch.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On hide, reSize(0) runs only if a height was recorded, then the height
                    // resets to 0 for the next show.
                    if (keyboardHeight > 0) {
                        reSize(0);
                    }
                    keyboardHeight = 0;
                    if (binding.llTouch.getVisibility() == View.VISIBLE) {
                        KLog.e(TAG,"键盘收起");
                        binding.llTouch.setVisibility(View.INVISIBLE);
                    }

                }

                isVisiableForLast = visible;
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }


    /**
     * Last line count seen in imEd; reSize caps it at the field's maxLines.
     */
    private int inputLines;
    // 调起键盘 重新计算主体布局的高度
    private void reSize(int keyHeight) {
        if (inputLines >= binding.imEd.getMaxLines()) {
            inputLines = binding.imEd.getMaxLines();
        }

        // Lines beyond the first add height; 1 or 0 lines add nothing.
        int lines = inputLines > 1 ? inputLines - 1 : 0;

        KLog.d(TAG,"lines" + lines);

        // Example: 3 lines, keyHeight 900, density 3: 2 × 48 + 900 = 996 px.
        int inputHeight = lines * DpUtils.Dp2Px(context, 16) + keyHeight;

        KLog.d(TAG,"inputHeight" + inputHeight);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) this.binding.layoutInput.getLayoutParams();
        lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        // Height is pinned to the current measured height so only the bottom margin moves the bar.
        lp.height = this.binding.layoutInput.getHeight();
        // The margin is 0 when the keyboard is hidden, otherwise the computed inputHeight.
        lp.bottomMargin = keyHeight == 0 ? 0 : inputHeight;
        this.binding.layoutInput.setLayoutParams(lp);

        // 把聊天页面顶上去
        if (keyHeight != 0) {
            // Content scrolls by keyboard height minus the input_key_height dimension, keeping
            // recent messages above the keyboard.
            int bottom = (int) (keyHeight - context.getResources().getDimension(com.cyvero.common.R.dimen.input_key_height));
            binding.rlContent.setScrollY(bottom);
        } else {
            binding.rlContent.setScrollY(0);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1321 is the request code passed to forResult in showMatisse.
        if (requestCode == 1321 && resultCode == Activity.RESULT_OK) {
            //读取用户选择的照片
            List<Uri> mSelected = Matisse.obtainResult(data);
            if (resultCode == Activity.RESULT_OK) {
                for (Uri url : mSelected) {
                    String path = PathUtils.getPath(this, url);
                    if (path == null)continue;
                    // Any path containing "mp4" is sent as video; all others as pictures.
                    if (path.contains("mp4")) {
                        uploadVideo(path);
                    } else {
                        uploadPic(path);
                    }

                }
            } else if (resultCode == 96) {
                ToastUtil.showShortCenterView(this,getString(R.string.current_button_fail));
            }
        }
    }
    // 添加选择图片,视频
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                // Callback is invoked after the user selects a media item or closes the
                // photo picker.
                if (uri != null) {
                    Log.d("PhotoPicker", "Selected URI: " + uri);
                    // A URI that resolves to no file path is dropped.
                    String path = PathUtils.getPath(this, uri);
                    if (path == null)return;
                    if (path.contains("mp4")) {
                        uploadVideo(path);
                    } else {
                        uploadPic(path);
                    }
                } else {
                    Log.d("PhotoPicker", "No media selected");
                }
            });
    //加载选择图片和视频后的MaTiss控件布局
    private void showMatisse() {
        // Allows PNG, JPEG, MP4 and MPEG, one item only, one media type per view and portrait
        // layout, and returns under request code 1321.
        Matisse.from(this)
                //自定义选择的类型
                .choose(MimeType.of(MimeType.PNG, MimeType.JPEG, MimeType.MP4, MimeType.MPEG))
                //false:选中的图片和视频可以一起显示, true:只能显示图片或视频
                .showSingleMediaType(true)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "com.cyvero.oops.fileprovider", "PhotoPicker"))
                .theme(R.style.Matisse_Dracula)
                .countable(false)
                .maxSelectable(1)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.87f)
                .imageEngine(new GlideEngine())
                .forResult(1321);
    }


    /**
     * 添加本地图片消息
     *
     * @param picUrl 图片本地路径
     */
    private void uploadPic(String picUrl) {
        KLog.e("pppp", "图片回调了" + picUrl + "时间");
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setSentTime(System.currentTimeMillis());
        chatMessage.setContent("photo");
        chatMessage.setChatUserId(chatUserId);
        chatMessage.senderUserId = AppData.getUserInfo().getUserId();
        chatMessage.localPath = picUrl;
        // Type 2 marks a picture.
        chatMessage.type = 2;
        chatMessage.setSystem(false);
        model.addMsg(chatMessage);

    }

    /**
     * Unlike the other senders, this one downloads picUrl to a local file through Glide first,
     * with a loading indicator until either callback fires.
     */
    public void uploadGift(String picUrl) {
        KLog.e("pppp", "图片回调了" + picUrl + "时间");
        context.showLoading();
        GlideUtil.saveImgToLocal(context,picUrl, new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<File> target, boolean isFirstResource) {
                context.hideLoading();
                // Returning false leaves Glide's normal failure handling in place; no message is
                // added.
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                context.hideLoading();
                String path = resource.getAbsolutePath();
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.setSentTime(System.currentTimeMillis());
                chatMessage.setContent("Gift");
                chatMessage.localPath = path;
                chatMessage.setChatUserId(chatUserId);
                // Type 5 marks a gift, holding the downloaded file's absolute path.
                chatMessage.type = 5;
                chatMessage.senderUserId = AppData.getUserInfo().getUserId();
                chatMessage.setSystem(false);
                ChatActivity.this.model.addMsg(chatMessage);
                return false;
            }
        });

    }
    /**
     * 添加本地视频消息
     *
     * @param videoUrl 视频本地路径
     */
    private void uploadVideo(String videoUrl) {
        KLog.e("pppp", "图片回调了" + videoUrl + "时间");
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setSentTime(System.currentTimeMillis());
        chatMessage.setContent("video");
        chatMessage.setChatUserId(chatUserId);
        chatMessage.senderUserId = AppData.getUserInfo().getUserId();
        chatMessage.localPath = videoUrl;
        // Type 3 marks a video.
        chatMessage.type = 3;
        chatMessage.setSystem(false);
        model.addMsg(chatMessage);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The chat list is updated only when the conversation holds messages.
        if (model.listSize() > 0) {
            List<ChatMessage> chatMessages = AppData.getChatHistory(chatUserId);
            if (chatMessages != null && chatMessages.size() >0) {
                // The first entry in saved history supplies the preview content for the list.
                ChatMessage chatMessage = chatMessages.get(0);
                ChatMsgBean historyBean = AppData.getChatListHistory(chatMessage.chatUserId);
                // A missing list entry is created from the peer profile and marked read; its
                // chatId is chatUserId.
                if (historyBean == null) {
                    historyBean = new ChatMsgBean();
                    if (mUserInfo != null) {
                        historyBean.setNickName(mUserInfo.getNickName());
                        historyBean.setRead(true);
                        historyBean.setContent(chatMessage.content);
                        historyBean.setAvatar(mUserInfo.getPortrait());
                        historyBean.setChatId(chatUserId);
                    }
                }
                // Content is set again so an existing entry also gets the latest preview before
                // saving.
                historyBean.setContent(chatMessage.content);
                AppData.saveChatHistory(historyBean);
            }
            // The system chat is announced under the server id; any other chat under the peer id.
            EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.MSG_UPDATE_PERSON,isSystem? AppConfig.im_sever_id : chatUserId));
        }
        // Pairs with the registration in layoutView.
        EventBus.getDefault().unregister(this);
        // Removing the same listener instance stops layout callbacks into this destroyed screen.
        context.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        onGlobalLayoutListener = null;
    }

    @Override
    public void finish() {
        // Only delegates; the finish() in the record-state listener belongs to that listener, not
        // to this activity.
        super.finish();
    }



}
