/*
 * SurfaceView that owns one camera: the constructor opens it, surfaceCreated starts the preview on
 * this view's surface, and surfaceDestroyed only stops the preview. startRecord hands the camera
 * to a MediaRecorder writing to savePath, so setSavePath must come first. stopRecord and each
 * failed start release the recorder and lock the camera back. mCamera, surfaceReady and
 * isRecording are the shared state: openCamera previews at once only when the surface is ready,
 * and switchCamera is refused while recording. onDestroy stops recording, frees the camera and
 * drops the surface callback.
 */
package com.cyvero.common.view.record.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.cyvero.common.util.KLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 摄像头预览 + 录制（android.hardware.Camera 预览到本 Surface，MediaRecorder 录成 mp4）。
 * 滤镜与美颜不渲染：SlideGpuFilterGroup 只记下当前滤镜，美颜只记下级别。
 */
public class CameraView extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "CameraView";
    /**
     * 录制尺寸上限（长边）
     */
    private static final int MAX_VIDEO_WIDTH = 1280;
    /**
     * 3 × 1024 × 1024 = 3,145,728 bits per second.
     */
    private static final int VIDEO_BIT_RATE = 3 * 1024 * 1024;
    private static final int VIDEO_FRAME_RATE = 30;
    /**
     * 对焦区域的半边长（-1000..1000 的坐标系）
     */
    private static final int FOCUS_AREA_HALF = 300;

    private Camera mCamera;
    /**
     * Camera.CameraInfo.CAMERA_FACING_BACK / CAMERA_FACING_FRONT
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    /**
     * 当前摄像头的 CameraInfo.orientation
     */
    private int cameraOrientation = 90;
    private MediaRecorder mMediaRecorder;
    private String savePath;
    private boolean isRecording;
    private boolean surfaceReady;
    private int beautyLevel;
    private final SlideGpuFilterGroup mFilterGroup = new SlideGpuFilterGroup();

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 接住 ACTION_DOWN，后续的 MOVE/UP 才会继续交给 OnTouchListener（滑动切换滤镜要用）
        setClickable(true);
        getHolder().addCallback(this);
        // Opening here runs before the surface exists; the preview starts later, in
        // surfaceCreated.
        openCamera();
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public int getCameraId() {
        return cameraId;
    }

    /**
     * 美颜级别（0 关闭）；只记下，不渲染
     */
    public void changeBeautyLevel(int level) {
        beautyLevel = level;
        KLog.d(TAG, "beauty level " + beautyLevel);
    }

    public void changeFilter(int index) {
        mFilterGroup.setFilter(index);
    }

    public void setOnFilterChangeListener(SlideGpuFilterGroup.OnFilterChangeListener listener) {
        mFilterGroup.setOnFilterChangeListener(listener);
    }

    /**
     * 左右滑动切换滤镜
     */
    public void onTouch(MotionEvent event) {
        mFilterGroup.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mFilterGroup.setSize(w, h);
    }

    // ---------------- 摄像头 ----------------

    private void openCamera() {
        // Releasing first means switchCamera's call replaces the open camera instead of opening a
        // second one.
        releaseCamera();
        // 找朝向为 cameraId 的摄像头；没有时用第一个（改用它的朝向）；一个都查不到时按 cameraId 打开
        int index = -1;
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count && index < 0; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == cameraId) {
                index = i;
            }
        }
        // Asking for the front camera on a device with only a back one opens camera 0 and sets
        // cameraId to back.
        if (index < 0 && count > 0) {
            index = 0;
            Camera.getCameraInfo(0, info);
            cameraId = info.facing;
        }
        if (index >= 0) {
            cameraOrientation = info.orientation;
        } else {
            // With no camera info at all, the facing constant itself is used as the index: back is
            // 0 and front is 1.
            index = cameraId;
        }
        try {
            // Camera.open throws a RuntimeException when the camera can't be opened; mCamera then
            // stays null, which the methods below check for.
            mCamera = Camera.open(index);
        } catch (RuntimeException e) {
            KLog.e(TAG, "open camera " + index + " failed: " + e.getMessage());
            mCamera = null;
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous video focus and the recording hint are only preferences; a failure to
            // apply them is logged and the camera is kept.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            parameters.setRecordingHint(true);
            mCamera.setParameters(parameters);
        } catch (RuntimeException e) {
            KLog.e(TAG, "camera parameters: " + e.getMessage());
        }
        mCamera.setDisplayOrientation(getDisplayOrientation());
        // When the surface already exists, as after switchCamera, the preview starts now;
        // otherwise surfaceCreated starts it.
        if (surfaceReady) {
            startPreview(getHolder());
        }
    }

    private void startPreview(SurfaceHolder holder) {
        if (mCamera == null) {
            return;
        }
        try {
            // The preview display has to be set before startPreview; failures are logged, not
            // thrown.
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            KLog.e(TAG, "start preview failed: " + e.getMessage());
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
            } catch (RuntimeException ignored) {
            }
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * 预览旋转角度（前置摄像头镜像）
     */
    private int getDisplayOrientation() {
        int degrees = 0;
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            switch (windowManager.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    break;
            }
        }
        // The front camera is mirrored, so its orientation is added and negated: orientation 270
        // at rotation 0 gives 90. For the back camera, orientation 90 at rotation 90 gives 0.
        if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (cameraOrientation + degrees) % 360) % 360;
        }
        return (cameraOrientation - degrees + 360) % 360;
    }

    /**
     * 前后摄像头切换（录制中不切换）
     */
    public void switchCamera() {
        // While recording, the camera is held by the MediaRecorder, so switching is refused.
        if (isRecording) {
            return;
        }
        cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        openCamera();
    }

    /**
     * 对焦到 point：x 按屏宽、y 按屏高换算到摄像头的 -1000..1000 坐标
     */
    public void onFocus(Point point, Camera.AutoFocusCallback callback) {
        if (mCamera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Screen pixels map linearly to -1000..1000: x 540 on a 1080px-wide screen is 0,
            // giving the area -300..300. Near an edge the area is cut at ±1000.
            int x = clamp((int) (point.x * 2000f / Math.max(1, metrics.widthPixels) - 1000));
            int y = clamp((int) (point.y * 2000f / Math.max(1, metrics.heightPixels) - 1000));
            Rect rect = new Rect(clamp(x - FOCUS_AREA_HALF), clamp(y - FOCUS_AREA_HALF),
                    clamp(x + FOCUS_AREA_HALF), clamp(y + FOCUS_AREA_HALF));
            List<Camera.Area> areas = new ArrayList<>();
            areas.add(new Camera.Area(rect, 1000));
            // Areas are set only when the camera supports at least one.
            if (parameters.getMaxNumFocusAreas() > 0) {
                parameters.setFocusAreas(areas);
            }
            if (parameters.getMaxNumMeteringAreas() > 0) {
                parameters.setMeteringAreas(areas);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            mCamera.setParameters(parameters);
            // Cancels any focus run in progress before starting one for the new area.
            mCamera.cancelAutoFocus();
            mCamera.autoFocus(callback);
        } catch (RuntimeException e) {
            KLog.e(TAG, "focus failed: " + e.getMessage());
            if (callback != null) {
                // The callback still hears of the failure, with success false; with no camera
                // open, it is never called.
                callback.onAutoFocus(false, mCamera);
            }
        }
    }

    private static int clamp(int value) {
        return Math.max(-1000, Math.min(1000, value));
    }

    // ---------------- 录制 ----------------

    /**
     * 开始录制到 setSavePath 的路径
     */
    public void startRecord() {
        if (isRecording || savePath == null) {
            return;
        }
        // Creates missing parent directories, so MediaRecorder can create the file.
        File parent = new File(savePath).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        mMediaRecorder = new MediaRecorder();
        try {
            if (mCamera != null) {
                // unlock hands the camera to the MediaRecorder; releaseRecorder locks it back.
                mCamera.unlock();
                mMediaRecorder.setCamera(mCamera);
            }
            // MediaRecorder needs this order: sources, then output format, then encoders and
            // settings, then output file, prepare and start.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            Camera.Size size = getVideoSize();
            // Without a fitting size, the recorder keeps its own default video size.
            if (size != null) {
                mMediaRecorder.setVideoSize(size.width, size.height);
            }
            mMediaRecorder.setVideoEncodingBitRate(VIDEO_BIT_RATE);
            mMediaRecorder.setVideoFrameRate(VIDEO_FRAME_RATE);
            // 前后摄像头的画面方向都按传感器的 CameraInfo.orientation 标记
            mMediaRecorder.setOrientationHint(cameraOrientation);
            mMediaRecorder.setOutputFile(savePath);
            Surface surface = getHolder().getSurface();
            if (surface != null && surface.isValid()) {
                mMediaRecorder.setPreviewDisplay(surface);
            }
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            isRecording = true;
        } catch (Exception e) {
            KLog.e(TAG, "start record failed: " + e.getMessage());
            // Any failure frees the recorder and relocks the camera, leaving isRecording false.
            releaseRecorder();
        }
    }

    /**
     * 停止录制；没在录制时什么也不做
     */
    public void stopRecord() {
        // With no recorder, meaning it was never started or is already stopped, this returns at
        // once.
        if (mMediaRecorder == null) {
            return;
        }
        if (isRecording) {
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                // 刚开始就停止时没有数据
                KLog.e(TAG, "stop record failed: " + e.getMessage());
            }
        }
        // The recorder is released and the camera relocked even when stop threw.
        isRecording = false;
        releaseRecorder();
    }

    private void releaseRecorder() {
        if (mMediaRecorder != null) {
            // reset returns the recorder to its initial state before release; the camera lock
            // follows, so preview and switching can use the camera again.
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        if (mCamera != null) {
            try {
                mCamera.lock();
            } catch (RuntimeException ignored) {
            }
        }
    }

    /**
     * 录制尺寸：支持的录制（或预览）尺寸中不超过 MAX_VIDEO_WIDTH 的最大者
     */
    private Camera.Size getVideoSize() {
        if (mCamera == null) {
            return null;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            List<Camera.Size> sizes = parameters.getSupportedVideoSizes();
            // getSupportedVideoSizes is null when video uses the preview sizes, so those are
            // searched instead.
            if (sizes == null) {
                sizes = parameters.getSupportedPreviewSizes();
            }
            Camera.Size best = null;
            if (sizes != null) {
                for (Camera.Size size : sizes) {
                    // Takes the largest area with width at most 1280: from 1920×1080, 1280×720 and
                    // 640×480 it picks 1280×720.
                    if (size.width <= MAX_VIDEO_WIDTH && (best == null || size.width * size.height > best.width * best.height)) {
                        best = size;
                    }
                }
            }
            return best;
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---------------- 生命周期 ----------------

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        // A null camera here means the last open failed, so it is tried again; openCamera then
        // starts the preview, because surfaceReady is now true.
        if (mCamera == null) {
            openCamera();
        } else {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        mFilterGroup.setSize(width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera stays open; only the preview stops, to resume in the next surfaceCreated.
        surfaceReady = false;
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
            } catch (RuntimeException ignored) {
            }
        }
    }

    /**
     * 页面销毁：停止录制并释放摄像头
     */
    public void onDestroy() {
        stopRecord();
        releaseCamera();
        // Removing the callback keeps a later surfaceCreated from reopening the released camera.
        getHolder().removeCallback(this);
    }
}
