/*
 * Drives the featured-video preview in Robolectric against the test backend. Three women are
 * signed up, post verification videos and are approved; then a man signs in with Google and taps
 * Ignore on the verification screen to reach PreviewShowActivity. The helpers run in that order:
 * featured seeds each listed user, preview opens the screen and lays its list out, userIds reads
 * the adapter's items, and player takes the VideoView out of a row. The test checks playback
 * before and after a swipe, the verification lock on the friend button, and that a blocked user
 * drops out of the list.
 */
package com.cyvero.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvero.Screens;
import com.cyvero.backend.Backend;
import com.cyvero.common.adapter.PreviewVideoAdapter;
import com.cyvero.common.bean.main.bean.PreviewBodyBean;
import com.cyvero.common.bean.main.body.EditVideoBody;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.sever.WebService;
import com.cyvero.login.views.activity.LoginActivity;
import com.cyvero.login.views.activity.ProfileVideoActivity;
import com.cyvero.main.views.activity.PreviewShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {

    /** A verified user whose video the server features. */
    private static String featured(Backend backend, String account) throws Exception {
        // The video URLs point at port 1 on loopback and only need to start with http, because the
        // backend keeps such values as given instead of turning them into upload URLs.
        String userId = Screens.signUp(account, AppConfig.UserConfig.SexWoman);
        EditVideoBody video = new EditVideoBody();
        video.setCertVideoUrl("http://127.0.0.1:1/" + account + ".mp4");
        video.setCertVideoCoverUrl("http://127.0.0.1:1/" + account + ".jpg");
        AtomicBoolean posted = new AtomicBoolean();
        // The call answers asynchronously, and waitFor is given the flag set in onSuccess. That
        // keeps review from running before the backend has stored the video; postAuthVideo sets
        // the state to under review, so it would undo an earlier approval.
        WebService.getInstance().postAuthVideo(video, new WebService.CallBack<Object>() {
            @Override
            public void onSuccess(Object data, String msg, int code) {
                posted.set(true);
            }
        });
        Screens.waitFor("the video", posted::get);
        // Approval plus a stored certVideoUrl is what the backend's post list requires, so from
        // here the user can appear among the featured videos.
        backend.review(userId, true, null);
        return userId;
    }

    /** Ignore on the verification screen: the preview, its list laid out and the first video playing. */
    private static PreviewShowActivity preview(ProfileVideoActivity screen) throws Exception {
        // The same verification screen is passed in again at the end of the test, to open the
        // preview a second time.
        screen.findViewById(com.cyvero.login.R.id.tv_ignore).performClick();
        PreviewShowActivity preview = Screens.next(screen, PreviewShowActivity.class);
        RecyclerView list = preview.findViewById(R.id.ry_video);
        Screens.waitFor("the featured videos", () -> list.getAdapter().getItemCount() > 0);
        // The list is measured and laid out at 1080x1920, so that rows exist for getChildAt(0) and
        // a 1920-pixel scroll moves exactly one screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        Screens.idle();
        return preview;
    }

    private static List<String> userIds(PreviewShowActivity preview) {
        List<String> ids = new ArrayList<>();
        // Reads the adapter's items rather than the visible rows, so users that are off screen
        // count too.
        for (PreviewBodyBean item : ((PreviewVideoAdapter) ((RecyclerView) preview.findViewById(R.id.ry_video)).getAdapter()).getItems()) {
            ids.add(item.getUserId());
        }
        return ids;
    }

    private static VideoView player(View item) {
        // The cast relies on the VideoView being the first child of the row's player_container.
        return (VideoView) ((ViewGroup) item.findViewById(R.id.player_container)).getChildAt(0);
    }

    @Test
    public void previewListsTheFeaturedVideosLockedButtonsAskToVerifyFirstAndBlockHidesOne() throws Exception {
        Backend backend = Screens.backend();
        AppData.clearUserInfo();
        // Every source gets an 8000 ms duration and no preparation delay, so the shadow
        // MediaPlayer can prepare and the players can reach the playing state.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
        String first = featured(backend, "id-token-featured-1");
        String second = featured(backend, "id-token-featured-2");
        featured(backend, "id-token-featured-3");
        String me = Screens.signUp("id-token-preview", AppConfig.UserConfig.SexMan);
        LoginActivity login = Screens.signInWithGoogle(new Intent().putExtra("idToken", "id-token-preview").putExtra("displayName", "Bob"));
        Screens.waitFor("the sign-in", login::isFinishing);
        ProfileVideoActivity screen = Screens.next(login, ProfileVideoActivity.class);

        PreviewShowActivity preview = preview(screen);
        List<String> ids = userIds(preview);
        // containsAll is used because the backend lives for the whole process and may also list
        // users made by other tests.
        assertTrue(ids.containsAll(List.of(first, second)));
        // The backend's post list always skips the caller, and this viewer has no approved video.
        assertFalse(ids.contains(me));
        RecyclerView list = preview.findViewById(R.id.ry_video);
        assertEquals(VideoView.STATE_PLAYING, player(list.getChildAt(0)).getCurrentPlayState());

        // a swipe up: the next video plays
        list.smoothScrollBy(0, 1920);
        // Advancing the main looper two seconds lets the smooth scroll finish, so row 1 has a view
        // holder when it is looked up below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View item = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(VideoView.STATE_PLAYING, player(item).getCurrentPlayState());

        item.findViewById(R.id.iv_head).performClick();
        // The card dialog is dismissed so that ShadowDialog.getLatestDialog below returns the lock
        // dialog instead.
        Screens.dialog(preview, "UserInfoDialog").dismiss();

        // The viewer never verified, so the friend button is expected to show the Verification
        // needed dialog. Cancelling it must leave the preview open.
        item.findViewById(R.id.friend_view).performClick();
        Dialog locked = ShadowDialog.getLatestDialog();
        assertEquals("Verification needed", ((TextView) locked.findViewById(R.id.tv_title)).getText().toString());
        locked.findViewById(R.id.tv_cancel).performClick();
        assertFalse(preview.isFinishing());

        // block the one playing: the server leaves it out of the featured videos from then on
        String blocked = ids.get(1);
        // The report icon opens a sheet; its first option, tv_text_one, is taken here to block the
        // user and then shows a loading dialog.
        preview.findViewById(R.id.iv_report_near).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_text_one).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The dialog captured right after the tap is the loading one; once it closes, the block
        // call is counted as done.
        Screens.waitFor("the block", () -> !loading.isShowing());
        preview.findViewById(R.id.iv_close_near).performClick();
        // Opening the preview again fetches the list afresh. The backend's post list drops users
        // blocked in either direction.
        assertFalse(userIds(preview(screen)).contains(blocked));
    }
}
