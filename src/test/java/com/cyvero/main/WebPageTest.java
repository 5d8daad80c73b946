/*
 * Checks WebViewActivity. The terms link on the login screen must start it with the terms URL, and
 * its back button must step back through the WebView's history before closing the screen.
 * Activities are built directly with Robolectric.buildActivity, so no backend or sign-in is
 * needed.
 */
package com.cyvero.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.cyvero.Screens;
import com.cyvero.login.views.activity.LoginActivity;
import com.cyvero.main.views.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void termsLinkOnLoginOpensTheTermsPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(com.cyvero.login.R.id.tv_terms_of_service).performClick();
        Screens.idle();
        // Robolectric only records the started activity; the test builds it from the recorded
        // Intent so that its extras reach the page.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        Screens.idle();
        assertEquals("http://app.example/#terms", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void backGoesThroughThePageHistoryBeforeClosing() {
        // The page is started with its URL in the WebPath extra, the same way the login link does
        // it.
        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("WebPath", "http://app.example/#terms");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        WebView view = web.findViewById(R.id.webView);
        // Two history entries give the WebView a page to go back to, so the first back tap must
        // call goBack rather than finish.
        shadowOf(view).pushEntryToHistory("http://app.example/#terms");
        shadowOf(view).pushEntryToHistory("http://app.example/#privacy-policy"); // a link followed on the page

        web.findViewById(com.cyvero.common.R.id.back).performClick();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(web.isFinishing());
        // With nothing left to go back to, the second tap closes the screen.
        web.findViewById(com.cyvero.common.R.id.back).performClick();
        assertTrue(web.isFinishing());
    }
}
