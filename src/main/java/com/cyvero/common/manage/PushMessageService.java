package com.cyvero.common.manage;

import androidx.annotation.NonNull;

import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.util.GsonUtil;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's push service: each message Firebase Cloud Messaging delivers is posted as event 109 with its data
 * (title, content, head, action, as PushMsgBean reads them) as JSON; HomeActivity shows it as a notification.
 */
public class PushMessageService extends FirebaseMessagingService {

    /**
     * Firebase calls this off the main thread. EventBus delivers on this thread unless the
     * subscriber asks for another thread mode. Only the data map goes on, so a message without
     * data arrives as "{}".
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        EventBusBean event = new EventBusBean(AppConfig.EventState.MSG_POST_NTF);
        event.setMsg(GsonUtil.GsonString(message.getData()));
        EventBus.getDefault().post(event);
    }
}
