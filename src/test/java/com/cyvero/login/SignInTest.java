/*
 * Checks Google sign-in and relaunch routing against the test backend. A new account is registered
 * and sent to the gender screen, a cancelled result changes nothing, the saved token goes with
 * each web call and a stale one is refused, and the launcher resumes where the saved state says.
 * coldStart mimics a new process by swapping AppData's in-memory user for an empty one while the
 * preferences stay, so the relaunch tests show what the app persists and fetches again.
 */
package com.cyvero.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.cyvero.Screens;
import com.cyvero.backend.Backend;
import com.cyvero.common.bean.base.WebBaseModel;
import com.cyvero.common.bean.common.MineUserInfo;
import com.cyvero.common.config.AppData;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.MVUtils;
import com.cyvero.login.views.activity.LoginActivity;
import com.cyvero.login.views.activity.ProfileVideoActivity;
import com.cyvero.login.views.activity.SelectSexActivity;
import com.cyvero.login.views.activity.SplashActivity;
import com.cyvero.main.alone.HomeActivity;
import com.fm.openinstall.OpenInstall;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Screens.backend();
        // Each test starts with no signed-in user.
        AppData.clearUserInfo();
    }

    @Test
    public void newGoogleUserIsRegisteredAndGoesOnToPickAGender() throws Exception {
        // A full Google result: id, idToken as the account key, email and display name.
        LoginActivity login = Screens.signInWithGoogle(new Intent()
                .putExtra("id", "g-1").putExtra("idToken", "id-token-new")
                .putExtra("email", "ann@example.com").putExtra("displayName", "Ann Example With A Long Name"));

        Screens.waitFor("the next screen", () -> login.isFinishing());
        JsonObject user = backend.userByAccount("id-token-new");
        assertNotNull("the backend has no such user", user);
        assertEquals("ann@example.com", user.get("mailbox").getAsString());
        // The 28-character display name is stored as its first 15 characters.
        assertEquals("Ann Example Wit", user.get("nickName").getAsString());
        // The session token is saved to preferences under the key token.
        assertTrue(MVUtils.getString("token").length() > 1);
        assertEquals(user.get("userId").getAsString(), AppData.getUserInfo().getUserId());
        assertTrue(OpenInstall.getReportedEvents().contains("register"));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(SelectSexActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cancelledGoogleSignInStaysOnLogin() {
        // An intent with no extras gives the sign-in handling nothing to use, as when the user
        // cancels.
        LoginActivity login = Screens.signInWithGoogle(new Intent());
        Screens.idle();
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // No token was written; an absent token reads back as the empty string.
        assertEquals("", MVUtils.getString("token"));
    }

    @Test
    public void savedTokenGoesWithEachCallAndIsRefusedOnceStale() throws Exception {
        LoginActivity login = Screens.signInWithGoogle(new Intent().putExtra("idToken", "id-token-me").putExtra("displayName", "Me"));
        Screens.waitFor("the sign-in", () -> login.isFinishing());

        // The result crosses from the callback to the test through an AtomicReference that the
        // wait polls.
        AtomicReference<Object> mine = new AtomicReference<>();
        WebService.getInstance().getUserInfoByMe(new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String msg, int code) {
                mine.set(data);
            }
        });
        Screens.waitFor("my profile", () -> mine.get() != null);
        assertEquals("Me", ((MineUserInfo) mine.get()).getNickName());
        assertEquals(backend.userByAccount("id-token-me").get("userId").getAsString(), ((MineUserInfo) mine.get()).getUserId());

        // Overwrites the saved token, so the next call carries a value the backend does not know.
        MVUtils.put("token", "stale");
        AtomicReference<WebBaseModel> refused = new AtomicReference<>();
        WebService.getInstance().getUserInfoByMe(new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String msg, int code) {
            }

            @Override
            public void onFailed(WebBaseModel model) {
                refused.set(model);
            }
        });
        Screens.waitFor("the refusal", () -> refused.get() != null);
        // The refusal comes through onFailed with the backend's NOT_SIGNED_IN code and its
        // message.
        assertEquals(Backend.NOT_SIGNED_IN, refused.get().getCode());
        assertEquals("not signed in", refused.get().getMsg());
    }

    @Test
    public void launcherWithSavedTokenOfUnfinishedSignUpResumesAtGender() {
        // A saved token with userInfoState 0 marks a sign-up that stopped before the profile was
        // finished.
        MVUtils.put("token", "saved-token");
        AppData.setUserInfoState(0);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SelectSexActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** Starts the app again as a new process would: nothing in memory, the preferences kept. */
    private static SplashActivity coldStart() throws Exception {
        // set(null, ...) is used below, so userInfo must be a static field of AppData. An empty
        // MineUserInfo leaves nothing about the user in memory.
        Field inMemory = AppData.class.getDeclaredField("userInfo");
        inMemory.setAccessible(true);
        inMemory.set(null, new MineUserInfo());
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void relaunchOfAVerifiedUserOpensHome() throws Exception {
        Screens.home("id-token-relaunch", 1, 0);
        // Home must be reached from the preferences alone, and the nickname U1 must be back in
        // AppData after the relaunch.
        Screens.next(coldStart(), HomeActivity.class);
        assertEquals("U1", AppData.getUserInfo().getNickName());
    }

    @Test
    public void anApprovalFetchedOnTheVerificationScreenOutlastsTheNextStart() throws Exception {
        String userId = Screens.signUp("id-token-approved-later", 1);
        LoginActivity login = Screens.signInWithGoogle(new Intent().putExtra("idToken", "id-token-approved-later"));
        Screens.waitFor("the sign-in", login::isFinishing);
        Screens.next(login, ProfileVideoActivity.class);
        // The approval lands on the server after this screen has loaded, so the state the app
        // stored is still not approved.
        backend.review(userId, true, null);

        // The first cold start still routes to verification; that screen must fetch the approval
        // and show auth_success.
        ProfileVideoActivity screen = Screens.next(coldStart(), ProfileVideoActivity.class);
        TextView notice = screen.findViewById(R.id.tv_auth_notice);
        Screens.waitFor("the approval", () -> notice.getText().toString().equals(screen.getString(R.string.auth_success)));
        // A second cold start goes to Home, so the fetched approval was kept beyond memory.
        Screens.next(coldStart(), HomeActivity.class);
    }
}
