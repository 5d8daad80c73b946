/*
 * Pairs an RtmMessage with an isMe flag and a GiftListBean; the fields are public and also
 * reachable through getters and setters.
 */
package com.cyvero.common.bean.common;

import java.io.Serializable;

/**
 * Java serialization of this object also writes rtmMessage and giftListBean, so a non-null
 * GiftListBean must itself be serializable at run time or writing fails.
 */
public class VideoImBean implements Serializable {
    public RtmMessage rtmMessage;
    public boolean isMe;
    /**
     * Created when the object is created, so getGiftListBean returns non-null unless
     * setGiftListBean(null) was called; rtmMessage instead starts null.
     */
    public GiftListBean giftListBean = new GiftListBean();

    public GiftListBean getGiftListBean() {
        return giftListBean;
    }

    public RtmMessage getRtmMessage() {
        return rtmMessage;
    }

    public boolean isMe() {
        return isMe;
    }

    public void setGiftListBean(GiftListBean giftListBean) {
        this.giftListBean = giftListBean;
    }

    public void setMe(boolean me) {
        isMe = me;
    }

    public void setRtmMessage(RtmMessage rtmMessage) {
        this.rtmMessage = rtmMessage;
    }

    public static class RtmMessage implements Serializable {

        public String message;//手写消息
        public String objectName;//融云内容
        public int time;
        /**
         * If never set, giftId and time both read 0.
         */
        public int giftId;//礼物ID

        public int getGiftId() {
            return giftId;
        }

        public String getMessage() {
            return message;
        }

        public String getObjectName() {
            return objectName;
        }

        public int getTime() {
            return time;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }

        public void setTime(int time) {
            this.time = time;
        }
    }
}
