/*
 * Shows a bottom sheet of actions for one other user: report, block, delete friend or cancel.
 * initData reads a LookUserInfo from the base fragment's first data item and keeps that user's id
 * in chatUserId. Each action uses that id after first dismissing the sheet. Reporting opens a
 * routed screen, and blocking is passed to the listener the host sets. Deleting calls the web
 * service while the host activity shows loading, then broadcasts an event over EventBus on
 * success.
 */
package com.cyvero.common.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.common.R;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.bean.base.WebBaseModel;
import com.cyvero.common.bean.common.LookUserInfo;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.databinding.LayoutHomeMoreControlBinding;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.ARouterConfig;
import com.cyvero.common.util.DpUtils;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class HomeControlThreeDialog extends BaseDialogFragment {

    private LayoutHomeMoreControlBinding binding;
    /**
     * Host activity, cast in initView. The delete flow drives its loading indicator and checks
     * isAlive through it, so the host must be a BaseActivity.
     */
    private BaseActivity context;
    /**
     * Id of the user the actions target. It stays null if initData could not read a LookUserInfo.
     */
    private String chatUserId;

    private LookUserInfo lookUserInfo;

    public HomeControlDialog.OnControlListener getOnControlListener() {
        return onControlListener;
    }

    public void setOnControlListener(HomeControlDialog.OnControlListener onControlListener) {
        this.onControlListener = onControlListener;
    }

    /**
     * Receives block requests. If it is left unset, the block row only closes the sheet.
     */
    private HomeControlDialog.OnControlListener onControlListener;

    @Override
    protected void initView() {
        context = (BaseActivity) getActivity();


    }

    @Override
    public void initEvent() {
        super.initEvent();

        binding.rlReport.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                dismiss();
                // The route is a plain string path. The id travels under the ARouterConfig.UserId
                // key and may be null.
                ARouter.getInstance().build("/main/oops/ReportActivity")
                        .withString(ARouterConfig.UserId, chatUserId)
                        .navigation(getContext());
            }
        });
        binding.rlDelBlock.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                dismiss();
                if (onControlListener != null) {
                    onControlListener.onBlock(chatUserId);
                }
            }
        });
        binding.tvCancel.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                dismiss();
            }
        });
        binding.rlDelFriend.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                dismiss();
                // The sheet is dismissed before the request starts, so the callbacks below report
                // through the activity rather than this fragment.
                delFriend();
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutHomeMoreControlBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();
        // Any exception here, such as missing data or data of another type, is swallowed and
        // leaves chatUserId null.
        try {
            lookUserInfo = (LookUserInfo) getDataOne();
            chatUserId = lookUserInfo.getUserId();
        } catch (Exception e) {
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied in onStart, when the dialog window exists. The sheet is full
        // width, 280 dp high and pinned to the bottom, with a transparent background so the
        // layout's own shape shows.
        WindowManager.LayoutParams attributes = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = DpUtils.Dp2Px(BaseApplication.getContext(), 280);
        attributes.gravity = Gravity.BOTTOM;
        attributes.windowAnimations = R.style.BottomPopupAnimation;
        Objects.requireNonNull(getDialog().getWindow()).getDecorView().setPadding(0, 0, 0, 0);
        Objects.requireNonNull(getDialog().getWindow()).setAttributes(attributes);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(requireActivity().getResources().getColor(R.color.transparent)));
    }


    public void delFriend() {
        context.showLoading();

        WebService.getInstance().deleteFriend(chatUserId, new WebService.CallBack() {
            @Override
            public void onSuccess(Object model, String msg, int code) {
                // The request can finish after the activity is gone, so both callbacks return
                // early unless it is still alive.
                if (context == null) return;
                if (!context.isAlive()) return;
                // Success is announced with the USER_INFO_DISMISS event state. Nothing is posted
                // from the failure callback.
                EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.USER_INFO_DISMISS));
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (context == null) return;
                if (!context.isAlive()) return;
                // Loading is hidden in onFinished rather than in onSuccess, so hiding it is not
                // tied to the success path.
                context.hideLoading();
            }

            @Override
            public void onFailed(WebBaseModel model) {
                super.onFailed(model);
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public interface OnControlListener {
        void onBlock(String userId);
    }

}
