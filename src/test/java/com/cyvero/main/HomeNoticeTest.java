/*
 * Checks two notices Home can receive: an update prompt raised by an EventBus event, and a
 * Firebase data message turned into a system notification. The first test verifies that the prompt
 * survives a full back press, and that its update button starts an activity pointing at the store
 * listing while the prompt stays up. The second binds the app's messaging service, sends the
 * broadcast Play services would send, and waits for exactly one posted notification carrying the
 * message's title and content.
 */
package com.cyvero.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.cyvero.Screens;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.manage.PushMessageService;
import com.cyvero.common.config.AppData;
import com.cyvero.main.alone.HomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeNoticeTest {

    @Before
    public void start() throws Exception {
        // Called only for its effect; the handle is not kept.
        Screens.backend();
        AppData.clearUserInfo();
    }

    @Test
    public void aForcedUpdateCannotBeBackedOutOfAndOpensTheStoreListing() throws Exception {
        HomeActivity home = Screens.home("id-token-update", 0, 0);
        // Event code 60010 makes Home show VersionUpdateDialog, which the next line waits for.
        EventBus.getDefault().post(new EventBusBean(60010));
        Dialog update = Screens.dialog(home, "VersionUpdateDialog").getDialog();

        // Both halves of a back press are sent, so the dialog sees a complete key event.
        update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        update.findViewById(R.id.tv_update).performClick();
        Screens.idle();
        // Still showing after both the back press and the update tap.
        assertTrue(update.isShowing());
        assertEquals("https://play.google.com/store/apps/details?id=com.cyvero.oops",
                shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void aPushFromFirebasePostsOneNotificationWithItsTitleAndText() throws Exception {
        HomeActivity home = Screens.home("id-token-push", 0, 0);
        // Granted first, since the assertions need the notification to actually be posted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // the app's messaging service, as Android hands it to whoever binds to it
        PushMessageService service = Robolectric.buildService(PushMessageService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(home, PushMessageService.class), service.onBind(new Intent("com.google.firebase.MESSAGING_EVENT")));
        // a data message, as Google Play services broadcasts it to the app
        home.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "0:1")
                .putExtra("from", "1234").putExtra("title", "Ann sent you a gift").putExtra("content", "Open to see it"));

        NotificationManager manager = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting happens asynchronously, so the wait comes before the count, which must then be
        // exactly 1.
        Screens.waitFor("the notification", () -> shadowOf(manager).size() > 0);
        assertEquals(1, shadowOf(manager).size());
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Ann sent you a gift", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Open to see it", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
