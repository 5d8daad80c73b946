/*
 * Shows the user's profile header, diamond balance and a settings list, and animates the header as
 * the outer scroll view moves. initUserData fills the name and portrait from AppData when the view
 * is set up and on every resume. initNetData only refreshes AppData from WebService and does not
 * touch the views. initEvent records the laid-out positions of the header, name and list in posted
 * runnables. The scroll listener then moves each view between those positions and fixed dp
 * targets, using a factor that falls from 1 to 0 over the first 240dp of scroll. List rows are
 * routed by their displayed name in clickData.
 */
package com.cyvero.main.views.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Priority;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.base.BaseFragment;
import com.cyvero.common.bean.common.MineUserInfo;
import com.cyvero.common.bean.main.bean.SettingListBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.dialog.UserIDDialog;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.ARouterConfig;
import com.cyvero.common.util.DpUtils;
import com.cyvero.common.util.KLog;
import com.cyvero.common.view.ScrollLayoutManager;
import com.cyvero.main.R;
import com.cyvero.main.adapter.SettingAdapter;
import com.cyvero.main.databinding.FragmentSettingBinding;

import java.util.Objects;

public class SettingFragment extends BaseFragment {


    private MineUserInfo mUserInfo = new MineUserInfo();

    FragmentSettingBinding binding;

    private UserIDDialog userIDDialog;
    private SettingAdapter adapter;
    private ScrollLayoutManager scrollLayoutManager;
    private boolean isTop;
    /**
     * mHeadWidth holds the laid-out X of rlHead, not a width, and mRySettingHeight holds the
     * laid-out Y of rySetting. Both are filled by the posted runnables in initEvent and stay 0
     * until those runnables run.
     */
    int mHeadWidth, mRySettingHeight;
    /**
     * mHeadHeight is rlHead's laid-out Y minus 30dp, and mTextWidth is tvUserName's laid-out X
     * minus 113dp. These offsets let the scroll listener land on the original positions when alpha
     * is 1 and on the fixed 30dp and 113dp targets when alpha is 0.
     */
    int mHeadStartX, mHeadHeight, mTextWidth;
    public SettingFragment() {
        // Required empty public constructor
    }


    @Override
    protected View layoutView() {
        // The binding is created here, and every other method in this class reads it, so each of
        // them relies on this having run first.
        binding = FragmentSettingBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        super.initData();
        mUserInfo = AppData.getUserInfo();
    }

    @Override
    public void initNetData() {
        super.initNetData();
        // On success the response is cast to MineUserInfo and stored twice in AppData. The views
        // are not updated here; they pick up the new data the next time initUserData runs, for
        // example on resume.
        WebService.getInstance().getUserInfoByMe(new WebService.CallBack() {
            @Override
            public void onSuccess(Object object, String message, int code) {
                MineUserInfo mineUserInfo = (MineUserInfo) object;
                AppData.setUserInfo(mineUserInfo);
                AppData.setMineUserInfo(mineUserInfo);
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        binding.ivUserImg.setCardCornerRadius(19);
        binding.llDiamond.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                ARouter.getInstance().build("/main/oops/PayActivity").navigation(getContext());
            }
        });
        binding.llDiamondClick.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                ARouter.getInstance().build("/main/oops/PayActivity").navigation(getContext());
            }
        });
        // getX and getY return 0 before layout, so these reads are posted to run after the views
        // have been measured and placed.
        binding.rlHead.post(new Runnable() {
            @Override
            public void run() {
                mHeadWidth = (int) binding.rlHead.getX();
                mHeadHeight = (int) binding.rlHead.getY() - DpUtils.Dp2Px(BaseApplication.getContext(), 30);
            }
        });
        binding.tvUserName.post(new Runnable() {
            @Override
            public void run() {
                mTextWidth = (int) binding.tvUserName.getX() - DpUtils.Dp2Px(BaseApplication.getContext(), 113);
            }
        });
        binding.rySetting.post(new Runnable() {
            @Override
            public void run() {
                mRySettingHeight = (int) binding.rySetting.getY();
            }
        });
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                KLog.d("TAG", "scrollX"+scrollX+"\n" +
                        "scrollY"+scrollY+"\n" +
                        "oldScrollX"+oldScrollX+"\n" +
                        "oldScrollY"+oldScrollY);
                // 240dp is the scroll distance at which the header is fully collapsed. From that
                // point centerBar follows scrollY, so it stays pinned at the top of the viewport,
                // and the list is held at 240dp.
                if (scrollY >= DpUtils.Dp2Px(BaseApplication.getContext(), 240)) {
                    binding.centerBar.setY(scrollY);
                    binding.rySetting.setY(DpUtils.Dp2Px(BaseApplication.getContext(), 240));
                }
                // The factor falls linearly from 1 at scrollY 0 to 0 at 240dp and is clamped so it
                // never goes below 0. For example, 120dp of scroll gives alpha 0.5.
                float alpha = 1 - ((float) scrollY / DpUtils.Dp2Px(BaseApplication.getContext(), 240));
                if (alpha <= 0f) {
                    alpha = 0;
                }
                binding.llDiamond.setAlpha(alpha);
                // The clickable diamond area is shown only while alpha is above 0.7, that is, in
                // the first 30 percent of the collapse distance (72dp of scroll).
                binding.llDiamondClick.setVisibility(alpha>0.7?View.VISIBLE:View.INVISIBLE);
                binding.ivHeadTag.setAlpha(alpha);
                KLog.d("TAG", "alpha"+alpha);
                binding.rlHead.setX(mHeadWidth*alpha);
                // When alpha is 1 this gives 30dp plus (originalY minus 30dp), which is the
                // laid-out Y. When alpha is 0 it gives 30dp, and X likewise goes from the laid-out
                // X down to 0.
                binding.rlHead.setY(DpUtils.Dp2Px(BaseApplication.getContext(), 30) + mHeadHeight*alpha);
                // The head shrinks from full size to 53 percent; at alpha 0.5 the scale is 0.53
                // plus 0.235, which is 0.765.
                float scale = (float) (0.53 + (alpha*0.47));
                binding.rlHead.setScaleX(scale);
                binding.rlHead.setScaleY(scale);
                binding.rlHeadBg.setX(mHeadWidth*alpha);
                binding.rlHeadBg.setY(DpUtils.Dp2Px(BaseApplication.getContext(), 30) + mHeadHeight*alpha);
                binding.rlHeadBg.setScaleX(scale);
                binding.rlHeadBg.setScaleY(scale);
                // These are absolute positions: the name moves from 60dp (alpha 1) to 72dp (alpha
                // 0) in Y, and from its laid-out X to 113dp in X.
                binding.tvUserName.setY(DpUtils.Dp2Px(BaseApplication.getContext(), 72) - (DpUtils.Dp2Px(BaseApplication.getContext(), 12)*alpha));
                binding.tvUserName.setX(DpUtils.Dp2Px(BaseApplication.getContext(), 113) + mTextWidth*alpha);
                // Padding shrinks from 11dp to 1dp; at alpha 0.5 it is the pixel value of 1dp plus
                // 5dp. The avatar corner goes from 19 to 16, and both background cards go from
                // 30dp to 16dp.
                int padding = (int) (DpUtils.Dp2Px(BaseApplication.getContext(), 1) + (DpUtils.Dp2Px(BaseApplication.getContext(), 10)*alpha));
                binding.rlHead.setPadding(padding, padding, padding, padding);
                binding.ivUserImg.setCardCornerRadius(16+(3*alpha));
                float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        16+(14*alpha), BaseApplication.getContext().getResources().getDisplayMetrics());
                binding.cardViewBgIn.setRadius(radius);
                binding.cardViewBgOut.setRadius(radius);
                // An alpha at or below 0.01 counts as the top state. Otherwise centerBar and the
                // list are put back at the Y recorded after layout, which undoes the pinning from
                // the 240dp branch when the user scrolls back.
                if (alpha <= 0.01) {
                    isTop = true;
                } else {
                    isTop  = false;
                    binding.centerBar.setY(mRySettingHeight);
                    binding.rySetting.setY(mRySettingHeight);
                }
            }
        });
    }

    @Override
    protected void initView() {
        initUserData();
        initList();
        updateBalance(String.valueOf(AppData.getUserBalance()));

        getBaseActivity().addBottomMask(getBaseActivity(), binding.getRoot());
    }

    @Override
    public void onResume() {
        // Runs before super.onResume so the header shows whatever AppData holds on each return,
        // including data stored by the initNetData callback.
        initUserData();
        super.onResume();
    }

    private void initUserData() {
        // 用户信息
        binding.ivUserImg.loadHead(AppData.getUserInfo().getPortrait(), Priority.HIGH);
        // A null nickname is shown as empty text.
        binding.tvUserName.setText((AppData.getUserInfo().getNickName()!=null)?AppData.getUserInfo().getNickName():"");
        KLog.d(TAG, "Portrait" + AppData.getUserInfo().getPortrait());
    }

    private void initList() {
        scrollLayoutManager = new ScrollLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // Nested scrolling is turned off on both the list and the outer scroll view so that the
        // list scrolls as part of the scroll view and the header animation stays driven by
        // scrollView alone.
        scrollLayoutManager.setCanVerticalScroll(false);
        binding.rySetting.setLayoutManager(scrollLayoutManager);
        adapter = new SettingAdapter(getContext());
        binding.rySetting.setNestedScrollingEnabled(false);
        binding.scrollView.setNestedScrollingEnabled(false);
        binding.rySetting.setAdapter(adapter);
        SettingListBean UserID = new SettingListBean();
        UserID.setImg(R.mipmap.ic_setting_id);
        UserID.setName(getString(R.string.setting_id));

        SettingListBean EditInfo = new SettingListBean();
        EditInfo.setImg(R.mipmap.ic_home_edit);
        EditInfo.setName(getString(R.string.title_edit_info));

        SettingListBean Verification = new SettingListBean();
        Verification.setImg(R.mipmap.ic_person_auth);
        Verification.setName(getString(R.string.verification));

        SettingListBean FeedBack = new SettingListBean();
        FeedBack.setImg(R.mipmap.ic_setting_feedback);
        FeedBack.setName(getString(R.string.setting_feedback));

        SettingListBean PayRecord = new SettingListBean();
        PayRecord.setImg(R.mipmap.ic_pay_list);
        PayRecord.setName(getString(R.string.pay_record));

        SettingListBean BlackList = new SettingListBean();
        BlackList.setImg(R.mipmap.ic_setting_black);
        BlackList.setName(getString(R.string.title_block_list));

        SettingListBean ConfigLink = new SettingListBean();
        ConfigLink.setImg(R.mipmap.ic_setting_config);
        ConfigLink.setName(getString(R.string.setting));

        adapter.getItems().add(UserID);
        adapter.getItems().add(EditInfo);
        // The verification row is added only for users with AUTH_SUCCESS. This gives 7 rows
        // instead of 6 and shifts the later positions by one.
        if (AppData.getUserInfo().getAuthentication() == AppConfig.UserConfig.AUTH_SUCCESS) {
            adapter.getItems().add(Verification);
        }
        adapter.getItems().add(FeedBack);
        adapter.getItems().add(PayRecord);
        adapter.getItems().add(BlackList);
        adapter.getItems().add(ConfigLink);
        // Clicks are dispatched by row name rather than position, so the conditional verification
        // row does not break routing.
        adapter.setOnItemClickListener((view, position1) -> {
            String name = adapter.getItems().get(position1).getName();
            clickData(name);
        });
    }

    private void clickData(String name) {
        // Each name is compared with the same localized string resource used to build the row. A
        // name that matches none of them does nothing.
        if (Objects.equals(name, getString(R.string.setting_id))) {
            ARouter.getInstance().build("/main/oops/UserIDActivity").navigation(getContext());
        } else if (Objects.equals(name, getString(R.string.title_edit_info))) {
            ARouter.getInstance().build("/main/oops/EditInfoActivity").navigation(getActivity());
        } else if (Objects.equals(name, getString(R.string.verification))) {
            ARouter.getInstance().build("/login/oops/ProfileVideoActivity").navigation(getContext());
        } else if (Objects.equals(name, getString(R.string.setting_feedback))) {
            ARouter.getInstance().build("/main/oops/FeedbackActivity").navigation(getContext());
        } else if (Objects.equals(name, getString(R.string.pay_record))) {
            ARouter.getInstance().build("/main/oops/OderActivity").navigation(getContext());
        } else if (Objects.equals(name, getString(R.string.title_block_list))) {
            ARouter.getInstance().build("/main/oops/BlockListActivity").navigation(getContext());
        } else if (Objects.equals(name, getString(R.string.setting))) {
            ARouter.getInstance().build("/main/oops/SettingActivity").navigation(getContext());
        } else if (Objects.equals(name, getString(R.string.setting_service))) {
            ARouter.getInstance().build("/main/oops/WebViewActivity").withString(ARouterConfig.WebPath,"http://portal.example/#terms").navigation(getContext());
        } else if (Objects.equals(name, getString(R.string.setting_policy))) {
            ARouter.getInstance().build("/main/oops/WebViewActivity").withString(ARouterConfig.WebPath,"http://portal.example/#privacy-policy").navigation(getContext());
        }
    }

    public void updateBalance(String balance) {
        // A null balance leaves the current text unchanged. Any exception thrown while setting the
        // text is caught and ignored.
        if (balance == null) {
            return;
        }
        try {
            if (binding.tvDiamond != null) {
                binding.tvDiamond.setText(balance);
            }
        } catch (Exception e) {

        }
    }
}
