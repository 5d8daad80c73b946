/*
 * Drives the login flow once sign-in data exists. It sends the stored data to the server, saves
 * the returned user info, and routes the activity to the login, sex-selection, home or
 * profile-video screen. getLoginState builds the request from AppData and on success calls
 * initLogin, which checks the saved token and either calls autoLogin or opens the login screen.
 * autoLogin picks the next screen from the token length, the user info state and canIntoHome.
 * editInfoByLogin sends the profile held in RegisterConfig, sets the state to 1 and routes on.
 * Every route finishes the current activity.
 */
package com.cyvero.login.model;

import android.app.ActivityOptions;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseActivityModel;
import com.cyvero.common.base.BaseViewModel;
import com.cyvero.common.bean.base.WebBaseModel;
import com.cyvero.common.bean.common.MineUserInfo;
import com.cyvero.common.bean.login.body.EditInfoBody;
import com.cyvero.common.bean.login.body.LoginBody;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.ActivityManager;
import com.cyvero.common.util.KLog;
import com.cyvero.common.util.ToastUtil;
import com.cyvero.common.util.VersionUtils;
import com.cyvero.login.config.RegisterConfig;
import com.cyvero.login.views.activity.LoginActivity;
import com.fm.openinstall.OpenInstall;

public class LoginModel extends BaseActivityModel {
    private boolean mIsInitSuccess;

    public LoginModel(BaseViewModel viewModel, BaseActivity context) {
        super(viewModel, context);
    }

    @Override
    protected void observeData() {

    }

    @Override
    public void onModelDestroy() {

    }

    /**
     * 请求线上获取登录状态
     * 调用 自动登录
     */
    public void getLoginState() {
        LoginBody body = new LoginBody();
        body.setEquipmentModel(VersionUtils.getDeviceModel());
        // The open ID that BindModel saved from the Google ID token goes into the access-token
        // field; mailbox, nickname and portrait are added only when non-empty, so empty stored
        // values leave those fields unset.
        body.setAccessToken(AppData.getOpenId());
        body.setOpenIdSource(AppData.getOpenIdSource());
        if (AppData.getRegMailbox() != null && AppData.getRegMailbox().length() > 0) {
            body.setMailbox(AppData.getRegMailbox());
        }
        if (AppData.getRegNickName() != null && AppData.getRegNickName().length() > 0) {
            body.setNickName(AppData.getRegNickName());
        }
        if (AppData.getRegPortrait() != null && AppData.getRegPortrait().length() > 0) {
            body.setPortrait(AppData.getRegPortrait());
        }
        WebService.getInstance().login(body, new WebService.CallBack() {
            @Override
            public void onSuccess(Object o, String msg, int code) {
                // The payload is cast to MineUserInfo; if the activity is no longer alive or the
                // payload is null, the result is dropped and no navigation happens.
                MineUserInfo data = (MineUserInfo) o;
                if (context != null && context.isAlive() && data != null) {
                    AppData.setMineUserInfo(data);
                    AppData.setUserInfoState(data.getUserInfoState());
                    initLogin();
                }
            }

            @Override
            public void onErr(Throwable e) {
                super.onErr(e);
                KLog.d("oops >>> ", e.toString());
            }

            @Override
            public void onFailed(WebBaseModel data) {
                super.onFailed(data);
                KLog.d("oops >>> ", data.toString());
                // The class-name check stops the login screen from opening another copy of itself;
                // any activity whose local name contains LoginActivity stays where it is.
                if (!context.getLocalClassName().contains("LoginActivity")) {
                    ARouter.getInstance()
                            .build("/login/oops/LoginActivity")
                            .navigation(context);
                    context.finish();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                KLog.d("oops >>> ", "finish");
            }
        });
    }

    //临时自测用的
    public void loginTestCount() {
        LoginBody body = new LoginBody();
        body.setEquipmentModel(VersionUtils.getDeviceModel());
        // Unlike getLoginState, this sends the open ID in the openId field with a fixed source of
        // 1 and no mailbox, nickname or portrait.
        body.setOpenId(AppData.getOpenId());
        body.setOpenIdSource(1);

        WebService.getInstance().login(body, new WebService.CallBack() {
            @Override
            public void onSuccess(Object o, String msg, int code) {
                MineUserInfo data = (MineUserInfo) o;
                if (context != null && context.isAlive() && data != null) {
                    AppData.setMineUserInfo(data);
                    AppData.setUserInfoState(data.getUserInfoState());
                    initLogin();
                }
            }

            @Override
            public void onErr(Throwable e) {
                super.onErr(e);
                KLog.d("oops >>> ", e.toString());
            }

            @Override
            public void onFailed(WebBaseModel data) {
                super.onFailed(data);
                KLog.d("oops >>> ", data.toString());

                if (!context.getLocalClassName().contains("LoginActivity")) {
                    ARouter.getInstance()
                            .build("/login/oops/LoginActivity")
                            .navigation(context);
                    context.finish();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                KLog.d("oops >>> ", "finish");
            }
        });
    }

    public void initLogin() {
        //检测token是否能进入首页
        if (AppData.getUserInfo().getToken() != null && AppData.getUserInfo().getToken().length() > 0) {
            autoLogin();
        } else {
            // Navigation runs through runUiThread and checks again inside the task that the
            // activity is alive, since initLogin is reached from WebService callbacks.
            context.runUiThread(() -> {
                if (context != null && context.isAlive() && !context.getLocalClassName().contains("LoginActivity")) {
                    ARouter.getInstance()
                            .build("/login/oops/LoginActivity")
                            .navigation(context);

                    context.finish();
                }
            });
        }
    }

    /**
     * Makes the same token decision as initLogin(), but opens LoginActivity directly with a
     * shared-element transition from toolbar instead of routing through ARouter.
     */
    public void initLogin(View toolbar, BaseActivity activity) {
        //检测token是否能进入首页
        if (AppData.getUserInfo().getToken() != null && AppData.getUserInfo().getToken().length() > 0) {
            autoLogin();
        } else {
            activity.runUiThread(() -> {
                if (activity != null && activity.isAlive() && !activity.getLocalClassName().contains("LoginActivity")) {
                    // A view in LoginActivity's layout must carry the same transition name for the
                    // toolbar to animate into it.
                    Pair<View, String> pair = new Pair<>(toolbar, "appNameAnim");

                    Intent intent = new Intent(activity, LoginActivity.class);
                    ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(activity, pair);
                    activity.startActivity(intent, activityOptions.toBundle());
                    // finishAfterTransition waits for the exit transition before closing this
                    // activity, where a plain finish would cut it short.
                    activity.finishAfterTransition();
                }
            });
        }
    }

    public void autoLogin() {
        // Expects a non-null token. Tokens of length 0 or 1 go back to login, so a one-character
        // token passes initLogin's check but still ends up here.
        if (AppData.getUserInfo().getToken().length() <= 1) {
            if (!context.getLocalClassName().contains("LoginActivity")) {
                ARouter.getInstance()
                        .build("/login/oops/LoginActivity")
                        .navigation(context);

                context.finish();
            }
            return;
        }
        // State 0 is the value before editInfoByLogin sets it to 1. This branch leaves
        // RegisterConfig as it is, while the two branches below release it before finishing.
        if (AppData.getUserInfoState() == 0) {
            //注册成功时，上报event
            OpenInstall.reportRegister();

            ARouter.getInstance()
                    .build("/login/oops/SelectSexActivity")
                    .navigation(context);

            context.finish();
        } else if (AppConfig.UserConfig.canIntoHome()) {
            ARouter.getInstance()
                    .build("/main/oops/HomeActivity")
                    .navigation(context);

            RegisterConfig.release();
            context.finish();
        } else {
            ARouter.getInstance()
                    .build("/login/oops/ProfileVideoActivity")
                    .navigation(context);

            RegisterConfig.release();
            context.finish();
        }
    }

    public void captchaAuto(FrameLayout topLayout) {
    }

    public void editInfoByLogin() {
        // Copies the values collected in RegisterConfig before it is released in onSuccess; only
        // onSuccess is overridden, so errors and failures fall to WebService.CallBack's own
        // methods.
        EditInfoBody editInfoBody = new EditInfoBody();
        editInfoBody.setGender(RegisterConfig.sex);
        editInfoBody.setCountryCode(RegisterConfig.ccCode);
        editInfoBody.setProfile(RegisterConfig.bio);
        editInfoBody.setBirthday(RegisterConfig.birthday);

        WebService.getInstance().editInfo(editInfoBody, new WebService.CallBack() {
            @Override
            public void onSuccess(Object o, String s, int i) {
                //标记性别
                AppConfig.TagConfig.tagSex(RegisterConfig.sex);
                //更新用户信息
                AppData.setUserInfo((MineUserInfo) o);
                //注册首次登陆完成度判断套件
                AppData.setUserInfoState(1);
                ToastUtil.showTestToast(context, "更新成功");
                // The whole activity stack is closed before navigating. Since the state is now 1,
                // later autoLogin calls skip the sex-selection screen.
                ActivityManager.getInstance().finishAllActivity();
                RegisterConfig.release();
                //是否可进入首页的条件
                if (AppConfig.UserConfig.canIntoHome()) {
                    // REORDER_TO_FRONT brings an existing instance of the target screen to the
                    // front instead of starting another.
                    ARouter.getInstance()
                            .build("/main/oops/HomeActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            .navigation(context);
                } else {
                    ARouter.getInstance()
                            .build("/login/oops/ProfileVideoActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            .navigation(context);
                }
                context.finish();
            }
        });
    }
}
