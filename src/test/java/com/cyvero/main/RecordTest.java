package com.cyvero.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cyvero.Screens;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.login.views.activity.LoginActivity;
import com.cyvero.login.views.activity.ProfileVideoActivity;
import com.cyvero.main.views.activity.RecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(id, info);
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 200, 0));
    }

    @Test
    public void theFrontCameraOpensFirstAndOnlyTheBackCameraFocusesWhereTapped() throws Exception {
        Screens.backend();
        AppData.clearUserInfo();
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Screens.signUp("id-token-record-camera", AppConfig.UserConfig.SexMan);
        LoginActivity login = Screens.signInWithGoogle(new Intent().putExtra("idToken", "id-token-record-camera").putExtra("displayName", "Dan"));
        Screens.waitFor("the sign-in", login::isFinishing);
        ProfileVideoActivity screen = Screens.next(login, ProfileVideoActivity.class);
        screen.findViewById(com.cyvero.login.R.id.rl_continue).performClick();
        RecordActivity record = Screens.next(screen, RecordActivity.class);
        ViewGroup cameraFrame = record.findViewById(R.id.fl_camera);
        Screens.waitFor("the camera", () -> cameraFrame.getChildCount() == 1);
        View camera = cameraFrame.getChildAt(0);
        View focus = record.findViewById(R.id.recorder_focus_iv);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        tap(camera);
        assertEquals(View.GONE, focus.getVisibility());

        record.findViewById(R.id.iv_camera_change).performClick();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        tap(camera);
        assertEquals(View.VISIBLE, focus.getVisibility());

        assertEquals(View.GONE, record.findViewById(R.id.viewpager_filter).getVisibility());
        record.findViewById(R.id.video_filter).performClick();
        assertEquals(View.VISIBLE, record.findViewById(R.id.viewpager_filter).getVisibility());
        assertEquals(View.INVISIBLE, record.findViewById(R.id.bottom_bar).getVisibility());
    }
}
