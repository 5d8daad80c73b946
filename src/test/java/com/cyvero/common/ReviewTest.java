/*
 * Robolectric scenario against the test backend from Screens. A user with a balance of 200 says hi
 * to REVIEW_AFTER + 1 partners in turn, and each successful say hi costs 20. The say hi at index
 * REVIEW_AFTER is not charged; the backend's askedReview then holds, and the Play prompt fails
 * under Robolectric. The test sends that say hi again and checks that it then goes through.
 */
package com.cyvero.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.cyvero.Screens;
import com.cyvero.backend.Backend;
import com.cyvero.common.config.AppData;
import com.cyvero.common.util.ShopUtil;
import com.cyvero.main.alone.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    @Test
    public void aReviewRefusalGoesThroughThePlayReviewAndTheSayHiIsRetried() throws Exception {
        Backend backend = Screens.backend();
        AppData.clearUserInfo();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS); // asked by Home once
        // One more partner than REVIEW_AFTER, so the last say hi, at index REVIEW_AFTER, is the
        // one that is not charged.
        String[] partners = new String[Backend.REVIEW_AFTER + 1];
        for (int i = 0; i < partners.length; i++) {
            partners[i] = Screens.signUp("id-token-review-partner-" + i, 1);
        }
        HomeActivity home = Screens.home("id-token-review", 0, 200);
        String me = AppData.getUserInfo().getUserId();

        for (int i = 0; i < partners.length; i++) {
            // paid is how many say hi's should be charged once this turn ends: turn i adds the (i
            // + 1)th charge of 20.
            int paid = i + 1;
            ShopUtil.getInstance().sendSayHiMsg(home, partners[i], "Ann", null, true, ShopUtil.JumpStyle.VideoPage.ordinal());
            if (i == Backend.REVIEW_AFTER) {
                // 80013, not charged: the app runs the real Play review, which fails under Robolectric (no Play Store),
                // and goes on without sending again; the user sends the say hi again and it goes through
                Screens.waitFor("the review asked", () -> backend.askedReview(me));
                Screens.idle();
                // Only i charges so far. Example: with i = 3 the balance stays 200 - 60 = 140,
                // which shows the interrupted say hi cost nothing.
                assertEquals(200 - 20 * i, backend.user(me).get("balance").getAsInt());
                ShopUtil.getInstance().sendSayHiMsg(home, partners[i], "Ann", null, true, ShopUtil.JumpStyle.VideoPage.ordinal());
            }
            // Polling the balance waits out the asynchronous send; after turn i it must be 200 -
            // 20 * (i + 1).
            Screens.waitFor("say hi " + paid, () -> backend.user(me).get("balance").getAsInt() == 200 - 20 * paid);
        }
        // Every partner is charged exactly once, the retried one included.
        assertEquals(200 - 20 * partners.length, backend.user(me).get("balance").getAsInt());
    }
}
