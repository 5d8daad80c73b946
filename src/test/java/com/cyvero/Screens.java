package com.cyvero;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.cyvero.backend.Backend;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.config.AppData;
import com.cyvero.common.bean.login.body.EditInfoBody;
import com.cyvero.common.sever.WebService;
import com.cyvero.login.views.activity.LoginActivity;
import com.cyvero.login.views.activity.SelectSexActivity;
import com.cyvero.main.alone.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Drives the app's screens as a user and Android would: the backend stand-in, waiting for answers, the next screen.
 */
public final class Screens {

    private Screens() {
    }

    private static Application videosPlayIn;

    /**
     * The backend stand-in; the first call in a test also lets the users' videos play, as 10 s clips, and lets the
     * answers to the last test's calls land before this test signs in.
     */
    public static Backend backend() throws Exception {
        Backend backend = Backend.start(Uri.parse(BaseApplication.getContext().getString(com.cyvero.common.R.string.server_url)).getPort());
        if (videosPlayIn != RuntimeEnvironment.getApplication()) {
            videosPlayIn = RuntimeEnvironment.getApplication();
            ShadowMediaPlayer.setMediaInfoProvider(video -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
            settle(backend);
        }
        return backend;
    }

    /** Waits until the calls the screens made are answered and runs their answers. */
    public static void settle(Backend backend) throws InterruptedException {
        backend.awaitQuiet(300);
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done, as answers from the backend arrive on background threads. */
    public static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            idle();
            Thread.sleep(20);
        }
    }

    /** The screen the activity opened last, started as Android would start it. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        for (long end = System.currentTimeMillis() + 10_000; (intent == null || intent.getComponent() == null)
                && System.currentTimeMillis() < end; ) {
            // passes over permission requests (Home asks for notifications); the screen may follow an answer on its way
            idle();
            java.util.concurrent.locks.LockSupport.parkNanos(20_000_000L);
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(from.getClass().getSimpleName() + " opened nothing", intent);
        assertTrue("opened " + intent, expected.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    public static DialogFragment dialog(FragmentActivity activity, String tag) {
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no " + tag, dialog);
        return dialog;
    }

    /** Taps Google, confirms the notice and answers the account picker as Google would. */
    public static LoginActivity signInWithGoogle(Intent pickerResult) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(com.cyvero.login.R.id.cl_google).performClick();
        dialog(login, "LoginNoticeDialog").getDialog().findViewById(com.cyvero.login.R.id.tv_confirm).performClick();
        idle();
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        shadowOf(login).getNextStartedActivity(); // the same sign-in intent, in the list of started ones
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, pickerResult);
        return login;
    }

    /** Makes the request with a CallBack and waits for the server's success answer. */
    public static void call(Consumer<WebService.CallBack> request) throws InterruptedException {
        AtomicBoolean done = new AtomicBoolean();
        request.accept(new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String msg, int code) {
                done.set(true);
            }
        });
        waitFor("the server", done::get);
    }

    /** Signs a new Google account up with the gender (AppConfig.UserConfig.SexMan 0, SexWoman 1) and answers its user id; the app stays signed in. */
    public static String signUp(String account, int gender) throws Exception {
        Backend backend = backend();
        LoginActivity login = signInWithGoogle(new Intent().putExtra("idToken", account).putExtra("displayName", "U" + gender));
        waitFor("the sign-in", login::isFinishing);
        next(login, SelectSexActivity.class);
        EditInfoBody profile = new EditInfoBody();
        profile.setGender(gender);
        call(callBack -> WebService.getInstance().editInfo(profile, callBack));
        return backend.userByAccount(account).get("userId").getAsString();
    }

    /** Signs up a verified user of the gender with the balance and answers Home, opened by signing in again, once it has the balance. */
    public static HomeActivity home(String account, int gender, int balance) throws Exception {
        return home(account, gender, signUp(account, gender), balance);
    }

    /** Home of the user signed up with the account, verified, with the balance, opened by signing in again once it has the balance. */
    public static HomeActivity home(String account, int gender, String userId, int balance) throws Exception {
        backend().review(userId, true, null);
        backend().setBalance(userId, balance);
        LoginActivity again = signInWithGoogle(new Intent().putExtra("idToken", account).putExtra("displayName", "U" + gender));
        waitFor("the sign-in", again::isFinishing);
        HomeActivity home = next(again, HomeActivity.class);
        waitFor("the balance", () -> AppData.getUserBalance() == balance);
        return home;
    }
}
