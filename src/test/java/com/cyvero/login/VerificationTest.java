/*
 * Covers the video verification screen: how it shows the server's review state, how an approval
 * moves the user on to Home, and the full path of recording a clip, uploading it and playing it
 * back. Accounts are signed up through Screens and then signed in again so Login lands on
 * ProfileVideoActivity. The backend's review call changes the stored state between steps. Media is
 * shadowed: the player reports a fixed 8 second length and records each source it is given, the
 * test writes the recorder's output file itself, and the main looper clock is advanced by hand to
 * move time through the recording.
 */
package com.cyvero.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvero.Screens;
import com.cyvero.backend.Backend;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.bean.main.bean.PostListBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.util.ARouterConfig;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.login.views.activity.LoginActivity;
import com.cyvero.login.views.activity.ProfileVideoActivity;
import com.cyvero.main.alone.HomeActivity;
import com.cyvero.main.views.activity.RecordActivity;
import com.cyvero.main.views.activity.showVideoActivity;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    private Backend backend;
    /**
     * Every data source handed to a shadowed MediaPlayer, in order, so the last test can check
     * which address was played.
     */
    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
        AppData.clearUserInfo();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            // Each source is reported as 8000 ms long with no preparation delay.
            return new ShadowMediaPlayer.MediaInfo(8000, 0);
        });
    }

    /** Signs the account in again: not verified yet, it lands on the verification screen. */
    private static ProfileVideoActivity signIn(String account) throws Exception {
        LoginActivity login = Screens.signInWithGoogle(new Intent().putExtra("idToken", account).putExtra("displayName", "Ann"));
        Screens.waitFor("the sign-in", login::isFinishing);
        return Screens.next(login, ProfileVideoActivity.class);
    }

    private static String notice(ProfileVideoActivity screen) {
        return ((TextView) screen.findViewById(R.id.tv_auth_notice)).getText().toString();
    }

    private static void runFor(Duration time) {
        // Advances the main looper's clock by the given time, running every task due within it.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    @Test
    public void theScreenShowsTheServersReviewStateAndApprovalLeadsHome() throws Exception {
        String userId = Screens.signUp("id-token-verify-state", AppConfig.UserConfig.SexWoman);
        ProfileVideoActivity screen = signIn("id-token-verify-state");
        Screens.idle();
        // Before any review the screen shows auth_notice, offers tv_ignore and hides the failure
        // block.
        assertEquals(screen.getString(R.string.auth_notice), notice(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_ignore).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_notice_fail).getVisibility());

        backend.review(userId, false, "your face is not visible");
        // A fresh sign-in opens a new screen, which loads the rejected state.
        screen = signIn("id-token-verify-state");
        TextView reason = screen.findViewById(R.id.tv_reason);
        // The reason arrives after the screen has loaded, hence the wait.
        Screens.waitFor("the reason", () -> reason.getText().length() > 0);
        assertEquals("your face is not visible", reason.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_notice_fail).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_ignore).getVisibility());

        // the approval arrives by push: its code (not in the tree) keeps the new state and posts 106
        backend.review(userId, true, null);
        AppData.setAuthentication(AppConfig.UserConfig.AUTH_SUCCESS);
        EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.AUTH_START_CHANGE));
        // Checked right after the post with no idle, so the screen must update within the post
        // call itself.
        assertEquals(screen.getString(R.string.auth_success), notice(screen));
        assertTrue(screen.isFinishing());
        Screens.next(screen, HomeActivity.class);
    }

    @Test
    public void theScreenOpenedAfterAnApprovalShowsItWithoutSigningInAgain() throws Exception {
        String userId = Screens.signUp("id-token-verify-later", AppConfig.UserConfig.SexWoman);
        signIn("id-token-verify-later");
        backend.review(userId, true, null);
        // Built without an intent or a new sign-in; it must fetch the approved state on its own.
        ProfileVideoActivity again = Robolectric.buildActivity(ProfileVideoActivity.class).setup().get();
        Screens.waitFor("the approved state", () -> notice(again).equals(again.getString(R.string.auth_success)));
    }

    @Test
    public void aRecordedClipIsUploadedAndTheServerHasItUnderReview() throws Exception {
        String userId = Screens.signUp("id-token-verify-record", AppConfig.UserConfig.SexWoman);
        ProfileVideoActivity screen = signIn("id-token-verify-record");
        // Camera and microphone are granted before continue is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        screen.findViewById(R.id.rl_continue).performClick();
        RecordActivity record = Screens.next(screen, RecordActivity.class);
        ViewGroup camera = record.findViewById(com.cyvero.main.R.id.fl_camera);
        // Recording is not started until fl_camera has exactly one child.
        Screens.waitFor("the camera", () -> camera.getChildCount() == 1);

        View go = record.findViewById(com.cyvero.main.R.id.iv_go);
        go.performClick();
        // Each poll advances the clock 50 ms, until the go button hides once recording has
        // started.
        Screens.waitFor("the recording to start", () -> {
            runFor(Duration.ofMillis(50));
            return go.getVisibility() == View.INVISIBLE;
        });
        // 7 seconds in, no screen has opened yet. After 2 more seconds, 9 in all, the clip screen
        // must be up, so recording stops between 7 and 9 seconds.
        runFor(Duration.ofSeconds(7));
        assertNull("stopped before 8 s", shadowOf(record).peekNextStartedActivity());
        runFor(Duration.ofSeconds(2));
        showVideoActivity clip = Screens.next(record, showVideoActivity.class);
        // The clip's address comes from the PostListBean in the intent's PostData extra.
        String path = GsonUtil.GsonToBean(clip.getIntent().getStringExtra(ARouterConfig.PostData), PostListBean.class).getVideoUrl();
        // The recorded file must sit directly in the AppConfig.recordVideo folder.
        assertEquals(new File(AppConfig.recordVideo).getPath(), new File(path).getParent());
        assertEquals(View.VISIBLE, clip.findViewById(com.cyvero.main.R.id.rl_upload).getVisibility());

        // what the camera's encoder would have written (Robolectric's MediaRecorder writes nothing), and its first frame
        byte[] recorded = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
        // Written after the clip screen opened and before ok is pressed, so the upload reads these
        // 12 bytes.
        Files.write(new File(path).toPath(), recorded);
        // A 4 by 4 frame at time 0 gives cover extraction a picture for this path.
        ShadowMediaMetadataRetriever.addFrame(path, 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        clip.findViewById(com.cyvero.main.R.id.iv_ok).performClick();
        assertTrue(clip.isFinishing());
        Screens.waitFor("the verification video", () -> backend.user(userId).has("certVideoUrl"));
        Screens.waitFor("the state", () -> notice(screen).equals(screen.getString(R.string.authing)));

        JsonObject user = backend.user(userId);
        assertEquals(Backend.AUTHING, user.get("authentication").getAsInt());
        // The upload must hold exactly the written bytes, and a cover must be stored as well.
        assertArrayEquals(recorded, backend.upload(user.get("certVideoUrl").getAsString()));
        assertNotNull(backend.upload(user.get("certVideoCoverUrl").getAsString()));
        // under review, continue shows the notice instead of recording again
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // screens opened so far
        }
        // The loop above drains every activity started so far, so the check below sees only what
        // this click starts. Under review, the click must show a dialog titled Under review and
        // open nothing.
        screen.findViewById(R.id.rl_continue).performClick();
        Screens.idle();
        assertEquals("Under review", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // my video, as the server has it now, plays full screen
        Screens.waitFor("my video's address", () -> AppData.getUserInfo().getCertVideoUrl() != null);
        screen.findViewById(R.id.rl_auth).performClick();
        showVideoActivity mine = Screens.next(screen, showVideoActivity.class);
        Screens.idle();
        // The VideoView is the first child of player_container.
        VideoView player = (VideoView) ((ViewGroup) mine.findViewById(com.cyvero.main.R.id.player_container)).getChildAt(0);
        assertEquals(VideoView.STATE_PLAYING, player.getCurrentPlayState());
        // The shadowed player was given the stored certificate video address as its source.
        assertTrue(played.contains(DataSource.toDataSource(user.get("certVideoUrl").getAsString())));
    }
}
