/*
 * Checks that the example video on the verification screen opens showVideoActivity, plays the
 * app's raw auth_example resource full screen, and offers only a close control. Every source
 * handed to the shadow MediaPlayer is recorded and given an 8000 ms duration so that playback can
 * start.
 */
package com.cyvero.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.cyvero.Screens;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.login.views.activity.LoginActivity;
import com.cyvero.login.views.activity.ProfileVideoActivity;
import com.cyvero.main.views.activity.showVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
public class ShowVideoTest {

    @Test
    public void theExampleOnTheVerificationScreenPlaysFullScreenUntilClosed() throws Exception {
        Screens.backend();
        AppData.clearUserInfo();
        Screens.signUp("id-token-show-video", AppConfig.UserConfig.SexWoman);
        List<DataSource> played = new ArrayList<>();
        // The provider is consulted for each source a player is given, so played ends up listing
        // every source the app asked to play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(8000, 0);
        });
        LoginActivity login = Screens.signInWithGoogle(new Intent().putExtra("idToken", "id-token-show-video").putExtra("displayName", "Cat"));
        Screens.waitFor("the sign-in", login::isFinishing);
        ProfileVideoActivity screen = Screens.next(login, ProfileVideoActivity.class);

        screen.findViewById(com.cyvero.login.R.id.iv_add_video).performClick();
        showVideoActivity show = Screens.next(screen, showVideoActivity.class);
        Screens.idle();
        VideoView player = (VideoView) ((ViewGroup) show.findViewById(R.id.player_container)).getChildAt(0);
        assertEquals(VideoView.STATE_PLAYING, player.getCurrentPlayState());
        String example = "android.resource://" + show.getPackageName() + "/" + com.cyvero.login.R.raw.auth_example;
        assertTrue(played.contains(DataSource.toDataSource(example)));
        // the example is not the user's clip: no OK / Reset, only close
        assertEquals(View.INVISIBLE, show.findViewById(R.id.rl_upload).getVisibility());
        // rl_right_control is the close control; tapping it must finish the screen.
        show.findViewById(R.id.rl_right_control).performClick();
        assertTrue(show.isFinishing());
    }
}
