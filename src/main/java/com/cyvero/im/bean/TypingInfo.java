/*
 * Plain public-field holder for typing state: a target id, broadcast content, and entries pairing
 * a sender id with a voice or text kind and a send time.
 */
package com.cyvero.im.bean;

import java.util.List;

public class TypingInfo {
    //消息目标好友Id
    public String targetId;
    //正在聊天的好友
    public List<Typing> typingList;
    //与用户发生交互广播的消息
    public  String content;

    public static class Typing {
        //发送端
        public String userId;
        //声音，文字
        public enum Type { voice, text };
        //消息类型
        public Type type;
        //发送时间
        public long sendTime;
    }
}
