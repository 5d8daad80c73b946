/*
 * Hosts the three-page main screen (home, chat and settings fragments) in a ViewPager that two
 * selectors drive: a bottom bar whose click handlers call switchTabs, and a MagicIndicator
 * navigator bound to the same pager. Setup clears the stored registration video data, fetches the
 * user balance, and starts billing, payment data, the gift list and ads. The activity registers
 * with EventBus when its layout is built and unregisters in onDestroy. Incoming events refresh the
 * balance shown in the settings fragment, open a version update dialog or post a system
 * notification, and onResume and onPause broadcast start and pause events of their own.
 */
package com.cyvero.main.alone;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.bean.base.WebBaseModel;
import com.cyvero.common.bean.common.PushMsgBean;
import com.cyvero.common.bean.main.body.MoneyBagBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.dialog.VersionUpdateDialog;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.DpUtils;
import com.cyvero.common.util.GiftDownLoadManage;
import com.cyvero.common.util.GoogleAdsUtil;
import com.cyvero.common.util.GooglePayUtil;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.common.util.KLog;
import com.cyvero.common.util.NotificationUtils;
import com.cyvero.common.util.ThreadUtil;
import com.cyvero.common.util.ToastUtil;
import com.cyvero.main.R;
import com.cyvero.main.adapter.HomeViewPagerAdapter;
import com.cyvero.main.databinding.ActivityHomeBinding;
import com.cyvero.main.views.fragment.ChatFragment;
import com.cyvero.main.views.fragment.HomeFragment;
import com.cyvero.main.views.fragment.SettingFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path without a
 * compile-time reference to the class.
 */
@Route(path = "/main/oops/HomeActivity")
public class HomeActivity extends BaseActivity {

    ActivityHomeBinding binding;
    /**
     * Icons indexed by tab position (0 video, 1 message, 2 personal). This array and mChooseImage
     * must keep the same order and length as mIvTab, mTab and strings, or the index lookups below
     * throw.
     */
    private final int[] mNoChooseImage = {R.mipmap.ic_home_video_unselect, R.mipmap.ic_home_msg_unselect, R.mipmap.ic_home_person_unselect};
    private final int[] mChooseImage = {R.mipmap.ic_home_video_select, R.mipmap.ic_home_msg_select, R.mipmap.ic_home_person_select};

    /**
     * Pages in pager order, filled in init and handed to HomeViewPagerAdapter. Its order decides
     * which fragment each tab index shows.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();  //fragment集合
    /**
     * The fragments are created eagerly so the activity can call updateBalance and checkNum on
     * them directly, without looking them up in the fragment manager.
     */
    private SettingFragment mPersonFragment = new SettingFragment();
    private HomeFragment mHomeFragment = new HomeFragment();
    private ChatFragment mChatFragment = new ChatFragment();
    /**
     * These constants must match the fragment order in init: home at 0, chat at 1, settings at 2.
     */
    private final int tabPerson = 2;
    private final int tabVideo = 0;
    private final int tabMsg = 1;
    private ImageView[] mIvTab;
    private LinearLayout[] mTab;
    private int mCurrentPosition;
    /**
     * Only the size of this list matters to the navigator count. The three empty titles give one
     * title view per page with blank text.
     */
    private List<String> strings = new ArrayList<>();
    /***
     * 更新dialog
     */
    private VersionUpdateDialog mVersionUpdateDialog;

    @Override
    protected void initView() {
        // Clears any registration video path and content left in AppData, so later screens don't
        // pick up stale values.
        AppData.setRegVideoPath(null);
        AppData.setRegVideoContent(null);
        // initTab must run before switchTabs, because switchTabs reads the mIvTab and mTab arrays
        // that initTab fills.
        initTab();
        switchTabs(0);
        initUser();
        GooglePayUtil.getInstance().initBillingClient();
        AppData.initPayDataList();
        GiftDownLoadManage.INSTANCE.initList();
        GoogleAdsUtil.getInstance(context).initMyADLoader();

        // The Google id lookup is handed to ThreadUtil.runInThread instead of running on the
        // thread that calls initView.
        ThreadUtil.runInThread(new Runnable() {
            @Override
            public void run() {
                GoogleAdsUtil.getInstance(context).getGoogleId(context);
            }
        });
    }

    private void initUser() {
        // Fetches the balance asynchronously. On success it stores the value in AppData and then
        // pushes it to the settings fragment.
        WebService.getInstance().getBalance(new WebService.CallBack() {
            @Override
            public void onSuccess(Object object, String type, int what) {
                MoneyBagBean bean = (MoneyBagBean) object;
                AppData.setUserBalance(bean.getBalance());
                updateBalance();
            }

            @Override
            public void onFailed(WebBaseModel webBaseModel) {
                // A failure falls back to the default callback handling, and the stored balance
                // stays as it was.
                super.onFailed(webBaseModel);
            }
        });
    }

    public void updateBalance() {
        // Runs on the UI thread because it is called from the network callback as well as from the
        // main-thread event handler.
        context.runOnUiThread(() -> {
            if(mPersonFragment != null){
                mPersonFragment.updateBalance(String.valueOf(AppData.getUserBalance()));
            }
        });
    }

    private void initTab() {
        // Three empty titles, one per page, so getCount returns 3 to match the image arrays.
        strings.add("");
        strings.add("");
        strings.add("");
        //初始化导航图片
        mIvTab = new ImageView[]{
                binding.bottomBar.ivVideo,
                binding.bottomBar.ivMsg,
                binding.bottomBar.ivPersonal
        };

        //初始化导航背景
        mTab = new LinearLayout[]{
                binding.bottomBar.llVideo,
                binding.bottomBar.llMsg,
                binding.bottomBar.llPersonal
        };

        // Depends on binding being set by layoutView and on mFragmentList already holding the
        // fragments added in init. With an empty list the adapter has no pages and the offscreen
        // limit is 0.
        HomeViewPagerAdapter mPagerAdapter = new HomeViewPagerAdapter(getSupportFragmentManager(), mFragmentList);
        binding.scrollHome.setScroll(false);
        // The offscreen limit equals the page count, so once created, all three fragments stay
        // attached while the user switches tabs.
        binding.scrollHome.setOffscreenPageLimit(mFragmentList.size());
        binding.scrollHome.setAdapter(mPagerAdapter);
        binding.scrollHome.setCurrentItem(0);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return strings == null ? 0 : strings.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                @SuppressLint("InflateParams") View customLayout = LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, null);
                final ImageView titleImg = customLayout.findViewById(R.id.title_img);
                final TextView titleText = customLayout.findViewById(R.id.title_text);
                // Each title starts with its unselected icon. The listener below swaps icon and
                // text colour when the pager reports a selection change.
                titleImg.setImageResource(mNoChooseImage[index]);
                titleText.setText(strings.get(index));
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(Color.WHITE);
                        titleImg.setImageResource(mChooseImage[index]);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(Color.LTGRAY);
                        titleImg.setImageResource(mNoChooseImage[index]);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // Clicking a title only moves the pager. ViewPagerHelper then reports the new page
                // back, which fires onSelected and onDeselected.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.scrollHome.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY uses the fixed 75dp width. With a height of 48dp and a radius of
                // 24dp (half the height), the white indicator is a fully rounded pill behind the
                // selected title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);

                indicator.setLineHeight(DpUtils.Dp2Px(context,48));
                indicator.setLineWidth(DpUtils.Dp2Px(context,75));
                indicator.setRoundRadius(DpUtils.Dp2Px(context,24));
                indicator.setColors(Color.parseColor("#FFFFFF"));
                return indicator;
            }
        });
        binding.tabLayout.setNavigator(commonNavigator);
        // Links the navigator to the pager, so swipes or setCurrentItem calls also update the
        // navigator selection.
        ViewPagerHelper.bind(binding.tabLayout, binding.scrollHome);
    }

    private void switchTabs(int type) {
        // For example, switchTabs(1) gives the message icon its selected image and the white
        // rounded background, clears the background and selected state of tabs 0 and 2, and then
        // shows page 1.
        for (int i = 0; i < mIvTab.length; i++) {
            if (type == i) {
                mIvTab[i].setSelected(true);
                mIvTab[i].setImageResource(mChooseImage[i]);
                mTab[i].setBackgroundResource(R.drawable.shape_btn_white_r24);
            } else {
                mIvTab[i].setImageResource(mNoChooseImage[i]);
                mIvTab[i].setSelected(false);
                mTab[i].setBackground(null);
            }
        }
        this.mCurrentPosition = type;
        KLog.e(TAG, "switchTabs" + type);
        // false jumps straight to the page without a smooth scroll animation.
        binding.scrollHome.setCurrentItem(type, false);
    }

    @Override
    protected View layoutView() {
        // Registers with EventBus while the view is inflated, paired with the unregister in
        // onDestroy. Posted events can therefore reach this activity before initView has run.
        EventBus.getDefault().register(this);
        binding = ActivityHomeBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        /** 申请权限**/
        askNotificationPermission();


        binding.bottomBar.llPersonal.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                switchTabs(tabPerson);
            }
        });

        binding.bottomBar.llVideo.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                switchTabs(tabVideo);
                // Only the video tab calls back into its fragment on selection. Re-tapping it
                // calls checkNum again.
                if(mHomeFragment != null){
                    mHomeFragment.checkNum();
                }
            }
        });
        binding.bottomBar.llMsg.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                switchTabs(tabMsg);
            }
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // This order fixes the page indices: home 0, chat 1, settings 2.
        mFragmentList.add(mHomeFragment);
        mFragmentList.add(mChatFragment);
        mFragmentList.add(mPersonFragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusBean eventBusBean) {
        // ThreadMode.MAIN delivers on the main thread, so the UI calls below need no thread
        // switch.
        if (eventBusBean == null) {
            return;
        }
        switch (eventBusBean.getState()) {
            case AppConfig.EventState.Event_Money_Change:
                //更新用户信息
                updateBalance();
                break;
            // The two numeric states differ only in the isMandatory flag passed to the update
            // dialog.
            case 60010:
                //有新版本
                updateVersion(true);
                break;
            case 60011:
                //有新版本
                updateVersion(false);
                break;
            case AppConfig.EventState.SUB_CHANGE:
                ToastUtil.showTestToast(context,"订阅到达");
                break;
            case AppConfig.EventState.MSG_POST_NTF:
                // Parses the JSON payload into a PushMsgBean. If the result is null, no
                // notification is posted.
                PushMsgBean pushMsgBean = GsonUtil.GsonToBean(eventBusBean.getMsg(), PushMsgBean.class);
                if (pushMsgBean != null) {
                    NotificationUtils.postNotification(context, 0, 100, pushMsgBean.getTitle(), pushMsgBean.getContent(), pushMsgBean.getHead(), pushMsgBean.getAction());
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells subscribers the home video may start whenever this screen comes to the foreground.
        // onPause sends the matching pause event.
        EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.HOME_VIDEO_START));
    }

    /*******
     * 更新版本的dialog
     */
    private void updateVersion(boolean isMandatory) {
        // Only one update dialog at a time. While one is showing, later update events are ignored,
        // including ones with a different mandatory flag.
        if (mVersionUpdateDialog != null) {
            return;
        }
        mVersionUpdateDialog = new VersionUpdateDialog(isMandatory);
        mVersionUpdateDialog.show(getSupportFragmentManager(), "VersionUpdateDialog");
        mVersionUpdateDialog.setOnVersionUpdateDismissListener(new VersionUpdateDialog.OnVersionUpdateDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the field on dismiss lets a later update event show the dialog again.
                mVersionUpdateDialog = null;
            }
        });
    }

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the activity reaches the started state.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                // TODO: Inform user that the app will not show notifications when denied.
            });

    private void askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The check runs only on Android 13 and later, where POST_NOTIFICATIONS is a runtime
            // permission. If the permission is not granted, both branches launch the same request.
            if (ContextCompat.checkSelfPermission(BaseApplication.getContext(), Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED) {
                // Already granted, nothing to ask.
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // TODO: display an educational UI explaining to the user the features that will be enabled
                //       by them granting the POST_NOTIFICATION permission. This UI should provide the user
                //       "OK" and "No thanks" buttons. If the user selects "OK," directly request the permission.
                //       If the user selects "No thanks," allow the user to continue without notifications.
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);

            } else {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    public class WeakReferenceHandler extends Handler {

        /**
         * Holds the context weakly, so queued messages don't keep it alive after the activity is
         * gone.
         */
        WeakReference<Context> softReference;

        public WeakReferenceHandler(Context context) {
            softReference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Context context = softReference.get();
            // If the context has already been collected, the message is dropped.
            if (context == null) {
                return;
            }
            switch (msg.what) {

            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sent after super.onPause, so subscribers pause the home video whenever this screen
        // leaves the foreground.
        EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.HOME_VIDEO_PAUSE));

    }

}
