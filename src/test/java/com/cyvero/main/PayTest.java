/*
 * Robolectric tests of the diamond store reached from the Me tab. They cover buying packs through
 * BillingClient's test purchase, the server's check of the purchase token, the Orders screen's
 * retry and two once-only rewards. Each test signs in with Screens.home, whose last argument is
 * the starting balance, then opens the store with store. Balances are checked in two places: the
 * server's user record and AppData's local copy. Failed checks come either from a made-up token or
 * from swapping the saved session token for a bad one.
 */
package com.cyvero.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.cyvero.Screens;
import com.cyvero.backend.Backend;
import com.cyvero.common.bean.main.bean.OderBean;
import com.cyvero.common.config.AppData;
import com.cyvero.common.util.ConfigUtil;
import com.cyvero.common.util.GooglePayUtil;
import com.cyvero.common.util.MVUtils;
import com.cyvero.main.alone.HomeActivity;
import com.cyvero.main.views.activity.OderActivity;
import com.cyvero.main.views.activity.PayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The diamond store (from the Me tab's balance): packs through the billing stand-in, orders, the daily bonus. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /**
     * Taken fresh in each test's setup; balance reads users from it by account.
     */
    private Backend backend;

    @Before
    public void signedOut() throws Exception {
        backend = Screens.backend();
        // Every test starts signed out and signs its own account in.
        AppData.clearUserInfo();
    }

    static PayActivity store(HomeActivity home) throws InterruptedException {
        // The Me tab first, then its diamond balance, which opens PayActivity.
        home.findViewById(R.id.ll_personal).performClick();
        home.findViewById(R.id.ll_diamond).performClick();
        PayActivity pay = Screens.next(home, PayActivity.class);
        // A price of $0.99 on the first pack shows the packs have loaded; the tests tap them only
        // after this.
        Screens.waitFor("the packs' prices", () -> "$0.99".equals(((TextView) pay.findViewById(R.id.tv_price_one)).getText().toString()));
        return pay;
    }

    private int balance(String account) {
        return backend.userByAccount(account).get("balance").getAsInt();
    }

    /** Taps the retry of the newest order on the Orders screen. */
    private static void retryNewestOrder(OderActivity orders) {
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        // Measured with unspecified specs and laid out at 1080 × 3000 so the first row exists as a
        // child to tap; that first row is the newest order.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        list.getChildAt(0).findViewById(R.id.ll_restore).performClick();
    }

    @Test
    public void unpaidStoreKeepsTheBalanceAndAPaidPackIsCreditedOnce() throws Exception {
        PayActivity pay = store(Screens.home("id-token-pay", 1, 10));
        // Tapping a pack without completing a purchase must leave the balance at the starting 10,
        // both on the server and locally.
        pay.findViewById(R.id.iv_diamond_one).performClick();
        Thread.sleep(200);
        Screens.idle();
        assertEquals(10, balance("id-token-pay"));
        assertEquals(10, AppData.getUserBalance());
        // Sending the server a token Play never issued fails its check and shows a dialog, with no
        // credit.
        GooglePayUtil.getInstance().uploadToSever("token.made-up", "GPA.made-up"); // a token Play never issued
        Screens.waitFor("the failed check", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(10, balance("id-token-pay"));

        Purchase paid = BillingClient.completePurchaseForTest("diamonds001");
        // Pack 0 (diamonds001) is worth its diamonds plus its bonus from the config; the balance
        // must rise by exactly that.
        int pack = ConfigUtil.getInstance().getDiamondNum(0) + ConfigUtil.getInstance().getDiamondGiveMoney(0);
        Screens.waitFor("the pack credited", () -> AppData.getUserBalance() == 10 + pack);
        assertEquals(10 + pack, balance("id-token-pay"));
        assertEquals(String.valueOf(10 + pack), ((TextView) pay.findViewById(R.id.tv_diamond)).getText().toString());
        // The newest order sits first in the local list, carries the purchase's order id and is
        // marked successful.
        OderBean order = AppData.getOderList().get(0);
        assertEquals(paid.getOrderId(), order.getOderId());
        assertTrue(order.isSuccess());

        pay.findViewById(R.id.iv_oder).performClick();
        OderActivity orders = Screens.next(pay, OderActivity.class);
        ShadowToast.reset();
        // Retrying an order that was already credited is refused with the restore-purchase toast
        // and must not credit again.
        retryNewestOrder(orders);
        Screens.waitFor("the refusal", () -> ShadowToast.getLatestToast() != null);
        assertEquals(orders.getString(R.string.restore_purchase),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.cyvero.common.R.id.mContent)).getText().toString());
        assertEquals(10 + pack, balance("id-token-pay"));
        assertEquals(10 + pack, AppData.getUserBalance());
    }

    @Test
    public void orderWhoseCheckFailedIsCreditedWhenRetriedFromOrders() throws Exception {
        PayActivity pay = store(Screens.home("id-token-pay-retry", 2, 0));
        pay.findViewById(R.id.iv_diamond_two).performClick();
        // The session token is saved and replaced with a bad one, so the server's check of this
        // purchase fails and the order is stored as unsuccessful.
        String token = MVUtils.getString("token");
        MVUtils.put("token", "expired");
        BillingClient.completePurchaseForTest("diamonds002");
        Screens.waitFor("the failed check", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.cyvero.common.R.id.tv_confirm) != null);
        assertFalse(AppData.getOderList().get(0).isSuccess());

        MVUtils.put("token", token); // signed in again
        Dialog failed = ShadowDialog.getLatestDialog();
        // Confirming the failure dialog leads to the Orders screen.
        failed.findViewById(com.cyvero.common.R.id.tv_confirm).performClick();
        OderActivity orders = Screens.next(pay, OderActivity.class);
        retryNewestOrder(orders);
        // Pack 1's diamonds plus bonus, credited to a balance of 0 once the retry passes with the
        // restored token.
        int pack = ConfigUtil.getInstance().getDiamondNum(1) + ConfigUtil.getInstance().getDiamondGiveMoney(1);
        Screens.waitFor("the order credited", () -> AppData.getUserBalance() == pack);
        assertEquals(pack, balance("id-token-pay-retry"));
        assertTrue(AppData.getOderList().get(0).isSuccess());
    }

    @Test
    public void dailyBonusIsPaidOncePerDay() throws Exception {
        PayActivity pay = store(Screens.home("id-token-sign", 1, 5));
        // The daily bonus amount comes from the config; a second tap on the same day must leave
        // the balance at 5 plus one bonus.
        int bonus = ConfigUtil.getInstance().getConfig().getSignAddBalance();
        pay.findViewById(R.id.rl_sign).performClick();
        Screens.waitFor("the bonus", () -> AppData.getUserBalance() == 5 + bonus);
        pay.findViewById(R.id.rl_sign).performClick();
        // The second tap gets real time and a looper run, so a late second credit would still show
        // up.
        Thread.sleep(300);
        Screens.idle();
        assertEquals(5 + bonus, balance("id-token-sign"));
        assertEquals(5 + bonus, AppData.getUserBalance());
    }

    @Test
    public void partnerAppTaskOpensItsStorePageAndPaysOnce() throws Exception {
        PayActivity pay = store(Screens.home("id-token-task", 2, 0));
        int reward = ConfigUtil.getInstance().getConfig().getDownloadBalance();
        pay.findViewById(R.id.rl_download).performClick();
        // The download task opens the partner app's page on the Play store.
        assertEquals("https://play.google.com/store/apps/details?id=com.cyvero.tag",
                shadowOf(pay).getNextStartedActivity().getDataString());
        Screens.waitFor("the reward", () -> AppData.getUserBalance() == reward);

        // A second tap must not pay the reward again.
        pay.findViewById(R.id.rl_download).performClick();
        Thread.sleep(300);
        Screens.idle();
        assertEquals(reward, balance("id-token-task"));
        assertEquals(reward, AppData.getUserBalance());
    }
}
