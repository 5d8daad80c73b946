/*
 * Keeps one shared AgoraImEngine, created lazily on the first getInstance call; its init, login,
 * channel subscribe/unsubscribe, send and logout methods have empty bodies, so calling them
 * changes no state.
 */
package com.cyvero.main.util;

public class AgoraImEngine {

    private static final String TAG = "AgoraImEngine";
    private static AgoraImEngine mVoiceEngine;

    private String mUserId;

    public static AgoraImEngine getInstance() {
        // The outer null test skips locking once the instance exists; the inner test under the
        // class lock stops two threads that both saw null from each creating an instance.
        if (mVoiceEngine == null) {
            synchronized (AgoraImEngine.class) {
                if (mVoiceEngine == null) {
                    mVoiceEngine = new AgoraImEngine();
                }
            }
        }
        return mVoiceEngine;
    }


    private void initializeAgoraEngine() {
    }

    public void initAgoraEngine() {
    }


    public void loginIm(String userId, String rtmToken) {
    }

    public void subscriberChannelMsg(String channelName) {
    }

    public void unSubscriberChannelMsg(String channelName) {
    }


    public void sendMsg(String peerUid, String message) {

    }

    public void loginOut() {

    }




}
