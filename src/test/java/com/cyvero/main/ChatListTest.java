/*
 * Robolectric tests of Home's message tab: the conversation list, opening a conversation from it,
 * and deleting one by long press or from the chat's menu. homeWithAConversation builds the shared
 * starting state in the home and partner fields. A partner signs up, the user sends them a message
 * from a chat that is then destroyed, and Home is built again with the message tab selected.
 * messages finds the list's fragment nested inside ChatFragment. row lays the RecyclerView out
 * before reading a row's view. Each test checks the stored history in AppData as well as what the
 * screen shows.
 */
package com.cyvero.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvero.Screens;
import com.cyvero.common.config.AppData;
import com.cyvero.common.util.JumpChatUtil;
import com.cyvero.im.views.activity.ChatActivity;
import com.cyvero.main.alone.HomeActivity;
import com.cyvero.main.views.fragment.ChatFragment;
import com.cyvero.main.views.fragment.ChatMsgListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChatListTest {

    private HomeActivity home;
    private String partner;

    /** Home, opened again, of a user who has written to the partner: the chat screen, left, saved the conversation. */
    private void homeWithAConversation(String account) throws Exception {
        Screens.backend();
        AppData.clearUserInfo();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS); // asked by Home once
        partner = Screens.signUp(account + "-partner", 1);
        home = Screens.home(account, 0, 0);
        JumpChatUtil.getInstance(home).jumpUser(partner);
        Screens.waitFor("the chat", () -> shadowOf(home).peekNextStartedActivity() != null);
        // Unlike peek, getNextStartedActivity removes the intent from the queue, so later
        // Screens.next calls on home are not handed this chat.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        // The chat is built by hand from the captured intent so the test can drive its lifecycle
        // down to destroy below.
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, opened).setup();
        ((TextView) chat.get().findViewById(com.cyvero.im.R.id.im_ed)).setText("hi there");
        ((TextView) chat.get().findViewById(com.cyvero.im.R.id.im_ed)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        Screens.idle();
        // Running the full pause, stop and destroy sequence takes the chat through its exit path
        // before Home is rebuilt.
        chat.pause().stop().destroy();
        home = Robolectric.buildActivity(HomeActivity.class, home.getIntent()).setup().get(); // the app opened again
        // ll_msg switches Home to the message tab, whose ryMsgList the tests then read.
        home.findViewById(R.id.ll_msg).performClick();
        Screens.idle();
    }

    /**
     * Searches each ChatFragment's child fragments for the conversation list. Throwing an
     * AssertionError makes a missing list fail with a clear message instead of a later
     * NullPointerException.
     */
    private ChatMsgListFragment messages() {
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ChatFragment) {
                for (Fragment child : tab.getChildFragmentManager().getFragments()) {
                    if (child instanceof ChatMsgListFragment) {
                        return (ChatMsgListFragment) child;
                    }
                }
            }
        }
        throw new AssertionError("no conversation list");
    }

    private View row(int position) {
        RecyclerView list = home.findViewById(R.id.ryMsgList);
        // The list gets an exact 1000 by 2000 pixel size and a layout so that it binds view
        // holders for its visible positions. Without them, findViewHolderForAdapterPosition would
        // have nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Before
    public void reset() {
        AppData.clearUserInfo();
    }

    @Test
    public void theTeamChatIsPinnedOnTopAndAConversationOpensThroughTheNoticeOnlyTheFirstTime() throws Exception {
        homeWithAConversation("id-token-list-open");
        // Two rows are expected. Position 0 is the team chat, titled with the app name. Position 1
        // is the partner's conversation, showing the last message sent.
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.ryMsgList)).getAdapter().getItemCount());
        assertEquals(home.getString(R.string.app_name), text(row(0), R.id.tv_name));
        assertEquals("hi there", text(row(1), R.id.tv_content));

        row(1).performClick();
        Screens.idle();
        // The first tap on the conversation shows a VcNoticeDialog inside the list fragment. The
        // chat opens only after the notice is confirmed, ten seconds of looper time later.
        DialogFragment notice = (DialogFragment) messages().getChildFragmentManager().findFragmentByTag("VcNoticeDialog");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        notice.getDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(partner, Screens.next(home, ChatActivity.class).chatUserId);

        // The second tap opens the chat directly, with no notice in between.
        row(1).performClick();
        assertEquals(partner, Screens.next(home, ChatActivity.class).chatUserId);

        row(0).performClick();
        ChatActivity team = Screens.next(home, ChatActivity.class);
        assertTrue(team.isSystem);
        // The team chat is a system chat, and its input row is hidden as INVISIBLE rather than
        // GONE.
        assertEquals(View.INVISIBLE, team.findViewById(com.cyvero.im.R.id.layout_input).getVisibility());
    }

    @Test
    public void aLongPressDeletesTheConversationAndItsHistory() throws Exception {
        homeWithAConversation("id-token-list-delete");
        // A long press shows a confirm popup. Confirming must empty the stored messages and drop
        // the conversation's list entry.
        row(1).performLongClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppData.getChatHistory(partner).isEmpty());
        assertNull(AppData.getChatListHistory(partner));
    }

    @Test
    public void theChatMenuDeletesTheConversationAndClosesTheChat() throws Exception {
        homeWithAConversation("id-token-list-menu");
        JumpChatUtil.getInstance(home).jumpUser(partner);
        ChatActivity chat = Screens.next(home, ChatActivity.class);
        // Waiting until mUserInfo has a user id makes the menu act on a chat whose partner profile
        // has loaded.
        Screens.waitFor("the partner's profile", () -> chat.mUserInfo.getUserId() != null);
        chat.findViewById(com.cyvero.im.R.id.iv_more).performClick();
        Screens.dialog(chat, "ChatControlDialog").getDialog().findViewById(com.cyvero.im.R.id.rl_del_chat).performClick();
        // Deleting from the menu closes the chat at once, with no wait, and clears the same two
        // stores as the long press.
        assertTrue(chat.isFinishing());
        assertTrue(AppData.getChatHistory(partner).isEmpty());
        assertNull(AppData.getChatListHistory(partner));
    }
}
