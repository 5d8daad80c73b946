/*
 * Bottom sheet of actions for the user in the current chat: report, delete the conversation,
 * delete the friend, and block. It works only when hosted by ChatActivity, from which initView
 * reads the chat user's id and profile; initData takes the friend flag from the first data item
 * passed in. Deleting or blocking clears the local chat history through AppData and finishes the
 * activity, and each network call shows the activity's loading state until it finishes. onStart
 * sizes the dialog window and places it at the bottom of the screen.
 */
package com.cyvero.im.views.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.common.OnPublicClickListener;
import com.cyvero.common.R;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.bean.base.WebBaseModel;
import com.cyvero.common.bean.common.UserInfo;
import com.cyvero.common.config.AppData;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.ARouterConfig;
import com.cyvero.common.util.DpUtils;
import com.cyvero.im.databinding.LayoutFriendControlBinding;
import com.cyvero.im.views.activity.ChatActivity;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

public class ChatControlDialog extends BaseDialogFragment {
    private LayoutFriendControlBinding binding;
    /**
     * The host activity, cast in initView; every action below uses it, and a host of any other
     * type makes that cast throw.
     */
    private ChatActivity context;
    /**
     * Whether the chat partner is a friend; it controls whether the delete-friend row is visible.
     */
    private boolean isFriend;
    private UserInfo mUserInfo;
    private String chatUserId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutFriendControlBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Returning here on a null activity leaves chatUserId and mUserInfo null, and the click
        // handlers then act on those null values.
        context = (ChatActivity) getActivity();
        if (context == null) {
            return;
        }
        chatUserId = context.chatUserId;
        mUserInfo = context.mUserInfo;
        // Reads the isFriend value set in initData, so the row can appear only if initData has
        // already run before initView.
        binding.rlDelFriend.setVisibility(isFriend ? View.VISIBLE : View.GONE);
        binding.rlDelChat.setGravity(Gravity.CENTER);
    }

    @Override
    protected void initData() {
        super.initData();
        // Unboxing this cast throws if the first data item is null or is not a Boolean.
        isFriend = (boolean) getDataOne();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        binding.rlReport.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                ARouter.getInstance().build("/main/oops/ReportActivity").withString(ARouterConfig.UserId, chatUserId).navigation(getContext());
            }
        });
        binding.tvCancel.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                dismiss();
            }
        });
        // Replaces the report listener set above, because a view holds only one click listener;
        // this one navigates with the activity rather than getContext().
        binding.rlReport.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                ARouter.getInstance().build("/main/oops/ReportActivity").withString(ARouterConfig.UserId, chatUserId).navigation(context);
            }
        });

        binding.rlDelChat.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // Clears only the local history, with no server call, and then closes the chat.
                AppData.delChatHistory(chatUserId);
                context.finish();
            }
        });

        binding.rlDelFriend.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The confirmation dialog is 232 dp wide and wraps its content in height; the
                // deletion runs only from onConfirm, after the dialog is hidden.
                context.showConfirmDialog(mUserInfo.getNickName(), R.layout.layout_delete_notice, DpUtils.Dp2Px(context, 232), ViewGroup.LayoutParams.WRAP_CONTENT, new OnPublicClickListener() {
                    @Override
                    public void onCancel() {
                        context.hideConfirmDialog();
                    }

                    @Override
                    public void onConfirm() {
                        context.hideConfirmDialog();
                        delFriend();
                    }
                }, dialog -> {
                });
            }
        });

        binding.rlDelBlock.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // Loading is shown before the request and hidden in onFinished, not in onSuccess.
                context.showLoading();
                WebService.getInstance().blockFriend(chatUserId, new WebService.CallBack() {
                    @Override
                    public void onSuccess(@Nullable Object data, @NonNull String message, int code) {
                        // The activity may have finished while the request was in flight; the
                        // isAlive check keeps the callback from touching it then.
                        if (context == null) {
                            return;
                        }
                        if (!context.isAlive()) {
                            return;
                        }
                        AppData.delChatHistory(chatUserId);
                        context.finish();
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
                    public void onFailed(@NotNull WebBaseModel model) {
                        // Failure adds nothing to the base handling, so the chat stays open.
                        super.onFailed(model);
                    }
                });
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window must exist at this point; requireNonNull throws otherwise.
        WindowManager.LayoutParams attributes = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The window is full width, a fixed 280 dp tall, and anchored to the bottom edge.
        attributes.height = DpUtils.Dp2Px(BaseApplication.getContext(), 280);
        attributes.gravity = Gravity.BOTTOM;

        attributes.windowAnimations = R.style.BottomPopupAnimation;
        // Zero padding on the decor view lets the sheet reach the screen edges.
        Objects.requireNonNull(getDialog().getWindow()).getDecorView().setPadding(0, 0, 0, 0);
        Objects.requireNonNull(getDialog().getWindow()).setAttributes(attributes);
        // A transparent window background means only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(requireActivity().getResources().getColor(R.color.transparent)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Called from the confirm callback; on success it clears the local history and finishes the
     * chat, the same as blocking.
     */
    public void delFriend() {
        context.showLoading();
        WebService.getInstance().deleteFriend(chatUserId, new WebService.CallBack() {
            @Override
            public void onSuccess(@Nullable Object data, @NonNull String message, int code) {
                if (context == null) {
                    return;
                }
                if (!context.isAlive()) {
                    return;
                }
                AppData.delChatHistory(chatUserId);
                context.finish();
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
            public void onFailed(@NotNull WebBaseModel model) {
                super.onFailed(model);
            }
        });
    }

}
