/*
 * Drives the chat screen end to end under Robolectric against the test backend from Screens. Each
 * test signs up a partner, opens Home as a second account and reaches ChatActivity through
 * JumpChatUtil, as the app does. The static helpers are shared: chatWith turns the started intent
 * into a live activity, send types text and submits it through the keyboard action, bubble lays
 * out the message list so its rows exist, and pick answers the photo picker with a real file.
 * Checks read the screen and also the backend or AppData's stored history, so a message has to
 * travel through the app to the server and back onto the screen.
 */
package com.cyvero.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvero.Screens;
import com.cyvero.backend.Backend;
import com.cyvero.common.config.AppData;
import com.cyvero.common.bean.login.body.EditInfoBody;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.CPResourceUtil;
import com.cyvero.common.util.JumpChatUtil;
import com.cyvero.common.view.ImVoicePlayView;
import com.cyvero.im.views.PicView;
import com.cyvero.im.views.activity.ChatActivity;
import com.cyvero.main.alone.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Handle on the test server, fetched again before each test; tests read messages and users
     * from it and ban users through it.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
        // Drops any signed-in user left by an earlier test, so each test starts signed out.
        AppData.clearUserInfo();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS); // asked by Home once
    }

    /** Opens the chat with the user as the app does (JumpChatUtil), keeping the screen's controller. */
    static ActivityController<ChatActivity> chatWith(Activity from, String userId) throws InterruptedException {
        JumpChatUtil.getInstance(from).jumpUser(userId);
        // Only peeks while waiting, so the intent stays queued for the next call, which takes it
        // off; later checks of started activities then see only newer ones.
        Screens.waitFor("the chat", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the captured intent keeps its extras, such as the partner's id. setup runs
        // create, start and resume. The controller is returned so a test can recreate the screen.
        return Robolectric.buildActivity(ChatActivity.class, intent).setup();
    }

    /** Types the text and presses the keyboard's send. */
    static void send(ChatActivity chat, String text) {
        EditText input = chat.findViewById(R.id.im_ed);
        input.setText(text);
        // Fires the field's editor-action handling for IME_ACTION_SEND, the same path as the
        // keyboard's send key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Lets posted work from the send run before the caller checks the list.
        Screens.idle();
    }

    /** The bubble row at the position, newest first. */
    static View bubble(ChatActivity chat, int position) {
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        // A RecyclerView binds rows only once measured and laid out. Without this 1000 by 2000
        // pixel layout, findViewHolderForAdapterPosition finds no holder and the next line throws
        // a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view in the bubble row at the position, newest first. */
    static View bubbleView(ChatActivity chat, int position) {
        // Takes the first child of the fm_mine_chat container, where the tests expect the
        // message's voice, picture or text view.
        return ((ViewGroup) bubble(chat, position).findViewById(R.id.fm_mine_chat)).getChildAt(0);
    }

    /** Answers the photo picker with the file, as the system picker would. */
    static void pick(ChatActivity chat, String fileName) throws Exception {
        java.io.File file = new java.io.File(chat.getCacheDir(), fileName);
        // Three bytes are enough: the file only has to exist so the URI handed back points at
        // something readable.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        chat.findViewById(R.id.im_Picture).performClick();
        // The click must start the picker for a result. That request is taken off the queue here
        // and answered with RESULT_OK and a file URI, as the system picker would return it.
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Screens.idle();
    }

    @Test
    public void sentTextReachesTheServerAndStaysInTheHistoryWhenTheChatIsRebuilt() throws Exception {
        String partner = Screens.signUp("id-token-chat-text-partner", 2);
        HomeActivity home = Screens.home("id-token-chat-text", 1, 0);
        String me = AppData.getUserInfo().getUserId();
        ActivityController<ChatActivity> chat = chatWith(home, partner);

        send(chat.get(), "see you at eight");
        // Matches both text and sender, so a message with the same text from the partner would not
        // satisfy the wait.
        Screens.waitFor("the message on the server", () -> backend.messages().stream()
                .anyMatch(m -> "see you at eight".equals(m.get("msg").getAsString()) && me.equals(m.get("from").getAsString())));
        // Recreating drops the activity's in-memory list, so the bubble has to come back from the
        // stored history for the check below to pass.
        chat.recreate();
        Screens.idle();
        TextView text = bubble(chat.get(), 0).findViewById(R.id.tv_mine_content);
        assertEquals("see you at eight", text.getText().toString());
    }

    @Test
    public void aLinkShowsTheTitleOfItsPage() throws Exception {
        // Port 0 lets the system choose a free loopback port, which is read back below to build
        // the link.
        HttpServer page = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        page.createContext("/", exchange -> {
            byte[] html = "<html><head><title>Pancake night</title></head><body></body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            // The length argument is the exact byte count of the page, so the response carries a
            // Content-Length and the body is complete once the bytes are written.
            exchange.sendResponseHeaders(200, html.length);
            exchange.getResponseBody().write(html);
            exchange.close();
        });
        page.start();
        try {
            String partner = Screens.signUp("id-token-chat-link-partner", 2);
            HomeActivity home = Screens.home("id-token-chat-link", 1, 0);
            ChatActivity chat = chatWith(home, partner).get();

            send(chat, "http://127.0.0.1:" + page.getAddress().getPort() + "/party");
            Screens.waitFor("the page title", () -> {
                // Looked up on every poll, since the row can be rebound while the preview loads;
                // it is null until the row has a title view.
                TextView title = bubble(chat, 0).findViewById(R.id.tv_title);
                return title != null && "Pancake night".equals(title.getText().toString());
            });
        } finally {
            // Stopped in finally so the server thread does not outlive a failed wait.
            page.stop(0);
        }
    }

    @Test
    public void aVoiceAPhotoAndAGifEachBecomeTheirBubble() throws Exception {
        // The microphone is granted before the voice button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        String partner = Screens.signUp("id-token-chat-media-partner", 2);
        HomeActivity home = Screens.home("id-token-chat-media", 1, 0);
        ChatActivity chat = chatWith(home, partner).get();

        chat.findViewById(R.id.im_Voice).performClick();
        View record = chat.findViewById(R.id.im_record_butoon);
        Screens.waitFor("the hold-to-talk button", () -> record.getVisibility() == View.VISIBLE);
        // Press and release are built with downTime 0 and eventTimes 0 and 3000 ms, and the looper
        // advances 3 seconds between them. The hold therefore lasts 3 seconds on both the event
        // clock and the main-looper clock.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        record.dispatchTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_UP, 10, 10, 0));
        Screens.idle();
        // The voice message is the newest, so its bubble sits at position 0.
        assertTrue(bubbleView(chat, 0) instanceof ImVoicePlayView);

        // Each new message takes position 0, so after the photo the newest bubble is the picture
        // and the voice moves to position 1.
        pick(chat, "beach.jpg");
        assertTrue(bubbleView(chat, 0) instanceof PicView);

        chat.findViewById(R.id.im_Emoji).performClick();
        Dialog gifs = Screens.dialog(chat, "ChatImgDialog").getDialog();
        RecyclerView categories = gifs.findViewById(com.cyvero.common.R.id.rl_title);
        Screens.waitFor("the GIF categories on screen", () -> categories.getChildCount() > 0);
        categories.getChildAt(0).performClick();
        RecyclerView found = gifs.findViewById(com.cyvero.common.R.id.rl_list);
        Screens.waitFor("the GIFs found on screen", () -> found.getChildCount() > 0);
        found.getChildAt(0).performClick();
        // Waits on the stored history rather than the screen: three entries mean the voice, photo
        // and GIF were all saved.
        Screens.waitFor("the GIF bubble", () -> AppData.getChatHistory(partner).size() == 3);
        assertTrue(bubbleView(chat, 0) instanceof PicView);
        // The stored type codes, in the history's own order, must be exactly these three.
        assertEquals("[5, 2, 1]", AppData.getChatHistory(partner).stream().map(m -> m.type).collect(Collectors.toList()).toString());
    }

    @Test
    public void aPhotoOpensInThePreviewAndAVideoInThePlayer() throws Exception {
        String partner = Screens.signUp("id-token-chat-open-partner", 1);
        HomeActivity home = Screens.home("id-token-chat-open", 0, 0);
        ChatActivity chat = chatWith(home, partner).get();
        // Two picks: the photo lands first, then the video, so position 1 holds the photo and
        // position 0 the video.
        pick(chat, "beach.jpg");
        pick(chat, "party.mp4");

        bubbleView(chat, 1).performClick();
        // Looks up the dialog by its tag PicPreviewDialog; nothing beyond that lookup is used.
        Screens.dialog(chat, "PicPreviewDialog");
        bubbleView(chat, 0).performClick();
        Screens.idle();
        // The video player activity is named as a string and checked against the next activity the
        // chat started.
        assertEquals("com.cyvero.main.views.activity.showVideoActivity",
                shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHeaderShowsThePartnersCountryGenderAndAgeAndABannedPartnerWipesTheHistory() throws Exception {
        String partner = Screens.signUp("id-token-chat-header-partner", 1);
        EditInfoBody profile = new EditInfoBody();
        profile.setCountryCode("UA");
        profile.setBirthday("2000-03-01");
        profile.setGender(1);
        // Saves country UA, birthday 2000-03-01 and gender 1 through the app's own web service,
        // before Home signs in the viewing account.
        Screens.call(callBack -> WebService.getInstance().editInfo(profile, callBack));
        HomeActivity home = Screens.home("id-token-chat-header", 0, 0);
        ActivityController<ChatActivity> chat = chatWith(home, partner);
        assertEquals("U1", ((TextView) chat.get().findViewById(R.id.tv_name)).getText().toString()); // a first chat
        TextView header = chat.get().findViewById(R.id.tv_country);
        // Counts whole years since 1 March 2000. On any day before 1 March, the result is one less
        // than the plain difference in years.
        int age = Period.between(LocalDate.of(2000, 3, 1), LocalDate.now()).getYears();
        // The header fills in after the profile loads, so the wait keys on its ending: a
        // full-width comma, a space and the age.
        Screens.waitFor("the header", () -> header.getText().toString().endsWith("， " + age));
        // Expected text: main_from, then the mipmap id CPResourceUtil gives for UA, then the
        // female string and the age, joined by the same full-width separator.
        assertEquals(chat.get().getString(R.string.main_from) + CPResourceUtil.getMipmapId("UA") + "， "
                + chat.get().getString(com.cyvero.common.R.string.main_female) + "， " + age, header.getText().toString());

        send(chat.get(), "are you there?");
        // The ban comes after a message is sent, so there is history to wipe when the chat is
        // rebuilt.
        backend.ban(partner);
        chat.recreate();
        Screens.waitFor("the history wiped", () -> AppData.getChatHistory(partner).isEmpty());
        // The toast uses a custom view, so its text is read from that view's mContent child rather
        // than from the toast itself.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.cyvero.common.R.id.mContent);
        assertEquals(chat.get().getString(R.string.user_has_bean_banned), toast.getText().toString());
    }
}
