/*
 * Drives the feedback screen reached from the Me tab and checks what the test backend records. It
 * signs in, counts the stored feedback entries, then fills the text with an email that has no
 * domain suffix: the submit view is not selected and a click adds nothing. With a full email the
 * click sends one entry, the screen finishes, and the new entry carries the typed content and
 * mailbox.
 */
package com.cyvero.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.cyvero.Screens;
import com.cyvero.backend.Backend;
import com.cyvero.common.config.AppData;
import com.cyvero.common.view.ContinueView;
import com.cyvero.main.alone.HomeActivity;
import com.cyvero.main.views.activity.FeedbackActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void feedbackFromTheMeTabArrivesOnTheServerOnlyWithAValidEmail() throws Exception {
        Backend backend = Screens.backend();
        AppData.clearUserInfo();
        HomeActivity home = Screens.home("id-token-feedback", 2, 0);
        BlockTest.tapMeRow(home, R.string.setting_feedback);
        FeedbackActivity feedback = Screens.next(home, FeedbackActivity.class);
        // Baseline count, so the asserts measure only this test's submission whatever the backend
        // already holds.
        int sent = backend.feedback().size();

        ((EditText) feedback.findViewById(R.id.ed_feedback)).setText("the video stutters");
        ((EditText) feedback.findViewById(R.id.ed_email)).setText("amy@example");
        ContinueView submit = feedback.findViewById(R.id.view_continue);
        assertFalse(submit.isSelect());
        submit.performClick();
        // Runs pending main-thread work so that a request sent by the click would already be
        // counted.
        Screens.idle();
        assertEquals(sent, backend.feedback().size());

        ((EditText) feedback.findViewById(R.id.ed_email)).setText("amy@example.com");
        submit.performClick();
        Screens.waitFor("the feedback", feedback::isFinishing);
        List<JsonObject> all = backend.feedback();
        assertEquals(sent + 1, all.size());
        assertEquals("the video stutters", all.get(sent).get("content").getAsString());
        assertEquals("amy@example.com", all.get(sent).get("mailbox").getAsString());
    }
}
