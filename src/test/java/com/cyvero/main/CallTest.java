/*
 * A single Robolectric test of a video call started from a chat. From a chat with a signed-up
 * partner, tapping the call icon shows a cost tip, and confirming it starts TelPhoneActivity,
 * which must show the partner's nickname as the backend stores it. Camera, audio and notification
 * permissions are granted up front, and the media player shadow is given media info for any
 * source, so the screens run without prompts. After 30 seconds of main-looper time the call screen
 * must have finished on its own. A second copy built from the same intent checks that the hang-up
 * button closes it too.
 */
package com.cyvero.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cyvero.Screens;
import com.cyvero.backend.Backend;
import com.cyvero.common.config.AppData;
import com.cyvero.common.util.JumpChatUtil;
import com.cyvero.im.views.activity.ChatActivity;
import com.cyvero.main.alone.HomeActivity;
import com.cyvero.main.views.activity.TelPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CallTest {

    @Test
    public void aCallFromTheChatOpensTheCallScreenShowingTheCalleeWhichClosesItselfAfterItsTimeout() throws Exception {
        Backend backend = Screens.backend();
        AppData.clearUserInfo();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.POST_NOTIFICATIONS);
        // MediaInfo(3000, 0) gives every data source a 3000 ms duration and no preparation delay,
        // so media played by the call screen can be prepared under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(ringtone -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        String partner = Screens.signUp("id-token-call-partner", 1);
        HomeActivity home = Screens.home("id-token-call", 0, 100);
        JumpChatUtil.getInstance(home).jumpUser(partner);
        ChatActivity chat = Screens.next(home, ChatActivity.class);

        chat.findViewById(com.cyvero.im.R.id.iv_video_call_state).performClick();
        Screens.waitFor("the cost tip", () -> chat.getSupportFragmentManager().findFragmentByTag("VcNeedDiamondsTipsDialog") != null);
        Screens.dialog(chat, "VcNeedDiamondsTipsDialog").getDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor("the call on the server", () -> shadowOf(chat).peekNextStartedActivity() != null);
        // The intent is peeked before Screens.next so it can be reused at the end to build a fresh
        // call screen.
        Intent callIntent = shadowOf(chat).peekNextStartedActivity();
        TelPhoneActivity call = Screens.next(chat, TelPhoneActivity.class);
        String name = backend.user(partner).get("nickName").getAsString();
        TextView callee = call.findViewById(R.id.tv_user_name);
        Screens.waitFor("the callee", () -> name.equals(callee.getText().toString()));

        // Advancing the main looper by 30 seconds runs the call screen's pending delayed work. The
        // screen finishing by then is the timeout under test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(call.isFinishing());

        TelPhoneActivity again = Robolectric.buildActivity(TelPhoneActivity.class, callIntent).setup().get();
        again.findViewById(R.id.iv_tel_no).performClick();
        assertTrue(again.isFinishing());
    }
}
