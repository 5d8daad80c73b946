package com.cyvero.common.util;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.common.bean.base.ChatMsgBean;
import com.cyvero.common.bean.common.UserInfo;
import com.cyvero.common.config.AppData;
import com.cyvero.common.sever.WebService;

/**
 * Opens the chat with a user: ChatActivity gets the conversation (a ChatMsgBean as GSON in ARouterConfig.ChatData),
 * the saved one when there is one (it names the other user: the chat screen saves it without), else a new one named
 * from the server's profile of the user.
 */
public class JumpChatUtil {

    private final Context context;

    private JumpChatUtil(Context context) {
        this.context = context;
    }

    public static JumpChatUtil getInstance(Context context) {
        // A new instance per call. It keeps context until the profile answer arrives.
        return new JumpChatUtil(context);
    }

    public void jumpUser(String userId) {
        if (userId == null) {
            return;
        }
        // A saved conversation already names the other user, so no server call is made.
        ChatMsgBean saved = AppData.getChatListHistory(userId);
        if (saved != null) {
            open(saved, userId);
            return;
        }
        // a first chat names the other user as the server has them
        ChatMsgBean chatMsgBean = new ChatMsgBean();
        chatMsgBean.setChatId(userId);
        WebService.getInstance().getUserInfo(userId, new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String msg, int code) {
                UserInfo info = (UserInfo) data;
                chatMsgBean.setNickName(info.getNickName());
                chatMsgBean.setAvatar(info.getPortrait());
            }

            @Override
            public void onFinished() {
                // The chat opens from onFinished; nickname and avatar are set only if onSuccess
                // ran first.
                open(chatMsgBean, userId);
            }
        });
    }

    private void open(ChatMsgBean chatMsgBean, String userId) {
        // Set here for both paths, saved or new.
        chatMsgBean.setUserId(userId);
        // The route must match ChatActivity's ARouter path.
        ARouter.getInstance().build("/im/oops/ChatActivity")
                .withString(ARouterConfig.ChatData, GsonUtil.GsonString(chatMsgBean))
                .navigation(context);
    }
}
