package com.cyvero.common.util;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.common.bean.base.ChatMsgBean;
import com.cyvero.common.config.AppData;

/**
 * Opens the chat with a user: ChatActivity gets the conversation (a ChatMsgBean as GSON in ARouterConfig.ChatData),
 * the saved one when there is one (it names the other user: the chat screen saves it without), else a new one.
 */
public class JumpChatUtil {

    private final Context context;

    private JumpChatUtil(Context context) {
        this.context = context;
    }

    public static JumpChatUtil getInstance(Context context) {
        return new JumpChatUtil(context);
    }

    public void jumpUser(String userId) {
        if (userId == null) {
            return;
        }
        ChatMsgBean chatMsgBean = AppData.getChatListHistory(userId);
        if (chatMsgBean == null) {
            chatMsgBean = new ChatMsgBean();
            chatMsgBean.setChatId(userId);
        }
        chatMsgBean.setUserId(userId);
        ARouter.getInstance().build("/im/oops/ChatActivity")
                .withString(ARouterConfig.ChatData, GsonUtil.GsonString(chatMsgBean))
                .navigation(context);
    }
}
