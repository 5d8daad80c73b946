package com.cyvero.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.cyvero.Screens;
import com.cyvero.backend.Backend;
import com.cyvero.common.bean.login.body.EditInfoBody;
import com.cyvero.common.config.AppData;
import com.cyvero.common.sever.WebService;
import com.cyvero.login.views.activity.LoginActivity;
import com.cyvero.login.views.activity.SelectSexActivity;
import com.cyvero.main.alone.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void verifiedUserSignsInToHomeWhichShowsTheBalanceAndSwitchesTabs() throws Exception {
        Backend backend = Screens.backend();
        AppData.clearUserInfo();
        Intent account = new Intent().putExtra("idToken", "id-token-home").putExtra("displayName", "Hal");
        LoginActivity first = Screens.signInWithGoogle(account);
        Screens.waitFor("the sign-in", first::isFinishing);
        Screens.next(first, SelectSexActivity.class);
        EditInfoBody profile = new EditInfoBody();
        profile.setGender(1);
        AtomicBoolean saved = new AtomicBoolean();
        WebService.getInstance().editInfo(profile, new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String msg, int code) {
                saved.set(true);
            }
        });
        Screens.waitFor("the profile", saved::get);
        String userId = backend.userByAccount("id-token-home").get("userId").getAsString();
        backend.review(userId, true, null);
        backend.setBalance(userId, 120);

        LoginActivity again = Screens.signInWithGoogle(account);
        Screens.waitFor("the sign-in", again::isFinishing);
        HomeActivity home = Screens.next(again, HomeActivity.class);
        Screens.waitFor("the balance", () -> AppData.getUserBalance() == 120);

        ViewPager tabs = home.findViewById(R.id.scroll_home);
        assertEquals(3, tabs.getAdapter().getCount());
        home.findViewById(R.id.ll_msg).performClick();
        assertEquals(1, tabs.getCurrentItem());
    }
}
