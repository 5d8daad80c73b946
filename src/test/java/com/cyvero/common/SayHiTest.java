/*
 * Robolectric tests for saying hi from a video card against the test backend. A first say hi
 * charges 20 of the balance and stores a chat message, and a second one to the same partner opens
 * ChatActivity without a charge. A balance too small for the charge shows a top-up prompt that
 * leads to PayActivity. Each test signs up a partner and opens Home as a new user with a given
 * balance, and start clears the saved user so tests don't share a login.
 */
package com.cyvero.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.cyvero.Screens;
import com.cyvero.backend.Backend;
import com.cyvero.common.config.AppData;
import com.cyvero.common.dialog.YLoading;
import com.cyvero.common.util.ShopUtil;
import com.cyvero.im.views.activity.ChatActivity;
import com.cyvero.main.alone.HomeActivity;
import com.cyvero.main.views.activity.PayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SayHiTest {

    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
        AppData.clearUserInfo();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS); // asked by Home once
    }

    /** Says hi as a video card's chat button does. */
    private static void sayHi(HomeActivity home, String userId) {
        ShopUtil.getInstance().sendSayHiMsg(home, userId, "Ann", null, true, ShopUtil.JumpStyle.VideoPage.ordinal());
    }

    @Test
    public void sayingHiChargesTheBalanceAndAddsTheSayHiMessageThenOpensTheChatForFree() throws Exception {
        String partner = Screens.signUp("id-token-hi-partner", 1);
        HomeActivity home = Screens.home("id-token-hi", 0, 100);
        String me = AppData.getUserInfo().getUserId();

        sayHi(home, partner);
        // Each poll advances the main looper by 200 ms until the delayed message reaches the chat
        // history.
        Screens.waitFor("the say-hi message, a second after the charge", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return !AppData.getChatHistory(partner).isEmpty();
        });
        // 100 minus the charge of 20 gives 80, checked both on the backend and in the locally
        // saved balance.
        assertEquals(80, backend.user(me).get("balance").getAsInt());
        assertEquals(80, AppData.getUserBalance());
        assertEquals(7, AppData.getChatHistory(partner).get(0).type);
        assertEquals("Ann", AppData.getChatListHistory(partner).getNickName());

        AtomicReference<Intent> chat = new AtomicReference<>();
        // A second say hi to a partner who already got a message takes the chat path instead of
        // charging.
        sayHi(home, partner);
        Screens.waitFor("the chat", () -> {
            // Other activities can be started first, so started intents are drained until one
            // targets ChatActivity.
            Intent started = shadowOf(home).getNextStartedActivity();
            if (started != null && started.getComponent() != null && ChatActivity.class.getName().equals(started.getComponent().getClassName())) {
                chat.set(started);
            }
            return chat.get() != null;
        });
        // Builds the chat from the captured intent to check that the partner id reaches
        // chatUserId; a balance still at 80 confirms there was no second charge.
        assertEquals(partner, Robolectric.buildActivity(ChatActivity.class, chat.get()).setup().get().chatUserId);
        assertEquals(80, backend.user(me).get("balance").getAsInt());
    }

    @Test
    public void tooFewDiamondsShowTheTopUpPromptWhichOpensThePayScreen() throws Exception {
        String partner = Screens.signUp("id-token-hi-poor-partner", 1);
        // A balance of 5 is below the charge of 20.
        HomeActivity home = Screens.home("id-token-hi-poor", 0, 5);

        sayHi(home, partner);
        // The prompt is recognised by having an R.id.tv_confirm view.
        Screens.waitFor("the top-up prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        // Every dialog shown is checked, because the loading dialog from the request must be
        // closed once the prompt appears.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse("the loading stays over the prompt", shown instanceof YLoading && shown.isShowing());
        }
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.tv_confirm).performClick();
        // Confirm must start PayActivity, and no message may have been saved for the partner.
        Screens.next(home, PayActivity.class);
        assertEquals(0, AppData.getChatHistory(partner).size());
    }
}
