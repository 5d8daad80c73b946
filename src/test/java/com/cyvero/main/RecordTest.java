/*
 * Checks the recording screen that a signed-in man reaches with the verification screen's continue
 * button, using Robolectric's camera and permission shadows. record builds that path. refuse waits
 * for each new permission prompt and answers it with every permission denied. addCamera registers
 * fake cameras, and tap sends a down and an up touch. One test refuses once, leaving the camera
 * frame empty and a toast shown, then refuses with the rationale flag off and follows the offered
 * dialog to the system settings page. The other grants permissions and checks which camera opens
 * and where tap-to-focus shows.
 */
package com.cyvero.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.content.Intent;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    private static void addCamera(int id, int facing) {
        // The id given here is what ShadowCamera.getLastOpenedCameraId reports when the screen
        // opens this camera.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(id, info);
    }

    private static void tap(View view) {
        // A down and an up at the same point 50 ms apart are dispatched to the view itself, so its
        // own touch handling runs rather than a click listener.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 200, 0));
    }

    /**
     * Signs a new man up, signs in with Google under the same account string, and taps continue to
     * land on RecordActivity. Each test passes its own account because the backend keeps accounts
     * for the whole process.
     */
    private static RecordActivity record(String account) throws Exception {
        Screens.backend();
        // Clearing stored user data makes the sign-in start from a signed-out app, whatever an
        // earlier test left behind.
        AppData.clearUserInfo();
        Screens.signUp(account, AppConfig.UserConfig.SexMan);
        LoginActivity login = Screens.signInWithGoogle(new Intent().putExtra("idToken", account).putExtra("displayName", "Dan"));
        Screens.waitFor("the sign-in", login::isFinishing);
        ProfileVideoActivity screen = Screens.next(login, ProfileVideoActivity.class);
        screen.findViewById(com.cyvero.login.R.id.rl_continue).performClick();
        return Screens.next(screen, RecordActivity.class);
    }

    /** Answers the system's permission prompt that follows the previous one: refused. */
    private static ShadowActivity.PermissionsRequest refuse(RecordActivity record, ShadowActivity.PermissionsRequest previous) throws Exception {
        // A prompt is new only when the last request is a different object from previous; with
        // null, any request counts. The looper is advanced 50 ms per check so that requests posted
        // to it get to run.
        Screens.waitFor("the prompt", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shadowOf(record).getLastRequestedPermission() != previous;
        });
        ShadowActivity.PermissionsRequest prompt = shadowOf(record).getLastRequestedPermission();
        // One PERMISSION_DENIED per requested permission, in the order requested, passed straight
        // to onRequestPermissionsResult as the system's answer would be.
        int[] refused = new int[prompt.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        record.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, refused);
        Screens.idle();
        return prompt;
    }

    @Test
    public void refusedCameraGivesNoCameraAndAfterDontAskAgainTheAppOffersSettings() throws Exception {
        // A true rationale flag models a refusal after which the app may still ask again, not a
        // permanent Don't ask again.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        RecordActivity record = record("id-token-record-refused");
        ShadowActivity.PermissionsRequest first = refuse(record, null);
        String why = record.getString(R.string.no_record_permission);
        // The toast has a custom view, so its text is read from its mContent TextView.
        assertEquals(why, ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.mContent)).getText().toString());
        // After the refusal no camera view was added to the frame.
        assertEquals(0, ((ViewGroup) record.findViewById(R.id.fl_camera)).getChildCount());

        // refused for good: the prompt no longer shows, the app offers its settings page
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        // iv_go asks again; passing first makes refuse wait for a request other than the first
        // one.
        record.findViewById(R.id.iv_go).performClick();
        refuse(record, first);
        Dialog offer = ShadowDialog.getLatestDialog();
        // Confirming the offer must start the system's application details settings page, checked
        // through the next started activity.
        offer.findViewById(R.id.tv_confirm).performClick();
        Intent settings = shadowOf(record).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The screen stays in its permission-needed state: iv_go is still visible and the frame is
        // still empty.
        assertEquals(View.VISIBLE, record.findViewById(R.id.iv_go).getVisibility());
        assertEquals(0, ((ViewGroup) record.findViewById(R.id.fl_camera)).getChildCount());
    }

    @Test
    public void theFrontCameraOpensFirstAndOnlyTheBackCameraFocusesWhereTapped() throws Exception {
        // The back camera is id 0 and the front camera id 1, so the last opened id tells which
        // facing the screen chose.
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        // Both permissions are granted up front, so the camera can open without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        RecordActivity record = record("id-token-record-camera");
        ViewGroup cameraFrame = record.findViewById(R.id.fl_camera);
        // The camera view is added after startup; waiting for exactly one child avoids reading an
        // empty frame.
        Screens.waitFor("the camera", () -> cameraFrame.getChildCount() == 1);
        View camera = cameraFrame.getChildAt(0);
        View focus = record.findViewById(R.id.recorder_focus_iv);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        tap(camera);
        // With the front camera open, a tap leaves the focus marker hidden.
        assertEquals(View.GONE, focus.getVisibility());

        record.findViewById(R.id.iv_camera_change).performClick();
        // Switching moves to id 0, the back camera, where the same tap shows the marker.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        tap(camera);
        assertEquals(View.VISIBLE, focus.getVisibility());

        assertEquals(View.GONE, record.findViewById(R.id.viewpager_filter).getVisibility());
        record.findViewById(R.id.video_filter).performClick();
        assertEquals(View.VISIBLE, record.findViewById(R.id.viewpager_filter).getVisibility());
        // The bottom bar is hidden as INVISIBLE rather than GONE, so it keeps its place in the
        // layout while the filter pager shows.
        assertEquals(View.INVISIBLE, record.findViewById(R.id.bottom_bar).getVisibility());
    }
}
