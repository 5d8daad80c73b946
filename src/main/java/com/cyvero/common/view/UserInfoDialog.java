/*
 * Shows a user's profile as a bottom sheet: a paged gallery made of an optional certification
 * video, the portrait and up to five album images, with a row of indicator dots, plus buttons to
 * chat, add a friend, add a snap ID, block or report. initData takes the passed UserInfo, initView
 * binds it and wires the buttons, and initNetData refetches the user and rebuilds the gallery from
 * the fresh data. The snap, friend, chat and more buttons first check
 * AppConfig.UserConfig.canIntoHome and show a lock prompt when it is false. Video playback follows
 * the fragment's resume, pause and destroy, and the fragment listens on EventBus from onCreateView
 * until onDestroy.
 */
package com.cyvero.common.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.common.OnOsClickListener;
import com.cyvero.common.OnPublicClickListener;
import com.cyvero.common.R;
import com.cyvero.common.adapter.LineAdapter;
import com.cyvero.common.adapter.UserImgAdapter;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.bean.base.WebBaseModel;
import com.cyvero.common.bean.common.UserInfo;
import com.cyvero.common.bean.main.bean.VideoBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.databinding.LayoutUserInfoBinding;
import com.cyvero.common.dialog.VcNeedDiamondsTipsDialog;
import com.cyvero.common.dialog.VcNoticeDialog;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.ARouterConfig;
import com.cyvero.common.util.ActivityManager;
import com.cyvero.common.util.CPResourceUtil;
import com.cyvero.common.util.DpUtils;
import com.cyvero.common.util.JumpChatUtil;
import com.cyvero.common.util.MVUtils;
import com.cyvero.common.util.PermissionsUtil;
import com.cyvero.common.util.ShopUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoDialog extends BaseDialogFragment {
    /**
     * Starts as an empty UserInfo, is replaced in initData with the passed object, and is replaced
     * again by the network result in initNetData.
     */
    private UserInfo mUserInfo = new UserInfo();
    private LayoutUserInfoBinding binding;
    private UserImgAdapter mImgAdapter;
    /**
     * Gallery pages, rebuilt from scratch by each initViewPage call.
     */
    private ArrayList<VideoBean> urlList = new ArrayList<>();
    private LineAdapter mLineAdapter;
    private VcNeedDiamondsTipsDialog mVcNeedDiamondsTipsDialog;
    /**
     * Held only while the notice is showing, and reset to null on dismiss, so showVcNotice can
     * tell that a notice is already open.
     */
    private VcNoticeDialog mVcNoticeDialog;

    @Override
    protected void initView() {

        binding.setData(mUserInfo);
        // The label is the "from" string followed directly by what CPResourceUtil.getMipmapId
        // returns for the country code; initNetData later rewrites it with a space, a separator
        // and the age.
        binding.tvLocation.setText(getString(R.string.main_from) + CPResourceUtil.getMipmapId(mUserInfo.getCountryCode()));
        binding.ivClose.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View vs) {
                super.onClick(vs);
                dismiss();

            }
        });

        mUserInfo.isExistenceSnapId();

        binding.rlVideoCall.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View vs) {
                super.onClick(vs);
                // Asks for the recording permissions; a denial is handed to PermissionsUtil inside
                // getPermission.
                getPermission(new OnCallBack() {
                    @Override
                    public void onSuccess() {
                    }
                });

            }
        });

        binding.rlAddSnap.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View vs) {
                super.onClick(vs);
                if (!AppConfig.UserConfig.canIntoHome()) {
                    showLockView();
                    return;
                }
                // A user with no snap ID makes the tap do nothing.
                if (!mUserInfo.isExistenceSnapId()) return;
                super.onClick(vs);
                BaseActivity mBaseActivity = (BaseActivity) getActivity();
                ShopUtil.getInstance().addSnapChat(mBaseActivity, mUserInfo.getUserId(), ShopUtil.JumpStyle.UserInfoPage);
            }
        });

        binding.rlAddFriend.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View vs) {
                super.onClick(vs);
                if (!AppConfig.UserConfig.canIntoHome()) {
                    showLockView();
                    return;
                }
                // Tapping when already friends does nothing.
                if (mUserInfo.isFriend()) return;
                BaseActivity context = (BaseActivity) getActivity();
                ShopUtil.getInstance().addFriend(context, mUserInfo.getUserId(), ShopUtil.JumpStyle.UserInfoPage, new ShopUtil.addFriendResultCallBack() {
                    @Override
                    public void success() {
                        // The result can arrive after the activity has closed, so the views are
                        // only switched to the friend look while it is still alive.
                        if (context == null) return;
                        if (!context.isAlive()) return;
                        binding.rlAddFriend.setBackgroundResource(R.drawable.shape_bg_98989f_r18);
                        binding.ivFriend.setImageResource(R.mipmap.ic_friend_status_yes);
                    }

                    @Override
                    public void failed() {

                    }
                });

            }
        });

        binding.rlChat.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View vs) {
                super.onClick(vs);
                if (!AppConfig.UserConfig.canIntoHome()) {
                    showLockView();
                    return;
                }
                String name = ActivityManager.getInstance().currentActivity().getComponentName().getShortClassName();
                // When the top activity's class name contains ChatActivity, this dialog is
                // dismissed first, and the notice or chat jump below still runs.
                if (ActivityManager.getInstance().currentActivity().getComponentName().getShortClassName().contains("ChatActivity"))
                    dismiss();
                showVcNotice(mUserInfo.getUserId());

            }
        });

        binding.ivMore.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View vs) {
                super.onClick(vs);
                if (!AppConfig.UserConfig.canIntoHome()) {
                    showLockView();
                    return;
                }
                BaseActivity mActivity = (BaseActivity) getActivity();
                if(mActivity==null)return;
                // Choosing block in the user menu calls blockUser with the same activity; friend
                // status and nickname are passed for the menu to use.
                ShopUtil.getInstance().showUserControl(mUserInfo.getUserId(),mActivity, s -> blockUser(mActivity),mUserInfo.isFriend(),mUserInfo.getNickName());
            }
        });

        initRecyclerView();

        // On the user's own profile the more button is hidden but keeps its space (INVISIBLE) and
        // the llContent block is removed (GONE).
        if (mUserInfo.getUserId()!=null&&mUserInfo.getUserId().equals(AppData.getUserInfo().getUserId())) {
            binding.ivMore.setVisibility(View.INVISIBLE);
            binding.llContent.setVisibility(View.GONE);
        } else {
            binding.ivMore.setVisibility(View.VISIBLE);
            binding.llContent.setVisibility(View.VISIBLE);
        }
        // Must follow initRecyclerView, because initViewPage fills mLineAdapter.
        initViewPage();
    }

    /**
     * The first time (stored KeyVCNotice flag false) shows VcNoticeDialog, and confirming it jumps
     * to a chat with mUserInfo's user; once the flag is true, later calls jump straight to the
     * chat.
     */
    public void showVcNotice(String uid) {
        boolean showVcNotice = MVUtils.getBoolean(AppConfig.UserConfig.KeyVCNotice, false);
        if (!showVcNotice) {
            // A notice that is already open makes a second tap do nothing.
            if (mVcNoticeDialog != null) return;
            mVcNoticeDialog = new VcNoticeDialog();
            mVcNoticeDialog.show(getChildFragmentManager(), "VcNoticeDialog");
            // On dismiss the reference is cleared and the flag is saved, so the notice appears
            // only once.
            mVcNoticeDialog.setmOnDismissListener(() -> {
                mVcNoticeDialog = null;
                MVUtils.put(AppConfig.UserConfig.KeyVCNotice, true);
            });
            mVcNoticeDialog.setOnConfirmListener((b) -> {
                JumpChatUtil.getInstance((BaseActivity) getActivity()).jumpUser(mUserInfo.getUserId());
            });

        } else {
            JumpChatUtil.getInstance((BaseActivity) getActivity()).jumpUser(mUserInfo.getUserId());
        }


    }

    private void sendPhoneCall(String uid) {
    }

    /**
     * Uses the stored KeyVcNeedDiamonds flag the same way: when it is true sendPhoneCall runs at
     * once; otherwise VcNeedDiamondsTipsDialog is shown and sendPhoneCall runs on confirm.
     */
    private void showNotice(String uid) {
        boolean showVcNotice = MVUtils.getBoolean(AppConfig.UserConfig.KeyVcNeedDiamonds);
        if (showVcNotice) {
            sendPhoneCall(uid);
        } else {
            mVcNeedDiamondsTipsDialog = new VcNeedDiamondsTipsDialog();
            mVcNeedDiamondsTipsDialog.show(getChildFragmentManager(), "VcNeedDiamondsTipsDialog");
            mVcNeedDiamondsTipsDialog.setmOnDismissListener(() -> mVcNeedDiamondsTipsDialog = null);
            mVcNeedDiamondsTipsDialog.setOnConfirmListener((b) -> {
                sendPhoneCall(uid);
            });
        }
    }

    /**
     * Called only when the recording permissions are granted.
     */
    public interface OnCallBack {
        void onSuccess();
    }

    /**
     * A 10 ms timer emission triggers the request, and ensureEachCombined folds all recording
     * permissions into one Permission result that counts as granted only if every one of them is.
     * The result is handled on the main thread: granted calls onCallBack, and denied goes to
     * PermissionsUtil.delRecordNoPermissions.
     */
    public void getPermission(OnCallBack onCallBack) {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        Observable.timer(10, TimeUnit.MILLISECONDS)
                .compose(rxPermissions.ensureEachCombined(PermissionsUtil.getRecordPermissions()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        permission -> {
                            // Logs the combined permission name and whether it was granted.
                            Log.i("cxw", "权限名称:" + permission.name + ",申请结果:" + permission.granted);
                            if (permission.granted) {
                                if (onCallBack != null) onCallBack.onSuccess();
                            } else {
                                PermissionsUtil.delRecordNoPermissions((BaseActivity) getActivity(), permission);
                            }
                        });
    }

    /**
     * Opens the activity's action sheet with the given labels as buttons: the first opens
     * ReportActivity through ARouter with the user ID, the second blocks, the third deletes the
     * friend, and each hides the sheet first.
     */
    private void showMoreTool(String... name) {
        BaseActivity context = (BaseActivity) getActivity();
        context.showOsDialog(new OnOsClickListener() {
                                 @Override
                                 public void onCancel() {
                                     context.hideOsDialog();
                                 }

                                 @Override
                                 public void OnOne() {
                                     context.hideOsDialog();
                                     ARouter.getInstance().build("/main/oops/ReportActivity").withString(ARouterConfig.UserId, mUserInfo.getUserId()).navigation(getContext());
                                 }

                                 @Override
                                 public void OnTwo() {
                                     context.hideOsDialog();
                                     blockUser(context);
                                 }

                                 @Override
                                 public void OnThree() {
                                     context.hideOsDialog();
                                     delFriend(context);
                                 }
                             },
                dialogInterface -> {

                },
                name);

    }

    /**
     * Shows loading, then asks the server to delete the friend; on success it hides loading,
     * dismisses this dialog and posts Event_FriendNumChange. onFinished hides loading as well, and
     * both handlers do nothing once the activity is gone.
     */
    private void delFriend(BaseActivity context) {
        context.showLoading();
        WebService.getInstance().deleteFriend(mUserInfo.getUserId(), new WebService.CallBack() {
            @Override
            public void onSuccess(Object model, String msg, int code) {
                if (context == null) return;
                if (!context.isAlive()) return;
                context.hideLoading();
                dismiss();
                EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.Event_FriendNumChange));
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (context == null) return;
                if (!context.isAlive()) return;
                context.hideLoading();
            }

            @Override
            public void onFailed(WebBaseModel model) {
                super.onFailed(model);
            }
        });
    }

    /**
     * Optional; told true after a successful block.
     */
    private BlockStateListener blockStateListener;

    public interface BlockStateListener {
        void blockState(boolean isBlock);
    }

    public void setBlockStateListener(BlockStateListener blockStateListener) {
        this.blockStateListener = blockStateListener;
    }

    /**
     * Same loading pattern as delFriend: on success it posts Event_FriendNumChange and notifies
     * blockStateListener before dismissing.
     */
    public void blockUser(BaseActivity context) {
        context.showLoading();
        WebService.getInstance().blockFriend(mUserInfo.getUserId(), new WebService.CallBack() {
            @Override
            public void onSuccess(Object model, String msg, int code) {
                if (context == null) return;
                if (!context.isAlive()) return;
                context.hideLoading();
                EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.Event_FriendNumChange));
                if (blockStateListener != null) blockStateListener.blockState(true);
                dismiss();
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (context == null) return;
                if (!context.isAlive()) return;
                context.hideLoading();
            }
        });
    }

    private void initRecyclerView() {
        // A horizontal row of indicator dots that starts empty and is filled by initViewPage.
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.ryLine.setLayoutManager(linearLayoutManager);
        mLineAdapter = new LineAdapter(new ArrayList<>());
        binding.ryLine.setAdapter(mLineAdapter);
    }

    /**
     * Builds the pages together with a matching list of dot states. Example: certification video
     * "v.mp4" and album "a.jpg;b.jpg;x" give pages [video, portrait, a.jpg, b.jpg] and states
     * [true, false, false, false], so the first dot is selected. With no video the pages are
     * [portrait, a.jpg, b.jpg] and the states [true, false, false].
     */
    private void initViewPage() {
        if (mUserInfo == null) return;
        // Replaced rather than cleared, so a refetch does not append to the old pages.
        urlList = new ArrayList<>();
        ArrayList<Boolean> mBooleans = new ArrayList<>();
        addVideo();

        if (mUserInfo.getCertVideoUrl() != null && mUserInfo.getCertVideoUrl().length() > 1) {
            mBooleans.add(true);
        }

        VideoBean headImg = new VideoBean();
        headImg.setPortrait(mUserInfo.getPortrait());
        headImg.setVideo(false);
        headImg.setContent(mUserInfo.getProfile());
        urlList.add(headImg);
        if (mUserInfo.getCertVideoUrl() != null && mUserInfo.getCertVideoUrl().length() >= 1) {
            mBooleans.add(false);
        } else {
            mBooleans.add(true);
        }
        if (mUserInfo.getAlbum() != null) {
            String[] array = mUserInfo.getAlbum().split(";");
            // Only the first five album entries are examined, and entries shorter than 3
            // characters ("x" above) are skipped, so fewer than five may be added.
            for (int i = 0; i < 5; i++) {
                if (i < array.length) {
                    String vs = array[i];
                    if (vs != null && vs.length() >= 3) {
                        VideoBean mVideoBean = new VideoBean();
                        mVideoBean.setPortrait(vs);
                        mVideoBean.setVideo(false);
                        urlList.add(mVideoBean);
                        mBooleans.add(false);
                    }
                }
            }
        }

        mLineAdapter.setData(mBooleans);
        mLineAdapter.notifyDataSetChanged();
        // The dot row is shown only when there is more than one state.
        binding.ryLine.setVisibility(mBooleans.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        mImgAdapter = new UserImgAdapter(getContext(), urlList);
        binding.viewpage.setAdapter(mImgAdapter);
        // Keeps every page alive off-screen, so swiping never recreates a page.
        binding.viewpage.setOffscreenPageLimit(urlList.size());
        binding.viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears every state and then marks the selected one; for example, selecting page
                // 2 of four gives [false, false, true, false].
                if (position < mLineAdapter.getItemCount()) {
                    List<Boolean> isSelect = mLineAdapter.getIsSelect();
                    for (int i = 0; i < isSelect.size(); i++) {
                        isSelect.set(i, false);
                    }
                    isSelect.set(position, true);
                }
                // The video, when present, is always page 0, so it plays there and pauses on any
                // other page.
                if (position == 0) {
                    mImgAdapter.videoResume();
                } else {
                    mImgAdapter.videoPause();
                }

                mLineAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Appended before the portrait so the video becomes page 0; it is skipped when the URL is null
     * or empty.
     */
    private void addVideo() {
        if (mUserInfo.getCertVideoUrl() == null) return;
        if (mUserInfo.getCertVideoUrl().length() <= 0) return;
        VideoBean mVideoBean = new VideoBean();
        mVideoBean.setVideoUrl(mUserInfo.getCertVideoUrl());
        mVideoBean.setContent(mUserInfo.getProfile());
        mVideoBean.setVideoCoverUrl(mUserInfo.getCertVideoCoverUrl());
        mVideoBean.setVideo(true);
        urlList.add(mVideoBean);
    }

    private void showLockView() {
        BaseActivity context = (BaseActivity) getActivity();
        if (context == null) return;
        // Shows layout_need_auth 232 dp wide with -2 (the WRAP_CONTENT value) as height;
        // confirming closes the host activity as well as the prompt.
        context.showConfirmDialog(R.layout.layout_need_auth, DpUtils.Dp2Px(context, 232), -2, new OnPublicClickListener() {
            @Override
            public void onCancel() {
                context.hideConfirmDialog();
            }

            @Override
            public void onConfirm() {
                context.hideConfirmDialog();
                context.finish();
            }


        }, null);

    }

    @Override
    public void initNetData() {
        super.initNetData();

        // Refetches using the ID from initData; the result is dropped once the activity is gone,
        // and otherwise it replaces mUserInfo, rebinds the views and rebuilds the gallery.
        WebService.getInstance().getUserInfo(mUserInfo.getUserId(), new WebService.CallBack() {
            @Override
            public void onSuccess(Object model, String msg, int code) {
                if (getActivity() == null) return;
                if (getActivity().isDestroyed()) return;
                mUserInfo = (UserInfo) model;
                binding.setData(mUserInfo);
                binding.tvLocation.setText(getString(R.string.main_from) + " " + CPResourceUtil.getMipmapId(mUserInfo.getCountryCode()) + " ， " + mUserInfo.getAge());

                initViewPage();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 设置对话框布局文件
        EventBus.getDefault().register(this);
        // Registration here pairs with the unregister in onDestroy.
        binding = LayoutUserInfoBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }


    @Override
    protected void initData() {
        super.initData();
        // The passed data must be a UserInfo, or the cast throws ClassCastException.
        mUserInfo = (UserInfo) getDataOne();
    }

    @Override
    public void onStart() {
        // When the activity is gone, returns before super.onStart, so the window is left unsized.
        if (getActivity() == null) return;
        if (getActivity().isDestroyed()) return;
        try {
            super.onStart();
            // The window fills the width and sits at the bottom with a black background. Its
            // height is the screen height minus 70 dp: for example, 2400 px minus 210 px at
            // density 3 gives 2190 px. Any exception in this block is swallowed and the default
            // window attributes remain.
            WindowManager.LayoutParams layoutParams = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getAttributes();
            // 对话框宽度充满屏幕
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // 对话框高度为屏幕高度减去 70dp
            layoutParams.height = BaseApplication.heightPixels - DpUtils.Dp2Px(getContext(), 70);
            // 设置对话框显示在底部
            layoutParams.gravity = Gravity.BOTTOM;
            // 设置对话框动画效果
            layoutParams.windowAnimations = R.style.BottomPopupAnimation;
            Objects.requireNonNull(getDialog().getWindow()).getDecorView().setPadding(0, 0, 0, 0);
            Objects.requireNonNull(Objects.requireNonNull(getDialog().getWindow())).setAttributes(layoutParams);
            Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(requireActivity().getResources().getColor(R.color.black)));
        } catch (Exception ignored) {

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases the gallery's video player.
        if (mImgAdapter != null) mImgAdapter.videoRelease();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusBean event) {
        if (event == null) return;
        int state = event.getState();
        // Any event with state 114 closes the dialog; exceptions from dismiss are ignored.
        if (state == 114) {
            try {
                dismiss();
            } catch (Exception ignored) {
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Video playback follows the fragment's resume and pause.
        if (mImgAdapter != null) mImgAdapter.videoResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mImgAdapter != null) mImgAdapter.videoPause();
    }
}
