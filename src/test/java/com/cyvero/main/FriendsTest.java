/*
 * Robolectric tests of friends, friend requests, profile cards and unfriending, run against the
 * Backend from Screens. Static helpers set up server-side state: verified users with videos,
 * friendships made by applying and accepting, and requests. Other helpers open the screens the
 * tests act on: the Messages tab, a request sender's card, a friend's card, the friends list and a
 * chat. The tests then check both the views and the backend's friend lists and balances. They wait
 * with Screens.waitFor wherever an answer arrives asynchronously.
 */
package com.cyvero.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyvero.Screens;
import com.cyvero.backend.Backend;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.util.MVUtils;
import com.cyvero.common.view.ChatTabLayout;
import com.cyvero.common.view.UserInfoDialog;
import com.cyvero.im.views.activity.ChatActivity;
import com.cyvero.common.sever.WebService;
import com.cyvero.login.views.activity.LoginActivity;
import com.cyvero.main.alone.HomeActivity;
import com.cyvero.main.views.activity.FriendListActivity;
import com.cyvero.main.views.activity.PreviewShowActivity;
import com.cyvero.common.adapter.PreviewVideoAdapter;
import com.cyvero.main.views.activity.PayActivity;
import com.cyvero.main.views.activity.RecordActivity;
import com.cyvero.main.views.fragment.ChatFragment;
import com.cyvero.login.views.activity.ProfileVideoActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend();
        AppData.clearUserInfo();
    }

    /** Lays the list out and answers the row at the position. */
    static View row(RecyclerView list, int position) {
        // Scrolling first makes the position bound. The exact 1000 by 1000 measure and layout then
        // give it a view holder that findViewHolderForAdapterPosition can return.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Signs the account up verified, makes the others its friends on the server (each asks, it accepts) and opens its Home. */
    static HomeActivity homeWithFriends(String account, String... friendIds) throws Exception {
        Backend backend = Screens.backend();
        // The account is approved before signing in, so sign-in leads to Home rather than the
        // verification screen the unverified test reaches.
        String userId = Screens.signUp(account, 1);
        backend.review(userId, true, null);
        for (String friendId : friendIds) {
            // Each friend applies to this user and the acceptance goes through WebService, so the
            // friendships exist on the server before sign-in.
            Screens.call(callBack -> WebService.getInstance().acceptApply(backend.apply(friendId, userId), callBack));
        }
        // Signing in again with the same id token opens a Home that loads these friends.
        LoginActivity again = Screens.signInWithGoogle(new Intent().putExtra("idToken", account).putExtra("displayName", "Amy"));
        Screens.waitFor("the sign-in", again::isFinishing);
        return Screens.next(again, HomeActivity.class);
    }

    @Test
    public void friendsStripShowsTheServersFriendsAndItsFirstCellOpensTheList() throws Exception {
        String bob = Screens.signUp("id-token-strip-bob", 2);
        HomeActivity home = homeWithFriends("id-token-strip-amy", bob);
        RecyclerView strip = home.findViewById(R.id.ry_friend_list);
        // Two cells: the first opens the list, the second is the one friend.
        Screens.waitFor("the friends strip", () -> strip.getAdapter().getItemCount() == 2);

        // The friend's name must read the same in the strip and in the list.
        assertEquals("U2", ((TextView) row(strip, 1).findViewById(R.id.tv_name)).getText().toString());
        RecyclerView friends = friendsList(home).findViewById(R.id.recyclerView);
        assertEquals("U2", ((TextView) row(friends, 0).findViewById(R.id.tv_user_name)).getText().toString());
    }

    /** The Messages tab's view. */
    static View chatTab(HomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChatFragment) {
                return fragment.getView();
            }
        }
        // Fails loudly instead of returning null when Home has no Messages fragment.
        throw new AssertionError("no ChatFragment");
    }

    /** The red dot on the Messages tab's Requests title. */
    private static View requestsDot(View tab) {
        // Tab 1 is Requests; its dot is looked up in the tab's custom view using the common
        // module's resource id.
        return ((ChatTabLayout) tab.findViewById(R.id.tab_layout)).getTabAt(1).getCustomView().findViewById(com.cyvero.common.R.id.tv_read);
    }

    /** A verified user with an approved video, Ukrainian, born 1990-05-17, with two album photos. */
    static String otherUser(String account) throws Exception {
        Backend backend = Screens.backend();
        String userId = Screens.signUp(account, 2);
        backend.review(userId, true, null);
        // These fields are written straight into the backend's record, without going through the
        // app, so the card has a video, country, birthday and photos to show.
        backend.user(userId).addProperty("certVideoUrl", "http://127.0.0.1/" + userId + ".mp4");
        backend.user(userId).addProperty("countryCode", "UA");
        backend.user(userId).addProperty("birthday", "1990-05-17");
        backend.user(userId).addProperty("album", "a1.jpg;a2.jpg");
        return userId;
    }

    @Test
    public void friendListOpensTheChatAndTheProfileCardOfAFriend() throws Exception {
        String bob = Screens.signUp("id-token-list-bob", 2);
        HomeActivity home = homeWithFriends("id-token-list-amy", bob);
        FriendListActivity list = friendsList(home);
        RecyclerView friends = list.findViewById(R.id.recyclerView);

        row(friends, 0).findViewById(R.id.iv_head).performClick();
        // Only the card's appearance is checked; it is dismissed before the chat button is tried.
        UserInfoDialog card = (UserInfoDialog) Screens.dialog(list, "UserInfoDialog");
        card.dismiss();
        row(friends, 0).findViewById(R.id.iv_talk).performClick();
        DialogFragment notice = Screens.dialog(list, "VcNoticeDialog");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        notice.getView().findViewById(R.id.tv_confirm).performClick();
        ChatActivity chat = Screens.next(list, ChatActivity.class);
        // The chat must receive the friend's id inside its ChatData extra.
        assertTrue(chat.getIntent().getStringExtra("ChatData").contains(bob));
    }

    @Test
    public void acceptingARequestMakesBothUsersFriendsOnTheServerAndDecliningDropsIt() throws Exception {
        String bob = Screens.signUp("id-token-req-bob", 2);
        String cat = Screens.signUp("id-token-req-cat", 2);
        HomeActivity home = Screens.home("id-token-req-amy", 1, 0);
        String amy = AppData.getUserInfo().getUserId();
        // The two requests exist only on the server; the app learns of them through the stored
        // flag and the event below.
        backend.apply(bob, amy);
        backend.apply(cat, amy);
        View tab = chatTab(home);

        // a push tells of a new request: the Requests tab shows its red dot until it is opened
        MVUtils.put(AppConfig.UserConfig.getKeyUserApply(), true);
        EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.USER_ADD_APPLY));
        View dot = requestsDot(tab);
        assertEquals(View.VISIBLE, dot.getVisibility());
        ((ViewPager) tab.findViewById(R.id.viewPager)).setCurrentItem(1);
        assertEquals(View.INVISIBLE, dot.getVisibility());

        RecyclerView requests = tab.findViewById(R.id.ry_notice_list);
        Screens.waitFor("the requests", () -> requests.getAdapter().getItemCount() == 2);
        // Accepting must make the friendship mutual on the server and add a second cell to the
        // strip.
        row(requests, 1).findViewById(R.id.tv_accept).performClick();
        Screens.waitFor("the friendship", () -> backend.friends(amy).contains(bob));
        assertTrue(backend.friends(bob).contains(amy));
        RecyclerView strip = tab.findViewById(R.id.ry_friend_list);
        Screens.waitFor("the friends strip", () -> strip.getAdapter().getItemCount() == 2);

        row(requests, 0).findViewById(R.id.tv_decline).performClick();
        // Declining removes the row without creating any friendship.
        Screens.waitFor("the declined request", () -> requests.getAdapter().getItemCount() == 1);
        assertFalse(backend.friends(amy).contains(cat));
    }

    @Test
    public void aRequestsRedDotIsOnlyForTheUserItCameTo() throws Exception {
        Screens.home("id-token-dot-amy", 1, 0);
        MVUtils.put(AppConfig.UserConfig.getKeyUserApply(), true); // a push told amy of a request

        // A second account on the same device must not see the request flag stored for the first.
        AppData.clearUserInfo();
        View tab = chatTab(Screens.home("id-token-dot-bob", 0, 0));
        View dot = requestsDot(tab);
        assertEquals(View.INVISIBLE, dot.getVisibility());
    }

    @Test
    public void profileCardShowsTheServersVideoPhotosCountryAndAge() throws Exception {
        String bob = otherUser("id-token-card-bob");
        HomeActivity home = homeWithFriends("id-token-card-amy", bob);
        UserInfoDialog card = friendCard(home); // shown once getUserInfo has answered
        ViewPager pager = card.getView().findViewById(R.id.viewpage);
        assertEquals(4, pager.getAdapter().getCount()); // video, avatar, two photos
        TextView location = card.getView().findViewById(R.id.tv_location);
        // The age is computed from the same birthday at run time, so the expected text follows the
        // clock.
        assertTrue(location.getText().toString(), location.getText().toString().endsWith("\uD83C\uDDFA\uD83C\uDDE6 \uFF0C " + (java.time.Period.between(java.time.LocalDate.of(1990, 5, 17), java.time.LocalDate.now()).getYears())));
        RecyclerView dots = card.getView().findViewById(R.id.ry_line);
        // One indicator dot per pager page.
        assertEquals(4, dots.getAdapter().getItemCount());
    }

    @Test
    public void unverifiedUsersCardKeepsItsButtonsLocked() throws Exception {
        String bob = otherUser("id-token-lock-bob");
        String amy = Screens.signUp("id-token-lock-amy", 2);
        LoginActivity again = Screens.signInWithGoogle(new Intent().putExtra("idToken", "id-token-lock-amy").putExtra("displayName", "Amy"));
        Screens.waitFor("the sign-in", again::isFinishing);
        ProfileVideoActivity verify = Screens.next(again, ProfileVideoActivity.class);
        verify.findViewById(R.id.tv_ignore).performClick();
        PreviewShowActivity preview = Screens.next(verify, PreviewShowActivity.class);
        RecyclerView videos = preview.findViewById(R.id.ry_video);
        Screens.waitFor("the preview videos", () -> videos.getAdapter().getItemCount() > 0);
        // Walks the preview list to the given user's index; it assumes that user is present.
        int bobs = 0;
        while (!((PreviewVideoAdapter) videos.getAdapter()).getItems().get(bobs).getUserId().equals(bob)) {
            bobs++;
        }
        row(videos, bobs).findViewById(R.id.iv_head).performClick();
        UserInfoDialog card = (UserInfoDialog) Screens.dialog(preview, "UserInfoDialog");
        // Each of the four buttons must open a dialog instead of acting; cancel closes it before
        // the next button is tried.
        for (int button : new int[]{R.id.rl_add_friend, R.id.rl_add_snap, R.id.rl_chat, R.id.iv_more}) {
            card.getView().findViewById(button).performClick();
            android.app.Dialog lock = ShadowDialog.getLatestDialog();
            assertTrue(lock.isShowing());
            lock.findViewById(R.id.tv_cancel).performClick();
        }
        // Nothing was charged and no friendship exists on either side.
        assertEquals(0, backend.user(amy).get("balance").getAsInt());
        assertTrue(backend.friends(amy).isEmpty());
        assertTrue(backend.friends(bob).isEmpty());
    }

    /** Waits for the app to ask for a screen (skipping permission requests) and asserts it is the expected one. */
    static void assertOpened(android.app.Activity from, Class<?> expected) throws InterruptedException {
        // A one-element array lets the lambda hand back the intent it found.
        Intent[] intent = new Intent[1];
        Screens.waitFor("a screen", () -> {
            // getNextStartedActivity consumes each intent, so intents without a component are
            // dropped until one naming a screen appears.
            intent[0] = shadowOf(from).getNextStartedActivity();
            return intent[0] != null && intent[0].getComponent() != null;
        });
        assertEquals(expected.getName(), intent[0].getComponent().getClassName());
    }

    /** Waits for a new dialog and taps its confirm button. */
    static void confirmNewDialog(android.app.Dialog before) throws InterruptedException {
        // The dialog passed in is compared by identity, so only a dialog raised after it counts.
        Screens.waitFor("the prompt", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    /** The card of the request's sender, opened from the avatar on the Requests tab. */
    static UserInfoDialog requestCard(HomeActivity home, String userId) throws Exception {
        View tab = chatTab(home);
        ((ViewPager) tab.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView requests = tab.findViewById(R.id.ry_notice_list);
        com.cyvero.main.adapter.ApplyListAdapter adapter = (com.cyvero.main.adapter.ApplyListAdapter) requests.getAdapter();
        // Waits until the sender's request reaches the adapter, then finds its index.
        Screens.waitFor("the request", () -> adapter.getItems().stream().anyMatch(r -> r.getUserId().equals(userId)));
        int position = 0;
        while (!adapter.getItems().get(position).getUserId().equals(userId)) {
            position++;
        }
        row(requests, position).findViewById(R.id.iv_head).performClick();
        Screens.idle();
        UserInfoDialog card = null; // the Requests tab shows it on its own fragment manager
        // Searches two levels of child fragment managers and keeps the first card found.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
                if (card == null) {
                    card = (UserInfoDialog) page.getChildFragmentManager().findFragmentByTag("UserInfoDialog");
                }
            }
        }
        UserInfoDialog shown = card;
        assertTrue("no card", shown != null);
        // Waits until the location text contains the given character before returning the card.
        Screens.waitFor("the card", () -> ((TextView) shown.getView().findViewById(R.id.tv_location)).getText().toString().contains("\uFF0C"));
        return shown;
    }

    @Test
    public void addingAFriendChargesTheBalanceAndEachRefusalLeadsWhereTheCodeSends() throws Exception {
        String bob = otherUser("id-token-add-bob");
        String eve = otherUser("id-token-add-eve");
        String cat = Screens.signUp("id-token-add-cat", 2); // no video
        String dan = otherUser("id-token-add-dan");
        backend.review(dan, false, "blurry"); // video not approved
        HomeActivity home = Screens.home("id-token-add-amy", 1, 150);
        String amy = AppData.getUserInfo().getUserId();
        Screens.settle(backend); // Home's own first look at the requests is answered before these come
        for (String other : new String[]{bob, eve, cat, dan}) {
            backend.apply(other, amy);
        }
        EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.USER_ADD_APPLY)); // as their push would

        UserInfoDialog card = requestCard(home, bob);
        card.getView().findViewById(R.id.rl_add_friend).performClick();
        // 150 less the 100 friend charge leaves 50.
        Screens.waitFor("the charge", () -> AppData.getUserBalance() == 50);
        assertEquals(50, backend.user(amy).get("balance").getAsInt());
        card.dismiss();

        // 50010: 50 diamonds are not enough, the prompt leads to the top-up
        card = requestCard(home, eve);
        card.getView().findViewById(R.id.rl_add_friend).performClick();
        // The dialog that is latest before the tap is passed in, so only the prompt raised by the
        // tap gets confirmed.
        confirmNewDialog(ShadowDialog.getLatestDialog());
        assertOpened(home, PayActivity.class);
        card.dismiss();
        // 50011: Cat has no video, the prompt leads to recording one
        card = requestCard(home, cat);
        card.getView().findViewById(R.id.rl_add_friend).performClick();
        confirmNewDialog(ShadowDialog.getLatestDialog());
        assertOpened(home, RecordActivity.class);
        card.dismiss();
        // 50012: Dan's video is not approved, the notice only closes
        card = requestCard(home, dan);
        card.getView().findViewById(R.id.rl_add_friend).performClick();
        confirmNewDialog(ShadowDialog.getLatestDialog());
        // Confirming this prompt only closes it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        card.dismiss();
        // 40022: the server has rejected Amy's own video meanwhile
        backend.review(amy, false, "blurry");
        card = requestCard(home, eve);
        card.getView().findViewById(R.id.rl_add_friend).performClick();
        assertOpened(home, ProfileVideoActivity.class);
        // Nothing was charged this time: the balance is still 50.
        assertEquals(50, backend.user(amy).get("balance").getAsInt());
    }

    /** The friend's card, opened from the friends strip. */
    static UserInfoDialog friendCard(HomeActivity home) throws Exception {
        return friendCard(home, 1);
    }

    /** The card of the friend in that cell of the friends strip (cell 0 opens the list). */
    static UserInfoDialog friendCard(HomeActivity home, int cell) throws Exception {
        RecyclerView strip = chatTab(home).findViewById(R.id.ry_friend_list);
        // Waits for more cells than the index, so the requested cell exists.
        Screens.waitFor("the friends strip", () -> strip.getAdapter().getItemCount() > cell);
        row(strip, cell).performClick();
        UserInfoDialog card = (UserInfoDialog) Screens.dialog(home, "UserInfoDialog");
        Screens.waitFor("the card", () -> ((TextView) card.getView().findViewById(R.id.tv_location)).getText().toString().contains("\uFF0C"));
        return card;
    }

    /** The friends list, opened from the friends strip's first cell, showing the only friend. */
    static FriendListActivity friendsList(HomeActivity home) throws Exception {
        RecyclerView strip = chatTab(home).findViewById(R.id.ry_friend_list);
        // Exactly two cells: the list opener and the only friend.
        Screens.waitFor("the friends strip", () -> strip.getAdapter().getItemCount() == 2);
        row(strip, 0).performClick();
        FriendListActivity list = Screens.next(home, FriendListActivity.class);
        RecyclerView friends = list.findViewById(R.id.recyclerView);
        Screens.waitFor("the friends list", () -> friends.getAdapter().getItemCount() == 1);
        return list;
    }

    /** The chat with the only friend, opened from the friends list. */
    static ChatActivity chatWithFriend(HomeActivity home) throws Exception {
        FriendListActivity list = friendsList(home);
        RecyclerView friends = list.findViewById(R.id.recyclerView);
        MVUtils.put(AppConfig.UserConfig.KeyVCNotice, true); // the chat notice was seen before
        row(friends, 0).findViewById(R.id.iv_talk).performClick();
        Intent[] chat = new Intent[1];
        // The started intent is captured and the chat is built from it with
        // Robolectric.buildActivity.
        Screens.waitFor("the chat", () -> (chat[0] = shadowOf(list).getNextStartedActivity()) != null && chat[0].getComponent() != null);
        ChatActivity activity = org.robolectric.Robolectric.buildActivity(ChatActivity.class, chat[0]).setup().get();
        // mUserInfo loads asynchronously; waiting for isFriend ensures it has arrived.
        Screens.waitFor("the chat's user", () -> activity.mUserInfo.isFriend());
        return activity;
    }

    @Test
    public void unfriendFromTheCardsSheetAndFromTheChatsSheetChangesTheServersLists() throws Exception {
        String bob = otherUser("id-token-unfriend-bob");
        String cat = otherUser("id-token-unfriend-cat");
        HomeActivity home = homeWithFriends("id-token-unfriend-amy", bob);
        String amy = AppData.getUserInfo().getUserId();

        UserInfoDialog card = friendCard(home);
        card.getView().findViewById(R.id.iv_more).performClick();
        DialogFragment sheet = Screens.dialog(home, "homeControlThreeDialog");
        sheet.getView().findViewById(R.id.rl_del_friend).performClick();
        Screens.waitFor("the unfriending", () -> !backend.friends(amy).contains(bob));
        assertFalse(backend.friends(bob).contains(amy));
        // The card closes itself after unfriending; a card whose dialog is null also passes.
        Screens.waitFor("the card closing", () -> card.getDialog() == null || !card.getDialog().isShowing());

        // Cat becomes a friend; from the chat with her, unfriending asks first, then wipes the chat and closes it
        Screens.call(callBack -> WebService.getInstance().acceptApply(backend.apply(cat, amy), callBack));
        EventBus.getDefault().post(new EventBusBean(101));
        ChatActivity chat = chatWithFriend(home);
        chat.findViewById(com.cyvero.im.R.id.iv_more).performClick();
        DialogFragment chatSheet = Screens.dialog(chat, "ChatControlDialog");
        chatSheet.getView().findViewById(R.id.rl_del_friend).performClick();
        // Unfriending from the chat asks for confirmation first; confirming must remove the
        // friendship and finish the chat.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor("the chat closing", chat::isFinishing);
        // The server lists are empty on both sides: the earlier friend was removed through the
        // card, and the new one through the chat.
        assertTrue(backend.friends(amy).isEmpty());
        assertTrue(backend.friends(cat).isEmpty());
    }
}
