package com.cyvero.main;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.cyvero.Screens;
import com.cyvero.common.config.AppData;
import com.cyvero.main.alone.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void verifiedUserSignsInToHomeWhichShowsTheBalanceAndSwitchesTabs() throws Exception {
        AppData.clearUserInfo();
        HomeActivity home = Screens.home("id-token-home", 1, 120);
        Screens.waitFor("the balance", () -> AppData.getUserBalance() == 120);

        ViewPager tabs = home.findViewById(R.id.scroll_home);
        assertEquals(3, tabs.getAdapter().getCount());
        home.findViewById(R.id.ll_msg).performClick();
        assertEquals(1, tabs.getCurrentItem());
    }
}
