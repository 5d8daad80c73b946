/*
 * Covers buying Premium from the store's banner through BillingClient.completePurchaseForTest and
 * the backend's subscription check. signedOut gives each test the shared backend and a signed-out
 * app. open reaches SubActivity and waits for the prices; premium also picks the weekly plan and
 * taps continue. The tests check four things: that asking alone makes no member, that a completed
 * purchase gives a seven-day term, that Restore checks the purchase again after a first check
 * failed, and that the notice's two links open the terms and privacy pages.
 */
package com.cyvero.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.cyvero.Screens;
import com.cyvero.backend.Backend;
import com.cyvero.common.config.AppData;
import com.cyvero.common.util.MVUtils;
import com.cyvero.main.views.activity.PayActivity;
import com.cyvero.main.views.activity.SubActivity;
import com.cyvero.main.views.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Premium (SubActivity, from the store's banner) through the billing stand-in, and Restore. */
@RunWith(RobolectricTestRunner.class)
public class SubTest {

    /**
     * Set before each test. The backend is shared for the whole process, so each test uses its own
     * account.
     */
    private Backend backend;

    @Before
    public void signedOut() throws Exception {
        backend = Screens.backend();
        AppData.clearUserInfo();
    }

    private static SubActivity open(String account) throws Exception {
        PayActivity pay = PayTest.store(Screens.home(account, 1, 0));
        pay.findViewById(R.id.iv_banner).performClick();
        SubActivity sub = Screens.next(pay, SubActivity.class);
        // The weekly price showing $4.99 means the plans have loaded, so the weekly row can be
        // picked.
        Screens.waitFor("the plans' prices", () -> "$4.99".equals(((TextView) sub.findViewById(com.cyvero.common.R.id.tv_sub_week_price)).getText().toString()));
        return sub;
    }

    /** Opens Premium and asks for the weekly plan. */
    private static SubActivity premium(String account) throws Exception {
        SubActivity sub = open(account);
        sub.findViewById(com.cyvero.common.R.id.ll_sub_week).performClick();
        sub.findViewById(com.cyvero.common.R.id.view_continue).performClick();
        return sub;
    }

    private boolean member(String account) {
        // Reads the member flag the backend keeps for the account; the app's own copy is waited
        // for separately.
        return backend.userByAccount(account).get("member").getAsBoolean();
    }

    @Test
    public void unpaidPlanChangesNothingAndAPaidOneMakesAMember() throws Exception {
        premium("id-token-sub");
        // The sleep and idle give any call the plan choice might send time to land before
        // membership is checked.
        Thread.sleep(200);
        Screens.idle();
        assertFalse(member("id-token-sub"));

        // The completed purchase reaches the backend's oderCheckSub, which sets member and
        // memberUntil.
        BillingClient.completePurchaseForTest("premium_week");
        Screens.waitFor("the membership", () -> member("id-token-sub"));
        Screens.waitFor("the membership in the app", () -> AppData.getUserInfo().isMember());
        long term = backend.userByAccount("id-token-sub").get("memberUntil").getAsLong() - System.currentTimeMillis();
        // memberUntil is the purchase time plus the plan's days, so the remaining term is a little
        // under 7 days. For example, 604,790,000 ms divided by 86,400,000 is 6.9999, which rounds
        // to 7.
        assertEquals(7, Math.round(term / 86_400_000.0)); // the weekly plan's term
    }

    @Test
    public void restoreChecksTheLatestSubscriptionAgain() throws Exception {
        SubActivity sub = premium("id-token-sub-restore");
        String token = MVUtils.getString("token");
        // An unknown token makes the backend answer not signed in, so the purchase below is paid
        // but gives no membership yet.
        MVUtils.put("token", "expired");
        BillingClient.completePurchaseForTest("premium_week"); // the plan asked for
        Thread.sleep(300);
        Screens.idle();
        assertFalse(member("id-token-sub-restore"));

        MVUtils.put("token", token); // signed in again
        // With the real token back, Restore sends the purchase again. The backend ties a
        // subscription token to the first user it credits, so the same user may have it checked
        // again.
        sub.findViewById(com.cyvero.common.R.id.tv_right_control).performClick();
        Screens.waitFor("the membership", () -> member("id-token-sub-restore"));
        Screens.waitFor("the membership in the app", () -> AppData.getUserInfo().isMember());
    }

    @Test
    public void noticeLinksOpenTheTermsAndPrivacyPages() throws Exception {
        SubActivity sub = open("id-token-sub-links");
        TextView notice = sub.findViewById(com.cyvero.common.R.id.tv_notice);
        Spanned text = (Spanned) notice.getText();
        // Expected link text and URL, matched to the spans by index.
        String[][] links = {{sub.getString(com.cyvero.common.R.string.login_terms), "http://app.example/#terms"},
                {sub.getString(com.cyvero.common.R.string.login_privacy_policy), "http://app.example/#privacy-policy"}};
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        for (int i = 0; i < spans.length; i++) {
            // The span's text is trimmed because the span may take in surrounding spaces.
            assertEquals(links[i][0], text.subSequence(text.getSpanStart(spans[i]), text.getSpanEnd(spans[i])).toString().trim());
            spans[i].onClick(notice);
            WebViewActivity page = Screens.next(sub, WebViewActivity.class);
            // Each click starts a WebViewActivity, whose WebView must have loaded that link's URL.
            assertEquals(links[i][1], shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }
}
