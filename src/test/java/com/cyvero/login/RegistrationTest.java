/*
 * Walks a freshly signed-in Google account through the sign-up screens (gender, country, birthday,
 * bio, and a Snapchat id screen built on its own). It checks both the screens' refusals and what
 * the test backend stores. newUser feeds a sign-in result into Login and returns the gender screen
 * it opens; each later screen is reached with Screens.next from the one before. The server's
 * userInfoState marks a finished profile: it must read 1 after a complete run and stay 0 whenever
 * a step is refused.
 */
package com.cyvero.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvero.Screens;
import com.cyvero.backend.Backend;
import com.cyvero.common.config.AppData;
import com.cyvero.common.view.contrarywind.view.WheelView;
import com.cyvero.login.views.activity.LoginActivity;
import com.cyvero.login.views.activity.ProfileVideoActivity;
import com.cyvero.login.views.activity.SelectBioActivity;
import com.cyvero.login.views.activity.SelectBirthDayActivity;
import com.cyvero.login.views.activity.SelectCountryActivity;
import com.cyvero.login.views.activity.SelectSexActivity;
import com.cyvero.login.views.activity.SelectSnapchatActivity;
import com.fm.openinstall.OpenInstall;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /**
     * Test server, fetched before each test; the tests read stored users from it by account.
     */
    private Backend backend;

    @Before
    public void signIn() throws Exception {
        backend = Screens.backend();
        // Clears any user left from the previous test.
        AppData.clearUserInfo();
    }

    private SelectSexActivity newUser(String account) throws Exception {
        // The extras are what the Google result carries here: idToken is the account the backend
        // registers under, displayName the shown name.
        LoginActivity login = Screens.signInWithGoogle(new Intent().putExtra("idToken", account).putExtra("displayName", "Eve"));
        // Login finishes itself once sign-in completes, so this wait marks the sign-in as done.
        Screens.waitFor("the sign-in", login::isFinishing);
        return Screens.next(login, SelectSexActivity.class);
    }

    private static void pick(WheelView wheel, String value) {
        // The value must be one of the wheel's items; otherwise indexOf returns -1 and that index
        // is passed on unchanged.
        wheel.setCurrentItem(wheel.getItems().indexOf(value));
    }

    @Test
    public void newUserFillsInGenderCountryBirthdayAndBioAndTheServerSavesThem() throws Exception {
        SelectSexActivity sex = newUser("id-token-eve");
        sex.findViewById(R.id.rl_select_woman).performClick();
        sex.findViewById(R.id.view_continue).performClick();
        SelectCountryActivity country = Screens.next(sex, SelectCountryActivity.class);

        country.findViewById(R.id.cl_select_country).performClick();
        android.app.Dialog countries = Screens.dialog(country, "CountryChoiceDialog").getDialog();
        ((EditText) countries.findViewById(R.id.ed_search)).setText("ukr");
        // Lets the filter run before counting; the search for ukr must leave exactly one country.
        Screens.idle();
        RecyclerView list = countries.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        // measure(0, 0) is an UNSPECIFIED spec of size 0. Together with the layout after it, the
        // list creates its rows, so getChildAt(0) has a view to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        assertEquals("Ukraine", ((TextView) country.findViewById(R.id.tv_select_country)).getText().toString());
        country.findViewById(R.id.view_continue).performClick();
        SelectBirthDayActivity birthday = Screens.next(country, SelectBirthDayActivity.class);

        // Opens the date picker whose year, month and day wheels are set below.
        birthday.findViewById(R.id.tv_birthday).performClick();
        pick(birthday.findViewById(R.id.year), "1990");
        pick(birthday.findViewById(R.id.month), "5");
        pick(birthday.findViewById(R.id.day), "17");
        birthday.findViewById(R.id.btnSubmit).performClick();
        // Month 5 is written zero-padded, giving 1990-05-17.
        assertEquals("1990-05-17", ((TextView) birthday.findViewById(R.id.tv_birthday)).getText().toString());
        birthday.findViewById(R.id.view_continue).performClick();
        SelectBioActivity bio = Screens.next(birthday, SelectBioActivity.class);

        // The bio is 285 characters (19 times 15); the server keeps only the first 200.
        String longBio = "I like long walks. ".repeat(15);
        ((EditText) bio.findViewById(R.id.ed_profile)).setText(longBio);
        bio.findViewById(R.id.view_continue).performClick();

        Screens.waitFor("the profile to be saved", bio::isFinishing);
        JsonObject user = backend.userByAccount("id-token-eve");
        // The checks follow the picks: the woman choice is stored as gender 1 and Ukraine as UA.
        assertEquals(1, user.get("gender").getAsInt());
        assertEquals("UA", user.get("countryCode").getAsString());
        assertEquals("1990-05-17", user.get("birthday").getAsString());
        assertEquals(longBio.substring(0, 200), user.get("profile").getAsString());
        assertEquals(1, user.get("userInfoState").getAsInt());
        assertEquals(1, AppData.getUserInfoState());
        // Completing the sign-up also reports female=1 to OpenInstall.
        assertTrue(OpenInstall.getReportedEvents().contains("female=1"));
        // not verified yet, so not Home: the verification screen is next
        assertEquals(ProfileVideoActivity.class.getName(), shadowOf(bio).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void continueWithoutAChoiceIsRefused() throws Exception {
        SelectSexActivity sex = newUser("id-token-undecided");
        // Continue with no gender chosen must start nothing.
        sex.findViewById(R.id.view_continue).performClick();
        Screens.idle();
        assertNull(shadowOf(sex).getNextStartedActivity());

        sex.findViewById(R.id.rl_select_man).performClick();
        sex.findViewById(R.id.view_continue).performClick();
        SelectCountryActivity country = Screens.next(sex, SelectCountryActivity.class);
        // The country step goes on without a pick.
        country.findViewById(R.id.view_continue).performClick();
        SelectBirthDayActivity birthday = Screens.next(country, SelectBirthDayActivity.class);
        birthday.findViewById(R.id.view_continue).performClick();
        Screens.idle();
        assertNull("a birthday is needed", shadowOf(birthday).getNextStartedActivity());

        birthday.findViewById(R.id.tv_birthday).performClick();
        WheelView year = birthday.findViewById(R.id.year);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // The year wheel runs from 60 years before the current year to 18 years before it, first
        // item to last; in year Y it spans Y-60 to Y-18.
        assertEquals(String.valueOf(thisYear - 60), year.getItems().get(0));
        assertEquals(String.valueOf(thisYear - 18), year.getItems().get(year.getItems().size() - 1));
        // Submitting without moving the wheels still fills in a birthday, so continue now goes on.
        birthday.findViewById(R.id.btnSubmit).performClick();
        birthday.findViewById(R.id.view_continue).performClick();
        SelectBioActivity bio = Screens.next(birthday, SelectBioActivity.class);
        ((EditText) bio.findViewById(R.id.ed_profile)).setText("   ");
        // A bio of only spaces is refused: the screen stays open and the server state stays 0.
        bio.findViewById(R.id.view_continue).performClick();
        Screens.idle();
        assertFalse("a blank bio is refused", bio.isFinishing());
        assertEquals(0, backend.userByAccount("id-token-undecided").get("userInfoState").getAsInt());
    }

    @Test
    public void snapchatIdMustBeValidBeforeTheProfileIsSaved() throws Exception {
        newUser("id-token-snap");
        // Built directly with no intent, after newUser has signed the account in.
        SelectSnapchatActivity snapchat = Robolectric.buildActivity(SelectSnapchatActivity.class).setup().get();
        EditText id = snapchat.findViewById(R.id.edit_snapchat);
        // Each invalid id breaks one pattern: a leading digit, only 2 characters, two dots in a
        // row, or 19 characters.
        for (String invalid : new String[]{"9eve", "ev", "eve..2", "eve_is_far_too_long"}) {
            id.setText(invalid);
            snapchat.findViewById(R.id.view_continue).performClick();
            Screens.idle();
            assertFalse(invalid + " was taken", snapchat.isFinishing());
        }
        // None of the refused ids saved anything.
        assertEquals(0, backend.userByAccount("id-token-snap").get("userInfoState").getAsInt());

        // This id passes: it starts with a letter, has 5 characters and one underscore.
        id.setText("eve_2");
        snapchat.findViewById(R.id.view_continue).performClick();
        Screens.waitFor("the profile to be saved", snapchat::isFinishing);
        assertEquals(1, backend.userByAccount("id-token-snap").get("userInfoState").getAsInt());
    }
}
