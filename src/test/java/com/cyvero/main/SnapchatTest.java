package com.cyvero.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cyvero.Screens;
import com.cyvero.backend.Backend;
import com.cyvero.common.config.AppData;
import com.cyvero.common.view.UserInfoDialog;
import com.cyvero.main.alone.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SnapchatTest {

    /** Waits for the app to open a web link and answers it. */
    private static String openedLink(HomeActivity home) throws InterruptedException {
        // An array, so the lambda can store the intent it finds.
        Intent[] intent = new Intent[1];
        Screens.waitFor("the link", () -> {
            // getNextStartedActivity consumes intents, so started activities that are not
            // ACTION_VIEW are dropped while polling.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            intent[0] = shadowOf(home).getNextStartedActivity();
            return intent[0] != null && Intent.ACTION_VIEW.equals(intent[0].getAction());
        });
        return intent[0].getDataString();
    }

    /** Taps Snapchat on the friend's card, confirms the price shown and answers the link opened. */
    private static String unlock(HomeActivity home, int cell) throws Exception {
        UserInfoDialog card = FriendsTest.friendCard(home, cell);
        // The dialog from before the tap is remembered so the wait sees a new one. The tv_price
        // check separates the price dialog from any other dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        card.getView().findViewById(R.id.rl_add_snap).performClick();
        Screens.waitFor("the price", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_price) != null);
        assertEquals("100", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_price)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        String link = openedLink(home);
        // Dismissed so the next friendCard call opens a fresh card.
        card.dismiss();
        return link;
    }

    @Test
    public void snapchatUnlockChargesOnceOpensTheLinkAndAsksForAPlayReviewOnce() throws Exception {
        Backend backend = Screens.backend();
        AppData.clearUserInfo();
        String[] friends = new String[4];
        for (int i = 0; i < friends.length; i++) {
            friends[i] = FriendsTest.otherUser("id-token-snap-" + i);
            backend.user(friends[i]).addProperty("snapId", "snap" + i);
        }
        HomeActivity home = FriendsTest.homeWithFriends("id-token-snap-amy", friends);
        String amy = AppData.getUserInfo().getUserId();
        // 400 pays for four unlocks at 100 each: 400 → 300 → 200 → 100 → 0.
        backend.setBalance(amy, 400);

        // Per these assertions, cell 1 holds snap0 and cell 4 holds snap3.
        assertEquals("https://www.snapchat.com/add/snap0", unlock(home, 1));
        assertEquals(300, backend.user(amy).get("balance").getAsInt());
        // The app's cached balance updates after the server's.
        Screens.waitFor("the balance", () -> AppData.getUserBalance() == 300);
        // unlocked already: no price, no charge, the link opens at once
        UserInfoDialog card = FriendsTest.friendCard(home, 1);
        card.getView().findViewById(R.id.rl_add_snap).performClick();
        assertEquals("https://www.snapchat.com/add/snap0", openedLink(home));
        assertEquals(300, backend.user(amy).get("balance").getAsInt());
        card.dismiss();

        // after three paid actions the server asks for a Play review (80013) once; the app runs the real Play review,
        // which fails under Robolectric (no Play Store), and goes on: no price shown; the user's next tap goes through
        unlock(home, 2);
        unlock(home, 3);
        card = FriendsTest.friendCard(home, 4);
        card.getView().findViewById(R.id.rl_add_snap).performClick();
        Screens.waitFor("the review asked", () -> backend.askedReview(amy));
        Screens.idle();
        // Still 100: the tap that triggered the review request charged nothing.
        assertEquals(100, backend.user(amy).get("balance").getAsInt());
        card.dismiss();
        assertEquals("https://www.snapchat.com/add/snap3", unlock(home, 4));
        assertEquals(0, backend.user(amy).get("balance").getAsInt());
    }
}
