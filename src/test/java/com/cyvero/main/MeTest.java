/*
 * Tests the Me tab of Home and the screens its menu entries open, against the test backend. The
 * private tap helper switches to the Me tab, lays the menu out and clicks the row whose label
 * matches a string resource; openFromMe then answers the opened screen through Screens.next. The
 * tests check the shown balance and name, copying the user id to the clipboard, and that logging
 * out and deleting the account end on LoginActivity. They also check the Settings screen's terms
 * page and its video call switch, which must be saved on the server and locally without changing
 * the gender.
 */
package com.cyvero.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvero.Screens;
import com.cyvero.backend.Backend;
import com.cyvero.common.config.AppData;
import com.cyvero.common.util.MVUtils;
import com.cyvero.login.views.activity.LoginActivity;
import com.cyvero.main.alone.HomeActivity;
import com.cyvero.login.views.activity.ProfileVideoActivity;
import com.cyvero.main.views.activity.BlockListActivity;
import com.cyvero.main.views.activity.EditInfoActivity;
import com.cyvero.main.views.activity.FeedbackActivity;
import com.cyvero.main.views.activity.OderActivity;
import com.cyvero.main.views.activity.SettingActivity;
import com.cyvero.main.views.activity.UserIDActivity;
import com.cyvero.main.views.activity.WebViewActivity;
import com.cyvero.main.views.fragment.SettingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Me tab of Home and the screens its menu opens: ID (copy, log out, delete account) and Settings. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /**
     * Re-fetched before each test; tests look accounts up in it by their sign-in token.
     */
    private Backend backend;

    @Before
    public void signedOut() throws Exception {
        backend = Screens.backend();
        // Cleared so that no stored account carries over between tests.
        AppData.clearUserInfo();
    }

    /** Home on its Me tab; taps the menu entry named by the string and answers the screen it opens. */
    static <T extends Activity> T openFromMe(HomeActivity home, int entry, Class<T> screen) {
        tap(home, entry);
        return Screens.next(home, screen);
    }

    private static void tap(HomeActivity home, int entry) {
        // Switching to the Me tab on every call lets tap run repeatedly from the same Home.
        home.findViewById(R.id.ll_personal).performClick();
        RecyclerView menu = home.findViewById(R.id.ry_setting);
        // measure(0, 0) passes UNSPECIFIED specs; the explicit 1080 by 3000 layout then gives the
        // menu room to bind its rows as children the loop can read.
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 3000);
        String name = home.getString(entry);
        // Rows are matched by their visible label rather than their position. An entry that is not
        // laid out ends in the AssertionError below.
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView label = menu.getChildAt(i).findViewById(R.id.tv_name);
            if (name.equals(label.getText().toString())) {
                menu.getChildAt(i).performClick();
                // Lets the click's work finish before the caller looks for the started screen.
                Screens.idle();
                return;
            }
        }
        throw new AssertionError("no " + name + " in the Me menu");
    }

    private static void confirm() {
        // Assumes the latest dialog is the prompt just opened; its confirm id comes from the
        // common module's resources.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.cyvero.common.R.id.tv_confirm).performClick();
    }

    @Test
    public void meTabShowsTheServersBalanceAndOpensEachEntrysScreen() throws Exception {
        HomeActivity home = Screens.home("id-token-me-tab", 2, 75);
        home.findViewById(R.id.ll_personal).performClick();
        TextView diamonds = home.findViewById(R.id.tv_diamond);
        // The balance text is filled asynchronously; 75 is the balance given to Screens.home.
        Screens.waitFor("the balance", () -> "75".equals(diamonds.getText().toString()));
        // The Me tab's fragment is picked by type from Home's fragments.
        View me = home.getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof SettingFragment).findFirst().get().getView();
        assertEquals("U2", ((TextView) me.findViewById(R.id.tv_user_name)).getText().toString());

        Object[][] entries = {{R.string.setting_id, UserIDActivity.class}, {R.string.title_edit_info, EditInfoActivity.class},
                {R.string.verification, ProfileVideoActivity.class}, {R.string.setting_feedback, FeedbackActivity.class},
                {R.string.pay_record, OderActivity.class}, {R.string.title_block_list, BlockListActivity.class},
                {R.string.setting, SettingActivity.class}};
        for (Object[] entry : entries) {
            // getNextStartedActivity removes each intent it returns, so every check reads the
            // intent of its own tap.
            tap(home, (Integer) entry[0]);
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void copyIdPutsTheIdOnTheClipboard() throws Exception {
        HomeActivity home = Screens.home("id-token-copy-id", 1, 0);
        UserIDActivity id = openFromMe(home, R.string.setting_id, UserIDActivity.class);
        id.findViewById(R.id.ll_id).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item must equal the signed-in user id.
        assertEquals(AppData.getUserInfo().getUserId(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void logOutClosesEveryScreenAndEndsOnLoginWithTheTokenCleared() throws Exception {
        HomeActivity home = Screens.home("id-token-log-out", 1, 0);
        UserIDActivity id = openFromMe(home, R.string.setting_id, UserIDActivity.class);
        Screens.settle(backend); // the Me tab's and the ID screen's own profile requests are answered first
        id.findViewById(R.id.tv_logout).performClick();
        // Confirming acts at once: both screens are finishing with no wait.
        confirm();
        assertTrue(home.isFinishing());
        assertTrue(id.isFinishing());
        // The login start is read from the application's shadow.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // LoginActivity is created from that intent before the stored token is read back as empty.
        Robolectric.buildActivity(LoginActivity.class, login).setup();
        assertEquals("", MVUtils.getString("token"));
    }

    @Test
    public void deleteAccountRemovesTheAccountOnTheServer() throws Exception {
        HomeActivity home = Screens.home("id-token-delete", 2, 0);
        UserIDActivity id = openFromMe(home, R.string.setting_id, UserIDActivity.class);
        id.findViewById(R.id.tv_delete_account).performClick();
        confirm();
        // The backend no longer finds a user for that token once the delete request has been
        // handled.
        Screens.waitFor("the account's deletion", () -> backend.userByAccount("id-token-delete") == null);
        Screens.waitFor("every screen closed", home::isFinishing);
        assertTrue(id.isFinishing());
        // Here the login start is recorded on the ID screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(id).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsOpensTheTermsAndSavesTheVideoCallSwitch() throws Exception {
        HomeActivity home = Screens.home("id-token-settings", 2, 0);
        SettingActivity settings = openFromMe(home, R.string.setting, SettingActivity.class);
        settings.findViewById(R.id.rl_terms).performClick();
        WebViewActivity terms = Screens.next(settings, WebViewActivity.class);
        // The terms row opens a web view that loads the terms page.
        assertEquals("http://app.example/#terms", shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl());

        Switch video = settings.findViewById(R.id.sw_video);
        // The switch starts off for a fresh account.
        assertFalse(video.isChecked());
        video.setChecked(true);
        // Both the field's presence and its value 1 are checked, since the field may be absent
        // before the first save.
        Screens.waitFor("the setting saved", () -> backend.userByAccount("id-token-settings").has("videoInvitationState")
                && backend.userByAccount("id-token-settings").get("videoInvitationState").getAsInt() == 1);
        // The saved profile keeps the gender 2 given when signing in.
        assertEquals(2, backend.userByAccount("id-token-settings").get("gender").getAsInt());
        // The local profile is updated too, and it also keeps the gender.
        Screens.waitFor("the app's profile", () -> AppData.getUserInfo().getVideoInvitationState() == 1);
        assertEquals(2, AppData.getUserInfo().getGender());
    }
}
