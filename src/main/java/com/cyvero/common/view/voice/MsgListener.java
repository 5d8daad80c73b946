package com.cyvero.common.view.voice;

/**
 * 聊天输入的回调: RecordVoiceButton reports a finished voice message through sendVoice.
 */
public interface MsgListener {

    /**
     * 录音完成
     *
     * @param time       length in seconds
     * @param localPath  the recorded file
     * @param remotePath the uploaded file's address, null while the voice is only local
     */
    void sendVoice(int time, String localPath, String remotePath);

    /**
     * 发送图片
     */
    void sendPicture();
}
