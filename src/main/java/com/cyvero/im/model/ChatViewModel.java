/*
 * Holds the chat screen's observable state in three MutableLiveData holders: the peer's
 * ChatMsgBean, a TypingInfo, and an Integer input mode that ChatModel sets to 0 for text entry.
 * The setters replace the holder itself, so observers attached to the old holder stop receiving
 * updates.
 */
package com.cyvero.im.model;

import androidx.lifecycle.MutableLiveData;

import com.cyvero.common.base.BaseViewModel;
import com.cyvero.common.bean.base.ChatMsgBean;
import com.cyvero.im.bean.TypingInfo;

public class ChatViewModel extends BaseViewModel {

    private MutableLiveData<ChatMsgBean> userMsgBean = new MutableLiveData<>();

    /**
     * 我输入信息状态
     * 对方输入状态
     */
    private MutableLiveData<TypingInfo> inputIngStatus = new MutableLiveData<>();

    private MutableLiveData<Integer> inputType = new MutableLiveData<>();

    public MutableLiveData<TypingInfo> getInputIngStatus() {
        return inputIngStatus;
    }

    public void setInputIngStatus(MutableLiveData<TypingInfo> inputIngStatus) {
        this.inputIngStatus = inputIngStatus;
    }

    public MutableLiveData<Integer> getInputType() {
        return inputType;
    }

    public void setInputType(MutableLiveData<Integer> inputType) {
        this.inputType = inputType;
    }

    public MutableLiveData<ChatMsgBean> getUserMsgBean() {
        return userMsgBean;
    }

    public void setUserMsgBean(MutableLiveData<ChatMsgBean> userMsgBean) {
        this.userMsgBean = userMsgBean;
    }
}
