/*
 * Reports another user from the more sheet on a friend's card and checks what reaches the backend:
 * the typed text, a picked and uploaded screenshot, the reported user's id and the reporter's. The
 * FriendsTest helpers create the other user and sign the reporter in to home with that user as a
 * friend. The image picker's result is faked with a small temp file.
 */
package com.cyvero.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvero.Screens;
import com.cyvero.backend.Backend;
import com.cyvero.common.config.AppData;
import com.cyvero.common.view.UserInfoDialog;
import com.cyvero.main.alone.HomeActivity;
import com.cyvero.main.views.activity.ReportActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @Test
    public void reportFromTheCardsSheetSendsTheTextAndScreenshotToTheServer() throws Exception {
        Backend backend = Screens.backend();
        AppData.clearUserInfo();
        String bob = FriendsTest.otherUser("id-token-report-bob");
        HomeActivity home = FriendsTest.homeWithFriends("id-token-report-amy", bob);
        UserInfoDialog card = FriendsTest.friendCard(home);
        // The card's more button opens a sheet, looked up by its homeControlThreeDialog tag, whose
        // report row starts ReportActivity.
        card.getView().findViewById(R.id.iv_more).performClick();
        Screens.dialog(home, "homeControlThreeDialog").getView().findViewById(R.id.rl_report).performClick();
        ReportActivity report = Screens.next(home, ReportActivity.class);

        ((EditText) report.findViewById(R.id.ed_report)).setText("fake profile");
        report.findViewById(R.id.iv_add).performClick();
        Screens.idle();
        // Adding a shot starts an activity for result. The test answers it with a file Uri.
        ShadowActivity.IntentForResult picker = shadowOf(report).getNextStartedActivityForResult();
        File shot = File.createTempFile("shot", ".png");
        // The three bytes are not a real image; at the end only the .png ending of the sent URL is
        // checked.
        Files.write(shot.toPath(), new byte[]{1, 2, 3});
        shadowOf(report).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        RecyclerView shots = report.findViewById(R.id.rv_screenshot);
        // Waiting for the screenshot row keeps the report from being sent before the shot is
        // listed.
        Screens.waitFor("the screenshot upload", () -> shots.getAdapter().getItemCount() == 1);

        report.findViewById(R.id.view_continue).performClick();
        Screens.waitFor("the report", report::isFinishing);
        List<JsonObject> reports = backend.reports();
        // The backend keeps reports across the tests in the process, so the newest one is the one
        // just sent.
        JsonObject sent = reports.get(reports.size() - 1);
        assertEquals(bob, sent.get("userId").getAsString());
        assertEquals(AppData.getUserInfo().getUserId(), sent.get("from").getAsString());
        assertEquals("fake profile", sent.get("content").getAsString());
        assertTrue(sent.get("imgs").getAsString().endsWith(".png"));
    }
}
