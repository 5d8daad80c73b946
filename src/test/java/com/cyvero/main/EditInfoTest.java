/*
 * Robolectric tests of the profile editor: each test edits the profile, then reads the result back
 * from the backend by account and from AppData. Before each test, signedOut takes the backend and
 * clears the stored user info. editInfo signs in through Screens.home and opens the editor from
 * the Me tab. Each test then waits for the name field to show U2, the starting nickname of these
 * accounts, before typing. pick answers the editor's photo picker with a real 2x2 image written to
 * the cache directory, so the upload carries actual image bytes. toast reads and clears the latest
 * toast, so each check sees only the toast from its own click.
 */
package com.cyvero.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvero.Screens;
import com.cyvero.backend.Backend;
import com.cyvero.common.config.AppData;
import com.cyvero.common.view.UserInfoDialog;
import com.cyvero.main.views.activity.EditInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Edit info from the Me tab: the profile saved with editInfo, photos picked and uploaded, the preview card. */
@RunWith(RobolectricTestRunner.class)
public class EditInfoTest {

    /**
     * Used to read the saved profile by account once the editor has closed.
     */
    private Backend backend;

    @Before
    public void signedOut() throws Exception {
        backend = Screens.backend();
        AppData.clearUserInfo();
    }

    private static EditInfoActivity editInfo(String account) throws Exception {
        EditInfoActivity edit = MeTest.openFromMe(Screens.home(account, 2, 0), R.string.title_edit_info, EditInfoActivity.class);
        Screens.idle();
        return edit;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Answers the photo picker the screen opened with a picked image file. */
    private static void pick(EditInfoActivity edit, String name) throws Exception {
        // Takes the picker request the last click started. Its intent is passed back to
        // receiveResult so the screen treats the reply as the answer to that request.
        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        File photo = new File(edit.getCacheDir(), name);
        // The image format is the text after the first dot: avatar.jpg is written as jpg and
        // album.png as png. A name with no dot gives indexOf -1 and so passes the whole name as
        // the format.
        ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), name.substring(name.indexOf('.') + 1), photo);
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The wait ends when the latest dialog, shown during the upload, is no longer showing. If
        // no dialog was ever shown, getLatestDialog returns null and the check throws.
        Screens.waitFor("the upload", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void editedProfileAndCountryAreSavedOnTheServerAndThePreviewShowsMyCard() throws Exception {
        EditInfoActivity edit = editInfo("id-token-edit");
        Screens.waitFor("my profile", () -> "U2".equals(((TextView) edit.findViewById(R.id.ed_name)).getText().toString()));
        type(edit, R.id.ed_name, "Ann");
        type(edit, R.id.ed_snapchat, "ann.snap");
        type(edit, R.id.ed_profile, "Hello there");
        // The country is chosen by searching japan in CountryChoiceDialog and tapping the first
        // match. The list is measured and laid out by hand so that it has a child view to click.
        edit.findViewById(R.id.cl_country).performClick();
        Dialog countries = Screens.dialog(edit, "CountryChoiceDialog").getDialog();
        ((EditText) countries.findViewById(com.cyvero.common.R.id.ed_search)).setText("japan");
        RecyclerView list = countries.findViewById(com.cyvero.common.R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        list.getChildAt(0).performClick();
        assertEquals("Japan", ((TextView) edit.findViewById(R.id.tv_select_country)).getText().toString());
        edit.findViewById(R.id.view_continue).performClick();

        Screens.waitFor("the save", edit::isFinishing);
        JsonObject me = backend.userByAccount("id-token-edit");
        assertEquals("Ann", me.get("nickName").getAsString());
        assertEquals("ann.snap", me.get("snapId").getAsString());
        assertEquals("Hello there", me.get("profile").getAsString());
        // The server stores the country as its two-letter code, while the screen shows the name
        // Japan.
        assertEquals("JP", me.get("countryCode").getAsString());
        assertEquals("Ann", AppData.getUserInfo().getNickName());

        // rl_right_control opens the preview, which is a UserInfoDialog card.
        edit.findViewById(R.id.rl_right_control).performClick();
        UserInfoDialog card = (UserInfoDialog) Screens.dialog(edit, "UserInfoDialog");
        assertTrue(card.isAdded());
    }

    @Test
    public void emptyNameOrInvalidSnapchatIdIsRefusedAndNothingIsSaved() throws Exception {
        EditInfoActivity edit = editInfo("id-token-edit-bad");
        Screens.waitFor("my profile", () -> "U2".equals(((TextView) edit.findViewById(R.id.ed_name)).getText().toString()));
        // A valid Snapchat id is typed first, so the empty name is the only thing refused.
        type(edit, R.id.ed_snapchat, "ann.snap");
        type(edit, R.id.ed_name, "");
        edit.findViewById(R.id.view_continue).performClick();
        assertEquals(edit.getString(R.string.tips_edit_name), toast());

        type(edit, R.id.ed_name, "Ann");
        // Each of these ids must be refused with the same tips_snapchat toast: empty, starting
        // with a digit, two characters, a doubled dot, and a space. snapId is the assertion
        // message, so a failure names its case.
        for (String snapId : new String[]{"", "1ann", "an", "ann..snap", "ann snap"}) {
            type(edit, R.id.ed_snapchat, snapId);
            edit.findViewById(R.id.view_continue).performClick();
            assertEquals(snapId, edit.getString(R.string.tips_snapchat), toast());
        }
        // The short sleep and idle give a request started by a refused click time to reach the
        // server. The unchanged U2 nickname then shows that nothing was saved.
        Thread.sleep(300);
        Screens.idle();
        assertFalse(edit.isFinishing());
        assertEquals("U2", backend.userByAccount("id-token-edit-bad").get("nickName").getAsString());
    }

    private static String toast() {
        // The app's toasts use a custom view, so the text is read from its mContent TextView. The
        // reset stops the next call from returning this same toast.
        String text = ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.cyvero.common.R.id.mContent)).getText().toString();
        ShadowToast.reset();
        return text;
    }

    @Test
    public void pickedAvatarAndAlbumPhotoAreUploadedAndSaved() throws Exception {
        EditInfoActivity edit = editInfo("id-token-edit-photo");
        Screens.waitFor("my profile", () -> "U2".equals(((TextView) edit.findViewById(R.id.ed_name)).getText().toString()));
        type(edit, R.id.ed_snapchat, "ann.snap");

        edit.findViewById(R.id.iv_pic_one).performClick();
        pick(edit, "avatar.jpg");
        edit.findViewById(R.id.cv_two).performClick();
        pick(edit, "album.png");
        // iv_close_two becoming visible marks the second slot as filled before it is clicked
        // again.
        Screens.waitFor("the album photo shown", () -> edit.findViewById(R.id.iv_close_two).getVisibility() == android.view.View.VISIBLE);
        edit.findViewById(R.id.cv_two).performClick(); // the filled slot: its photo is replaced
        pick(edit, "album.png");
        edit.findViewById(R.id.view_continue).performClick();

        Screens.waitFor("the save", edit::isFinishing);
        JsonObject me = backend.userByAccount("id-token-edit-photo");
        String userId = me.get("userId").getAsString();
        // kept and answered as the uploads' URLs, which serve the photos
        assertTrue(me.get("portrait").getAsString(), me.get("portrait").getAsString().matches("http://.*/android/\\d+/" + userId + "\\.jpg"));
        // The album was picked twice for slot two, yet it must hold a single png URL with no
        // semicolon in it.
        assertTrue(me.get("album").getAsString(), me.get("album").getAsString().matches("http://.*/android/\\d+/" + userId + "\\.png"));
        assertFalse(me.get("album").getAsString(), me.get("album").getAsString().contains(";"));
        // Looking each saved URL up in backend.upload shows the file actually reached the server
        // under that address.
        assertNotNull(backend.upload(me.get("portrait").getAsString()));
        assertNotNull(backend.upload(me.get("album").getAsString()));
        assertEquals(me.get("portrait").getAsString(), AppData.getUserInfo().getPortrait());
    }
}
