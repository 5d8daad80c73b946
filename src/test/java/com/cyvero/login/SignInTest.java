package com.cyvero.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.cyvero.backend.Backend;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.bean.base.WebBaseModel;
import com.cyvero.common.bean.common.MineUserInfo;
import com.cyvero.common.config.AppData;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.MVUtils;
import com.cyvero.login.views.activity.LoginActivity;
import com.cyvero.login.views.activity.SelectSexActivity;
import com.cyvero.login.views.activity.SplashActivity;
import com.fm.openinstall.OpenInstall;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(Uri.parse(BaseApplication.getContext().getString(R.string.server_url)).getPort());
        AppData.clearUserInfo();
    }

    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Taps Google, confirms the notice and answers the account picker as Google would. */
    private static LoginActivity signInWithGoogle(Intent pickerResult) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.cl_google).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment notice = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("LoginNoticeDialog");
        notice.getDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, pickerResult);
        return login;
    }

    @Test
    public void newGoogleUserIsRegisteredAndGoesOnToPickAGender() throws Exception {
        LoginActivity login = signInWithGoogle(new Intent()
                .putExtra("id", "g-1").putExtra("idToken", "id-token-new")
                .putExtra("email", "ann@example.com").putExtra("displayName", "Ann Example With A Long Name"));

        waitFor("the next screen", () -> login.isFinishing());
        JsonObject user = backend.userByAccount("id-token-new");
        assertNotNull("the backend has no such user", user);
        assertEquals("ann@example.com", user.get("mailbox").getAsString());
        assertEquals("Ann Example Wit", user.get("nickName").getAsString());
        assertTrue(MVUtils.getString("token").length() > 1);
        assertEquals(user.get("userId").getAsString(), AppData.getUserInfo().getUserId());
        assertTrue(OpenInstall.getReportedEvents().contains("register"));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(SelectSexActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cancelledGoogleSignInStaysOnLogin() {
        LoginActivity login = signInWithGoogle(new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.isFinishing());
        for (Intent started; (started = shadowOf(login).getNextStartedActivity()) != null; ) {
            assertNull("opened " + started, started.getComponent());
        }
        assertNull(MVUtils.getString("token"));
    }

    @Test
    public void savedTokenGoesWithEachCallAndIsRefusedOnceStale() throws Exception {
        LoginActivity login = signInWithGoogle(new Intent().putExtra("idToken", "id-token-me").putExtra("displayName", "Me"));
        waitFor("the sign-in", () -> login.isFinishing());

        AtomicReference<Object> mine = new AtomicReference<>();
        WebService.getInstance().getUserInfoByMe(new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String msg, int code) {
                mine.set(data);
            }
        });
        waitFor("my profile", () -> mine.get() != null);
        assertEquals("Me", ((MineUserInfo) mine.get()).getNickName());
        assertEquals(backend.userByAccount("id-token-me").get("userId").getAsString(), ((MineUserInfo) mine.get()).getUserId());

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
        waitFor("the refusal", () -> refused.get() != null);
        assertEquals(Backend.NOT_SIGNED_IN, refused.get().getCode());
        assertEquals("not signed in", refused.get().getMsg());
    }

    @Test
    public void launcherWithSavedTokenOfUnfinishedSignUpResumesAtGender() {
        MVUtils.put("token", "saved-token");
        AppData.setUserInfoState(0);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SelectSexActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
