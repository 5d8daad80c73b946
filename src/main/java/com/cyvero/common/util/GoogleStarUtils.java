package com.cyvero.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The Play in-app review ("rate us") flow. The Play review service is not available to this build, so the flow
 * is a stand-in that reports it finished at once, on the main thread, as the real flow does when no card is shown.
 */
public class GoogleStarUtils {

    private static GoogleStarUtils instance;

    public static synchronized GoogleStarUtils getInstance() {
        if (instance == null) {
            instance = new GoogleStarUtils();
        }
        return instance;
    }

    public void launchGooglePlay(Context context, GooglePlayFlowListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(listener::OnCompleteListener);
    }

    public interface GooglePlayFlowListener {
        /** The review flow finished (whether or not the user rated). */
        void OnCompleteListener();

        /** The review flow could not be started. */
        void OnErrorListener();
    }
}
