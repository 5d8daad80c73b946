/*
 * Records a short video from the camera preview, with a swipeable filter list. The camera view is
 * built only after the record permissions are granted, and the gesture listener is then attached
 * to a record button. Starting a recording creates a new MediaObject with an mp4 path named after
 * the current time and hands that path to the camera. A handler then pushes the recorded duration
 * into the button's progress every 50 ms until recordedOver is set. Stopping waits 250 ms after
 * the camera stops, then finishes the media object and, if the clip is long enough, opens the
 * video display route with the file path.
 */
package com.cyvero.main.views.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.bean.main.bean.PostListBean;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.util.ARouterConfig;
import com.cyvero.common.util.FileUtils;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.common.util.KLog;
import com.cyvero.common.util.PermissionsUtil;
import com.cyvero.common.util.ToastUtil;
import com.cyvero.common.view.ZoomOutPageTransformer;
import com.cyvero.common.view.record.NormalRecordedButton;
import com.cyvero.common.view.record.beans.MediaObject;
import com.cyvero.common.view.record.other.MagicFilterType;
import com.cyvero.common.view.record.ui.CameraView;
import com.cyvero.common.view.record.ui.SlideGpuFilterGroup;
import com.cyvero.main.R;
import com.cyvero.main.adapter.FilterAdapter;
import com.cyvero.main.databinding.ActivityRecordBinding;
import com.cyvero.main.views.fragment.RecordNoticeFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Registered under a route path so other screens can open it through ARouter. It also acts as the
 * camera view's touch listener for tap-to-focus.
 */
@Route(path = "/main/oops/RecordActivity")
public class RecordActivity extends BaseActivity implements View.OnTouchListener, SlideGpuFilterGroup.OnFilterChangeListener {

    /**
     * 录制最长时间
     */
    private final static int VIDEO_MAX_TIME = 8000;

    /**
     * 录制最短时间
     */
    private final static int VIDEO_MINI_TIME = 8000;

    /**
     * Inflated in layoutView, and every view of this screen is reached through it.
     */
    private ActivityRecordBinding binding;

    /**
     * 录制控件
     */
    private CameraView recordCamera;

    private RecordNoticeFragment recordNoticeFragment;

    /**
     * 视频对象
     */
    private MediaObject mMediaObject;

    /**
     * 用于记录当前的录制状态（录制/停止）
     */
    private boolean isRecording = false;
    /**
     * 摄像头权限是否通过
     */
    private boolean isPermissionPass = false;

    /**
     * The button that currently holds the gesture listener and receives progress updates.
     * recordedButton replaces it with either the layout's record button or the button the filter
     * adapter returns for the selected page.
     */
    private NormalRecordedButton localRecordedButton;

    /**
     * 是否录制结束
     */
    private boolean recordedOver;


    private OnCallBack onCallBack;

    private FilterAdapter filterAdapter;

    /**
     * Checked by the gesture listener: a long press starts a recording, and leaving the button
     * stops it, only while this is true.
     */
    private boolean isFinishRecord;

    /**
     * Created in init and shared by the start paths and the handler itself, which reposts to it to
     * keep the progress polling going.
     */
    ProgressHandler myHandler;

    @Override
    protected View layoutView() {
        binding = ActivityRecordBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // A MediaObject is only created when none exists, so a later initView does not replace one
        // already in use.
        if (mMediaObject == null) {
            // 初始化音频视频
            mMediaObject = new MediaObject();
        }
        initFilter();
    }

    /**
     * Each entry becomes one page, and the page index is passed unchanged to changeFilter, so the
     * order of the list is the filter order.
     */
    private void initFilter() {
        List<String> urls = new ArrayList<>();
        urls.add("filter/brannan_process.png");
        urls.add("https://tenfei04.cfp.cn/creative/vcg/800/new/VCG41N970090320.jpg");
        urls.add("https://tenfei02.cfp.cn/creative/vcg/800/version23/VCG41615107150.jpg");
        urls.add("https://tenfei03.cfp.cn/creative/vcg/800/new/VCG41N697946430.jpg");
        urls.add("https://tenfei04.cfp.cn/creative/vcg/800/new/VCG41N970090320.jpg");
        urls.add("https://tenfei02.cfp.cn/creative/vcg/800/version23/VCG41615107150.jpg");
        urls.add("https://tenfei03.cfp.cn/creative/vcg/800/new/VCG41N697946430.jpg");
        urls.add("https://tenfei04.cfp.cn/creative/vcg/800/new/VCG41N970090320.jpg");
        urls.add("https://tenfei02.cfp.cn/creative/vcg/800/version23/VCG41615107150.jpg");
        filterAdapter = new FilterAdapter(context, urls);
        binding.viewpagerFilter.setAdapter(filterAdapter);
        // The offscreen limit equals the list size (nine), so no filter page is destroyed while
        // the user swipes across the pager.
        binding.viewpagerFilter.setOffscreenPageLimit(urls.size());
        binding.viewpagerFilter.setPageTransformer(true, new ZoomOutPageTransformer());
        binding.viewpagerFilter.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                KLog.d(TAG, "position" + position);
                // When the adapter has a record button for this page, the gesture listener and the
                // recording limits move onto that button.
                if (filterAdapter.getPosRecord(position) != null) {
                    recordedButton(filterAdapter.getPosRecord(position));
                }
                // Before permission is granted recordCamera has not been created, so the filter
                // change is skipped.
                if (!isPermissionPass){ return;}
                recordCamera.changeFilter(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * After a 10 ms timer, requests every record permission and emits one combined Permission
     * result on the main thread. The callback runs only when all of them are granted; a denial is
     * passed to PermissionsUtil.delRecordNoPermissions instead.
     */
    private void getPermission(OnCallBack onCallBack) {
        RxPermissions rxPermissions = new RxPermissions(this);
        Observable.timer(10, TimeUnit.MILLISECONDS)
                .compose(rxPermissions.ensureEachCombined(PermissionsUtil.getRecordPermissions()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(permission -> {//通过一个Permission对象结合Observable流来获取请求结果
                            Log.i("RecordPerm", "权限名称:" + permission.name + ",申请结果:" + permission.granted);
                            if (permission.granted) {
                                if (onCallBack != null) {
                                    onCallBack.onSuccess();
                                }
                            } else {
                                PermissionsUtil.delRecordNoPermissions(context, permission);
                            }
                        }
                );
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // isPermissionPass is set before initCamera, so the filter, touch and stop paths only act
        // once a camera view exists.
        getPermission(new OnCallBack() {
            @Override
            public void onSuccess() {
                isPermissionPass = true;
                initCamera();
            }
        });
        myHandler = new ProgressHandler(context);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Each call builds a new CameraView. Clearing the frame first keeps a repeated call from
     * stacking two previews.
     */
    private void initCamera() {
        recordCamera = new CameraView(context);
        binding.flCamera.removeAllViews();
        binding.flCamera.addView(recordCamera);
        recordCamera.setOnTouchListener(this);
        recordedButton(binding.recordBtn);
    }


    @Override
    protected void onDestroy() {
        // Setting recordedOver stops the progress polling. Stopping with enough set to true takes
        // the same finishing path as a full-length recording, before the camera is released.
        if (recordCamera != null) {
            recordedOver = true;
            onStopRecording(true);
            recordCamera.stopRecord();
            recordCamera.onDestroy();
            recordCamera = null;
        }

        // Detaching the listener from the button stops further gesture callbacks from reaching
        // this activity after it is destroyed.
        if (localRecordedButton != null) {
            localRecordedButton.closeButton();
            localRecordedButton.setOnGestureListener(null);
            onGestureListener = null;
            localRecordedButton = null;
        }
        super.onDestroy();
    }


    /**
     * A null button is ignored. Both limits are set from the constants, which are each 8000 ms.
     */
    private void recordedButton(NormalRecordedButton normalRecordedButton) {
        if (normalRecordedButton == null) {
            return;
        }
        localRecordedButton = normalRecordedButton;
        // 设置录制按钮的最小及最大录制时间
        localRecordedButton.setMax(VIDEO_MAX_TIME);
        localRecordedButton.setMini(VIDEO_MINI_TIME);
        // 设置录制按钮的手势监听
        localRecordedButton.setOnGestureListener(onGestureListener);
    }


    /**
     * Nothing happens until a recording has built a media part. The file path is wrapped in a
     * PostListBean marked local and auth, serialized with Gson under ARouterConfig.PostData, and
     * passed to the display route.
     */
    private void finishRecord() {
        if (mMediaObject == null) {
            return;
        }
        if (mMediaObject.mMediaPart == null) {
            return;
        }
        // The flag is true only while the navigation call runs and is cleared right after it.
        isFinishRecord = true;
        PostListBean postListBean = new PostListBean();
        postListBean.setLocal(true);
        postListBean.setAuth(true);
        postListBean.setVideoUrl(mMediaObject.mMediaPart.getMediaPath());
        ARouter.getInstance().build("/main/oops/showVideoActivity")
                .withString(ARouterConfig.PostData, GsonUtil.GsonString(postListBean))
                .navigation(context);
        isFinishRecord = false;
        // Showing the go button again lets the user start another recording.
        binding.ivGo.setVisibility(View.VISIBLE);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        binding.ivClose.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                finish();
            }
        });
        binding.ivGo.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The context must still exist and be alive before a new permission request and
                // recording are started.
                if (context == null) {
                    return;
                }
                if (!context.isAlive()) {
                    return;
                }
                getPermission(new OnCallBack() {
                    @Override
                    public void onSuccess() {
                        // Recording starts 100 ms after the grant, and polling starts 50 ms after
                        // that. The tip and the go button are then hidden so the button cannot
                        // start a second recording.
                        binding.ivGo.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Cleared before starting so the handler keeps rescheduling
                                // itself.
                                recordedOver = false;
                                onStartRecording();
                                myHandler.sendEmptyMessageDelayed(0, 50);
                                binding.tvTips.setVisibility(View.INVISIBLE);
                                binding.ivGo.setVisibility(View.INVISIBLE);
                            }
                        }, 100);

                    }
                });

            }
        });
        binding.ivCameraChange.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                ToastUtil.showTestToast(context, "改变前后摄像头");
                // The toast shows on every tap, but the camera is only switched once permission
                // has been granted.
                if (!isPermissionPass) {
                    return;
                }
                recordCamera.switchCamera();
                // After the switch, the front camera gets beauty level 3 and the rear camera gets
                // 0.
                if (recordCamera.getCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    recordCamera.changeBeautyLevel(3);
                } else {
                    recordCamera.changeBeautyLevel(0);
                }
            }
        });

        binding.videoFilter.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // Opens the filter pager and hides the bottom bar, unless the pager is already
                // visible.
                if (binding.viewpagerFilter.getVisibility() !=View.VISIBLE) {
                    binding.viewpagerFilter.setVisibility(View.VISIBLE);
                    binding.bottomBar.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void controlOtherView(boolean isShow) {
        if (isShow) {
            binding.videoFilter.setVisibility(View.VISIBLE);
        } else {
            binding.videoFilter.setVisibility(View.INVISIBLE);
        }
    }


    private NormalRecordedButton.OnGestureListener onGestureListener = new NormalRecordedButton.OnGestureListener() {

        @Override
        public void onLongClick() {
            getPermission(new OnCallBack() {
                @Override
                public void onSuccess() {
                    // Covers the case where permission was denied at init and granted later from
                    // the button: the camera is built here, only once.
                    if (!isPermissionPass) {
                        initCamera();
                        isPermissionPass = true;
                    }
                    if (isFinishRecord) {
                        onStartRecording();
                        myHandler.sendEmptyMessageDelayed(0, 50);
                    }
                    recordedOver = false;
                }
            });
        }

        @Override
        public void onLeave(boolean end) {
            if (isFinishRecord){
                recordedOver = true;
                onStopRecording(end);
            }
        }

        @Override
        public void onClick() {
        }

        // Called when the button reaches its limit. The button is closed, then the recording is
        // stopped as long enough, which leads to finishRecord.
        @Override
        public void onOver() {
            if (recordCamera != null){
                recordedOver = true;
                //结束录制
                localRecordedButton.closeButton();
                onStopRecording(true);
            }
        }
    };

    private interface OnCallBack {
        void onSuccess();
    }

    /**
     * Every event goes to the camera view first. Tap-to-focus only happens with the rear camera,
     * on ACTION_UP. With the front camera the method returns false.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!isPermissionPass) {
            return false;
        }
        recordCamera.onTouch(event);
        if (recordCamera.getCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getRawX();// 点击的x坐标
            float y = event.getRawY();// 点击的y坐标
            // The raw tap is mapped with the axes swapped and scaled by the screen size. For
            // example, on a 1080x1920 screen a tap at (540, 960) gives focusY = 1080*960/1920 =
            // 540 and focusX = (1080-540)*1920/1080 = 960, so the point is (540, 960).
            final float focusY = (BaseApplication.getInstance().getWidthPixels() * y) / BaseApplication.getInstance().getHeightPixels();
            final float focusX = (BaseApplication.getInstance().getWidthPixels() - x) * BaseApplication.getInstance().getHeightPixels() / BaseApplication.getInstance().getWidthPixels();
            Point point = new Point((int) focusY, (int) focusX);
            recordCamera.onFocus(point, new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    if (success) {
                        binding.recorderFocusIv.onFocusSuccess();
                    } else {
                        binding.recorderFocusIv.onFocusFailed();
                    }
                }
            });
            // 设置聚焦动画的位置
            binding.recorderFocusIv.startFocus(new Point((int) x, (int) y));
        }
        // Returning true consumes the gesture, so its later events, including ACTION_UP, keep
        // arriving here.
        return true;
    }

    public void alterStatus() {

    }

    /**
     * Does nothing without permission. The media object is replaced before the part is built, so
     * each recording starts from empty data. The path must be set on the camera before
     * startRecord.
     */
    private void onStartRecording() {
        if (!isPermissionPass) {
            return;
        }
        KLog.d(TAG, "开始录制");
        clearRecordData();
        isRecording = true;
        // 开始录制
        String key = String.valueOf(System.currentTimeMillis());
        String path = FileUtils.getStorageMp4(key);
        mMediaObject.buildMediaPart(path);
        recordCamera.setSavePath(path);
        recordCamera.startRecord();
        alterStatus();
    }

    private void clearRecordData() {
        mMediaObject = new MediaObject();
    }

    /**
     * The camera stops at once, but the media object is only finished 250 ms later, and only if
     * the context is still alive. When enough is false, a "too short" toast is shown instead of
     * finishRecord.
     */
    private void onStopRecording(boolean enough) {
        if (!isPermissionPass) {
            return;
        }
        KLog.d(TAG, "结束录制");
        isRecording = false;
        recordCamera.stopRecord();
        recordCamera.postDelayed(() -> {
            if (context == null) {
                return;
            }
            if (!context.isAlive()) {
                return;
            }
            mMediaObject.stopRecord(context, mMediaObject);
            if (enough) {
                finishRecord();
            } else {
                ToastUtil.showShortCenterView(context, getString(R.string.video_is_too_short));
            }
        }, 250);
        alterStatus();
    }

    @Override
    public void onFilterChange(MagicFilterType type) {

    }

    /**
     * Holds the context weakly, so pending messages do not keep it reachable. Each message reposts
     * itself after 50 ms while recordedOver is false.
     */
    protected final class ProgressHandler extends Handler {
        WeakReference<Context> softReference;

        public ProgressHandler(Context context) {
            softReference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Context context = softReference.get();
            if (context == null) {
                return;
            }
            // Setting recordedOver to true stops the chain. Any exception thrown while updating
            // the progress also ends it, because no further message is posted.
            if (recordedOver == false) {
                try {
                    localRecordedButton.setProgress(mMediaObject.getDuration());
                    myHandler.sendEmptyMessageDelayed(0, 50);
                } catch (Exception e) {

                }

            }

        }
    }

}
