/*
 * Singleton helper that runs the paid social actions (starting a chat, adding a snap contact,
 * adding a friend, sending a greeting) and shows the store, payment, control and notice dialogs
 * for a BaseActivity. Each paid action calls a WebService endpoint. The success callback casts the
 * result to MoneyBagBean, stores the returned balance in AppData and posts Event_Money_Change on
 * EventBus. When the response reports a deduction, a floating price animation is shown before the
 * follow-up step. Failure codes are switched to shared handlers: the profile-video route,
 * showNoMoney, the post dialogs, or a GoogleStarUtils flow that retries the same call once with
 * showConfirm false. Because the helper is a singleton, its dialog fields are shared across all
 * activities; most of them block a second open until their dismiss listener clears them.
 */
package com.cyvero.common.util;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.common.OnPublicClickListener;
import com.cyvero.common.R;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.bean.base.ChatMsgBean;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.bean.base.WebBaseModel;
import com.cyvero.common.bean.common.ChatMessage;
import com.cyvero.common.bean.common.LookUserInfo;
import com.cyvero.common.bean.main.body.MoneyBagBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.dialog.HomeControlDialog;
import com.cyvero.common.dialog.HomeControlThreeDialog;
import com.cyvero.common.dialog.NetErrorNoticeDialog;
import com.cyvero.common.dialog.PaySuccessDialog;
import com.cyvero.common.dialog.RechargeDiamondsDialog;
import com.cyvero.common.dialog.VcNeedRateDialog;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.view.AddSnapChatDialog;
import com.cyvero.common.view.PayDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopUtil {

    /**
     * Tells addSnap and addFriend which screen started the action so they can place the price
     * animation. sendSayHiMsg receives it as an int and compares it against the ordinal.
     */
    public enum JumpStyle {
        VideoPage, UserInfoPage
    }

    /**
     * Members go straight to the conversation through JumpChatUtil. Everyone else is routed to
     * SubActivity, the same route that showSubStore uses.
     */
    public void chatNow(BaseActivity activity, String chatId) {
        boolean isMember = AppData.getUserInfo().isMember();
        if (isMember) {
            JumpChatUtil.getInstance(activity).jumpUser(chatId);
        } else {
            ARouter.getInstance()
                    .build("/main/oops/SubActivity")
                    .navigation(activity);
        }
    }

    /**
     * Does nothing for a null activity or one whose isAlive() is false, so the route is only
     * started from a live screen.
     */
    public void showSubStore(BaseActivity context) {
        if (context == null) {
            return;
        }

        if (!context.isAlive()) {
            return;
        }
        ARouter.getInstance()
                .build("/main/oops/SubActivity")
                .navigation(context);
    }

    /**
     * Non-null only while a PayDialog from showPayStore is open; the dialog's dismiss listener
     * sets it back to null.
     */
    private PayDialog mPayDialog;

    /**
     * Returns early while a PayDialog is still open, so repeated taps show one dialog. The context
     * is used directly for its fragment manager, so it must be non-null.
     */
    public void showPayStore(BaseActivity context) {
        if (mPayDialog != null) {
            return;
        }
        mPayDialog = new PayDialog();
        mPayDialog.show(context.getSupportFragmentManager(), "PayDialog");
        mPayDialog.setmOnDismissListener(new BaseDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPayDialog = null;
            }
        });
    }

    /**
     * Asks the server to deduct the balance for watching a video. On success it stores the new
     * balance, resets the look counter kept in MVUtils to 0, and posts two events. Code 50010
     * opens showNoMoney; every other code goes to the base CallBack handling.
     */
    public void lookVideoBalance(BaseActivity context){
        WebService.getInstance()
                .getDeductBalance(new WebService.CallBack() {
                    @Override
                    public void onSuccess(Object model, String netMsg, int code) {
                        MoneyBagBean moneyBagBean = (MoneyBagBean) model;
                        AppData.setUserBalance(moneyBagBean.getBalance());
                        //清空
                        MVUtils.put(AppConfig.UserConfig.getKeyLookNum(), 0);
                        // The balance is written to AppData before the events are posted, so
                        // listeners that read AppData on Event_Money_Change see the new value.
                        // CHECK_LOOK_NUM follows once the counter is already zero.
                        EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.Event_Money_Change));
                        EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.CHECK_LOOK_NUM));
                    }

                    @Override
                    public void onFailed(WebBaseModel baseModel) {
                        int code = baseModel.getCode();
                        switch (code) {
                            case 50010:
                                showNoMoney(context);
                                break;
                            default:
                                // Codes without a case of their own keep the default failure
                                // behaviour of WebService.CallBack.
                                super.onFailed(baseModel);
                                break;
                        }
                    }
                });
    }

    /**
     * Holds the AddSnapChatDialog opened by checkSnap. Its dismiss listener resets it to null,
     * which is why the button handlers null-check it before dismissing.
     */
    private AddSnapChatDialog mDialog;

    /**
     * Non-null while the non-friend control dialog from showUserControl is open.
     */
    private HomeControlDialog homeControlDialog;

    /**
     * Non-null while the friend control dialog from showUserControl is open.
     */
    private HomeControlThreeDialog homeControlThreeDialog;

    /**
     * isFriend picks the dialog type. Friends get HomeControlThreeDialog, fed a LookUserInfo built
     * from the id and nick name. Others get HomeControlDialog, fed only the id. Each branch checks
     * only its own field, so one dialog of each type can be open at once.
     */
    public void showUserControl(String chatUserId, BaseActivity activity, HomeControlDialog.OnControlListener listener, boolean isFriend, String nickName){
        if (activity == null) {
            return;
        }
        if (!activity.isAlive()) {
            return;
        }
        if (isFriend){
            if (homeControlThreeDialog != null) {
                return;
            }
            // Only userId and nickName are set on this LookUserInfo; nickName is not used in the
            // other branch.
            LookUserInfo lookUserInfo = new LookUserInfo();
            lookUserInfo.setUserId(chatUserId);
            lookUserInfo.setNickName(nickName);
            homeControlThreeDialog = new HomeControlThreeDialog();
            homeControlThreeDialog.setDataOne(lookUserInfo);
            homeControlThreeDialog.show(activity.getSupportFragmentManager(), "homeControlThreeDialog");
            homeControlThreeDialog.setmOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                @Override
                public void onDismiss() {
                    homeControlThreeDialog = null;
                }
            });
            // The caller's listener is attached after show, the same order as in the
            // HomeControlDialog branch.
            homeControlThreeDialog.setOnControlListener(listener);
        }else {
            if (homeControlDialog != null) {
                return;
            }
            homeControlDialog = new HomeControlDialog();
            homeControlDialog.setDataOne(chatUserId);
            homeControlDialog.show(activity.getSupportFragmentManager(), "HomeControlDialog");
            homeControlDialog.setmOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                @Override
                public void onDismiss() {
                    homeControlDialog = null;
                }
            });
            homeControlDialog.setOnControlListener(listener);
        }
    }

    /**
     * Lazily created by getInstance; holds the single shared instance together with all dialog
     * fields below.
     */
    private static ShopUtil mInstance;

    /**
     * Double-checked locking. The unsynchronized first test skips the lock once the instance
     * exists, and the second test inside the lock keeps two threads racing on first use from
     * creating two instances.
     */
    public static ShopUtil getInstance() {
        if (mInstance == null) {
            synchronized (ShopUtil.class) {
                if (mInstance == null) {
                    mInstance = new ShopUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * checkMineAuthState returns true in the shown code, so this continues to showSnap. That in
     * turn starts checkSnap with showConfirm true, which allows one Google Play retry.
     */
    public void addSnapChat(BaseActivity context, String userId, JumpStyle jumpStyle) {
        if (!checkMineAuthState(context)) {
            return;
        }
        showSnap(context, userId, jumpStyle);
    }

    /**
     * Both buttons only hide the confirm dialog. Width and height are 276 by 245 dp, converted to
     * pixels for the current context.
     */
    private void showPostNoPass(BaseActivity context) {
        context.showConfirmDialog(R.layout.layout_post_no_pass, DpUtils.Dp2Px(context, 276), DpUtils.Dp2Px(context, 245), new OnPublicClickListener() {
            @Override
            public void onCancel() {
                context.hideConfirmDialog();
            }

            @Override
            public void onConfirm() {
                context.hideConfirmDialog();
            }
        }, null);
    }

    /**
     * Same 276 dp width as showPostNoPass but 270 dp tall. Confirm hides the dialog and routes to
     * RecordActivity; cancel only hides it.
     */
    private void showPostNoUpload(BaseActivity context) {
        if (context == null) {
            return;
        }

        if (!context.isAlive()) {
            return;
        }

        context.showConfirmDialog(R.layout.layout_post_no_upload, DpUtils.Dp2Px(context, 276), DpUtils.Dp2Px(context, 270), new OnPublicClickListener() {
            @Override
            public void onCancel() {
                context.hideConfirmDialog();
            }

            @Override
            public void onConfirm() {
                context.hideConfirmDialog();
                ARouter.getInstance()
                        .build("/main/oops/RecordActivity")
                        .navigation(context);
            }
        }, null);
    }

    /**
     * Adds the live-activity check before checkSnap, which itself only checks for null.
     */
    private void showSnap(BaseActivity context, String userId, JumpStyle jumpStyle) {
        if (context == null) {
            return;
        }

        if (!context.isAlive()) {
            return;
        }

        checkSnap(context, userId, jumpStyle, true);
    }

    /**
     * Shows loading and asks the server whether a confirm frame is needed. If showFrame is true,
     * an AddSnapChatDialog with the configured price asks first and addSnap runs on confirm;
     * otherwise addSnap runs at once. showConfirm limits the 80013 path to one retry: the first
     * call passes true, and the retry after the Google Play flow passes false.
     */
    public void checkSnap(BaseActivity context, String userId, JumpStyle jumpStyle, boolean showConfirm) {
        if (context == null) {
            return;
        }

        context.showLoading();
        WebService.getInstance().checkSnapChat(userId, new WebService.CallBack() {
            @Override
            public void onSuccess(Object model, String netMsg, int code) {
                if (context == null) {
                    return;
                }

                if (!context.isAlive()) {
                    return;
                }
                // Loading is hidden here, before the price dialog or addSnap starts. addSnap shows
                // no loading of its own.
                context.hideLoading();
                MoneyBagBean moneyBagBean = (MoneyBagBean) model;
                boolean showFrame = moneyBagBean.getShowFrame();
                if (showFrame) {
                    mDialog = new AddSnapChatDialog(context);
                    mDialog.show();
                    // The price text comes from getSnapBalance. addSnap uses the same config value
                    // for the "-price" animation, so the dialog and the animation show the same
                    // figure.
                    mDialog.setPrice(String.valueOf(ConfigUtil.getInstance().getConfig().getSnapBalance()));
                    mDialog.setOnDismissListener(di -> {
                        mDialog = null;
                    });
                    mDialog.setOnPublicClickListener(new OnPublicClickListener() {
                        @Override
                        public void onCancel() {
                            if (mDialog != null) {
                                mDialog.dismiss();
                            }
                        }

                        @Override
                        public void onConfirm() {
                            if (mDialog != null) {
                                mDialog.dismiss();
                            }
                            // addSnap is called with showConfirm true here, so it can start its
                            // own one-time Google Play retry.
                            addSnap(context, userId, jumpStyle, true);
                        }
                    });
                } else {
                    addSnap(context, userId, jumpStyle, true);
                }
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

            @Override
            public void onFailed(WebBaseModel baseModel) {
                int code = baseModel.getCode();
                switch (code) {
                    // All four codes share one handler that routes to ProfileVideoActivity.
                    case 40020:
                    case 40021:
                    case 40022:
                    case 40023:
                        ARouter.getInstance()
                                .build("/login/oops/ProfileVideoActivity")
                                .navigation(context);
                        break;
                    case 50011:
                        showPostNoUpload(context);
                        break;
                    case 50012:
                        showPostNoPass(context);
                        break;
                    case 80013:
                        // Worked case: the first call has showConfirm true and gets 80013, so the
                        // flow launches. On completion checkSnap runs again with false; if that
                        // call also gets 80013, it returns here and nothing more happens.
                        // OnErrorListener is empty, so a failed flow ends the chain.
                        if (!showConfirm) {
                            return;
                        }
                        GoogleStarUtils.getInstance().launchGooglePlay(context, new GoogleStarUtils.GooglePlayFlowListener() {

                            @Override
                            public void OnCompleteListener() {
                                checkSnap(context, userId, jumpStyle, false);
                            }

                            @Override
                            public void OnErrorListener() {

                            }
                        });
                        break;
                    default:
                        super.onFailed(baseModel);
                        break;
                }
            }
        });
    }

    /**
     * Asks the server to add the contact. On success with a deduction, it shows the "-price"
     * animation and delays the app link by 1100 ms so the animation can be seen; without a
     * deduction the delay is 0. The balance is stored and Event_Money_Change is posted right away,
     * not inside the delayed runnable.
     */
    private void addSnap(BaseActivity context, String userId, JumpStyle jumpStyle, boolean showConfirm) {
        WebService.getInstance().addSnapChat(userId, new WebService.CallBack() {
            @Override
            public void onSuccess(Object model, String netMsg, int code) {
                MoneyBagBean moneyBagBean = (MoneyBagBean) model;
                if (context == null) {
                    return;
                }

                if (!context.isAlive()) {
                    return;
                }
                if (moneyBagBean != null) {
                    boolean deduction = moneyBagBean.isDeduction();
                    int time = 0;
                    if (deduction) {
                        //有扣
                        showPayAnim(context, ConfigUtil.getInstance().getConfig().getSnapBalance(), DpUtils.Dp2Px(context, jumpStyle == JumpStyle.UserInfoPage ? 39 : 97), jumpStyle == JumpStyle.UserInfoPage ? DpUtils.Dp2Px(context, 205) : 0);
                        time = 1100;
                    }
                    ThreadUtil.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            // The activity may have finished during the 1100 ms wait, so it is
                            // checked again before launching.
                            if (context == null) {
                                return;
                            }

                            if (!context.isAlive()) {
                                return;
                            }
                            // The link is built by appending the snap id returned by the server.
                            APKVersionInfoUtils.launchAppUrl(context, "https://www.snapchat.com/add/" + moneyBagBean.getSnapId());
                        }
                    }, time);
                    AppData.setUserBalance(moneyBagBean.getBalance());
                    EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.Event_Money_Change));
                }
            }

            // No hideLoading here: checkSnap already hid the loading before calling addSnap.
            @Override
            public void onFinished() {
                super.onFinished();
                if (context == null) {
                    return;
                }

                if (!context.isAlive()) {
                    return;
                }
            }

            // The same code map as checkSnap, plus 50010, which opens showNoMoney because this
            // call charges the balance.
            @Override
            public void onFailed(WebBaseModel baseModel) {
                int code = baseModel.getCode();
                switch (code) {
                    case 40020:
                    case 40021:
                    case 40022:
                    case 40023:
                        ARouter.getInstance()
                                .build("/login/oops/ProfileVideoActivity")
                                .navigation(context);
                        break;
                    case 50010:
                        showNoMoney(context);
                        break;
                    case 50011:
                        showPostNoUpload(context);
                        break;
                    case 50012:
                        showPostNoPass(context);
                        break;
                    // Same one-retry pattern as checkSnap. The retry calls addSnap with false, so
                    // a second 80013 is ignored.
                    case 80013:
                        if (!showConfirm) {
                            return;
                        }
                        GoogleStarUtils.getInstance().launchGooglePlay(context, new GoogleStarUtils.GooglePlayFlowListener() {

                            @Override
                            public void OnCompleteListener() {
                                addSnap(context, userId, jumpStyle, false);
                            }

                            @Override
                            public void OnErrorListener() {

                            }
                        });
                        break;
                    default:
                        super.onFailed(baseModel);
                        break;
                }
            }
        });
    }

    /**
     * The confirm layout is 232 dp wide, converted with the application context, and wraps its
     * content in height. Confirm hides it and routes to PayActivity; cancel only hides it.
     */
    public void showNoMoney(BaseActivity context) {
        if (context == null) {
            return;
        }

        if (!context.isAlive()) {
            return;
        }

        context.showConfirmDialog(R.layout.layout_pay_notice, DpUtils.Dp2Px(BaseApplication.getContext(), 232), WindowManager.LayoutParams.WRAP_CONTENT, new OnPublicClickListener() {
            @Override
            public void onCancel() {
                context.hideConfirmDialog();
            }

            @Override
            public void onConfirm() {
                context.hideConfirmDialog();
                ARouter.getInstance()
                        .build("/main/oops/PayActivity")
                        .navigation(context);
            }
        }, null);
    }

    /**
     * Shows a PaySuccessDialog whose message is the price with a leading minus: price 30 gives
     * "-30". Back cancels it but an outside touch does not. With END|BOTTOM gravity, lp.x and lp.y
     * move it left from the right edge and up from the bottom.
     */
    private void showPayAnim(BaseActivity context, int howPrice, int y, int x) {
        if (context == null) {
            return;
        }

        if (!context.isAlive()) {
            return;
        }

        PaySuccessDialog mDialog = new PaySuccessDialog.Builder(context)
                .setMessage("-" + howPrice)
                .setCancelable(true)
                .setCancelOutside(false).create();
        mDialog.show();

        Window window = mDialog.getWindow();
        window.setGravity(Gravity.END | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = x;
        lp.y = y;
        window.setAttributes(lp);
    }

    /**
     * Lets addFriend callers learn the outcome.
     */
    public interface addFriendResultCallBack {
        void success();

        void failed();
    }

    /**
     * On success the balance is always stored and Event_Money_Change posted. The price animation
     * and resultCB.success() happen only when isDeduction() is true. On failure resultCB.failed()
     * runs before the code switch, so the caller hears of every failure, including the routed
     * ones. There is no 80013 case here, so that code reaches the default handling.
     */
    public void addFriend(BaseActivity context, String userId, JumpStyle jumpStyle, addFriendResultCallBack resultCB) {
        if (!checkMineAuthState(context)) {
            return;
        }

        if (context == null) {
            return;
        }

        context.showLoading();
        WebService.getInstance().addFriend(userId, new WebService.CallBack() {
            @Override
            public void onSuccess(Object model, String netMsg, int code) {
                if (context == null) {
                    return;
                }

                if (!context.isAlive()) {
                    return;
                }
                MoneyBagBean moneyBagBean = (MoneyBagBean) model;
                AppData.setUserBalance(moneyBagBean.getBalance());
                EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.Event_Money_Change));
                if (moneyBagBean.isDeduction()) {
                    //有扣
                    showPayAnim(context, ConfigUtil.getInstance().getConfig().getFriendsBalance(), DpUtils.Dp2Px(context, jumpStyle == JumpStyle.UserInfoPage ? 39 : 186), jumpStyle == JumpStyle.UserInfoPage ? DpUtils.Dp2Px(context, 45) : 0);
                    if (resultCB != null) {
                        resultCB.success();
                    }
                }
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
                // Loading shown before the request is hidden here once the call ends; this is
                // skipped if the activity is no longer alive.
                context.hideLoading();
            }

            @Override
            public void onFailed(WebBaseModel baseModel) {
                if (resultCB != null) {
                    resultCB.failed();
                }

                int code = baseModel.getCode();
                switch (code) {
                    case 40020:
                    case 40021:
                    case 40022:
                    case 40023:
                        ARouter.getInstance()
                                .build("/login/oops/ProfileVideoActivity")
                                .navigation(context);
                        break;
                    case 50010:
                        showNoMoney(context);
                        break;
                    case 50011:
                        showPostNoUpload(context);
                        break;
                    case 50012:
                        showPostNoPass(context);
                        break;
                    default:
                        super.onFailed(baseModel);
                        break;
                }
            }
        });
    }

    /**
     * Non-null while a RechargeDiamondsDialog is open; cleared by its dismiss listener.
     */
    private RechargeDiamondsDialog mRechargeDiamondsDialog;

    /**
     * Uses the activity that ActivityManager reports as current, cast to BaseActivity, instead of
     * taking one as a parameter. The open-dialog guard runs after that lookup.
     */
    public void showRechargeDiamonds() {
        BaseActivity currentActivity = (BaseActivity) ActivityManager.getInstance().currentActivity();
        if (mRechargeDiamondsDialog != null) {
            return;
        }
        mRechargeDiamondsDialog = new RechargeDiamondsDialog();
        mRechargeDiamondsDialog.show(currentActivity.getSupportFragmentManager(), "RechargeDiamondsDialog");
        mRechargeDiamondsDialog.setmOnDismissListener(new BaseDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                mRechargeDiamondsDialog = null;
            }
        });
    }

    /**
     * Non-null while a VcNeedRateDialog is open; cleared by its dismiss listener.
     */
    private VcNeedRateDialog mVcNeedRateDialog;

    /**
     * Same pattern as showRechargeDiamonds. The chat id is handed to the dialog with setDataOne
     * after show is called.
     */
    public void showRateScore(String chatId) {
        BaseActivity currentActivity = (BaseActivity) ActivityManager.getInstance().currentActivity();
        if (mVcNeedRateDialog != null) {
            return;
        }
        mVcNeedRateDialog = new VcNeedRateDialog();
        mVcNeedRateDialog.show(currentActivity.getSupportFragmentManager(), "VcNeedRateDialog");
        mVcNeedRateDialog.setDataOne(chatId);
        mVcNeedRateDialog.setmOnDismissListener(new BaseDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                mVcNeedRateDialog = null;
            }
        });
    }

    //网络异常
    private NetErrorNoticeDialog netErrorNoticeDialog;

    /**
     * Does nothing for a null or dead activity, or while a notice is already open, so repeated
     * network errors show one dialog.
     */
    public void showNetNotice(BaseActivity context) {
        if (context == null) {
            return;
        }

        if (!context.isAlive()) {
            return;
        }
        if (netErrorNoticeDialog != null) {
            return;
        }

        netErrorNoticeDialog = new NetErrorNoticeDialog();
        netErrorNoticeDialog.show(context.getSupportFragmentManager(),"netErrorNoticeDialog");
        netErrorNoticeDialog.setmOnDismissListener(() -> {
            netErrorNoticeDialog = null;
        });
    }

    //发送Say You Hi
    public void sendSayHiMsg(BaseActivity context, String chatUserId, String nickName, String avatar, boolean showConfirm, int jumpStyle) {
        // jumpStyle is an int and is matched against JumpStyle.UserInfoPage.ordinal(), which is 1.
        // Without a deduction the user goes straight to the chat. With one, the price animation
        // shows, and 1000 ms later the balance is stored, a local greeting is written to chat
        // history, the chat list entry is updated and MSG_UPDATE_PERSON is posted.
        context.showLoading();
        WebService.getInstance().sayHiMsg(chatUserId, new WebService.CallBack() {
            @Override
            public void onSuccess(Object model, String netMsg, int code) {
                if (context == null) {
                    return;
                }

                if (!context.isAlive()) {
                    return;
                }
                context.hideLoading();
                MoneyBagBean moneyBagBean = (MoneyBagBean) model;
                if (context == null) {
                    return;
                }
                if (!moneyBagBean.isDeduction()) {
                    //没有扣
                    JumpChatUtil.getInstance(context).jumpUser(chatUserId);
                } else {
                    //有扣
                    showPayAnim(context, ConfigUtil.getInstance().getConfig().getSayHelloBalance(), DpUtils.Dp2Px(context, jumpStyle == JumpStyle.UserInfoPage.ordinal() ? 39 : 220), jumpStyle == JumpStyle.UserInfoPage.ordinal() ? DpUtils.Dp2Px(context, 45) : 0);
                    ThreadUtil.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            if (context == null) {
                                return;
                            }

                            if (!context.isAlive()) {
                                return;
                            }

                            // Unlike addSnap and addFriend, the balance update waits for the same
                            // 1000 ms delay as the chat bookkeeping.
                            AppData.setUserBalance(moneyBagBean.getBalance());
                            EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.Event_Money_Change));

                            //消息列表
                            ChatMessage chatMessage = new ChatMessage();
                            // The message uses the current time, fixed greeting text, the current
                            // user as sender and type 7. It is stored under the target's chat id.
                            chatMessage.setSentTime(System.currentTimeMillis());
                            chatMessage.setContent("just said hi to you, tap to view");
                            chatMessage.setChatUserId(chatUserId);
                            chatMessage.senderUserId = AppData.getUserInfo().getUserId();
                            chatMessage.type = 7;
                            chatMessage.setSystem(false);
                            AppData.saveChatHistory(chatUserId, chatMessage);

                            // The first entry of the stored history supplies the preview text for
                            // the chat list entry.
                            List<ChatMessage> chatHistory = AppData.getChatHistory(chatUserId);
                            if (chatHistory != null && chatHistory.size() > 0) {
                                ChatMessage chatMessage1 = chatHistory.get(0);
                                //保存
                                ChatMsgBean msgBean = AppData.getChatListHistory(chatMessage1.chatUserId);
                                // A new list entry is made only when none exists. It is marked
                                // read and filled with the given nick name and avatar; an existing
                                // entry keeps its fields and gets only new content.
                                if (msgBean == null) {
                                    msgBean = new ChatMsgBean();
                                    msgBean.setNickName(nickName);
                                    msgBean.setRead(true);
                                    msgBean.setContent(chatMessage1.content);
                                    msgBean.setAvatar(avatar);
                                    msgBean.setChatId(chatUserId);
                                }
                                msgBean.setContent(chatMessage1.content);
                                AppData.saveChatHistory(msgBean);
                            }
                            // chatUserId rides on the event so listeners can refresh that one
                            // conversation.
                            EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.MSG_UPDATE_PERSON, chatUserId));
                        }
                    }, 1000L);
                }
            }

            @Override
            public void onFailed(WebBaseModel baseModel) {
                if (context == null) {
                    return;
                }

                if (!context.isAlive()) {
                    return;
                }
                int code = baseModel.getCode();
                switch (code) {
                    case 50010:
                        showNoMoney(context);
                        break;
                    // One retry after the Google Play flow. The recursive call passes showConfirm
                    // false, so a second 80013 returns here without launching again.
                    case 80013:
                        if (!showConfirm) {
                            return;
                        }
                        GoogleStarUtils.getInstance().launchGooglePlay(context, new GoogleStarUtils.GooglePlayFlowListener() {

                            @Override
                            public void OnCompleteListener() {
                                sendSayHiMsg(context, chatUserId, nickName, avatar, false, jumpStyle);
                            }

                            @Override
                            public void OnErrorListener() {

                            }
                        });
                        break;
                    default:
                        super.onFailed(baseModel);
                        break;
                }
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
                // Loading is also hidden in onSuccess. This covers the failure path, and is
                // skipped if the activity is no longer alive.
                context.hideLoading();
            }
        });
    }


    /**
     * Returns true for every input in the shown code, so addSnapChat and addFriend always continue
     * past this check.
     */
    public boolean checkMineAuthState(BaseActivity context) {
        return true;
    }
}
