package com.cyvero.common.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * System notifications for pushed messages, on the app's message channel.
 */
public class NotificationUtils {

    public static final String CHANNEL_ID = "cyvero_message";
    private static final String CHANNEL_NAME = "Messages";
    /** The extra that carries a push's action to the activity the notification opens. */
    public static final String EXTRA_ACTION = "notification_action";
    /** The extra that carries a push's sender avatar url. */
    public static final String EXTRA_HEAD = "notification_head";

    /**
     * Posts a notification with the given id; tapping it opens the app (its launch activity) with the push's
     * action and avatar as extras. requestCode tells the tap intents apart.
     */
    public static void postNotification(Context context, int notificationId, int requestCode, String title,
                                        String content, String head, String action) {
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Channels exist only from API 26. Creating an existing id again keeps the user's settings
        // for it, so this can run on every post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
        }
        // A zero icon id would keep the notification from posting, so a system icon stands in.
        int icon = context.getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);
        // Null when the package has no launch activity; the notification is then posted with no
        // tap action.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.putExtra(EXTRA_ACTION, action);
            intent.putExtra(EXTRA_HEAD, head);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Matching intents with the same requestCode share one PendingIntent, and
            // FLAG_UPDATE_CURRENT rewrites its extras. A distinct requestCode keeps one push's
            // action from overwriting another's.
            builder.setContentIntent(PendingIntent.getActivity(context, requestCode, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        // Posting again with the same id replaces the notification already shown.
        manager.notify(notificationId, builder.build());
    }
}
