/*
 * Covers Home right after sign-in. The balance given at sign-up reaches local data, the tab pager
 * holds three pages, and the messages button selects page 1. Home's start also saves the gift
 * catalogue, stores each gift under its id and downloads each gift's animation file.
 */
package com.cyvero.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.viewpager.widget.ViewPager;

import com.cyvero.Screens;
import com.cyvero.common.bean.common.GiftListBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.common.util.MVUtils;
import com.cyvero.main.alone.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void verifiedUserSignsInToHomeWhichShowsTheBalanceAndSwitchesTabs() throws Exception {
        AppData.clearUserInfo();
        HomeActivity home = Screens.home("id-token-home", 1, 120);
        // 120 is the balance passed to Screens.home.
        Screens.waitFor("the balance", () -> AppData.getUserBalance() == 120);

        ViewPager tabs = home.findViewById(R.id.scroll_home);
        assertEquals(3, tabs.getAdapter().getCount());
        home.findViewById(R.id.ll_msg).performClick();
        // The messages button switches the pager to page 1.
        assertEquals(1, tabs.getCurrentItem());
    }

    @Test
    public void homesStartSavesTheGiftCatalogueAndDownloadsItsAnimations() throws Exception {
        AppData.clearUserInfo();
        Screens.home("id-token-home-gifts", 0, 0);
        // Waits for the catalogue JSON to be stored before parsing it.
        Screens.waitFor("the gift list", () -> !AppData.getGiftList().isEmpty());
        List<GiftListBean> gifts = GsonUtil.jsonToList(AppData.getGiftList(), GiftListBean.class);
        assertFalse(gifts.isEmpty());
        for (GiftListBean gift : gifts) {
            // Each gift's animation is saved under giftRootPath as its name plus .svga; the wait
            // needs the file to be non-empty.
            File file = new File(AppConfig.giftRootPath, gift.getName() + ".svga");
            Screens.waitFor(file.getName(), () -> file.length() > 0);
            // as VcGiftManage looks a gift up
            assertEquals(gift.getName(), GsonUtil.GsonToBean(MVUtils.getString(String.valueOf(gift.getId())), GiftListBean.class).getName());
        }
    }
}
