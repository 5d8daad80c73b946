/*
 * Checks the first two screens with no saved session. The launcher must hand over to Login and
 * close itself. Google sign-in must go through a notice dialog before any sign-in request starts.
 * Each step idles the main looper so posted navigation and fragment transactions complete before
 * the shadows are inspected.
 */
package com.cyvero.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.cyvero.login.views.activity.LoginActivity;
import com.cyvero.login.views.activity.SplashActivity;
import com.cyvero.login.views.dialog.LoginNoticeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginStartTest {

    @Test
    public void launcherWithoutSavedTokenOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs whatever the splash posted to the main looper; the next activity is only queued
        // after that.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the launcher opened nothing", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Checking that the splash is finishing means Back from Login cannot return to it.
        assertTrue("Back from Login would show the splash", splash.isFinishing());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertTrue(login.isAlive());
        assertNotNull(login.findViewById(com.cyvero.login.R.id.cl_google));
    }

    @Test
    public void googleShowsNoticeAndConfirmStartsSignIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(com.cyvero.login.R.id.cl_google).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The notice is found by its fragment tag once the idle above has committed it.
        DialogFragment notice = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("LoginNoticeDialog");
        assertTrue(notice instanceof LoginNoticeDialog);
        // Nothing may be started for a result while the notice is still open.
        assertNull("no sign-in before confirm", shadowOf(login).getNextStartedActivityForResult());

        notice.getDialog().findViewById(com.cyvero.login.R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirm must start exactly one request for a result, taken here with its code and
        // intent.
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        assertNotNull("confirm started no sign-in request", signIn);
        assertEquals(9001, signIn.requestCode);
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.intent.getAction());
    }
}
