/*
 * Robolectric tests that block another user through the app's screens and then check the result
 * against the server's own answers, read back through WebService callbacks. Before each test,
 * setUp takes the backend from Screens and clears the stored user info, so no signed-in account
 * carries over from an earlier test. The list and blockList helpers turn an asynchronous
 * WebService call into a parsed JsonArray. tapMeRow walks the Me tab's settings list to open a row
 * by its label. Three flows are covered: blocking from a friend's card, blocking from a chat's
 * menu sheet, and unblocking from the block list screen.
 */
package com.cyvero.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvero.Screens;
import com.cyvero.backend.Backend;
import com.cyvero.common.bean.base.ChatMsgBean;
import com.cyvero.common.bean.base.WebBaseModel;
import com.cyvero.common.config.AppData;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.view.UserInfoDialog;
import com.cyvero.im.views.activity.ChatActivity;
import com.cyvero.main.alone.HomeActivity;
import com.cyvero.main.views.activity.BlockListActivity;
import com.cyvero.main.views.fragment.SettingFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class BlockTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend();
        // Clearing here means each test starts signed out and signs in again through the Screens
        // and FriendsTest helpers.
        AppData.clearUserInfo();
    }

    /** The signed-in user's block list as the server answers it. */
    private static JsonArray blockList() throws InterruptedException {
        // The request is wrapped as a Consumer so that list can supply the callback that captures
        // the server's answer.
        return list(callBack -> WebService.getInstance().getBlockList(new com.cyvero.common.bean.base.BasePageBody(), callBack));
    }

    /** A list the server answers to the request. */
    private static JsonArray list(Consumer<WebService.CallBack> request) throws InterruptedException {
        // Holds the first answer to arrive: the success data, or on failure the WebBaseModel
        // itself. Null means no answer yet, and the wait below relies on that. If the server
        // succeeds with null data, the reference stays null and the wait goes on.
        AtomicReference<Object> list = new AtomicReference<>();
        request.accept(new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String msg, int code) {
                list.set(data);
            }

            @Override
            public void onFailed(WebBaseModel model) {
                // Storing the failure model ends the wait on an error as well. The parse below
                // then works on the model's text instead of a list.
                list.set(model);
            }
        });
        Screens.waitFor("the list", () -> list.get() != null);
        // The answer is reparsed from its toString text, so it must print as a JSON array; Gson's
        // getAsJsonArray throws if it does not.
        return JsonParser.parseString(list.get().toString()).getAsJsonArray();
    }

    /** Taps the row of the Me tab with that name. */
    static void tapMeRow(HomeActivity home, int name) {
        View me = null;
        // If several SettingFragments are attached, the last one wins. If none is attached, me
        // stays null and findViewById below throws a NullPointerException.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingFragment) {
                me = fragment.getView();
            }
        }
        RecyclerView settings = me.findViewById(R.id.ry_setting);
        com.cyvero.main.adapter.SettingAdapter items = (com.cyvero.main.adapter.SettingAdapter) settings.getAdapter();
        int row = 0;
        // Rows are matched by their displayed label against the string resource, not by a fixed
        // position. If no label matches, row runs past the last item.
        while (!items.getItems().get(row).getName().equals(home.getString(name))) {
            row++;
        }
        FriendsTest.row(settings, row).performClick();
    }

    @Test
    public void blockFromTheCardsSheetPutsTheUserOnTheServersBlockListAndClosesTheCard() throws Exception {
        String bob = FriendsTest.otherUser("id-token-block-bob");
        HomeActivity home = FriendsTest.homeWithFriends("id-token-block-amy", bob);
        UserInfoDialog card = FriendsTest.friendCard(home);
        card.getView().findViewById(R.id.iv_more).performClick();
        Screens.dialog(home, "homeControlThreeDialog").getView().findViewById(R.id.rl_del_block).performClick();
        // A DialogFragment's getDialog returns null once it has been dismissed, so this waits for
        // the card to go away.
        Screens.waitFor("the card closing", () -> card.getDialog() == null);
        JsonArray blocked = blockList();
        assertEquals(1, blocked.size());
        assertEquals(bob, blocked.get(0).getAsJsonObject().get("userId").getAsString());
        assertEquals(0, list(callBack -> WebService.getInstance().getFriendList(new com.cyvero.common.bean.base.BasePageBody(), callBack)).size());
    }

    @Test
    public void blockFromTheChatsSheetDropsTheChatHistoryAndClosesTheChat() throws Exception {
        String bob = FriendsTest.otherUser("id-token-chatblock-bob");
        HomeActivity home = FriendsTest.homeWithFriends("id-token-chatblock-amy", bob);
        // A saved history entry for Bob is created first, so the test can check that blocking from
        // the chat's sheet removes it.
        ChatMsgBean talk = new ChatMsgBean();
        talk.setChatId(bob);
        talk.setUserId(bob);
        talk.setContent("hi");
        AppData.saveChatHistory(talk);

        ChatActivity chat = FriendsTest.chatWithFriend(home);
        chat.findViewById(com.cyvero.im.R.id.iv_more).performClick();
        DialogFragment sheet = Screens.dialog(chat, "ChatControlDialog");
        sheet.getView().findViewById(R.id.rl_del_block).performClick();
        // isFinishing turning true shows the chat screen closed itself after the block.
        Screens.waitFor("the chat closing", chat::isFinishing);
        assertNull(AppData.getChatListHistory(bob));
        assertEquals(bob, blockList().get(0).getAsJsonObject().get("userId").getAsString());
    }

    @Test
    public void blockListShowsTheServersBlockedUsersAndUnblockRemovesThem() throws Exception {
        String bob = FriendsTest.otherUser("id-token-unblock-bob");
        String cat = FriendsTest.otherUser("id-token-unblock-cat");
        HomeActivity home = Screens.home("id-token-unblock-amy", 1, 0);
        // Both blocks go straight through WebService, Bob before Cat, before the block list screen
        // is opened from the Me tab.
        for (String other : new String[]{bob, cat}) {
            Screens.call(callBack -> WebService.getInstance().blockFriend(other, callBack));
        }

        tapMeRow(home, R.string.title_block_list);
        BlockListActivity list = Screens.next(home, BlockListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Waiting for two rows lets the screen's own load of the server list finish before a row
        // is tapped.
        Screens.waitFor("the block list", () -> rows.getAdapter().getItemCount() == 2);

        FriendsTest.row(rows, 1).findViewById(R.id.iv_clear).performClick(); // Bob, blocked first
        Screens.waitFor("the unblocking", () -> rows.getAdapter().getItemCount() == 1);
        JsonArray blocked = blockList();
        // After Bob is unblocked from his row, the server's list must hold only Cat.
        assertEquals(1, blocked.size());
        assertEquals(cat, blocked.get(0).getAsJsonObject().get("userId").getAsString());
    }
}
